/*
 * Runs the shared input handling and validation for the mortgage forms, which differ only in which
 * views they expose. Subclasses return each form view, or null for fields their form lacks, and
 * every step here skips a null view. initView attaches listeners and preset text. The listener
 * classes call back through the static on...Input entry points, which route to per-field cleanup
 * such as "." becoming "0.", a leading zero trimmed or the year capped. calculate then reads the
 * present fields in a fixed order and stops at the first invalid one. Otherwise it fills a
 * LoanParams and hands it to MortRetActivity through goRetActivity.
 */
package com.valtaza.calculator.mortgage;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.wuai.sheng.R;

import input.FragmentInputListener;
import input.InputValueListener;

import model.LoanParams;

import callback.InterestMethodListener;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.view.InputUnitView;
import stark.common.basic.view.TextSwitch;

public abstract class BaseMortFragment<DB extends ViewDataBinding> extends BaseNoModelFragment<DB> {
    /**
     * Returning null from any of these getters leaves that field out: initView attaches nothing to
     * it and calculate neither validates nor reads it.
     */
    public abstract InputUnitView getFundAmountView();

    public abstract InputUnitView getFundInterestView();

    public abstract InputUnitView getCommercialAmountView();

    public abstract TextSwitch getInterestMethodView();

    public abstract TextSwitch getLoanMethodView();

    public abstract InputUnitView getLprView();

    public abstract TextSwitch getBasisAddSubView();

    public abstract InputUnitView getBasisInputView();

    public abstract InputUnitView getCommercialInterestView();

    public abstract InputUnitView getInterestDiscountView();

    public abstract InputUnitView getYearView();

    public abstract View getLprBasisContainer();

    public abstract View getBaseInterestContainer();

    @Override
    public void initView() {
        InputUnitView amountView = getFundAmountView();
        if (amountView != null) {
            // The trailing int is handed to FragmentInputListener together with the fragment and
            // view.
            amountView.setListener(new FragmentInputListener(this, amountView, 0));
        }
        InputUnitView fundInterestView = getFundInterestView();
        if (fundInterestView != null) {
            fundInterestView.setListener(new FragmentInputListener(this, fundInterestView, 1));
            // Rate fields get preset text here, so calculate can pass their checks untouched; the
            // amount and year fields are given no text here.
            fundInterestView.setInputValue("3.25");
        }
        InputUnitView commercialAmountView = getCommercialAmountView();
        if (commercialAmountView != null) {
            commercialAmountView.setListener(new FragmentInputListener(this, commercialAmountView, 2));
        }
        TextSwitch interestToggle = getInterestMethodView();
        if (interestToggle != null) {
            // initView does not set container visibility itself, so until the switch reports a
            // change the LPR and base-rate containers appear as the layout defines them.
            interestToggle.setListener(new InterestMethodListener(this));
        }
        InputUnitView lprView = getLprView();
        if (lprView != null) {
            lprView.setListener(new FragmentInputListener(this, lprView, 3));
            lprView.setInputValue("4.65");
        }
        InputUnitView basisInput = getBasisInputView();
        if (basisInput != null) {
            // Basis and year use InputValueListener, which gets no fragment, matching the static
            // onBasisInput and onYearInput that need no instance.
            basisInput.setListener(new InputValueListener(basisInput, 0));
            basisInput.setInputValue("0");
        }
        InputUnitView commercialInterestView = getCommercialInterestView();
        if (commercialInterestView != null) {
            commercialInterestView.setListener(new FragmentInputListener(this, commercialInterestView, 4));
            commercialInterestView.setInputValue("4.9");
        }
        InputUnitView discountView = getInterestDiscountView();
        if (discountView != null) {
            discountView.setListener(new FragmentInputListener(this, discountView, 5));
            discountView.setInputValue("1.0");
        }
        InputUnitView yearView = getYearView();
        if (yearView != null) {
            yearView.setListener(new InputValueListener(yearView, 1));
        }
    }

    // Entry points called by the listener classes set in initView.
    public static void onFundAmountInput(BaseMortFragment fragment, InputUnitView view, String s) {
        fragment.handleFundAmountInput(view, s);
    }

    public static void onFundInterestInput(BaseMortFragment fragment, InputUnitView view, String s) {
        fragment.handleFundInterestInput(view, s);
    }

    public static void onCommercialAmountInput(BaseMortFragment fragment, InputUnitView view, String s) {
        fragment.handleCommercialAmountInput(view, s);
    }

    public static void onInterestMethodChanged(BaseMortFragment fragment, int index) {
        fragment.handleInterestMethodChanged(index);
    }

