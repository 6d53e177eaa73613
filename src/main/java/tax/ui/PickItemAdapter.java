/*
 * Shows PickItems as a name list grouped by letter. convert fills in the letter and the name, and
 * onBindViewHolder then decides whether the letter header is visible by comparing each item with
 * the one before it.
 */
package tax.ui;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.valtaza.calculator.tax.model.PickItem;
import com.wuai.sheng.R;

import app.databinding.TextPairBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.utils.ViewUtil;

public class PickItemAdapter extends BaseDBRVAdapter<PickItem, TextPairBinding> {

    public PickItemAdapter() {
        super(R.layout.item_tax_pick_item, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<TextPairBinding> holder, PickItem pickItem) {
        TextPairBinding binding = holder.getDataBinding();
        ViewUtil.setViewText(binding.letterView, pickItem.getLetter());
        ViewUtil.setViewText(binding.nameView, pickItem.getName());
    }

    @Override
    public void onBindViewHolder(BaseDataBindingHolder<TextPairBinding> holder, int position) {
        // The base call runs convert first, so the visibility set below overrides whatever state
        // the recycled view had.
        super.onBindViewHolder(holder, position);

        TextPairBinding binding = holder.getDataBinding();
        // The letter header is shown only on the first item of each letter group
        if (position == 0) {
            binding.letterView.setVisibility(View.VISIBLE);
        } else {
            // Only neighbouring items are compared, so the data must be ordered by letter for each
            // letter to get one header; for example, A, A, B shows a header at 0, hides it at 1
            // and shows it at 2.
            PickItem pickItem = getData().get(position);
            PickItem lastPickItem = getData().get(position - 1);
            if (pickItem.getLetter().equals(lastPickItem.getLetter())) {
                binding.letterView.setVisibility(View.GONE);
            } else {
                binding.letterView.setVisibility(View.VISIBLE);
            }
        }

    }
}
