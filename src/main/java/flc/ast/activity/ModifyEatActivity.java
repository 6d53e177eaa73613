/*
 * Edits eight text entries held in the static sContentList and returns them to the caller.
 * initData copies entries 0 to 7 into the eight fields. On save, every field must be non-empty
 * after trimming; only then are the trimmed texts written back into the same list. That list is
 * sent back as the "data" string list extra with RESULT_OK before the screen closes, while back
 * closes it without calling setResult.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.wuai.sheng.R;

import app.binding.ModifyEatBinding;
import flc.ast.BaseAc;

import java.util.ArrayList;

public class ModifyEatActivity extends BaseAc<ModifyEatBinding> {

    /**
     * Shared through the static field. It must be assigned and hold at least eight entries before
     * this screen loads, because get and set use indexes 0 to 7 and a shorter list throws
     * IndexOutOfBoundsException.
     */
    public static ArrayList<String> sContentList;

    /**
     * Overwrites the list in place, so anything holding sContentList sees the edits as well as the
     * returned extra. It is called only after the empty check has passed.
     */
    private void modifyEatContent() {
        sContentList.set(0, mDataBinding.etContent1.getText().toString().trim());
        sContentList.set(1, mDataBinding.etContent2.getText().toString().trim());
        sContentList.set(2, mDataBinding.etContent3.getText().toString().trim());
        sContentList.set(3, mDataBinding.etContent4.getText().toString().trim());
        sContentList.set(4, mDataBinding.etContent5.getText().toString().trim());
        sContentList.set(5, mDataBinding.etContent6.getText().toString().trim());
        sContentList.set(6, mDataBinding.etContent7.getText().toString().trim());
        sContentList.set(7, mDataBinding.etContent8.getText().toString().trim());
    }

    @Override
    public void initData() {
        mDataBinding.etContent1.setText(sContentList.get(0));
        mDataBinding.etContent2.setText(sContentList.get(1));
        mDataBinding.etContent3.setText(sContentList.get(2));
        mDataBinding.etContent4.setText(sContentList.get(3));
        mDataBinding.etContent5.setText(sContentList.get(4));
        mDataBinding.etContent6.setText(sContentList.get(5));
        mDataBinding.etContent7.setText(sContentList.get(6));
        mDataBinding.etContent8.setText(sContentList.get(7));
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View view) {
        // The check runs before modifyEatContent, so a save with any empty field leaves
        // sContentList unchanged and keeps the screen open.
        if (view.getId() == R.id.ivSave) {
            // Text is trimmed for the check, so a field holding only spaces counts as empty.
            if (TextUtils.isEmpty(mDataBinding.etContent1.getText().toString().trim()) ||
                    TextUtils.isEmpty(mDataBinding.etContent2.getText().toString().trim()) ||
                    TextUtils.isEmpty(mDataBinding.etContent3.getText().toString().trim()) ||
                    TextUtils.isEmpty(mDataBinding.etContent4.getText().toString().trim()) ||
                    TextUtils.isEmpty(mDataBinding.etContent5.getText().toString().trim()) ||
                    TextUtils.isEmpty(mDataBinding.etContent6.getText().toString().trim()) ||
                    TextUtils.isEmpty(mDataBinding.etContent7.getText().toString().trim()) ||
                    TextUtils.isEmpty(mDataBinding.etContent8.getText().toString().trim())) {
                ToastUtils.showShort(R.string.not_empty);
                return;
            }
            modifyEatContent();
            Intent intent = new Intent();
            // The extra carries the same static list object that was just updated.
            intent.putStringArrayListExtra("data", sContentList);
            setResult(Activity.RESULT_OK, intent);
            onBackPressed();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_modify_eat;
    }
}
