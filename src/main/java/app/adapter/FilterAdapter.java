/*
 * Binds each FilterBean to a row that shows its name and icon, with a selector image visible only
 * while the bean is selected.
 */
package app.adapter;

import app.binding.FilterItemBaseBinding;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.wuai.sheng.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

import bean.FilterBean;

public class FilterAdapter extends BaseDBRVAdapter<FilterBean, FilterItemBaseBinding> {

    public FilterAdapter() {
        super(R.layout.item_filter, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<FilterItemBaseBinding> helper, FilterBean item) {
        super.convert(helper, item);
        FilterItemBaseBinding binding = helper.getDataBinding();
        binding.nameText.setText(item.name);
        binding.iconImage.setImageResource(item.iconResId);
        // INVISIBLE rather than GONE keeps the selector's space, so selected and unselected rows
        // lay out the same.
        binding.selectorImage.setVisibility(item.selected ? View.VISIBLE : View.INVISIBLE);
    }
}
