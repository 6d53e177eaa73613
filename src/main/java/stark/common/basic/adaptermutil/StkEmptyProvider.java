/*
 * Fills one view type of a provider-based list with placeholder rows. Each row is a bare View
 * built in code, so no layout is inflated and convert binds nothing.
 */
package stark.common.basic.adaptermutil;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Provider for a view type that shows nothing: an empty view without a layout.
 */
public class StkEmptyProvider<T> extends BaseItemProvider<T> {
    private final int itemViewType;

    public StkEmptyProvider(int itemViewType) {
        this.itemViewType = itemViewType;
    }

    @Override
    public int getItemViewType() {
        return itemViewType;
    }

    @Override
    public int getLayoutId() {
        // This id is never inflated, because onCreateViewHolder is overridden and builds the view
        // itself.
        return 0;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(new View(parent.getContext()));
    }

    @Override
    public void convert(BaseViewHolder helper, T item) {
    }
}
