package stark.common.basic.adapter;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

/**
 * List adapter whose rows are data-bound layouts; subclasses fill the row binding in convert
 * (every caller passes variableId 0: no layout variable is bound).
 */
public abstract class BaseDBRVAdapter<T, DB extends ViewDataBinding> extends BaseQuickAdapter<T, BaseDataBindingHolder<DB>> {

    public BaseDBRVAdapter(int layoutResId, int variableId) {
        super(layoutResId);
    }

    /**
     * This does nothing, so subclasses that call super.convert add no work; they fill the row
     * themselves.
     */
    @Override
    public void convert(BaseDataBindingHolder<DB> holder, T item) {
    }
}
