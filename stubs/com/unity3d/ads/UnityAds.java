/*
 * Stand-in for Unity Ads, which no registry here serves. With no ad server, show() puts up a
 * blank full-screen interstitial that back closes.
 */
package com.unity3d.ads;

import android.app.Activity;
import android.app.Dialog;

public final class UnityAds {

    /**
     * No prior load is needed here, unlike Unity Ads.
     */
    public static void show(Activity activity, String placementId) {
        Dialog interstitial = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        interstitial.setTitle(placementId);
        interstitial.show();
    }
}
