package listener;

import android.app.Activity;
import android.view.View;

/**
 * A back button: a tap acts as the back key of the given screen.
 */
public class BackClickListener implements View.OnClickListener {
    private final Activity activity;

    public BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // This goes through onBackPressed, so any back handling the screen overrides also runs.
        activity.onBackPressed();
    }
}
