package listener;

import android.app.Activity;
import android.view.View;

/**
 * A back button: a tap acts as the back key of the given screen.
 */
public class CalculateClickListener implements View.OnClickListener {
    private final Activity activity;

    public CalculateClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
