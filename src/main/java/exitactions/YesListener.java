/*
 * finishAffinity closes this activity and every activity below it in the task that shares its
 * affinity, unlike the dialog version's plain finish.
 */
package exitactions;

import android.app.Activity;
import android.view.View;

/**
 * Yes on the exit screen: leaves the app, finishing the exit screen and the activities under it.
 */
public class YesListener implements View.OnClickListener {

    public final Activity activity;

    public YesListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finishAffinity();
    }
}
