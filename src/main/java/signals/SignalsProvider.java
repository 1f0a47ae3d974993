/*
 * Implementations report through the handler rather than a return value, so collection may finish
 * after this method returns.
 */
package signals;

import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.SignalsHandler;

/**
 * Collects the ad signals of the given interstitial and rewarded ad units and hands them to the
 * handler.
 */
public interface SignalsProvider {

    void collectSignals(Context applicationContext, String[] interstitials, String[] rewarded, SignalsHandler signalsHandler);
}
