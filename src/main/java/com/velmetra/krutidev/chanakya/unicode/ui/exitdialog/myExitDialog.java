/*
 * Shows an exit prompt with an animated GIF, an optional banner ad and three buttons, whose click
 * handling lives in listener classes that receive this activity. The "purchase" flag in the
 * private "RemoveAds" preferences decides the ad area. If the flag is set, the whole ad area is
 * hidden. Otherwise a banner load is started, and its listener shows the container when the banner
 * loads or hides it on failure. onDestroy releases the banner and the GIF view.
 */
package com.velmetra.krutidev.chanakya.unicode.ui.exitdialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;
import com.velmetra.krutidev.chanakya.unicode.R;
import com.velmetra.krutidev.chanakya.unicode.utils.GifImageView;

import base.BaseActivity;

import exitactions.NoListener;
import exitactions.RateListener;
import exitactions.YesListener;

public class myExitDialog extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public LinearLayout adContainer;
    public BannerView bannerView;
    public GifImageView gifImageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_layout_exit);

        gifImageView = findViewById(R.id.GifImageView);
        gifImageView.setGifImageResource(R.drawable.rate_lite);


        // A missing key reads as false, so ads appear unless a purchase has stored true.
        SharedPreferences sharedPrefs = getApplicationContext().getSharedPreferences("RemoveAds",Context.MODE_PRIVATE);
        boolean adsRemoved = sharedPrefs.getBoolean("purchase", false);
        adContainer = findViewById(R.id.facebook_adView);
        // The banner and its listener are built even when ads are removed; in that case load() is
        // never called, but onDestroy still destroys the banner.
        bannerView = new BannerView(this, "banner1", new UnityBannerSize(320, 50));
        bannerView.setListener(new BannerView.Listener() {
            @Override
            public void onBannerFailedToLoad(final BannerView bannerAdView, final BannerErrorInfo errorInfo) {
                super.onBannerFailedToLoad(bannerAdView, errorInfo);
                adContainer.setVisibility(View.GONE);
            }

            @Override
            public void onBannerLoaded(final BannerView bannerAdView) {
                super.onBannerLoaded(bannerAdView);
                // try/finally lets addView run even if clearing the container throws; clearing
                // first leaves the new banner as the container's only child.
                try {
                    adContainer.removeAllViews();
                } finally {
                    adContainer.addView(bannerAdView);
                }
                adContainer.setVisibility(View.VISIBLE);
            }
        });
        // Banner is only requested when ads were not removed by purchase
        if (adsRemoved) {
            // This hides the outer ads_Container, not just adContainer, so the whole ad area takes
            // no space.
            findViewById(R.id.ads_Container).setVisibility(View.GONE);
        } else {
            try {
                adContainer.removeAllViews();
            } finally {
                bannerView.load();
            }
        }

        findViewById(R.id.btnno).setOnClickListener(new NoListener(this));
        findViewById(R.id.btnrate).setOnClickListener(new RateListener(this));
        findViewById(R.id.btnyes).setOnClickListener(new YesListener(this));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bannerView != null) {
            bannerView.destroy();
        }
        if (gifImageView != null) {
            gifImageView.destroyDrawingCache();
        }
    }


}
