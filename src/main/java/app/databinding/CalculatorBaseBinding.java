/*
 * Gives the calculator bindings one shared constructor. A subclass passes every button, row, table
 * and text view found in its inflated layout, plus a variant number. The constructor forwards only
 * the binding component, root view and observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so each layout-specific subclass supplies the ViewDataBinding callbacks such as
 * executeBindings, setVariable and hasPendingBindings.
 */
public abstract class CalculatorBaseBinding extends ViewDataBinding
{

    // The views and the variant are passed in but not stored here.
    public CalculatorBaseBinding(Object bindingComponent, View root, int localFieldCount
            , Button btn0
            , Button btn1
            , Button btn2
            , Button btn3
            , Button btn4
            , Button btn5
            , Button btn6
            , Button btn7
            , Button btn8
            , Button btn9
            , Button btnAC
            , Button btnAdd
            , ImageButton btnChange
            , ImageButton btnDelete
            , Button btnDivide
            , Button btnEqual
            , Button btnExcess
            , Button btnMulti
            , Button btnPoint
            , Button btnSub
            , LinearLayout linearLayout
            , RelativeLayout rlEv1Container
            , TableRow row1
            , TableRow row2
            , TableRow row3
            , TableRow row4
            , TableRow row5
            , TableLayout tableLayout
            , TextView tvEqual
            , TextView tvFunc
            , TextView tvHistory
            , int variant)
    {
        // localFieldCount sizes the library's table of observed fields; CalculatorBinding and
        // ScientificCalculatorBinding both pass 0, so no observable fields are tracked.
        super(bindingComponent, root, localFieldCount);
    }
}
