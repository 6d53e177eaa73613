package cihelper;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.calculator.ci.model.CiEachDetail;
import com.valtaza.calculator.ci.model.CiMethod;
import com.wuai.sheng.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * Rows of the compound-interest detail: period, balance before, interest, balance after. Each
 * row names its own period, which differs from the chosen method where the duration did not
 * divide evenly.
 */
public class CiEachDetailAdapter extends StkProviderMultiAdapter<CiEachDetail> {
    private static final String[] PERIODS = {"年", "月", "日"};

    public CiEachDetailAdapter(CiMethod ciMethod) {
        // There is one view type, 1, for every row, and it must equal getItemViewType below.
        super(1);
        addItemProvider(new BaseItemProvider<CiEachDetail>() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_ci_each_detail;
            }

            @Override
            public void convert(BaseViewHolder helper, CiEachDetail item) {
                // PERIODS is indexed by CiMethod's ordinal and must stay in YEAR, MONTH, DAY
                // order. For example, index 3 in MONTH shows 第3月.
                helper.setText(R.id.tvPeriod, "第" + item.index + PERIODS[item.ciMethod.ordinal()]);
                // Values are rounded to two places for display only; the rows keep full precision.
                helper.setText(R.id.tvStart, String.format("%.2f", item.startAmount));
                helper.setText(R.id.tvInterest, String.format("%.2f", item.interest));
                helper.setText(R.id.tvEnd, String.format("%.2f", item.endAmount));
            }
        });
    }
}
