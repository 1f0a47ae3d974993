/*
 * Hands the activity to Unity Ads with the fixed placement id Interstitial_Android, in a single
 * static call.
 */
package ads;

import androidx.appcompat.app.AppCompatActivity;

import com.unity3d.ads.UnityAds;

/**
 * The ad shown on leaving a tab when no interstitial is ready: a Unity Ads interstitial.
 */
public final class AdFallback {

    public static void show(AppCompatActivity activity) {
        UnityAds.show(activity, "Interstitial_Android");
    }
}
