/*
 * Binds the basic calculator layout. A static table gives each view id a slot number, and the
 * public constructor has mapBindings collect the views into an array by that table. The private
 * constructor then hands the slots to CalculatorBaseBinding with variant 0. There are no variables
 * or observable fields, so the binding cycle tracks only a dirty flag: construction sets it,
 * requestRebind schedules a pass, and executeBindings clears it without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wuai.sheng.R;

public class CalculatorBinding extends CalculatorBaseBinding
{

    /**
     * Maps layout ids to slots in the array returned by mapBindings; slot 0 is not in the table
     * and holds the root layout, so the 31 ids fill slots 1 to 31.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static
    {
        viewIdMap.put(R.id.linearLayout, 1);
        viewIdMap.put(R.id.tv_history, 2);
        viewIdMap.put(R.id.tv_func, 3);
        viewIdMap.put(R.id.tv_equal, 4);
        viewIdMap.put(R.id.tableLayout, 5);
        viewIdMap.put(R.id.row1, 6);
        viewIdMap.put(R.id.btnAC, 7);
        viewIdMap.put(R.id.btnExcess, 8);
        viewIdMap.put(R.id.btnDivide, 9);
        viewIdMap.put(R.id.btnDelete, 10);
        viewIdMap.put(R.id.row2, 11);
        viewIdMap.put(R.id.btn7, 12);
        viewIdMap.put(R.id.btn8, 13);
        viewIdMap.put(R.id.btn9, 14);
        viewIdMap.put(R.id.btnMulti, 15);
        viewIdMap.put(R.id.row3, 16);
        viewIdMap.put(R.id.btn4, 17);
        viewIdMap.put(R.id.btn5, 18);
        viewIdMap.put(R.id.btn6, 19);
        viewIdMap.put(R.id.btnSub, 20);
        viewIdMap.put(R.id.row4, 21);
        viewIdMap.put(R.id.btn1, 22);
        viewIdMap.put(R.id.btn2, 23);
        viewIdMap.put(R.id.btn3, 24);
        viewIdMap.put(R.id.btnAdd, 25);
        viewIdMap.put(R.id.row5, 26);
        viewIdMap.put(R.id.btn0, 27);
        viewIdMap.put(R.id.btnPoint, 28);
        viewIdMap.put(R.id.btnEqual, 29);
        viewIdMap.put(R.id.btnChange, 30);
        // The highest slot, 31, is why the public constructor asks mapBindings for 32 entries;
        // adding an id here means raising that count as well.
        viewIdMap.put(R.id.rlEv1Container, 31);
    }

    /**
     * Pending-work bits: they start at -1 (all bits set), invalidateAll resets them to 1 and
     * executeBindings clears them to 0, always inside synchronized (this).
     */
    public long mDirtyFlags = -1L;

    public CalculatorBinding(DataBindingComponent bindingComponent, View root)
    {
        // mapBindings walks the root's view tree and fills a 32-entry array according to
        // viewIdMap; an id missing from the layout leaves its slot null, and that null passes
        // through the casts as a null argument.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, null, viewIdMap));
    }

    private CalculatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Slots are unpacked in the base constructor's parameter order, not slot order. For
        // example, R.id.btn0 maps to 27, so bindings[27] is the first button argument, and
        // bindings[30] (btnChange) must be an ImageButton or the cast throws ClassCastException.
        // The first 0 means no observed fields; the last 0 is the variant, which
        // ScientificCalculatorBinding sets to 1.
        super(bindingComponent, root, 0
                , (Button) bindings[27]
                , (Button) bindings[22]
                , (Button) bindings[23]
                , (Button) bindings[24]
                , (Button) bindings[17]
                , (Button) bindings[18]
                , (Button) bindings[19]
                , (Button) bindings[12]
                , (Button) bindings[13]
                , (Button) bindings[14]
                , (Button) bindings[7]
                , (Button) bindings[25]
                , (ImageButton) bindings[30]
                , (ImageButton) bindings[10]
                , (Button) bindings[9]
                , (Button) bindings[29]
                , (Button) bindings[8]
                , (Button) bindings[15]
                , (Button) bindings[28]
                , (Button) bindings[20]
                , (LinearLayout) bindings[1]
                , (RelativeLayout) bindings[31]
                , (TableRow) bindings[6]
                , (TableRow) bindings[11]
                , (TableRow) bindings[16]
                , (TableRow) bindings[21]
                , (TableRow) bindings[26]
                , (TableLayout) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , 0
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root ConstraintLayout's tag is cleared just above; setRootTag then records this
        // binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass, so hasPendingBindings
        // reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        // Only the flag write is locked; requestRebind runs after the monitor is released.
        synchronized (this)
        {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Any nonzero value counts as pending, which covers both the initial -1 and the 1 set
            // by invalidateAll; false comes only after executeBindings has stored 0.
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        // Returns true for any variableId without storing the value, so every variable is reported
        // as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // No observable fields are registered (localFieldCount 0), so every change notification is
        // reported as needing no rebind.
        return false;
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            // Only clears the dirty bits; no view is updated because this binding holds no values
            // to push into its views.
            mDirtyFlags = 0;
        }
    }
}
