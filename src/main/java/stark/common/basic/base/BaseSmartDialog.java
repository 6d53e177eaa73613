/*
 * Base for dialogs whose content is a data-bound layout. onCreate inflates getLayoutId() into
 * mDataBinding, drops the title and the window background, sizes the window to full width and then
 * calls initView with the root. Subclasses supply the layout id and fill the view in initView, and
 * they may override getGravity to place the window.
 */
package stark.common.basic.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Dialog base: the bound layout is built at the first show(), so fields set after the
 * constructor are seen by initView.
 */
public abstract class BaseSmartDialog<DB extends ViewDataBinding> extends Dialog {
    public DB mDataBinding;
    public Context mContext;

    public BaseSmartDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated without a parent; the dialog window becomes its parent at setContentView.
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), null, false);
        View root = mDataBinding.getRoot();
        setContentView(root);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(getGravity());
        // Runs after setContentView, so the window spans the screen width and its height wraps the
        // layout.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initView(root);
    }

    public abstract int getLayoutId();

    public abstract void initView(View bindLayout);

    public int getGravity() {
        return Gravity.CENTER;
    }
}
