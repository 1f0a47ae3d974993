/*
 * Runs the Hindi-conversion screen. It has two tabs, a ViewPager2 fed by HindiPagerAdapter, and
 * the same ad scheme as Home1Fragment. The back button swaps a new HomeFragment into the home2
 * container. onCreateView wires the tabs and pages to each other, reads the stored ad-removal
 * flag, registers the interstitial listener and starts a 15-second timer. The timer, the listener
 * and the tab-leave handler share adTimerExpired and interstitialReady, and a shown ad clears
 * both.
 */
package com.velmetra.krutidev.chanakya.unicode.ui.home2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.velmetra.krutidev.chanakya.unicode.R;
import com.velmetra.krutidev.chanakya.unicode.ui.home.HomeFragment;

import ads.AdFallback;
import hinditabs.HindiPagerAdapter;

public class Home2Fragment extends Fragment  {

    public TabLayout tabLayout;
    public ViewPager2 viewPager;

    /**
     * Cancelled in onDestroyView and again in onDestroy, so its onFinish does not fire for a view
     * that no longer exists.
     */
    public CountDownTimer adTimer;
    /**
     * Set only by the timer's single onFinish and by onInterstitialAdReady, and cleared whenever
     * an ad is shown.
     */
    public boolean adTimerExpired = false, interstitialReady = false;
    /**
     * True until onCreateView reads the stored flag, so no ad logic can run before then.
     */
    public Boolean adsRemoved = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Replaces the default back action for as long as this fragment is started: each press
        // puts a new HomeFragment into the home2 container.
        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
            @SuppressLint("CommitTransaction")
            @Override
            public void handleOnBackPressed() {

                if (requireContext()!=null && requireActivity()!=null) {
                    Fragment home = new HomeFragment();
                    FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    // Added to the back stack, so popping it restores this fragment.
                    transaction.replace(R.id.home2, home, "findThisFragment");
                    transaction.addToBackStack(null);
                    transaction.commit();
                }
            }
        };
        // Tied to this fragment's lifecycle, so the handler is removed automatically when the
        // fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {

        View root = inflater.inflate(R.layout.fragment_home2, container, false);
        if (requireContext()!=null && requireActivity()!=null) {

            tabLayout = root.findViewById(R.id.tabs2);
            viewPager = root.findViewById(R.id.view_pager2);


            FragmentManager fragmentManager = getChildFragmentManager();
            // The pages live in the child fragment manager under this fragment's lifecycle.
            HindiPagerAdapter adapter = new HindiPagerAdapter(fragmentManager, getLifecycle());
            viewPager.setAdapter(adapter);
            // Tab positions are used directly as page indexes, so the first tab added must match
            // the adapter's first page, and so on.
            tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.all_hindi_to_unicode)));
            tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.lipi_converter)));

            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    // Each switch away from a tab checks in order: first a ready interstitial,
                    // then an expired timer for the fallback. Both flags reset after either ad, so
                    // one timer expiry or one ready callback yields at most one ad.
                    if (!adsRemoved) {
                        if (IronSource.isInterstitialReady() && interstitialReady) {
                            // A tab not attached to a layout reports position -1 and triggers no
                            // ad.
                            if (tab.getPosition() >= 0) {
                                IronSource.showInterstitial();
                                interstitialReady = false;
                                adTimerExpired = false;
                            }

                        } else {

                            if (adTimerExpired) {
                                if (tab.getPosition() >= 0) {


                                    AdFallback.show((AppCompatActivity) requireActivity());
                                    interstitialReady = false;
                                    adTimerExpired = false;
                                }
                            }
                        }
                    }
                }

                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // onTabSelected and onPageSelected mirror each other. A repeat selection lands
                    // in the empty onTabReselected, which stops any ping-pong.
                    viewPager.setCurrentItem(tab.getPosition());
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

            viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    tabLayout.selectTab(tabLayout.getTabAt(position), true);
                }
            });

            SharedPreferences sharedPreferences1 =  requireActivity().getSharedPreferences("RemoveAds", Context.MODE_PRIVATE);
            // Defaults to false when the purchase flag was never saved, which means ads are
            // enabled.
            adsRemoved = sharedPreferences1.getBoolean("purchase", false);

            adTimerExpired = false;

            // Registered on the static IronSource API, so it stays process-wide. It only tracks
            // whether an interstitial is loaded.
            IronSource.setInterstitialListener(new InterstitialListener() {
                @Override
                public void onInterstitialAdReady() {
                    interstitialReady = true;
                }

                @Override
                public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
                    interstitialReady = false;
                }

                @Override
                public void onInterstitialAdOpened() {

                }

                @Override
                public void onInterstitialAdClosed() {

                }

                @Override
                public void onInterstitialAdShowSucceeded() {

                }

                @Override
                public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {

                }

                @Override
                public void onInterstitialAdClicked() {

                }
            });


            // One-shot: after 15000 ms it marks the timer expired and, unless ads are removed,
            // requests an interstitial load. The 1000 ms tick interval is unused.
            adTimer = new CountDownTimer(15000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {

                }


                @Override
                public void onFinish() {
                    adTimerExpired = true;

                    if (!adsRemoved) {
                        if (requireContext() != null && requireActivity() != null) {
                            IronSource.loadInterstitial();
                        }
                    }

                }
            }.start();
        }

            return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Covers destruction paths where the timer is still set.
        if (adTimer != null) {
            adTimer.cancel();
        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (adTimer != null) {
            adTimer.cancel();
        }

    }
}
