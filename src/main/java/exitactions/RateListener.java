/*
 * Builds a market: URI from the running package name, so the store link always matches the
 * installed application id, and starts it as an ACTION_VIEW intent.
 */
package exitactions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Rate on the exit screen: opens the app's store page.
 */
public class RateListener implements View.OnClickListener {

    public final Activity activity;

    public RateListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
