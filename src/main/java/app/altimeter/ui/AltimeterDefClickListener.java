package app.altimeter.ui;

import android.view.View;

import com.valtaza.camera.kit.height.AltimeterDefActivity;

/**
 * Routes clicks from one activity to its static handlers by the index given at construction. Index
 * 0 goes to f, 1 to e, 2 to d, and any other value to h.
 */
public final class AltimeterDefClickListener implements View.OnClickListener {
    public final int index;
    public final AltimeterDefActivity owner;

    public AltimeterDefClickListener(AltimeterDefActivity altimeterDefActivity, int i) {
        this.index = i;
        this.owner = altimeterDefActivity;
    }

    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                AltimeterDefActivity.f(this.owner, view);
                return;
            case 1:
                AltimeterDefActivity.e(this.owner, view);
                return;
            case 2:
                AltimeterDefActivity.d(this.owner, view);
                return;
            default:
                AltimeterDefActivity.h(this.owner, view);
                return;
        }
    }
}
