package stark.common.basic.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

/**
 * Fragment base with a view model, created right after the binding so initView and initData
 * can use it.
 */
public abstract class BaseFragment<VM extends ViewModel, DB extends ViewDataBinding> extends BaseNoModelFragment<DB> {
    /**
     * This stays null until initDataBinding runs.
     */
    public VM mViewModel;

    @Override
    public DB initDataBinding(LayoutInflater inflater, int layoutId, ViewGroup container) {
        DB binding = super.initDataBinding(inflater, layoutId, container);
        mViewModel = initViewModel();
        // initObserve runs after mViewModel is set and before initView and initData.
        initObserve();
        return binding;
    }

    public abstract VM initViewModel();

    public void initObserve() {
    }

    public abstract void showError(Object obj);
}
