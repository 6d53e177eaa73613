package app.altimeter.ui;

import android.view.View;

import com.valtaza.camera.kit.height.AltimeterDefActivity;

/**
 * Routes clicks from one activity to its static handlers by the index given at construction. Index
 * 0 goes to onBackClick, 1 to onHelpClick, 2 to onEyeHeightClick, and any other value to
 * onShutterClick.
 */
public final class AltimeterDefClickListener implements View.OnClickListener {
    public final int index;
    public final AltimeterDefActivity owner;

    public AltimeterDefClickListener(AltimeterDefActivity owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                AltimeterDefActivity.onBackClick(this.owner, view);
                return;
            case 1:
                AltimeterDefActivity.onHelpClick(this.owner, view);
                return;
            case 2:
                AltimeterDefActivity.onEyeHeightClick(this.owner, view);
                return;
            default:
                AltimeterDefActivity.onShutterClick(this.owner, view);
                return;
        }
    }
}
