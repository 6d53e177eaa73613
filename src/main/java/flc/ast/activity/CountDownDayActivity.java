/*
 * Lists saved countdown-day entries, kept as a JSON list under the "days" key in KvStore. Both add
 * buttons open AddCountDownDayActivity with its static sEventBean cleared (request 210). Tapping
 * an item opens it with the tapped bean instead (request 220). Any RESULT_OK result reloads the
 * list through initData, which also switches between the list and the empty-state views.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.ActivityCountDownDayBinding;

import com.wuai.sheng.R;

import flc.ast.BaseAc;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.GsonUtils;
import util.KvStore;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.adapter.DaysStyleAdapter;

import bean.DayBean;

import com.google.gson.reflect.TypeToken;

public class CountDownDayActivity extends BaseAc<ActivityCountDownDayBinding> {
    /**
     * Backing list for the adapter; initData clears and refills it on every reload.
     */
    private List<DayBean> mBeanList = new ArrayList<>();

    private DaysStyleAdapter mDaysAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_count_down_day;
    }

    @Override
    public void initView() {
        mDataBinding.backImage.setOnClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mDataBinding.daysRecycler.setLayoutManager(layoutManager);
        mDaysAdapter = new DaysStyleAdapter();
        mDataBinding.daysRecycler.setAdapter(mDaysAdapter);
        mDaysAdapter.setOnItemClickListener(this);

        mDataBinding.rightAddImage.setOnClickListener(this);
        mDataBinding.addImage.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        // Both add buttons take this path; sEventBean is set to null here, unlike the item path,
        // which sets it to the tapped entry.
        if (v.getId() == R.id.ivAdd || v.getId() == R.id.ivRAdd) {
            AddCountDownDayActivity.sEventBean = null;
            Intent intent = new Intent(mContext, AddCountDownDayActivity.class);
            startActivityForResult(intent, 210);
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The entry reaches the editor through a static field, not through an intent extra.
        AddCountDownDayActivity.sEventBean = mDaysAdapter.getItem(position);
        Intent intent = new Intent(mContext, AddCountDownDayActivity.class);
        startActivityForResult(intent, 220);
    }

    @Override
    public void onClick(View v) {
        // Only the back button is handled here; other views fall through to the base class
        // handling.
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void initData() {
        mBeanList.clear();
        String json = KvStore.getInstance().getString("days");
        // TypeToken keeps the generic element type so Gson builds DayBean objects rather than
        // maps.
        Type type = new TypeToken<List<DayBean>>() {}.getType();
        List<DayBean> freshList = GsonUtils.fromJson(json, type);
        // With a null or empty result the adapter is left untouched; the recycler is hidden and
        // the empty layout shown instead.
        if (freshList == null || freshList.size() == 0) {
            mDataBinding.rightAddImage.setVisibility(View.GONE);
            mDataBinding.emptyLayout.setVisibility(View.VISIBLE);
            mDataBinding.daysRecycler.setVisibility(View.GONE);
        } else {
            mBeanList.addAll(freshList);
            mDaysAdapter.setList(mBeanList);

            mDataBinding.rightAddImage.setVisibility(View.VISIBLE);
            mDataBinding.emptyLayout.setVisibility(View.GONE);
            mDataBinding.daysRecycler.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is ignored, so results from both the add path (210) and the edit path
        // (220) trigger the same reload.
        if (resultCode == RESULT_OK) {
            initData();
        }
    }
}
