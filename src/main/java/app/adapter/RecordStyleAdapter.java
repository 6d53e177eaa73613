package app.adapter;

import app.binding.TextGroupBaseBinding;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.wuai.sheng.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

import app.util.DateFormatUtil;

import app.bean.RecordBean;

public class RecordStyleAdapter extends BaseDBRVAdapter<RecordBean, TextGroupBaseBinding> {

    public RecordStyleAdapter() {
        super(R.layout.item_rv_record_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<TextGroupBaseBinding> helper, RecordBean item) {
        super.convert(helper, item);
        TextGroupBaseBinding binding = helper.getDataBinding();
        binding.tertiaryText.setText(item.tertiaryText);
        binding.quaternaryText.setText(item.quaternaryText);
        binding.primaryText.setText(item.primaryText);
        binding.secondaryText.setText(item.secondaryText);
        // The date is formatted as yyyy/MM/dd HH:mm, for example 2024/05/07 14:30.
        binding.quinaryText.setText(DateFormatUtil.getDateFormat("yyyy/MM/dd HH:mm").format(item.date));
    }
}
