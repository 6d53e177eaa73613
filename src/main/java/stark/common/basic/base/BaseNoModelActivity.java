package stark.common.basic.base;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Screen base: binds the layout from onCreate(), then runs initView() and initData(); taps on
 * views and list items registered with this screen go to the *Callback hooks.
 */
public abstract class BaseNoModelActivity<DB extends ViewDataBinding> extends FragmentActivity
    implements View.OnClickListener, OnItemClickListener {
    public DB mDataBinding;
    public Context mContext;
    private AlertDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mContext is set before the layout, so initView and initData can use it.
        mContext = this;
        // The no-argument onCreate() gives the layout id.
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        // The binding exists by now, so initView can reach views through mDataBinding; initData
        // runs after it.
        initView();
        initData();
    }

    /**
     * Returns the layout id; runs before the content view is set.
     */
    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    public void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * Shows a modal progress message; a dialog already showing just gets the new text.
     */
    public void showDialog(String msg) {
        // One dialog is created and reused for every later message.
        if (mDialog == null) {
            // Not cancelable: the back key and outside taps leave it up until dismissDialog.
            mDialog = new AlertDialog.Builder(this).setCancelable(false).create();
        }
        mDialog.setMessage(msg);
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void dismissDialog() {
        // This does nothing when no dialog was made or it is already hidden.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the screen goes, so its window does not outlive the
        // activity.
        dismissDialog();
        super.onDestroy();
    }
}
