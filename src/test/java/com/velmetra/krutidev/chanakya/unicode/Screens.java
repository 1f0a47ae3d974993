/*
 * Each helper drives the app through Robolectric and then drains the main looper, so fragment
 * transactions, pager moves and posted loads have finished before the caller looks. Tests chain
 * start, open, page and loaded in that order.
 */
package com.velmetra.krutidev.chanakya.unicode;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

/**
 * Test helper: starts the app as a device would and moves about its screens.
 */
public final class Screens {

    public static ActivityController<MainActivity> start() {
        // setup runs create, start, resume and visible, as a launch would.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller;
    }

    public static void idle() {
        // Runs every task already queued on the paused main looper, including fragment commits and
        // posted runnables.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The fragment in the activity's container. */
    public static Fragment current(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Picks an options menu item, as a person would. */
    public static Fragment open(MainActivity activity, int menuItemId) {
        shadowOf(activity).clickMenuItem(menuItemId);
        idle();
        return current(activity);
    }

    /** Selects a home's tab and gives the page that its pager then shows. */
    public static Fragment page(Fragment home, TabLayout tabs, int position) {
        tabs.selectTab(tabs.getTabAt(position));
        idle();
        // FragmentStateAdapter tags each page fragment with f plus its item id, which equals the
        // position for these adapters, so page 1 is found as f1.
        return home.getChildFragmentManager().findFragmentByTag("f" + position);
    }

    /** What a page's WebView was handed to load. */
    public static ShadowWebView.LoadDataWithBaseURL loaded(Fragment page) {
        WebView webView = page.requireView().findViewById(R.id.webView1);
        return shadowOf(webView).getLastLoadDataWithBaseURL();
    }
}
