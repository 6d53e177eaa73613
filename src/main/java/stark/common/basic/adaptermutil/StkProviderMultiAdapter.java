package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

/**
 * Provider adapter where every item has the same view type, given at construction.
 */
public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    private final int itemType;

    public StkProviderMultiAdapter() {
        // The default view type is 1.
        this(1);
    }

    public StkProviderMultiAdapter(int itemType) {
        this.itemType = itemType;
    }

    @Override
    protected int getItemType(List<? extends T> data, int position) {
        // Every position gets the same type, so the provider registered for it handles all items.
        return itemType;
    }
}
