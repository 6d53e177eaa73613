/*
 * Read-only counterpart of the editable rate list. HEAD beans use the head layout and
 * WageRateHolder, and every other bean shows its name, personal and company values as plain text
 * in a RateItemHolder. The caller assigns rates directly, and a null list shows nothing.
 */
package tax.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.calculator.tax.model.WageRateBean;
import com.wuai.sheng.R;

import java.util.List;

import stark.common.basic.utils.ViewUtil;

public class WageRateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Not copied, so changes to the beans show up after the caller asks the adapter to refresh.
     */
    public List<WageRateBean> rates;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // View type 0 comes from getItemViewType for HEAD beans; type 1 uses the result-row layout
        // instead of the input layout.
        if (viewType == 0) {
            View headView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_tax_custom_head, viewGroup, false);
            viewHolder = new WageRateHolder(headView);
        } else {
            View rateItemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_tax_cal_ret_item, viewGroup, false);
            viewHolder = new RateItemHolder(rateItemView);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof WageRateHolder) {
            ((WageRateHolder) viewHolder).bind(rates.get(position));
        } else {
            // Reached only for type 1, whose holders are always RateItemHolders.
            RateItemHolder rateItemHolder = (RateItemHolder) viewHolder;
            WageRateBean bean = rates.get(position);
            ViewUtil.setViewText(rateItemHolder.titleView, bean.getName());
            ViewUtil.setViewText(rateItemHolder.personalView, bean.getPersonal());
            ViewUtil.setViewText(rateItemHolder.companyView, bean.getCompany());
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so getItemViewType and onBindViewHolder are never asked for
        // a position.
        return rates != null ? rates.size() : 0;
    }

    // 0 is the head row, 1 a rate row
    @Override
    public int getItemViewType(int position) {
        WageRateBean bean = rates.get(position);
        return bean.getType() == WageRateBean.Type.HEAD ? 0 : 1;
    }

    public class RateItemHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView personalView;
        public TextView companyView;

        /**
         * Looks up the three text views once, so binding only sets their text.
         */
        public RateItemHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            personalView = itemView.findViewById(R.id.tv_personal);
            companyView = itemView.findViewById(R.id.tv_company);
        }
    }
}
