/*
 * Lets the user frame part of the image at sGridPath with a crop overlay and saves that region cut
 * into a 2x2 or 3x3 grid of PNG files. initView loads a downscaled preview into the zoom view e in
 * the background, fits it to the screen with scaling off, and posts GridInitRunnable after it. The
 * grid buttons only flip mFourType and their selected state. The save button maps the overlay's
 * crop rectangle back onto the full-size source and crops it in the background, then splits and
 * saves the pieces in the result callback.
 */
package flc.ast.activity;

import app.binding.ActivityPicGridBinding;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouchBase;
import com.wuai.sheng.R;

import matrix.MatrixValueHelper;

import flc.ast.BaseAc;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;

import bean.SplitPicture;
import util.BitmapFileUtils;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

public class PicGridActivity extends BaseAc<ActivityPicGridBinding> {

    /**
     * Grid choice shared between the selection buttons and save: true cuts 4 pieces, false cuts 9.
     */
    private boolean mFourType = true;
    /**
     * Holds the pieces from the latest split; each split replaces the list rather than adding to
     * it.
     */
    private List<SplitPicture> pictureSplitList;
    private Dialog alertDialog;
    // Message 0 shows the progress dialog, any other message hides it
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                if (alertDialog != null && !alertDialog.isShowing()) {
                    alertDialog.show();
                }
            } else {
                if (alertDialog != null && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
            }
        }
    };

    /**
     * Decoded twice, once for the reduced preview and again at full size on save, so the crop
     * takes source pixels.
     */
    public static String sGridPath;


    @Override
    public int onCreate() {
        return R.layout.activity_pic_grid;
    }

    @Override
    public void initData() {
        // A simulated click on c sets the starting selection state through the same click path as
        // a real tap.
        mDataBinding.c.performClick();
    }

    @Override
    public void initView() {
        pictureSplitList = new ArrayList<>();
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                int imageWidth = DensityUtil.getWith(mContext) / 2;
                int imageHeight = DensityUtil.getHeight(mContext) / 2;
                FutureTarget<Bitmap> future = Glide.with(mContext)
                    .asBitmap()
                    .load(BitmapFileUtils.decodeBitmap(sGridPath))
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
                    mDataBinding.e.setImageBitmap(resource);
                    // Fit-to-screen with scaling disabled stops pinch zoom from changing the image
                    // matrix, which save reads to place the crop.
                    mDataBinding.e.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
                    mDataBinding.e.setScaleEnabled(false);
                    // Posted so it runs from the view's message queue after the bitmap and display
                    // settings above are applied.
                    mDataBinding.e.post(new GridInitRunnable(PicGridActivity.this));
                }
            }
        });
        mDataBinding.b.setOnClickListener(this);
        mDataBinding.c.setOnClickListener(this);
        mDataBinding.d.setOnClickListener(this);
        mDataBinding.f.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Back is handled here directly; every other click goes to the base handler.
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivFour:
                mDataBinding.d.setSelected(false);
                mDataBinding.c.setSelected(true);
                mFourType = true;
                break;
            case R.id.ivNine:
                mDataBinding.c.setSelected(false);
                mDataBinding.d.setSelected(true);
                mFourType = false;
                break;
            case R.id.ivSave:
                alertDialog = new AlertDialog.Builder(mContext).setMessage("正在操作，请稍等...").setCancelable(false).create();
                alertDialog.show();
                RxUtil.create(new RxUtil.Callback<Bitmap>() {
                    @Override
                    public void doBackground(ObservableEmitter<Bitmap> emitter) {
                        // The crop rectangle is in view coordinates; the image matrix values pass
                        // through MatrixValueHelper, and the resulting matrix maps the rectangle
                        // onto source-bitmap pixels.
                        RectF cropRect = mDataBinding.a.getCropRect();
                        Matrix imageMatrix = mDataBinding.e.getImageViewMatrix();
                        float[] values = new float[9];
                        imageMatrix.getValues(values);
                        // Map the crop rectangle from view coordinates onto the source bitmap
                        MatrixValueHelper helper = new MatrixValueHelper(values).calculate();
                        Matrix operateMatrix = new Matrix();
                        operateMatrix.setValues(helper.getValues());
                        operateMatrix.mapRect(cropRect);
                        Bitmap bitmap = BitmapFileUtils.decodeBitmap(sGridPath);
                        // Casting the float edges truncates, e.g. left 10.7 and width 99.9 become
                        // 10 and 99; the region must lie inside the decoded bitmap or createBitmap
                        // throws IllegalArgumentException.
                        emitter.onNext(Bitmap.createBitmap(bitmap,
                            (int) cropRect.left, (int) cropRect.top, (int) cropRect.width(), (int) cropRect.height()));
                    }

                    @Override
                    public void accept(Bitmap bitmap) {
                        if (bitmap != null) {
                            // Each piece is written as its own PNG in list order, top row first
                            // and left to right within a row.
                            if (mFourType) {
                                splitPicture4(bitmap);
                                Iterator<SplitPicture> iterator = pictureSplitList.iterator();
                                while (iterator.hasNext()) {
                                    SplitPicture splitPicture = iterator.next();
                                    BitmapFileUtils.saveBitmap(splitPicture.bitmap, Bitmap.CompressFormat.PNG);
                                }
                            } else {
                                splitPicture9(bitmap);
                                Iterator<SplitPicture> iterator = pictureSplitList.iterator();
                                while (iterator.hasNext()) {
                                    SplitPicture splitPicture = iterator.next();
                                    BitmapFileUtils.saveBitmap(splitPicture.bitmap, Bitmap.CompressFormat.PNG);
                                }
                            }
                            // The dialog closes and the toast shows only after every piece has
                            // been written.
                            alertDialog.dismiss();
                            Toast.makeText(mContext, "裁剪成功，已保存到相册中", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;
        }
    }

    // Cuts the bitmap into a 2x2 grid of equally sized pieces
    private void splitPicture4(Bitmap bitmap) {
        List<SplitPicture> list = new ArrayList<>(4);
        // Integer division drops any remainder, so a 1001x801 crop gives 500x400 pieces and the
        // last pixel column and row are left out.
        int pieceWidth = bitmap.getWidth() / 2;
        int pieceHeight = bitmap.getHeight() / 2;
        for (int row = 0; row < 2; row++) {
            for (int column = 0; column < 2; column++) {
                SplitPicture splitPicture = new SplitPicture();
                // Row-major index: row 1, column 0 gives 2.
                splitPicture.index = row * 2 + column;
                // Offsets step by whole pieces, e.g. column 1 with 500-wide pieces starts at x =
                // 500.
                splitPicture.bitmap = Bitmap.createBitmap(bitmap, column * pieceWidth, row * pieceHeight, pieceWidth, pieceHeight);
                list.add(splitPicture);
            }
        }
        pictureSplitList = list;
    }

    // Cuts the bitmap into a 3x3 grid of equally sized pieces
    private void splitPicture9(Bitmap bitmap) {
        List<SplitPicture> list = new ArrayList<>(9);
        // A 1000-pixel width gives 333-wide pieces, and the final pixel column is dropped.
        int pieceWidth = bitmap.getWidth() / 3;
        int pieceHeight = bitmap.getHeight() / 3;
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                SplitPicture splitPicture = new SplitPicture();
                // Row 2, column 1 gives index 7, cut from x = 333 and y = 2 * pieceHeight.
                splitPicture.index = row * 3 + column;
                splitPicture.bitmap = Bitmap.createBitmap(bitmap, column * pieceWidth, row * pieceHeight, pieceWidth, pieceHeight);
                list.add(splitPicture);
            }
        }
        pictureSplitList = list;
    }
}
