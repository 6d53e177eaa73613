/*
 * Keeps final references to the ten child views of the noise check layout. These are the back,
 * history and start images; the dB, max, min, average and location texts; the CircleBarView; and
 * the event container. mapBindings walks the root into an eleven-slot array, with each id landing
 * at its viewIdMap slot. The private constructor copies slots 1 to 10 into the fields. This class
 * writes no reading into any view.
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

import flc.ast.view.CircleBarView;

/**
 * Binding of activity_noise_check: the live dB reading and its ring gauge, max/min/average, the
 * district, start/stop and the history entry.
 */
public class NoiseCheckBinding extends ViewDataBinding
{

    public final ImageView ivBack;
    public final ImageView ivRecord;
    public final ImageView ivNoiseCheckStart;
    public final TextView tvDecibel;
    public final TextView tvMax;
    public final TextView tvMin;
    public final TextView tvAverage;
    public final TextView tvLocation;
    public final CircleBarView circleBarView;
    public final RelativeLayout eventContainer;

    /**
     * These slots do not match NoiseResultBinding's: tvMax is slot 5 in this map but 9 there, so
     * each map goes only with its own constructor.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static
    {
        viewIdMap.put(R.id.ivBack, 1);
        viewIdMap.put(R.id.ivRecord, 2);
        viewIdMap.put(R.id.ivNoiseCheckStart, 3);
        viewIdMap.put(R.id.tvDecibel, 4);
        viewIdMap.put(R.id.tvMax, 5);
        viewIdMap.put(R.id.tvMin, 6);
        viewIdMap.put(R.id.tvAverage, 7);
        viewIdMap.put(R.id.tvLocation, 8);
        viewIdMap.put(R.id.circleBarView, 9);
        viewIdMap.put(R.id.eventContainer, 10);
    }

    public NoiseCheckBinding(DataBindingComponent bindingComponent, View root)
    {
        // Size 11 covers slots 0 to 10, with slot 0 being the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    private NoiseCheckBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0);
        ivBack = (ImageView) bindings[1];
        ivRecord = (ImageView) bindings[2];
        ivNoiseCheckStart = (ImageView) bindings[3];
        tvDecibel = (TextView) bindings[4];
        tvMax = (TextView) bindings[5];
        tvMin = (TextView) bindings[6];
        tvAverage = (TextView) bindings[7];
        tvLocation = (TextView) bindings[8];
        circleBarView = (CircleBarView) bindings[9];
        // eventContainer must be a RelativeLayout, while the root at slot 0 must be a
        // LinearLayout; either mismatch throws ClassCastException.
        eventContainer = (RelativeLayout) bindings[10];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
        // Returns false for every variable id, so no variable can be set on this binding.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public void executeBindings()
    {
    }
}
