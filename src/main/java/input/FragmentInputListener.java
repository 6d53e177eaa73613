/*
 * Forwards each text change of one mortgage input to a static BaseMortFragment handler, chosen by
 * the field code. The fragment and the view are passed along with the text. Each field gets its
 * own instance, and its code is fixed at construction.
 */
package input;

import com.valtaza.calculator.mortgage.BaseMortFragment;

import stark.common.basic.view.InputUnitView;

/**
 * Passes a mortgage form field's text to BaseMortFragment; field: 0 fund amount, 1 fund rate,
 * 2 commercial amount, 3 LPR, 4 commercial rate, 5 rate discount.
 */
public class FragmentInputListener implements InputUnitView.IListener {
    private final BaseMortFragment mFragment;
    private final InputUnitView mView;
    private final int mField;

    /**
     * Keeps the fragment and view so the static handlers know which form and which field the text
     * came from.
     */
    public FragmentInputListener(BaseMortFragment fragment, InputUnitView view, int field) {
        mFragment = fragment;
        mView = view;
        mField = field;
    }

    @Override
    public void onInputChanged(String s) {
        // Any code other than 0 to 4 falls to default and reaches the rate discount handler.
        switch (mField) {
            case 0:
                BaseMortFragment.onFundAmountInput(mFragment, mView, s);
                break;
            case 1:
                BaseMortFragment.onFundInterestInput(mFragment, mView, s);
                break;
            case 2:
                BaseMortFragment.onCommercialAmountInput(mFragment, mView, s);
                break;
            case 3:
                BaseMortFragment.onLprInput(mFragment, mView, s);
                break;
            case 4:
                BaseMortFragment.onCommercialInterestInput(mFragment, mView, s);
                break;
            default:
                BaseMortFragment.onInterestDiscountInput(mFragment, mView, s);
                break;
        }
    }
}
