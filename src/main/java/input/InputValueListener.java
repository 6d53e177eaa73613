/*
 * Forwards each text change to BaseMortFragment's static basis or year handler; unlike
 * FragmentInputListener, it passes only the view and no fragment.
 */
package input;

import com.valtaza.calculator.mortgage.BaseMortFragment;

import stark.common.basic.view.InputUnitView;

/**
 * Passes the basis (field 0) or year (field 1) text to BaseMortFragment.
 */
public class InputValueListener implements InputUnitView.IListener {
    private final InputUnitView mView;
    private final int mField;

    public InputValueListener(InputUnitView view, int field) {
        mView = view;
        mField = field;
    }

    @Override
    public void onInputChanged(String s) {
        // Any field code other than 0 is treated as the year.
        if (mField == 0) {
            BaseMortFragment.onBasisInput(mView, s);
        } else {
            BaseMortFragment.onYearInput(mView, s);
        }
    }
}
