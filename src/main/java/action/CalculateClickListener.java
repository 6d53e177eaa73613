/*
 * Forwards every click on the view it is attached to straight to the fragment's calculate(), so
 * each tap recomputes the form.
 */
package action;

import android.view.View;

import com.valtaza.calculator.mortgage.BaseMortFragment;

/**
 * A mortgage form's calculate button.
 */
public class CalculateClickListener implements View.OnClickListener {
    private final BaseMortFragment<?> mFragment;

    /**
     * The fragment must be non-null; a null one fails only at click time.
     */
    public CalculateClickListener(BaseMortFragment<?> fragment) {
        mFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        mFragment.calculate();
    }
}
