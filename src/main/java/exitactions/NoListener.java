/*
 * Finishes only the given activity, so the activity beneath it in the task is shown again.
 */
package exitactions;

import android.app.Activity;
import android.view.View;

/**
 * No on the exit screen: closes it and returns to the app.
 */
public class NoListener implements View.OnClickListener {

    public final Activity activity;

    public NoListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
