/*
 * Stand-in for Unity Ads' banner, which no registry here serves. With no ad server, load() hands
 * the listener a loaded blank banner of the asked size.
 */
package com.unity3d.services.banners;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public class BannerView extends View {

    private final UnityBannerSize size;
    private Listener listener;

    /**
     * placementId is ignored here.
     */
    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.size = size;
        setBackgroundColor(Color.LTGRAY);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Never fails and reports at once; Unity's load fetches an ad and calls back later.
     */
    public void load() {
        float density = getResources().getDisplayMetrics().density;
        setLayoutParams(new ViewGroup.LayoutParams(Math.round(size.width * density), Math.round(size.height * density)));
        if (listener != null) {
            listener.onBannerLoaded(this);
        }
    }

    public void destroy() {
        listener = null;
    }

    public static class Listener {

        public void onBannerLoaded(BannerView bannerAdView) {
        }

        public void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo) {
        }
    }
}
