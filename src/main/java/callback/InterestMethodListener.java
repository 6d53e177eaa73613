/*
 * Relays each selection on an interest-method TextSwitch to BaseMortFragment's static handler,
 * passing the fragment given at construction and the selected index unchanged.
 */
package callback;

import com.valtaza.calculator.mortgage.BaseMortFragment;

import stark.common.basic.view.TextSwitch;

/**
 * Passes the interest-method switch's choice to BaseMortFragment.
 */
public class InterestMethodListener implements TextSwitch.IListener {
    private final BaseMortFragment mFragment;

    public InterestMethodListener(BaseMortFragment fragment) {
        mFragment = fragment;
    }

    @Override
    public void onSelectedItem(int index) {
        BaseMortFragment.onInterestMethodChanged(mFragment, index);
    }
}
