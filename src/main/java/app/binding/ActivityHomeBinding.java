/*
 * Gives the home screen typed references to its menu container, fifteen buttons and the
 * unit-convert row, looked up once from the inflated root. mapBindings fills an 18-slot array by
 * walking the view tree: slot 0 is the root ScrollView, and each id in viewIdMap lands in the slot
 * it maps to. The private constructor casts each slot into its field, so a layout view whose type
 * differs from the cast throws ClassCastException at construction. Nothing is data-bound, and the
 * rebind methods report no work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wuai.sheng.R;

/**
 * Binding of activity_home, the home screen: flHome hosts the math tools menu; each button opens a
 * screen that nothing else starts.
 */
public class ActivityHomeBinding extends ViewDataBinding
{

    public final FrameLayout flHome;
    public final Button btnGeneralCalNight;
    public final Button btnMortgage;
    public final Button btnNoiseCheck;
    public final Button btnTaxCal;
    public final Button btnCiCal;
    public final LinearLayout llUnitConvert;
    public final Button btnRuler;
    public final Button btnAltimeter;
    public final Button btnCountDownDay;
    public final Button btnBulletScreen;
    public final Button btnEat;
    public final Button btnHandLight;
    public final Button btnTimeScreen;
    public final Button btnPicCrop;
    public final Button btnPicFilter;
    public final Button btnPicGrid;

    /**
     * Slot numbers run 1 to 17 with no gaps; adding a view means a new entry here, a larger array
     * size below and a new cast in the private constructor.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static
    {
        viewIdMap.put(R.id.fl_home, 1);
        viewIdMap.put(R.id.btnGeneralCalNight, 2);
        viewIdMap.put(R.id.btnMortgage, 3);
        viewIdMap.put(R.id.btnNoiseCheck, 4);
        viewIdMap.put(R.id.btnTaxCal, 5);
        viewIdMap.put(R.id.btnCiCal, 6);
        viewIdMap.put(R.id.llUnitConvert, 7);
        viewIdMap.put(R.id.btnRuler, 8);
        viewIdMap.put(R.id.btnAltimeter, 9);
        viewIdMap.put(R.id.btnCountDownDay, 10);
        viewIdMap.put(R.id.btnBulletScreen, 11);
        viewIdMap.put(R.id.btnEat, 12);
        viewIdMap.put(R.id.btnHandLight, 13);
        viewIdMap.put(R.id.btnTimeScreen, 14);
        viewIdMap.put(R.id.btnPicCrop, 15);
        viewIdMap.put(R.id.btnPicFilter, 16);
        viewIdMap.put(R.id.btnPicGrid, 17);
    }

    public ActivityHomeBinding(DataBindingComponent bindingComponent, View root)
    {
        // 18 is the 17 mapped ids plus the root at slot 0; a map value of 18 or more would fall
        // outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewIdMap));
    }

    private ActivityHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0);
        flHome = (FrameLayout) bindings[1];
        btnGeneralCalNight = (Button) bindings[2];
        btnMortgage = (Button) bindings[3];
        btnNoiseCheck = (Button) bindings[4];
        btnTaxCal = (Button) bindings[5];
        btnCiCal = (Button) bindings[6];
        llUnitConvert = (LinearLayout) bindings[7];
        btnRuler = (Button) bindings[8];
        btnAltimeter = (Button) bindings[9];
        btnCountDownDay = (Button) bindings[10];
        btnBulletScreen = (Button) bindings[11];
        btnEat = (Button) bindings[12];
        btnHandLight = (Button) bindings[13];
        btnTimeScreen = (Button) bindings[14];
        btnPicCrop = (Button) bindings[15];
        btnPicFilter = (Button) bindings[16];
        btnPicGrid = (Button) bindings[17];
        ((ScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later; the
        // root's own layout tag was cleared just above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        // Schedules executeBindings for the next frame, which here does nothing.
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
        return false;
    }

    @Override
    public void executeBindings()
    {
    }
}
