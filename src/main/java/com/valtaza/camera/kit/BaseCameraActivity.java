package com.valtaza.camera.kit;

import android.Manifest;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.google.common.util.concurrent.ListenableFuture;
import com.wuai.sheng.R;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Screen with a CameraX preview: once the camera permission is granted, the lens of
 * getLensFacing() shows in getPreviewView() for as long as the screen lives. Without a camera the
 * screen stays as it is, without a preview.
 */
public abstract class BaseCameraActivity<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {

    public abstract int getLensFacing();

    public abstract PreviewView getPreviewView();

    @Override
    public void initView() {
        // The preview is bound only from onGranted, so without the camera permission the screen
        // shows no preview.
        StkPermissionHelper.permission(Manifest.permission.CAMERA).reqPermissionDesc(getString(R.string.req_hint5))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    bindPreview();
                }
            }).request();
    }

    private void bindPreview() {
        ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(this);
        // The listener runs on the main executor because CameraX's bindToLifecycle must be called
        // on the main thread.
        future.addListener(() -> {
            try {
                Preview preview = new Preview.Builder().build();
                preview.setSurfaceProvider(getPreviewView().getSurfaceProvider());
                // Bound to this activity's lifecycle, so CameraX opens and closes the camera with
                // the screen and nothing here has to unbind it.
                future.get().bindToLifecycle(this,
                    new CameraSelector.Builder().requireLensFacing(getLensFacing()).build(), preview);
            } catch (Exception e) {
                // No usable camera: the screen works on without a preview.
            }
        }, ContextCompat.getMainExecutor(this));
    }
}
