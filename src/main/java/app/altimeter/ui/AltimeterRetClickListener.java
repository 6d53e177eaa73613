/*
 * Routes clicks for AltimeterRetActivity: an instance holds the activity and an index, and on a
 * click it hands both the activity and the view to a static handler chosen by the index.
 */
package app.altimeter.ui;

import android.view.View;

import com.valtaza.camera.kit.height.AltimeterRetActivity;

/**
 * Index 0 calls AltimeterRetActivity.onBackClick. Every other index calls onAgainClick.
 */
public final class AltimeterRetClickListener implements View.OnClickListener {
    public final int index;
    /**
     * Passed along on every click, because the handlers are static and have no instance of their
     * own.
     */
    public final AltimeterRetActivity owner;

    public AltimeterRetClickListener(AltimeterRetActivity owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                AltimeterRetActivity.onBackClick(this.owner, view);
                return;
            default:
                AltimeterRetActivity.onAgainClick(this.owner, view);
                return;
        }
    }
}
