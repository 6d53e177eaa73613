/*
 * Reads the loan from its arguments, computes both repayment methods and shows each one as a
 * section of one grouped list. The loan is taken as two parts summed term by term, so a part with
 * a zero amount adds nothing. newInstance must be used, since initView reads the arguments it
 * stores.
 */
package com.valtaza.calculator.mortgage;

import android.os.Bundle;

import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.wuai.sheng.R;

import java.util.Locale;

import app.databinding.ResultListBinding;

import model.LoanParams;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * Repayment of one loan by both methods, 等额本息 and 等额本金; a combined loan sums its fund part
 * (fundAmount at fundRate) and its commercial part (commercialAmount at baseRate).
 */
public class MortResultFragment extends BaseNoModelFragment<ResultListBinding> {
    private static final String KEY_LOAN = "loan";

    public static MortResultFragment newInstance(LoanParams loanParams) {
        MortResultFragment fragment = new MortResultFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_LOAN, loanParams);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_mort_result;
    }

    @Override
    public void initView() {
        LoanParams p = getArguments().getParcelable(KEY_LOAN);
        // The term is in months. Amounts are in units of 10000 yuan and rates in yearly percent;
        // the loop turns them into yuan and a monthly fraction.
        int n = p.year * 12;
        double principal = 0, monthly = 0, first = 0, decrease = 0, interest = 0;
        float[][] parts = {{p.fundAmount, p.fundRate}, {p.commercialAmount, p.baseRate}};
        for (float[] part : parts) {
            double amount = part[0] * 10000d;
            double r = part[1] / 100d / 12;
            double pow = Math.pow(1 + r, n);
            principal += amount;
            // The annuity payment is amount·r·(1+r)^n/((1+r)^n−1). A zero rate would make the
            // denominator zero, so in that case the loan is split evenly. For 10000 yuan at 4.8%
            // (r = 0.004) over 12 months this gives about 855.16.
            monthly += r == 0 ? amount / n : amount * r * pow / (pow - 1);
            // With equal principal, the first month repays amount/n plus a full month's interest,
            // and each later month pays amount/n·r less. Over n months the interest sums to
            // amount·r·(n+1)/2. The same loan gives 873.33, 3.33 and 260.
            first += amount / n + amount * r;
            decrease += amount / n * r;
            interest += amount * r * (n + 1) / 2;
        }
        addSection("等额本息", principal, n, new String[]{"每月月供"}, new double[]{monthly}, monthly * n - principal);
        addSection("等额本金", principal, n, new String[]{"首月月供", "每月递减"}, new double[]{first, decrease},
                interest);
    }

    private void addSection(String title, double principal, int months, String[] names, double[] values,
                            double interest) {
        QMUIGroupListView listView = mDataBinding.resultListView;
        QMUIGroupListView.Section section = QMUIGroupListView.newSection(mContext).setTitle(title);
        section.addItemView(item("贷款总额", money(principal)), null);
        section.addItemView(item("还款月数", months + "月"), null);
        for (int i = 0; i < names.length; i++) {
            section.addItemView(item(names[i], money(values[i])), null);
        }
        section.addItemView(item("支付利息", money(interest)), null);
        section.addItemView(item("还款总额", money(principal + interest)), null);
        section.addTo(listView);
    }

    private QMUICommonListItemView item(String name, String value) {
        return mDataBinding.resultListView.createItemView(null, name, value, QMUICommonListItemView.HORIZONTAL,
                QMUICommonListItemView.ACCESSORY_TYPE_NONE);
    }

    private static String money(double value) {
        return String.format(Locale.US, "%.2f元", value);
    }

    @Override
    public void initData() {
    }
}
