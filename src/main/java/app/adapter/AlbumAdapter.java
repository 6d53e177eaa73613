/*
 * Binds SelectMediaEntity items to a multi-provider list. AlbumItemProvider draws rows of view
 * type 1 by loading each entity's path into a RoundImageView with Glide and setting its selector
 * view from the checked flag.
 */
package app.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.wuai.sheng.R;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;

import com.chad.library.adapter.base.provider.BaseItemProvider;

public class AlbumAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {

    public class AlbumItemProvider extends BaseItemProvider {
        public AlbumItemProvider() {}

        public int getItemViewType() {
            return 1;
        }

        public int getLayoutId() {
            return R.layout.item_phone_album;
        }

        public void convert(BaseViewHolder helper, Object data) {
            SelectMediaEntity entity = (SelectMediaEntity) data;
            RoundImageView iv = helper.getView(R.id.ivAlbumPic);
            // Glide.with(iv) ties the load to the view's lifecycle, and into(iv) replaces any load
            // still pending on a recycled view.
            Glide.with(iv)
                .load(entity.getPath())
                .into(iv);
            // Selected is set on every bind, true or false, so a recycled row never keeps the mark
            // of the entity it showed before.
            helper.getView(R.id.ivSelector).setSelected(entity.isChecked());
        }
    }

    public AlbumAdapter() {
        addItemProvider(new StkEmptyProvider<>(137));
        addItemProvider(new AlbumItemProvider());
    }
}
