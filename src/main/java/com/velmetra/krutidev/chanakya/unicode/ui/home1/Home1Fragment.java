/*
 * Runs a two-tab screen whose TabLayout and ViewPager2 keep each other in step, and shows
 * interstitial ads when the user switches tabs. onCreate registers a back handler that swaps a
 * HomeFragment into the home1 container. onCreateView builds the tabs and pager, reads the stored
 * ad-removal flag, installs the IronSource interstitial listener and starts a 15-second timer.
 * Three parts share two flags: the timer sets adTimerExpired and asks for a load, the listener
 * sets interstitialReady, and leaving a tab uses up both to show at most one ad.
 */
package com.velmetra.krutidev.chanakya.unicode.ui.home1;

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
import chanakyatabs.ChanakyaPagerAdapter;

public class Home1Fragment extends Fragment {

    public TabLayout tabLayout;
    public ViewPager2 viewPager;

    /**
     * Started once in onCreateView and cancelled in both onDestroyView and onDestroy, so onFinish
     * does not run after the view is gone.
     */
    public CountDownTimer adTimer;
    /**
     * Both flags are cleared whenever an ad is shown. The timer is not restarted, so after the
     * first ad a later one depends on onInterstitialAdReady firing again.
     */
    public boolean adTimerExpired = false, interstitialReady = false;
    /**
     * Starts true, so no ad path runs before onCreateView replaces it with the stored purchase
     * flag.
     */
    public Boolean adsRemoved = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Enabled from the start, it takes over the back button: each press replaces this screen
        // with a new HomeFragment instead of doing the default back action.
        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
            @SuppressLint("CommitTransaction")
            @Override
            public void handleOnBackPressed() {

                if (requireContext()!=null && requireActivity()!=null) {
                    Fragment home = new HomeFragment();
                    FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    // addToBackStack lets this replacement be undone by popping the back stack.
                    transaction.replace(R.id.home1, home, "findThisFragment");
                    transaction.addToBackStack(null);
                    transaction.commit();
                }
            }
        };
        // Passing this fragment as lifecycle owner keeps the callback active only while the
        // fragment is at least started, and drops it when the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_home1, container, false);

        if ( requireContext()!=null && requireActivity()!=null) {

            tabLayout = root.findViewById(R.id.tabs1);
            viewPager = root.findViewById(R.id.view_pager1);


            FragmentManager fragmentManager = getChildFragmentManager();
            // Using the child fragment manager and this fragment's lifecycle ties the page
            // fragments to this fragment rather than to the activity.
            ChanakyaPagerAdapter adapter = new ChanakyaPagerAdapter(fragmentManager, getLifecycle());
            viewPager.setAdapter(adapter);
            // onTabSelected passes the tab position straight to setCurrentItem, so the order of
            // the tabs added here must match the adapter's page order.
            tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.chanakya_to_unicode)));
            tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.chanakya_typing)));

            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    // Runs on every tab switch. The interstitial is shown only when both the SDK
                    // and the local flag report it ready. Otherwise the fallback is shown once the
                    // timer has expired. Either branch resets both flags.
                    if (!adsRemoved) {
                        if (IronSource.isInterstitialReady() && interstitialReady) {
                            // getPosition returns -1 for a tab that is not attached to a
                            // TabLayout; such a tab shows nothing and leaves the flags unchanged.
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
                    // Works with onPageSelected below. Re-selecting the current tab goes to the
                    // empty onTabReselected, so the two callbacks do not call each other forever.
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
            // A missing key reads as false, so ads stay on until the purchase flag has been stored
            // as true.
            adsRemoved = sharedPreferences1.getBoolean("purchase", false);

            adTimerExpired = false;

            // The listener is set on the static IronSource class, so it is shared by the whole
            // process and not tied to this view. It only records whether a loaded interstitial is
            // available.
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

            // Fires once, 15000 ms after the view is built; the 1000 ms ticks do nothing. No load
            // is requested before that, so no ad can appear on a tab switch during the first 15
            // seconds.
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

        // Stops the timer if it is still set when the fragment itself is destroyed.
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
