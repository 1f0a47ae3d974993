/*
 * Hosts a two-tab pager and, unless ads were bought off, shows an interstitial or a fallback ad
 * when the user leaves a tab after a 15-second wait. onCreateView links the TabLayout and the
 * ViewPager2 in both directions, reads the RemoveAds flag, installs the interstitial listener and
 * starts the timer. The timer's onFinish sets timerExpired and requests a load, the listener sets
 * interstitialReady, and the tab-unselected handler uses both flags and clears them. Back shows an
 * exit screen chosen by API level.
 */
package com.velmetra.krutidev.chanakya.unicode.ui.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.velmetra.krutidev.chanakya.unicode.R;
import com.velmetra.krutidev.chanakya.unicode.ui.exitdialog.myExitDialog;

import ads.AdFallback;

import base.BaseActivity;

import homeactions.NoListener;
import homeactions.RateListener;
import homeactions.TabPagerAdapter;
import homeactions.YesListener;

public class HomeFragment extends Fragment {

    public TabLayout tabLayout;
    public ViewPager2 viewPager;
    public CountDownTimer interstitialTimer;
    /**
     * In this class, timerExpired becomes true only in the timer's onFinish, and the timer starts
     * once per view, so the fallback branch can run at most once per view.
     */
    public boolean timerExpired = false;
    public boolean interstitialReady = false;
    /**
     * Starts as TRUE so no ad path runs before onCreateView has read the stored flag.
     */
    public Boolean adsRemoved = Boolean.TRUE;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Back press shows the exit screen (activity on API 27+, dialog below)
        final OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (requireContext() != null && requireActivity() != null) {
                    if (Build.VERSION.SDK_INT >= 27) {
                        Intent i = new Intent(requireContext(), myExitDialog.class);
                        // If a myExitDialog already sits in the task, the activities above it are
                        // cleared instead of another copy being stacked on top.
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                    } else {
                        new AlertDialog.Builder(requireContext())
                                .setTitle(getString(R.string.exit_title))
                                .setIcon(R.drawable.logout)
                                .setMessage(getString(R.string.exit_message))
                                .setCancelable(true)
                                .setNeutralButton(getString(R.string.rate_us), new RateListener(HomeFragment.this))
                                .setPositiveButton(getString(R.string.yes1), new YesListener(HomeFragment.this))
                                .setNegativeButton(getString(R.string.no1), NoListener.INSTANCE)
                                .create()
                                .show();
                    }
                }
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_home0, container, false);

        if (requireContext() != null && requireActivity() != null){

            tabLayout = view.findViewById(R.id.tabs0);
            viewPager = view.findViewById(R.id.view_pager0);
            FragmentManager fragmentManager = getChildFragmentManager();
            // Using the child fragment manager and this fragment's lifecycle ties the page
            // fragments to this fragment rather than to the activity.
            final TabPagerAdapter pagerAdapter = new TabPagerAdapter(fragmentManager, getLifecycle());
            viewPager.setAdapter(pagerAdapter);

            TabLayout.Tab firstTab = tabLayout.newTab();
            firstTab.setText(getString(R.string.krutidev_to_unicode));
            // addTab's second argument selects the tab only when the bar is empty: the first call
            // sees 0 tabs and selects it, while the second sees 1 and does not.
            tabLayout.addTab(firstTab, tabLayout.getTabCount() == 0);
            TabLayout.Tab secondTab = tabLayout.newTab();
            secondTab.setText(getString(R.string.krutidev010_typing));
            tabLayout.addTab(secondTab, tabLayout.getTabCount() == 0);

            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }

                // Shows an interstitial (or the fallback ad) once the timer has run out
                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    if (!adsRemoved) {
                        // Example: the timer has fired and the SDK reports ready, so leaving tab 0
                        // shows the interstitial. If only timerExpired is true, AdFallback is
                        // shown instead. Both flags are reset, so the next tab change shows
                        // nothing until they are set again.
                        if (IronSource.isInterstitialReady() && interstitialReady) {
                            // A tab that is not attached to a bar reports -1, so only real tabs
                            // trigger an ad.
                            if (tab.getPosition() >= 0) {
                                IronSource.showInterstitial();
                                interstitialReady = false;
                                timerExpired = false;
                            }
                        } else if (timerExpired) {
                            if (tab.getPosition() >= 0) {
                                // The cast requires the host activity to be a BaseActivity; any
                                // other host throws ClassCastException here.
                                AdFallback.show((BaseActivity) requireActivity());
                                interstitialReady = false;
                                timerExpired = false;
                            }
                        }
                    }
                }

                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Tab selection drives the pager, and the page callback below drives the tab.
                    // Selecting an already selected tab only reaches the empty onTabReselected, so
                    // the two do not loop.
                    viewPager.setCurrentItem(tab.getPosition());
                }
            });

            viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(final int position) {
                    tabLayout.selectTab(tabLayout.getTabAt(position), true);

                }
            });

            final SharedPreferences sharedPrefs2 = requireActivity().getSharedPreferences("RemoveAds", Context.MODE_PRIVATE);
            // A missing key gives false, so ads are on by default.
            adsRemoved = sharedPrefs2.getBoolean("purchase", Boolean.FALSE);
            timerExpired = false;

            // The listener is set on the SDK's static entry point, replacing any earlier one; only
            // the ready and load-failed callbacks change state, by toggling interstitialReady.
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

            // After 15 seconds an interstitial may be loaded and shown
            interstitialTimer = new CountDownTimer(15000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    timerExpired = true;
                    if (!adsRemoved) {
                        if (requireContext() != null && requireActivity() != null){
                            IronSource.loadInterstitial();
                        }
                    }
                }
            };
            interstitialTimer.start();

        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (interstitialTimer != null) {
            // Cancelling in both teardown methods stops onFinish from running once the view or
            // fragment is gone; a second cancel() on a stopped timer has no effect.
            interstitialTimer.cancel();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (interstitialTimer != null) {
            interstitialTimer.cancel();
        }
    }
}
