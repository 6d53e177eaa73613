/*
 * Holds the views of a screen that takes one amount: the edit field for it, the text view used as
 * the calculate button, and the title. The constructor sets each one once as a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the year-end award / remuneration input.
 */
public abstract class TaxOtherBinding extends ViewDataBinding
{

    public final EditText amountEdit;

    public final TextView calculateButton;

    public final TextView title;

    public TaxOtherBinding(Object bindingComponent, View root, int localFieldCount
            , EditText amountEdit
            , TextView calculateButton
            , TextView title)
    {
        super(bindingComponent, root, localFieldCount);
        this.amountEdit = amountEdit;
        this.calculateButton = calculateButton;
        this.title = title;
    }
}
