/*
 * Turns the device flashlight on and off with one button. On API 23 and later it calls
 * CameraManager.setTorchMode on camera id "0". Earlier versions open the legacy Camera, set torch
 * flash mode and start preview. isOff tracks the current state, the icons swap only after a
 * successful open, and onDestroy turns the light off.
 */
package flc.ast.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Camera;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.view.View;

import app.binding.CameraBaseBinding;

import com.wuai.sheng.R;

import flc.ast.BaseAc;

public class HandLightActivity extends BaseAc<CameraBaseBinding> {
    /**
     * True means the light is off; it flips only after a toggle that was not aborted.
     */
    private boolean isOff = true;
    private CameraManager manager;
    private Camera camera;

    @Override
    public int onCreate() {
        return R.layout.activity_hand_light;
    }

    @Override
    public void initView() {
        mDataBinding.backImage.setOnClickListener(this);
        mDataBinding.actionImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivAction) {
            if (isOff) {
                // A failed open returns before the icons and isOff change, so the next press tries
                // to turn it on again.
                if (!openFlash()) return;
                mDataBinding.lightImage.setImageResource(R.drawable.aalights);
                mDataBinding.actionImage.setImageResource(R.drawable.aaguanbi);
            } else {
                closeFlash();
                mDataBinding.lightImage.setImageResource(R.drawable.aalight);
                mDataBinding.actionImage.setImageResource(R.drawable.aadakai);
            }
            isOff = !isOff;
        }
    }

    @Override
    public void initData() {

    }

    @SuppressLint("NewApi")
    private boolean openFlash() {
        try {
            if (Build.VERSION.SDK_INT >= 23) {
                manager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
                if (manager != null) {
                    manager.setTorchMode("0", true);
                }
            } else {
                // The legacy camera stays open, holding the torch on, until closeFlash releases
                // it.
                camera = Camera.open();
                Camera.Parameters parameters = camera.getParameters();
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                camera.setParameters(parameters);
                camera.startPreview();
            }
            return true;
        } catch (Exception e) {
            // Failures are logged and the light stays off; the button icon does not toggle.
            e.printStackTrace();
            return false;
        }
    }

    @SuppressLint("NewApi")
    private void closeFlash() {
        if (Build.VERSION.SDK_INT >= 23) {
            try {
                // manager is assigned only in openFlash, so closing before any open does nothing.
                if (manager == null) {
                    return;
                }
                manager.setTorchMode("0", false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Release happens only if the legacy camera was opened; the reference is dropped after
            // release.
            if (camera == null) {
                return;
            }
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closing here turns off a light left on when the screen is left; when it was never
        // opened, the null checks make this a no-op.
        closeFlash();
    }
}
