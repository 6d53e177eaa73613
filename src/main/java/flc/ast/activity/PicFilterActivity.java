/*
 * Shows an image decoded from the static path sPicPath, lets the user pick one of twelve filters
 * from a horizontal list, and saves the result as a PNG. initView decodes the full bitmap into
 * mCurrentBitmap and shows a Glide-downscaled preview. initData then fills the list, so initView
 * must run first because it creates mFilterBeanList. Picking a filter runs PhotoProcessing on a
 * background task against mCurrentBitmap and swaps the shown image. Saving writes whichever of the
 * filtered or original bitmap is current.
 */
package flc.ast.activity;

import app.binding.ActivityPicFilterBinding;

import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.valtaza.imgedit.fliter.PhotoProcessing;
import com.wuai.sheng.R;

import flc.ast.BaseAc;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import app.adapter.FilterAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import bean.FilterBean;
import util.BitmapFileUtils;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

public class PicFilterActivity extends BaseAc<ActivityPicFilterBinding> {

    /**
     * Read in initView and again on every pick of list position 0, so a new value takes effect at
     * the next reset to the original.
     */
    public static String sPicPath;
    private List<FilterBean> mFilterBeanList;
    private FilterAdapter mFilterAdapter;
    /**
     * Full-size decoded source, and every filter runs on a copy of it, so filters never stack:
     * picking item 3 then item 5 gives filter 5 on the original, not on the item 3 result.
     */
    private Bitmap mCurrentBitmap;
    /**
     * Latest filtered result, or null while the original is showing; save prefers it over
     * mCurrentBitmap.
     */
    private Bitmap mFilterBitmap;
    /**
     * Index of the item marked selected, kept so the old mark can be cleared on the next click.
     */
    private int mSelectedPosition;

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Clears the old selection before marking the new one, so only one item is ever selected;
        // mSelectedPosition starts at 0, which matches the item addFilterData marks as selected.
        mFilterAdapter.getItem(mSelectedPosition).selected = false;
        mFilterAdapter.getItem(position).selected = true;
        mSelectedPosition = position;
        mFilterAdapter.notifyDataSetChanged();
        // Item 0 means no filter: the original is decoded again from disk and shown at full size,
        // and mFilterBitmap is set to null so a later save writes the original.
        if (position == 0) {
            mCurrentBitmap = BitmapFileUtils.decodeBitmap(sPicPath);
            mFilterBitmap = null;
            mDataBinding.b.setImageBitmap(mCurrentBitmap);
            return;
        }
        // The list position is passed straight to applyFilter as the filter number, so positions 1
        // to 11 pick filters by index and reordering addFilterData changes which filter each entry
        // applies.
        showDialog(getString(R.string.handling));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // The filter is applied in place on a mutable copy of the current bitmap
                Bitmap bitmap = Bitmap.createBitmap(mCurrentBitmap.copy(Bitmap.Config.ARGB_8888, true));
                PhotoProcessing.applyFilter(bitmap, position);
                emitter.onNext(bitmap);
            }

            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                if (bitmap != null) {
                    // The previous filtered bitmap is freed only when it is a separate object from
                    // the source, because mCurrentBitmap is still needed for the next filter copy.
                    if (mFilterBitmap != null && !mFilterBitmap.isRecycled() && mFilterBitmap != mCurrentBitmap) {
                        mFilterBitmap.recycle();
                    }
                    mFilterBitmap = bitmap;
                    mDataBinding.b.setImageBitmap(mFilterBitmap);
                }
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_filter;
    }

    /**
     * Needs R.array.filters to hold at least twelve entries, or the indexing throws
     * ArrayIndexOutOfBoundsException; only the first entry starts selected, matching
     * mSelectedPosition 0.
     */
    private void addFilterData() {
        mFilterBeanList.clear();
        String[] stringArray = getResources().getStringArray(R.array.filters);
        mFilterBeanList.add(new FilterBean(stringArray[0], R.drawable.filters1, true));
        mFilterBeanList.add(new FilterBean(stringArray[1], R.drawable.filters2, false));
        mFilterBeanList.add(new FilterBean(stringArray[2], R.drawable.filters3, false));
        mFilterBeanList.add(new FilterBean(stringArray[3], R.drawable.filters4, false));
        mFilterBeanList.add(new FilterBean(stringArray[4], R.drawable.filters5, false));
        mFilterBeanList.add(new FilterBean(stringArray[5], R.drawable.filters6, false));
        mFilterBeanList.add(new FilterBean(stringArray[6], R.drawable.filters7, false));
        mFilterBeanList.add(new FilterBean(stringArray[7], R.drawable.filters8, false));
        mFilterBeanList.add(new FilterBean(stringArray[8], R.drawable.filters9, false));
        mFilterBeanList.add(new FilterBean(stringArray[9], R.drawable.filters10, false));
        mFilterBeanList.add(new FilterBean(stringArray[10], R.drawable.filters11, false));
        mFilterBeanList.add(new FilterBean(stringArray[11], R.drawable.filters12, false));
    }

    @Override
    public void initData() {
        addFilterData();
        // Clicks on the strip come back to onItemClickCallback because this activity is registered
        // as the item listener.
        mDataBinding.d.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mFilterAdapter = new FilterAdapter();
        mDataBinding.d.setAdapter(mFilterAdapter);
        mFilterAdapter.setList(mFilterBeanList);
        mFilterAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initView() {
        mFilterBeanList = new ArrayList<>();
        // Kept at full size here, while the first image shown is a Glide copy bounded by half the
        // screen width and height; the first filter pick replaces that preview with a full-size
        // result.
        mCurrentBitmap = BitmapFileUtils.decodeBitmap(sPicPath);
        mSelectedPosition = 0;
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                int imageWidth = DensityUtil.getWith(mContext) / 2;
                int imageHeight = DensityUtil.getHeight(mContext) / 2;
                FutureTarget<Bitmap> future = Glide.with(mContext)
                    .asBitmap()
                    .load(mCurrentBitmap)
                    .submit(imageWidth, imageHeight);
                try {
                    // future.get() blocks the background task until Glide finishes; on
                    // ExecutionException or InterruptedException nothing is emitted and the
                    // preview stays empty.
                    emitter.onNext(future.get());
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void accept(Bitmap bitmap) {
                if (bitmap != null) {
                    mDataBinding.b.setImageBitmap(bitmap);
                }
            }
        });
        mDataBinding.a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PicFilterActivity.this.onBackPressed();
            }
        });
        mDataBinding.c.setOnClickListener(this);
    }

    /**
     * Saving runs in the click callback itself, so the dialog wraps a blocking encode; a null File
     * from saveBitmap selects the failure toast.
     */
    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivSave) {
            showDialog(getString(R.string.saving));
            File file = BitmapFileUtils.saveBitmap(mFilterBitmap == null ? mCurrentBitmap : mFilterBitmap, Bitmap.CompressFormat.PNG);
            dismissDialog();
            ToastUtils.showShort(file != null ? R.string.save_success : R.string.save_failure);
        }
    }

}
