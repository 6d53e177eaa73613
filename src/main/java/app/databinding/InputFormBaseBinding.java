/*
 * Holds a form's views as final public fields: a submit button, six InputUnitView inputs, two
 * LinearLayout groups and two TextSwitch controls. All are assigned once in the constructor after
 * ViewDataBinding is initialized.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.InputUnitView;
import stark.common.basic.view.TextSwitch;

// 表单输入
public abstract class InputFormBaseBinding extends ViewDataBinding
{

    /**
     * Button and LinearLayout are written with full package names because only the stark view
     * types are imported.
     */
    public final android.widget.Button submitButton;

    public final InputUnitView inputOne;

    public final InputUnitView inputTwo;

    public final InputUnitView inputThree;

    public final InputUnitView inputFour;

    public final InputUnitView inputFive;

    public final InputUnitView inputSix;

    public final android.widget.LinearLayout groupFirst;

    public final android.widget.LinearLayout groupSecond;

    public final TextSwitch switchFirst;

    public final TextSwitch switchSecond;

    /**
     * Views must be passed in the declared order: button, inputs one to six, the two groups, then
     * the two switches; any null argument is stored as null.
     */
    public InputFormBaseBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.Button submitButton
            , InputUnitView inputOne
            , InputUnitView inputTwo
            , InputUnitView inputThree
            , InputUnitView inputFour
            , InputUnitView inputFive
            , InputUnitView inputSix
            , android.widget.LinearLayout groupFirst
            , android.widget.LinearLayout groupSecond
            , TextSwitch switchFirst
            , TextSwitch switchSecond)
    {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.inputThree = inputThree;
        this.inputFour = inputFour;
        this.inputFive = inputFive;
        this.inputSix = inputSix;
        this.groupFirst = groupFirst;
        this.groupSecond = groupSecond;
        this.switchFirst = switchFirst;
        this.switchSecond = switchSecond;
    }
}
