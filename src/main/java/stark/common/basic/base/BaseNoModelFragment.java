/*
 * onAttach stores the context, onCreateView inflates the layout id from onCreate() through
 * initDataBinding and returns its root, and onViewCreated then calls initView and initData.
 * Subclasses can override initDataBinding to act right after inflation, as BaseFragment does when
 * it creates its view model. Clicks arrive at onClick and pass to onClickCallback, which is empty
 * unless overridden.
 */
package stark.common.basic.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * Fragment base: binds the layout from onCreate(), then runs initView() and initData() once the
 * view exists; taps on views registered with this fragment go to onClickCallback.
 */
public abstract class BaseNoModelFragment<DB extends ViewDataBinding> extends Fragment
    implements View.OnClickListener {
    public DB mDataBinding;
    public Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mDataBinding is set here, so it is null before onCreateView and ready by the time
        // initView and initData run.
        mDataBinding = initDataBinding(inflater, onCreate(), container);
        return mDataBinding.getRoot();
    }

    public DB initDataBinding(LayoutInflater inflater, int layoutId, ViewGroup container) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself; attaching here as well would add it twice.
        return DataBindingUtil.inflate(inflater, layoutId, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    /**
     * Returns the layout id.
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

    public void startActivity(Class<?> cls) {
        // Uses mContext from onAttach, so this works only while the fragment is attached.
        startActivity(new Intent(mContext, cls));
    }
}
