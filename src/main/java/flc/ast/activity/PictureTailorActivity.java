/*
 * Lets the user crop the image at sTailorPath and saves the chosen region as one PNG. initView
 * loads a downscaled preview into the zoom view d in the background, fits it to the screen with
 * scaling disabled, and posts TailorInitRunnable after it. The save button maps the crop overlay's
 * rectangle onto the full-size source, crops it in the background and writes it in the result
 * callback.
 */
package flc.ast.activity;

import app.binding.ActivityPictureTailorBinding;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouchBase;
import com.wuai.sheng.R;

import matrix.MatrixValueHelper;

import flc.ast.BaseAc;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.concurrent.ExecutionException;

import util.BitmapFileUtils;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

public class PictureTailorActivity extends BaseAc<ActivityPictureTailorBinding> {

    /**
     * Decoded at reduced size for the preview and again at full size on save, so the saved crop
     * keeps the source resolution.
     */
    public static String sTailorPath;


    @Override
    public int onCreate() {
        return R.layout.activity_picture_tailor;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                int imageWidth = DensityUtil.getWith(mContext) / 2;
                int imageHeight = DensityUtil.getHeight(mContext) / 2;
                FutureTarget<Bitmap> future = Glide.with(mContext)
                    .asBitmap()
                    .load(BitmapFileUtils.decodeBitmap(sTailorPath))
                    .submit(imageWidth, imageHeight);
                try {
                    emitter.onNext(future.get());
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void accept(Bitmap resource) {
                if (resource != null) {
                    mDataBinding.d.setImageBitmap(resource);
                    mDataBinding.d.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
                    mDataBinding.d.setScaleEnabled(false);
                    // Posted so it runs from the view's queue after the bitmap and display
                    // settings above are in place.
                    mDataBinding.d.post(new TailorInitRunnable(PictureTailorActivity.this));
                }
            }
        });
        mDataBinding.c.setOnClickListener(this);
        mDataBinding.b.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Back is handled here directly; other clicks go through the base handler.
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivSave) {
            showDialog(getString(R.string.saving));
            RxUtil.create(new RxUtil.Callback<Bitmap>() {

                @Override
                public void doBackground(ObservableEmitter<Bitmap> emitter) {
                    // The overlay reports its rectangle in view coordinates; the matrix built from
                    // MatrixValueHelper's values maps it onto source-bitmap pixels, and the casts
                    // below truncate, e.g. a top of 40.6 becomes 40.
                    RectF cropRect = mDataBinding.a.getCropRect();
                    Matrix imageMatrix = mDataBinding.d.getImageViewMatrix();
                    float[] values = new float[9];
                    imageMatrix.getValues(values);
                    // Map the crop rectangle from view coordinates onto the source bitmap
                    MatrixValueHelper helper = new MatrixValueHelper(values).calculate();
                    Matrix operateMatrix = new Matrix();
                    operateMatrix.setValues(helper.getValues());
                    operateMatrix.mapRect(cropRect);
                    Bitmap bitmap = BitmapFileUtils.decodeBitmap(sTailorPath);
                    // createBitmap throws IllegalArgumentException if the mapped region reaches
                    // past the decoded bitmap's edges.
                    emitter.onNext(Bitmap.createBitmap(bitmap,
                        (int) cropRect.left, (int) cropRect.top, (int) cropRect.width(), (int) cropRect.height()));
                }

                @Override
                public void accept(Bitmap bitmap) {
                    // Success or failure is chosen from whether a cropped bitmap arrived; either
                    // branch closes the dialog before the toast.
                    if (bitmap != null) {
                        BitmapFileUtils.saveBitmap(bitmap, Bitmap.CompressFormat.PNG);
                        dismissDialog();
                        ToastUtils.showShort(R.string.save_success);
                    } else {
                        dismissDialog();
                        ToastUtils.showShort(R.string.save_failure);
                    }
                }
            });
        }
    }
}
