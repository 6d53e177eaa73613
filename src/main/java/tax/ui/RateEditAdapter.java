/*
 * Lists WageRateBeans where HEAD beans appear as a plain three-column row and every other bean as
 * a title with personal and company inputs. Each input owns one watcher, kept in its view tag,
 * that writes the trimmed text into the bean's personal or company value, so edits end up in the
 * bean objects of the list. The editable flag only decides whether the percent labels next to the
 * inputs are shown.
 */
package tax.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.calculator.tax.model.WageRateBean;
import com.wuai.sheng.R;

import java.util.List;

import stark.common.basic.utils.ViewUtil;

public class RateEditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set by the caller and held by reference, so watcher edits change the caller's beans; null
     * shows an empty list.
     */
    public List<WageRateBean> rates;

    /**
     * Read only when a row holder is created, so changing it later affects only holders created
     * after the change.
     */
    public boolean editable;

    public RateEditAdapter(boolean editable) {
        this.editable = editable;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // View type 0 comes from getItemViewType for HEAD beans and uses the shared head layout
        // and holder.
        if (viewType == 0) {
            View headView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_tax_custom_head, viewGroup, false);
            viewHolder = new WageRateHolder(headView);
        } else {
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_tax_custom_item, viewGroup, false);
            viewHolder = new EditItemHolder(itemView, editable);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The holder class always matches the view type chosen for this position, so the cast
        // below cannot meet a head holder.
        if (viewHolder instanceof WageRateHolder) {
            ((WageRateHolder) viewHolder).bind(rates.get(position));
        } else {
            EditItemHolder itemHolder = (EditItemHolder) viewHolder;
            WageRateBean bean = rates.get(position);
            ViewUtil.setViewText(itemHolder.titleView, bean.getName());

            // Watchers live in the view tags so recycled views reuse them for the new bean
            EditItemHolder.RateTextWatcher rateTextWatcher = (EditItemHolder.RateTextWatcher) itemHolder.personalView.getTag();
            if (rateTextWatcher == null) {
                // An inner-class instance needs its holder, and true marks this watcher as the one
                // for the personal input.
                rateTextWatcher = itemHolder.new RateTextWatcher(true);
                itemHolder.personalView.addTextChangedListener(rateTextWatcher);
                itemHolder.personalView.setTag(rateTextWatcher);
            }
            rateTextWatcher.bean = bean;

            // The company input gets its own watcher, with personal false, pointed at the same
            // bean.
            rateTextWatcher = (EditItemHolder.RateTextWatcher) itemHolder.companyView.getTag();
            if (rateTextWatcher == null) {
                rateTextWatcher = itemHolder.new RateTextWatcher(false);
                itemHolder.companyView.addTextChangedListener(rateTextWatcher);
                itemHolder.companyView.setTag(rateTextWatcher);
            }
            rateTextWatcher.bean = bean;
            // Set after the watchers are repointed, so a recycled view's writes reach this bean
            // and not the one it showed before.
            ViewUtil.setViewText(itemHolder.personalView, bean.getPersonal());
            ViewUtil.setViewText(itemHolder.companyView, bean.getCompany());
        }
    }

    @Override
    public int getItemCount() {
        // Treats a null list as zero rows, so the rates.get calls in the other methods run only
        // once the list is set.
        return rates != null ? rates.size() : 0;
    }

    // 0 is the head row, 1 an editable rate row
    @Override
    public int getItemViewType(int position) {
        WageRateBean bean = rates.get(position);
        return bean.getType() == WageRateBean.Type.HEAD ? 0 : 1;
    }

    public class EditItemHolder extends RecyclerView.ViewHolder {

        public TextView titleView;

        public TextView personalView;

        public TextView companyView;

        public EditItemHolder(View itemView, boolean editable) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);

            View personalContainer = itemView.findViewById(R.id.include_personal);
            // Both containers include the same layout, so et_value is looked up inside each
            // container to tell the two inputs apart.
            personalView = personalContainer.findViewById(R.id.et_value);

            View companyContainer = itemView.findViewById(R.id.include_company);
            companyView = companyContainer.findViewById(R.id.et_value);

            View percentOne = personalContainer.findViewById(R.id.tv_percent);
            View percentTwo = companyContainer.findViewById(R.id.tv_percent);
            // GONE rather than INVISIBLE, so a hidden label takes up no space.
            int vis = editable ? View.VISIBLE : View.GONE;
            percentOne.setVisibility(vis);
            percentTwo.setVisibility(vis);
        }

        public class RateTextWatcher implements TextWatcher {

            /**
             * This initial value is always overwritten by the constructor.
             */
            public boolean personal = true;
            public WageRateBean bean;

            public RateTextWatcher(boolean personal) {
                this.personal = personal;
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Unlike the deduction watcher, empty text is stored as an empty string rather
                // than "0".
                String s = editable.toString().trim();
                if (bean != null) {
                    if (personal) {
                        bean.setPersonal(s);
                    } else {
                        bean.setCompany(s);
                    }
                }
            }
        }
    }
}
