/*
 * Checks the app's two ways out. On the test's default SDK, back on MainActivity starts the
 * myExitDialog activity. With SDK_INT set to 26, an AlertDialog appears instead. ExitScreen
 * subclasses myExitDialog so a test can tell finish() apart from finishAffinity(), and each
 * exitScreen() call builds a fresh one. The RemoveAds purchase preference decides whether ads
 * appear, so it is written before the screen is built.
 */
package com.velmetra.krutidev.chanakya.unicode.ui.exitdialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.unity3d.services.banners.BannerView;
import com.velmetra.krutidev.chanakya.unicode.MainActivity;
import com.velmetra.krutidev.chanakya.unicode.R;
import com.velmetra.krutidev.chanakya.unicode.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ExitTest {

    /**
     * Both rate buttons must open exactly this Play Store URI.
     */
    private static final String STORE_PAGE = "market://details?id=com.velmetra.krutidev.chanakya.unicode";

    /** The exit screen, telling whether it left with the activities under it. */
    public static class ExitScreen extends myExitDialog {
        public boolean finishedAffinity;

        @Override
        public void finishAffinity() {
            // The flag is recorded before the super call, which still runs so the screen really
            // finishes.
            finishedAffinity = true;
            super.finishAffinity();
        }
    }

    private static ExitScreen exitScreen() {
        // setup() carries the activity through create, start, post-create, resume and visible, so
        // its views and banner are in place on return.
        return Robolectric.buildActivity(ExitScreen.class).setup().get();
    }

    @Test
    public void backOnTheKrutiDevHomeStartsTheExitScreen() {
        MainActivity activity = Screens.start().get();
        activity.getOnBackPressedDispatcher().onBackPressed();
        // getNextStartedActivity takes the intent off Robolectric's queue; if nothing was started
        // it is null and the next line throws.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(myExitDialog.class.getName(), started.getComponent().getClassName());
        // Tested with a mask because other flags may be set on the same intent.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void exitScreenShowsTheBannerAndItsButtonsDoTheirPart() {
        ExitScreen exit = exitScreen();
        // The gif view must already hold a drawable right after setup.
        assertNotNull(exit.gifImageView.getDrawable());
        ViewGroup adView = exit.findViewById(R.id.facebook_adView);
        // BannerView here reports a load inside load() itself, so one banner child is expected
        // right after setup, without idling the looper.
        assertEquals(1, adView.getChildCount());
        assertTrue(adView.getChildAt(0) instanceof BannerView);
        assertEquals(View.VISIBLE, exit.findViewById(R.id.ads_Container).getVisibility());

        exit.findViewById(R.id.btnrate).performClick();
        Intent rate = shadowOf(exit).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE_PAGE, rate.getDataString());
        // Rating opens the store but leaves the exit screen running.
        assertFalse(exit.isFinishing());

        exit.findViewById(R.id.btnno).performClick();
        assertTrue(exit.isFinishing());
        // No finishes only this screen, without calling finishAffinity.
        assertFalse(exit.finishedAffinity);

        // A fresh screen is built because the first one is already finishing.
        ExitScreen yes = exitScreen();
        yes.findViewById(R.id.btnyes).performClick();
        assertTrue(yes.finishedAffinity);
    }

    @Test
    public void withAdsRemovedTheExitScreenHidesTheAdContainer() {
        // commit writes synchronously before the screen is built, so its onCreate sees the
        // purchase.
        RuntimeEnvironment.getApplication().getSharedPreferences("RemoveAds", Context.MODE_PRIVATE)
                .edit().putBoolean("purchase", true).commit();
        myExitDialog exit = exitScreen();
        assertEquals(View.GONE, exit.findViewById(R.id.ads_Container).getVisibility());
        // No banner is added to the container either, so it is not merely hidden.
        assertEquals(0, ((ViewGroup) exit.findViewById(R.id.facebook_adView)).getChildCount());
    }

    @Test
    public void belowApi27BackShowsTheExitDialogWhoseButtonsDoTheirPart() {
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is a static final field, so it is changed by reflection to take the below-27
        // path; the finally block restores it so that later tests see the real level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 26);
        try {
            MainActivity activity = Screens.start().get();
            activity.getOnBackPressedDispatcher().onBackPressed();
            Screens.idle();
            // Below 27, back starts no activity; the dialog appears instead.
            assertTrue(shadowOf(activity).getNextStartedActivity() == null);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());

            // Negative only closes the dialog.
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            Screens.idle();
            assertFalse(dialog.isShowing());

            // Each later back press shows a dialog again, which is fetched anew as the latest one.
            activity.getOnBackPressedDispatcher().onBackPressed();
            Screens.idle();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
            Screens.idle();
            Intent rate = shadowOf(activity).getNextStartedActivity();
            assertNotNull(rate);
            assertEquals(STORE_PAGE, rate.getDataString());
            // Neutral opens the same store page as the exit screen's rate button, and MainActivity
            // keeps running.
            assertFalse(activity.isFinishing());

            activity.getOnBackPressedDispatcher().onBackPressed();
            Screens.idle();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Screens.idle();
            // Positive finishes MainActivity.
            assertTrue(activity.isFinishing());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
