package app.altimeter.ui;

import android.view.View;

import com.valtaza.camera.kit.height.AltimeterRetActivity;

/**
 * Index 0 calls AltimeterRetActivity.d. Every other index calls e.
 */
public final class AltimeterRetClickListener implements View.OnClickListener {
    public final int index;
    public final AltimeterRetActivity owner;

    public AltimeterRetClickListener(AltimeterRetActivity altimeterRetActivity, int i) {
        this.index = i;
        this.owner = altimeterRetActivity;
    }

    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                AltimeterRetActivity.d(this.owner, view);
                return;
            default:
                AltimeterRetActivity.e(this.owner, view);
                return;
        }
    }
}
