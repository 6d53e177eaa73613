package app.adapter;

import app.binding.DateInfoBaseBinding;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.wuai.sheng.R;

import java.util.Calendar;

import stark.common.basic.adapter.BaseDBRVAdapter;

import bean.DayBean;

public class DaysStyleAdapter extends BaseDBRVAdapter<DayBean, DateInfoBaseBinding> {

    /**
     * Today's date is captured once when the adapter is built, so the day counts go stale if the
     * list outlives midnight.
     */
    public final Calendar calendar = Calendar.getInstance();
    //当前年月日
    public final int currentYear = calendar.get(Calendar.YEAR);
    public final int currentMonth = calendar.get(Calendar.MONTH) + 1;  //0-11，索引从0开始
    public final int currentDay = calendar.get(Calendar.DAY_OF_MONTH);

    public DaysStyleAdapter() {
        super(R.layout.item_rv_days_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<DateInfoBaseBinding> helper, DayBean item) {
        super.convert(helper, item);
        DateInfoBaseBinding binding = helper.getDataBinding();
        binding.dateText.setText(item.year + "." + item.month + "." + item.day);
        binding.titleText.setText(item.title);
        // This calendar is shared and reused. Its time-of-day stays as it is, so both set calls
        // keep the same clock time and the difference is whole days, give or take the hour of a
        // daylight-saving change, which the rounding drops. For example, target 2024.5.10 against
        // today 2024.5.7 gives days = 3.
        calendar.set(item.year, item.month - 1, item.day);
        //转换成时间戳
        long targetMillis = calendar.getTimeInMillis();
        //获取当前时间戳
        calendar.set(currentYear, currentMonth - 1, currentDay);
        //相差天数
        long days = Math.round((targetMillis - calendar.getTimeInMillis()) / (24 * 60 * 60 * 1000.0));
        if (days > 0) {
            binding.prefixText.setText(R.string.before_text);
            binding.dayText.setText(String.valueOf(days));
            binding.dayText.setBackgroundResource(R.drawable.aahaiyou);
        } else if (days == 0) {
            binding.prefixText.setText(R.string.just_text);
            binding.dayText.setText(R.string.now_text);
        } else {
            binding.prefixText.setText(R.string.past_text);
            // Past dates show the absolute count, so days = -4 displays 4.
            binding.dayText.setText(String.valueOf(0 - days));
            binding.dayText.setBackgroundResource(R.drawable.aayijing);
        }
    }
}
