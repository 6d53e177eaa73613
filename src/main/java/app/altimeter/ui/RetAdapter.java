/*
 * Lists altimeter result rows through a single provider of view type 1, each row showing an
 * AltimeterRetItem's name beside its value.
 */
package app.altimeter.ui;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.camera.kit.height.AltimeterRetItem;
import com.wuai.sheng.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;

public class RetAdapter extends StkProviderMultiAdapter<AltimeterRetItem> {

    public class RetItemProvider extends BaseItemProvider {
        private RetItemProvider() {
        }

        public int getItemViewType() {
            return 1;
        }

        public int getLayoutId() {
            return R.layout.item_ck_altimeter_ret_item;
        }

        public void convert(BaseViewHolder helper, Object data) {
            AltimeterRetItem item = (AltimeterRetItem) data;
            helper.setText(R.id.tvName, item.name);
            // The value goes straight to setText, so it appears exactly as stored, with no
            // formatting here.
            helper.setText(R.id.tvValue, item.value);
        }
    }

    public RetAdapter() {
        // This is the only provider, so only rows whose view type is 1 have a layout to bind to.
        super(1);
        addItemProvider(new RetItemProvider());
    }
}
