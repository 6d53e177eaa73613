/*
 * Holds the eleven child views of a saved noise check layout as final fields. These are the back,
 * help and play images; seven text views for time, duration, location, min, average, max and
 * description; and the event container. mapBindings fills a twelve-slot array from viewIdMap, and
 * the private constructor copies slots 1 to 11 into the fields in map order. Nothing here fills in
 * the texts or starts playback.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wuai.sheng.R;

/**
 * Binding of activity_noise_result: one saved noise check, with playback and help.
 */
public class NoiseResultBinding extends ViewDataBinding
{

    public final ImageView ivBack;
    public final ImageView ivHelp;
    public final ImageView ivNoiseResultPlay;
    public final TextView tvTime;
    public final TextView tvDuration;
    public final TextView tvLocation;
    public final TextView tvMin;
    public final TextView tvAverage;
    public final TextView tvMax;
    public final TextView tvDescription;
    public final RelativeLayout eventContainer;

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static
    {
        viewIdMap.put(R.id.ivBack, 1);
        viewIdMap.put(R.id.ivHelp, 2);
        viewIdMap.put(R.id.ivNoiseResultPlay, 3);
        viewIdMap.put(R.id.tvTime, 4);
        viewIdMap.put(R.id.tvDuration, 5);
        viewIdMap.put(R.id.tvLocation, 6);
        viewIdMap.put(R.id.tvMin, 7);
        viewIdMap.put(R.id.tvAverage, 8);
        viewIdMap.put(R.id.tvMax, 9);
        viewIdMap.put(R.id.tvDescription, 10);
        viewIdMap.put(R.id.eventContainer, 11);
    }

    public NoiseResultBinding(DataBindingComponent bindingComponent, View root)
    {
        // Twelve is the highest slot, 11, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }

    private NoiseResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0);
        ivBack = (ImageView) bindings[1];
        ivHelp = (ImageView) bindings[2];
        ivNoiseResultPlay = (ImageView) bindings[3];
        tvTime = (TextView) bindings[4];
        tvDuration = (TextView) bindings[5];
        tvLocation = (TextView) bindings[6];
        // In this map tvMin, tvAverage and tvMax sit at slots 7, 8 and 9, so these three casts
        // must keep this order.
        tvMin = (TextView) bindings[7];
        tvAverage = (TextView) bindings[8];
        tvMax = (TextView) bindings[9];
        tvDescription = (TextView) bindings[10];
        eventContainer = (RelativeLayout) bindings[11];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules a rebind, but since executeBindings is empty, no text or image changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Always false, matching the 0 observable fields passed to super, so no data change can
        // trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings()
    {
    }
}
