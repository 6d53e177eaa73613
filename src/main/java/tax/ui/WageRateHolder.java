/*
 * Holds the three text views of a head row and fills them from a WageRateBean. Both rate adapters
 * use it for HEAD beans.
 */
package tax.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.calculator.tax.model.WageRateBean;
import com.wuai.sheng.R;

import stark.common.basic.utils.ViewUtil;

public class WageRateHolder extends RecyclerView.ViewHolder {

    public TextView nameView;
    public TextView personalView;
    public TextView companyView;

    public WageRateHolder(View itemView) {
        super(itemView);
        // tv_one, tv_two and tv_three take the name, personal and company values in that order, as
        // bind shows.
        nameView = itemView.findViewById(R.id.tv_one);
        personalView = itemView.findViewById(R.id.tv_two);
        companyView = itemView.findViewById(R.id.tv_three);
    }

    public void bind(WageRateBean bean) {
        ViewUtil.setViewText(nameView, bean.getName());
        ViewUtil.setViewText(personalView, bean.getPersonal());
        ViewUtil.setViewText(companyView, bean.getCompany());
    }
}
