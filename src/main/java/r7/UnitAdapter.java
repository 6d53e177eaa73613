/*
 * Binds each UnitBean to a row of item_unit_convert through ResultTextBinding, writing its name,
 * value and symbol into three text views.
 */
package r7;

import app.databinding.ResultTextBinding;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.wuai.sheng.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

import t7.UnitBean;

/**
 * Converted units: name, value, symbol per row.
 */
public class UnitAdapter extends BaseDBRVAdapter<UnitBean, ResultTextBinding> {

    public UnitAdapter() {
        // The 0 is the variableId, which BaseDBRVAdapter ignores.
        super(R.layout.item_unit_convert, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ResultTextBinding> helper, UnitBean item) {
        // super.convert is empty in BaseDBRVAdapter, so the lines below fill the whole row.
        super.convert(helper, item);
        ResultTextBinding binding = helper.getDataBinding();
        binding.tvBaseUnitName.setText(item.name);
        binding.tvBaseUnitValue.setText(item.value);
        binding.tvBaseUnitUnit.setText(item.symbol);
    }
}