    public static void onLprInput(BaseMortFragment fragment, InputUnitView view, String s) {
        fragment.handleLprInput(view, s);
    }

    /**
     * Only one leading zero is stripped; see trimLeadingZero.
     */
    public static void onBasisInput(InputUnitView view, String s) {
        trimLeadingZero(view, s);
    }

    public static void onCommercialInterestInput(BaseMortFragment fragment, InputUnitView view, String s) {
        fragment.handleCommercialInterestInput(view, s);
    }

    public static void onInterestDiscountInput(BaseMortFragment fragment, InputUnitView view, String s) {
        fragment.handleInterestDiscountInput(view, s);
    }

    public static void onYearInput(InputUnitView view, String s) {
        handleYearInput(view, s);
    }

    private void handleFundAmountInput(InputUnitView input, String s) {
        handleDotStartText(input, s);
    }

    private void handleFundInterestInput(InputUnitView input, String s) {
        handleDotStartText(input, s);
    }

    private void handleCommercialAmountInput(InputUnitView input, String s) {
        handleDotStartText(input, s);
    }

    /**
     * Index 0 shows the LPR/basis container and hides the base-rate container, and any other index
     * does the reverse. This mirrors calculate, where getSelPos() == 0 reads LPR and basis.
     */
    private void handleInterestMethodChanged(int index) {
        View lprContainer = getLprBasisContainer();
        View baseContainer = getBaseInterestContainer();
        if (index == 0) {
            if (lprContainer != null) {
                lprContainer.setVisibility(View.VISIBLE);
            }
            if (baseContainer != null) {
                baseContainer.setVisibility(View.GONE);
            }
        } else {
            if (lprContainer != null) {
                lprContainer.setVisibility(View.GONE);
            }
            if (baseContainer != null) {
                baseContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    private void handleCommercialInterestInput(InputUnitView view, String s) {
        handleDotStartText(view, s);
    }

    private void handleLprInput(InputUnitView input, String s) {
        handleDotStartText(input, s);
    }

    private void handleInterestDiscountInput(InputUnitView input, String s) {
        handleDotStartText(input, s);
    }

    private void handleDotStartText(InputUnitView input, String s) {
        if (input != null && s != null) {
            // Only the exact text "." is rewritten, so a field whose first keystroke is "." shows
            // "0."; text such as "1." or ".5" is left alone.
            if (".".equals(s)) {
                input.setInputValue("0.");
            }
        }
    }

    /**
     * The text must parse as an int. "0" or "00" clears the field, a value above 30 loses its last
     * digit ("35" becomes "3", "300" becomes "30"), and 1 to 30 is kept unchanged.
     */
    private static void handleYearInput(InputUnitView input, String s) {
        if (!TextUtils.isEmpty(s)) {
            String newStr = "";
            int val = Integer.parseInt(s);
            if (val == 0) {
                newStr = "";
            } else if (val > 30) {
                newStr = s.substring(0, s.length() - 1);
            } else {
                return;
            }
            input.setInputValue(newStr);
        }
    }

    private static void trimLeadingZero(InputUnitView input, String s) {
        // Strips one zero per call and keeps a lone "0": "05" becomes "5", while "007" becomes
        // "07".
        if (!TextUtils.isEmpty(s) && s.startsWith("0") && s.length() > 1) {
            s = s.substring(1);
            input.setInputValue(s);
        }
    }

    /**
     * True for null- or empty-free text that Float.parseFloat accepts, such as "0." or "1e3". A
     * parse failure prints its stack trace and returns false.
     */
    private boolean checkValid(String s) {
        if (TextUtils.isEmpty(s)) {
            return false;
        }
        try {
            Float.parseFloat(s);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Checks run in this order: fund amount, fund rate, commercial amount, the selected rate
     * method, then year. The first failure focuses that field's EditText, shows a toast and
     * returns without starting the result screen. Fields whose views are null keep LoanParams's
     * defaults.
     */
    public void calculate() {
        LoanParams param = new LoanParams();
        InputUnitView fundAmountView = getFundAmountView();
        if (fundAmountView != null) {
            String value = fundAmountView.getInputValue();
            if (!checkValid(value)) {
                fundAmountView.getEtInput().requestFocus();
                ToastUtils.showShort(R.string.input_valid_amount_tip);
                return;
            } else {
                param.fundAmount = Float.parseFloat(value);
            }
        }

        InputUnitView fundInterestView = getFundInterestView();
        if (fundInterestView != null) {
            String value = fundInterestView.getInputValue();
            if (!checkValid(value)) {
                fundInterestView.getEtInput().requestFocus();
                ToastUtils.showShort(R.string.input_valid_interest_rate_tip);
                return;
            } else {
                param.fundRate = Float.parseFloat(value);
            }
        }

        InputUnitView commercialAmountView = getCommercialAmountView();
        if (commercialAmountView != null) {
            String value = commercialAmountView.getInputValue();
            if (!checkValid(value)) {
                commercialAmountView.getEtInput().requestFocus();
                ToastUtils.showShort(R.string.input_valid_amount_tip);
                return;
            } else {
                param.commercialAmount = Float.parseFloat(value);
            }
        }

        TextSwitch interestMethodView = getInterestMethodView();
        if (interestMethodView != null) {
            int pos = interestMethodView.getSelPos();
            // Position 0 builds the rate from LPR plus basis points; any other position uses the
            // commercial rate times a discount.
            if (pos == 0) {
                // Stays 0 when the form has no LPR view, so the rate then comes only from the
                // basis term.
                float interestVal = 0;
                InputUnitView view = getLprView();
                if (view != null) {
                    String value = view.getInputValue();
                    if (!checkValid(value)) {
                        view.getEtInput().requestFocus();
                        ToastUtils.showShort(R.string.input_valid_interest_rate_tip);
                        return;
                    }
                    interestVal = Float.parseFloat(value);
                }

                // Switch position 1 subtracts the basis; every other position adds it.
                int basisSign = 1;
                TextSwitch basisAddSubView = getBasisAddSubView();
                if (basisAddSubView != null) {
                    int position = basisAddSubView.getSelPos();
                    if (position == 1) {
                        basisSign = -1;
                    }
                }

                // Defaults to 0 when there is no basis view, so baseRate equals the LPR.
                int basisVal = 0;
                InputUnitView basisInputView = getBasisInputView();
                if (basisInputView != null) {
                    String value = basisInputView.getInputValue();
                    if (!checkValid(value)) {
                        basisInputView.getEtInput().requestFocus();
                        ToastUtils.showShort(R.string.input_valid_basis_tip);
                        return;
                    } else {
                        // The layouts let the basis field take digits only, so Integer.parseInt
                        // gets no decimals.
                        basisVal = Integer.parseInt(value);
                    }
                }

                // The basis is in hundredths of a percentage point, divided as float: LPR 4.65,
                // basis 20 and subtract give 4.65 + 20/100f * -1, about 4.45.
                param.baseRate = interestVal + basisVal / 100f * basisSign;
            } else {
                float commercialVal = 0;
                InputUnitView commercialInput = getCommercialInterestView();
                if (commercialInput != null) {
                    String value = commercialInput.getInputValue();
                    if (!checkValid(value)) {
                        commercialInput.getEtInput().requestFocus();
                        ToastUtils.showShort(R.string.input_valid_interest_rate_tip);
                        return;
                    } else {
                        commercialVal = Float.parseFloat(value);
                    }
                }

                // Defaults to 1.0 when there is no discount view, which leaves the commercial rate
                // unscaled.
                float discountVal = 1.0f;
                InputUnitView discountInput = getInterestDiscountView();
                if (discountInput != null) {
                    String value = discountInput.getInputValue();
                    if (!checkValid(value)) {
                        discountInput.getEtInput().requestFocus();
                        ToastUtils.showShort(R.string.input_valid_interest_discount_tip);
                        return;
                    } else {
                        discountVal = Float.parseFloat(value);
                    }
                }

                // For example, 4.9 with a 0.9 discount gives about 4.41; the preset texts give 4.9
                // * 1.0 = 4.9.
                param.baseRate = commercialVal * discountVal;
            }
        }

        InputUnitView yearView = getYearView();
        if (yearView != null) {
            String value = yearView.getInputValue();
            if (!checkValid(value)) {
                yearView.getEtInput().requestFocus();
                ToastUtils.showShort(R.string.input_valid_year_tip);
                return;
            } else {
                // The year field takes digits only too.
                param.year = Integer.parseInt(value);
            }
        }

        // Position 0 maps to 0 and any other position to 1; without this view, loanMethod keeps
        // LoanParams's default.
        TextSwitch loanMethodView = getLoanMethodView();
        if (loanMethodView != null) {
            int selPos = loanMethodView.getSelPos();
            if (selPos == 0) {
                param.loanMethod = 0;
            } else {
                param.loanMethod = 1;
            }
        }
        goRetActivity(param);
    }

    /**
     * Public and non-final, so a subclass can send the finished LoanParams elsewhere; here it
     * starts MortRetActivity with getContext().
     */
    public void goRetActivity(LoanParams param) {
        MortRetActivity.start(getContext(), param);
    }
}
