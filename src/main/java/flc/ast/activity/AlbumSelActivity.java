/*
 * Image picker shown as a three-column grid with single selection. initData loads the device
 * images in the background and, on the result, shows the grid, an empty-state image or a
 * no-permission image. A tap moves the checked mark and records the chosen path. Confirm passes
 * that path through a static field of one of three editing screens, chosen by sEnterType, and
 * starts that screen. Both sHasPermission and sEnterType are static and must be set by the caller
 * before this screen starts.
 */
package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.wuai.sheng.R;

import flc.ast.BaseAc;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

import app.adapter.AlbumAdapter;
import app.binding.AlbumSelBinding;
import media.MediaUtil2;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class AlbumSelActivity extends BaseAc<AlbumSelBinding> {
    private AlbumAdapter mAlbumAdapter;
    private String mAlbumPath;
    /**
     * Must be non-null before the load result arrives, because accept unboxes it. False shows the
     * no-permission image whatever the list holds.
     */
    public static Boolean sHasPermission;
    /**
     * Index of the currently checked item. It starts at 0, so the first tap unchecks item 0, which
     * is harmless when nothing was checked.
     */
    private int mAlbumPos = 0;
    /**
     * Chooses the target on confirm: 100 opens PictureTailorActivity, 110 PicFilterActivity and
     * 120 PicGridActivity. Any other value makes confirm do nothing.
     */
    public static int sEnterType;

    @Override
    public int onCreate() {
        return R.layout.activity_album_sel;
    }

    @Override
    public void initView() {
        mAlbumAdapter = new AlbumAdapter();
        mDataBinding.rvAlbum.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.rvAlbum.setAdapter(mAlbumAdapter);
        mAlbumAdapter.setOnItemClickListener(this);
        mDataBinding.ivConfirm.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        RxUtil.create(new RxUtil.Callback() {
            @Override
            public void doBackground(ObservableEmitter emitter) {
                List imageList = MediaUtil2.loadMedia(mContext, 1);
                // The list is handed to accept through the emitter, and accept picks the visible
                // view from it.
                emitter.onNext(imageList);
            }

            @Override
            public void accept(Object o) {
                List list = (List) o;
                // A granted permission with an empty list shows the empty-data image. A granted
                // permission with items fills the grid.
                if (sHasPermission) {
                    if (list.size() != 0) {
                        mDataBinding.rvAlbum.setVisibility(View.VISIBLE);
                        mAlbumAdapter.setNewInstance(list);
                    } else {
                        mDataBinding.rvAlbum.setVisibility(View.GONE);
                        mDataBinding.ivEmpty.setImageResource(R.drawable.zanwushuju);
                        mDataBinding.ivEmpty.setVisibility(View.VISIBLE);
                    }
                } else {
                    mDataBinding.rvAlbum.setVisibility(View.GONE);
                    mDataBinding.ivEmpty.setVisibility(View.VISIBLE);
                    mDataBinding.ivEmpty.setImageResource(R.drawable.wuquanxian);
                }
            }
        });
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Uncheck, check, then record the position. Example: with item 2 checked, tapping item 5
        // clears 2, sets 5 and stores mAlbumPos = 5. The full refresh then redraws both cells.
        mAlbumAdapter.getItem(mAlbumPos).setChecked(false);
        mAlbumAdapter.getItem(position).setChecked(true);
        mAlbumPos = position;
        mAlbumPath = mAlbumAdapter.getItem(position).getPath();
        mAlbumAdapter.notifyDataSetChanged();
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
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivConfirm) {
            // mAlbumPath stays null until the first item tap, so confirming without a choice only
            // shows a toast.
            if (mAlbumPath != null) {
                switch (sEnterType) {
                    case 110:
                        // The path is placed on the target's static field before the start call so
                        // the target can find it once it opens.
                        PicFilterActivity.sPicPath = mAlbumPath;
                        startActivity(PicFilterActivity.class);
                        break;
                    case 120:
                        PicGridActivity.sGridPath = mAlbumPath;
                        startActivity(PicGridActivity.class);
                        break;
                    case 100:
                        PictureTailorActivity.sTailorPath = mAlbumPath;
                        startActivity(PictureTailorActivity.class);
                        break;
                }

            } else {
                ToastUtils.showShort("请先选择图片");
            }
        }
    }
}
