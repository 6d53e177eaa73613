/*
 * Offers two shared click listeners that differ only by a type code. altimeterListener leads to
 * the altimeter help overlay handler and exitListener to the exit-app dialog; neither holds a
 * reference to an activity or dialog.
 */
package app.altimeter.ui;

import android.view.View;

import com.valtaza.camera.kit.height.AltimeterDefActivity;

import stark.common.basic.base.DefExitAppDialog;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Since an instance holds nothing but its type, one shared instance can serve any number of
     * views.
     */
    public static final DialogClickListener altimeterListener = new DialogClickListener(0);
    public static final DialogClickListener exitListener = new DialogClickListener(1);
    public final int type;

    public DialogClickListener(int type) {
        this.type = type;
    }

    /**
     * Type 0 forwards the click to AltimeterDefActivity.onHelpOverlayClick. Every other type,
     * including exitListener's 1, falls through to DefExitAppDialog.exitApp.
     */
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AltimeterDefActivity.onHelpOverlayClick(view);
                return;
            default:
                DefExitAppDialog.exitApp(view);
                return;
        }
    }
}
