/*
 * Stores the check box and value input of a key-value row as final public fields;
 * CheckInputBinding passes them from its slots 1 and 2.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

// 键值对 输入
public abstract class InputPairBaseBinding extends ViewDataBinding
{

    public final CheckBox checkBox;

    public final EditText valueInput;

    public InputPairBaseBinding(Object bindingComponent, View root, int localFieldCount
            , CheckBox checkBox
            , EditText valueInput)
    {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.valueInput = valueInput;
    }
}
