/*
 * Lists the saved noise check records and lets the user clear them all. initView builds the list,
 * its adapter and the confirm dialog. initData then reads the stored List<RecordBean> and shows
 * either the list or the empty text, so it relies on initView having created mRecorderAdapter
 * first. A confirmed clear saves an empty list under the same type token and runs initData again
 * to switch to the empty view.
 */
package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.wuai.sheng.R;

import app.adapter.RecordStyleAdapter;
import bean.RecordBean;
import app.binding.ListBaseBinding;
import flc.ast.BaseAc;
import flc.ast.dialog.DeleteDaysDialog;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.SPUtil;

public class HistoryRecordActivity extends BaseAc<ListBaseBinding> {

    /**
     * Records shown by the adapter; the clear click also checks this list to choose between a
     * toast and the dialog.
     */
    private List<RecordBean> mRecorderBeans = new ArrayList<>();
    private RecordStyleAdapter mRecorderAdapter;
    private DeleteDaysDialog mDeleteDaysDialog;

    @Override
    public void initData() {
        // Read with the same List<RecordBean> type token that the noise check screen saves with,
        // so both screens work on one stored list. A missing list comes back null and is treated
        // like an empty one.
        List<RecordBean> beans = (List<RecordBean>) SPUtil.getObject(this, new TypeToken<List<RecordBean>>() {
        }.getType());
        if (beans == null || beans.size() == 0) {
            mDataBinding.recycleView.setVisibility(View.GONE);
            mDataBinding.emptyText.setVisibility(View.VISIBLE);
        } else {
            mRecorderBeans.addAll(beans);
            mRecorderAdapter.setList(mRecorderBeans);
            mDataBinding.recycleView.setVisibility(View.VISIBLE);
            mDataBinding.emptyText.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        mDataBinding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecorderAdapter = new RecordStyleAdapter();
        mDataBinding.recycleView.setAdapter(mRecorderAdapter);

        mDeleteDaysDialog = new DeleteDaysDialog(this);
        mDeleteDaysDialog.setHint(getString(R.string.clear_record_hint));
        mDeleteDaysDialog.setListener(new DeleteDaysDialog.DeleteConfirmListener() {
            @Override
            public void onConfirm() {
                // The emptied list is saved before initData runs, so the reload finds nothing and
                // takes the empty branch.
                mRecorderBeans.clear();
                SPUtil.putObject(mContext, mRecorderBeans, new TypeToken<List<RecordBean>>() {
                }.getType());
                initData();
                ToastUtils.showShort(R.string.delete_success);
            }
        });

        mDataBinding.clearImage.setOnClickListener(this);
        mDataBinding.backImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivClear:
                if (mRecorderBeans == null || mRecorderBeans.size() == 0) {
                    ToastUtils.showShort(R.string.not_modify_hint);
                } else {
                    mDeleteDaysDialog.show();
                }
                break;
            case R.id.ivBack:
                onBackPressed();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_history_record;
    }
}
