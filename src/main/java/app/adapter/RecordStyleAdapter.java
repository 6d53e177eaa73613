/*
 * Fills a five-text row for each RecordBean with its location, its maximum, minimum and average
 * values, and its date formatted as year/month/day hour:minute.
 */
package app.adapter;

import app.binding.TextGroupBaseBinding;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.wuai.sheng.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

import com.blankj.utilcode.util.TimeUtils;

import bean.RecordBean;

public class RecordStyleAdapter extends BaseDBRVAdapter<RecordBean, TextGroupBaseBinding> {

    public RecordStyleAdapter() {
        super(R.layout.item_rv_record_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<TextGroupBaseBinding> helper, RecordBean item) {
        super.convert(helper, item);
        TextGroupBaseBinding binding = helper.getDataBinding();
        binding.tertiaryText.setText(item.minValue);
        binding.quaternaryText.setText(item.averageValue);
        binding.primaryText.setText(item.location);
        binding.secondaryText.setText(item.maxValue);
        // HH is the 24-hour clock, so a record at 3:05 pm ends in 15:05. MM is the month and mm
        // the minute.
        binding.quinaryText.setText(TimeUtils.getSafeDateFormat("yyyy/MM/dd HH:mm").format(item.date));
    }
}
