/*
 * Lets one listener class serve both buttons of AltimeterInputHeightDialog. Each instance holds
 * the dialog and an index, and on a click it passes the dialog and the clicked view to a static
 * handler chosen by that index.
 */
package app.altimeter.ui;

import android.view.View;

import com.valtaza.camera.kit.height.AltimeterInputHeightDialog;

/**
 * Index 0 runs AltimeterInputHeightDialog.onConfirmClick. Any other index runs onCancelClick.
 */
public final class AltimeterInputClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so an instance always routes to the same handler.
     */
    public final int index;
    public final AltimeterInputHeightDialog owner;

    public AltimeterInputClickListener(AltimeterInputHeightDialog owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                AltimeterInputHeightDialog.onConfirmClick(this.owner, view);
                return;
            default:
                AltimeterInputHeightDialog.onCancelClick(this.owner, view);
                return;
        }
    }
}
