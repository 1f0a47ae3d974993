/*
 * Checks when leaving a home's tab brings up an ad. Each test starts one MainActivity and opens
 * the homes in turn from the drawer. It moves the main looper's clock with waitSeconds and
 * switches tabs with leaveTab. Then it reads the fragment's public interstitialReady field and
 * Robolectric's latest dialog. IronSource here makes an interstitial ready as soon as it is loaded
 * and clears it when one is shown, so its static ready flag and the fragment's field should move
 * together.
 */
package com.velmetra.krutidev.chanakya.unicode.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.ironsource.mediationsdk.IronSource;
import com.velmetra.krutidev.chanakya.unicode.MainActivity;
import com.velmetra.krutidev.chanakya.unicode.R;
import com.velmetra.krutidev.chanakya.unicode.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The three homes share one ad rule; each test runs it on all three.
 */
@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {

    /**
     * Each pair is a drawer menu item and the id of the TabLayout on the home that item opens.
     */
    private static final int[][] HOMES = {{R.id.nav_krutidev, R.id.tabs0}, {R.id.nav_chanakya, R.id.tabs1}, {R.id.nav_hindi, R.id.tabs2}};

    private static boolean interstitialReady(Fragment home) throws Exception {
        // getField finds only public fields, so the home class must declare interstitialReady
        // public, or the test fails with NoSuchFieldException.
        return home.getClass().getField("interstitialReady").getBoolean(home);
    }

    private static void leaveTab(MainActivity activity, int tabs) {
        TabLayout tabLayout = activity.findViewById(tabs);
        // Flips between the first two tabs: from position 0 it picks 1, and from 1 it picks 0, so
        // only those two positions are ever used.
        tabLayout.selectTab(tabLayout.getTabAt(1 - tabLayout.getSelectedTabPosition()));
        Screens.idle();
    }

    private static void waitSeconds(int seconds) {
        // Robolectric's paused main looper runs every delayed task that falls due within the span,
        // in time order, before returning.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void leavingATabShowsTheInterstitialOnceFifteenSecondsAfterTheViewIsMade() throws Exception {
        MainActivity activity = Screens.start().get();
        for (int[] home : HOMES) {
            Fragment fragment = Screens.open(activity, home[0]);
            leaveTab(activity, home[1]);
            // Leaving before 15 seconds have passed finds nothing loaded, so neither an ad nor the
            // fallback dialog appears.
            assertFalse(interstitialReady(fragment));
            assertNull(ShadowDialog.getLatestDialog());

            waitSeconds(15);
            // After 15 seconds a load has run, so both the fragment's field and IronSource report
            // an interstitial ready.
            assertTrue(interstitialReady(fragment) && IronSource.isInterstitialReady());
            leaveTab(activity, home[1]);
            // Leaving with an ad ready shows it, and showing clears both flags.
            assertFalse(interstitialReady(fragment) || IronSource.isInterstitialReady());

            leaveTab(activity, home[1]);
            // A further leave after the ad was shown brings no fallback dialog either, which is
            // the "once" in the test's name.
            assertNull(ShadowDialog.getLatestDialog());
        }
    }

    @Test
    public void withNoInterstitialReadyLeavingATabAfterFifteenSecondsShowsTheFallback() throws Exception {
        MainActivity activity = Screens.start().get();
        for (int[] home : HOMES) {
            Screens.open(activity, home[0]);
            waitSeconds(15);
            // the loaded interstitial goes elsewhere, so none is ready on leaving the tab
            IronSource.showInterstitial();
            leaveTab(activity, home[1]);
            // With the 15 seconds passed and nothing ready, leaving puts up the fallback dialog
            // instead of an ad.
            assertNotNull(ShadowDialog.getLatestDialog());
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            ShadowDialog.getLatestDialog().dismiss();
            // Dismissing and resetting clears the latest dialog, so the next home's assertNotNull
            // cannot pass on this one.
            ShadowDialog.reset();
        }
    }

    @Test
    public void withAdsRemovedNothingLoadsOrShows() throws Exception {
        // Written with commit, which is synchronous, before the activity starts, so the activity's
        // creation already sees the purchase flag.
        RuntimeEnvironment.getApplication().getSharedPreferences("RemoveAds", Context.MODE_PRIVATE)
                .edit().putBoolean("purchase", true).commit();
        MainActivity activity = Screens.start().get();
        for (int[] home : HOMES) {
            Fragment fragment = Screens.open(activity, home[0]);
            waitSeconds(15);
            // With the purchase flag set, nothing loads even after 15 seconds, and leaving shows
            // no dialog.
            assertFalse(interstitialReady(fragment));
            leaveTab(activity, home[1]);
            assertNull(ShadowDialog.getLatestDialog());
        }
    }
}
