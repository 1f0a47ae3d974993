/*
 * Drives MainActivity's three homes and their tab pages through Screens. For each home it checks
 * the tab labels, which page class each tab shows, and that tab and pager follow each other both
 * ways. It also checks that Back from the other screens brings a Kruti Dev home on top, and that
 * each page's WebView got markup with the expected strings, colours and asset links. Each test
 * walks through the screens in sequence, so the order of steps within a test matters.
 */
package com.velmetra.krutidev.chanakya.unicode.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.velmetra.krutidev.chanakya.unicode.MainActivity;
import com.velmetra.krutidev.chanakya.unicode.R;
import com.velmetra.krutidev.chanakya.unicode.Screens;
import com.velmetra.krutidev.chanakya.unicode.ui.home.HomeFragment;
import com.velmetra.krutidev.chanakya.unicode.ui.tab1.KrutiDevTyping;
import com.velmetra.krutidev.chanakya.unicode.ui.tab2.Chanakya;
import com.velmetra.krutidev.chanakya.unicode.ui.tab2.Chanakya_typing;
import com.velmetra.krutidev.chanakya.unicode.ui.tab3.All_Hindi_Unicode;
import com.velmetra.krutidev.chanakya.unicode.ui.tab3.Lipi_Convertor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class HomesTest {

    /**
     * JUnit makes a new instance for each test method, so each test starts its own fresh activity.
     */
    private final MainActivity activity = Screens.start().get();

    /**
     * Reads tabLayout and viewPager reflectively because the three home classes share no type;
     * both must be public fields with those names.
     */
    private void assertHome(int menuItem, int tab0, Class<?> page0, int tab1, Class<?> page1) throws Exception {
        Fragment home = Screens.open(activity, menuItem);
        TabLayout tabs = (TabLayout) home.getClass().getField("tabLayout").get(home);
        ViewPager2 pager = (ViewPager2) home.getClass().getField("viewPager").get(home);
        assertEquals(2, tabs.getTabCount());
        assertEquals(activity.getString(tab0), tabs.getTabAt(0).getText());
        assertEquals(activity.getString(tab1), tabs.getTabAt(1).getText());
        // The pager creates page 0 as soon as the home opens, so f0 exists before any tab is
        // selected.
        assertTrue(page0.isInstance(home.getChildFragmentManager().findFragmentByTag("f0")));

        // Selecting tab 1 must move the pager, and moving the pager back to 0 must then move the
        // tab, which checks the link in both directions.
        assertTrue(page1.isInstance(Screens.page(home, tabs, 1)));
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(0);
        Screens.idle();
        assertEquals(0, tabs.getSelectedTabPosition());
    }

    @Test
    public void eachHomeShowsItsTwoTabsOverTheRightPagesAndTabAndPagerFollowEachOther() throws Exception {
        assertHome(R.id.nav_krutidev, R.string.krutidev_to_unicode, All_Hindi_Unicode.class, R.string.krutidev010_typing, KrutiDevTyping.class);
        assertHome(R.id.nav_chanakya, R.string.chanakya_to_unicode, Chanakya.class, R.string.chanakya_typing, Chanakya_typing.class);
        assertHome(R.id.nav_hindi, R.string.all_hindi_to_unicode, All_Hindi_Unicode.class, R.string.lipi_converter, Lipi_Convertor.class);
    }

    @Test
    public void backOnTheOtherScreensShowsTheKrutiDevHomeOverThem() {
        // Each pair is a menu item and the view id in that screen where the test expects Back to
        // place a HomeFragment.
        int[][] screens = {{R.id.nav_chanakya, R.id.home1}, {R.id.nav_hindi, R.id.home2}, {R.id.nav_about, R.id.about}};
        for (int[] screen : screens) {
            Screens.open(activity, screen[0]);
            // Back goes through the dispatcher, as the system button does, so registered callbacks
            // see it before the activity's default.
            activity.getOnBackPressedDispatcher().onBackPressed();
            Screens.idle();
            HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(screen[1]);
            ViewGroup container = activity.findViewById(screen[1]);
            // drawn last, over the whole screen, and opaque
            assertSame(home.requireView(), container.getChildAt(container.getChildCount() - 1));
            // A full-height view with a non-null background hides the screen beneath; isShown also
            // requires every ancestor to be visible.
            assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, home.requireView().getLayoutParams().height);
            assertTrue(home.requireView().getBackground() != null && home.requireView().isShown());
            assertEquals(2, home.tabLayout.getTabCount());
        }
    }

    /**
     * Checks the WebView arguments every page must use, then that the markup contains each given
     * piece of text.
     */
    private void assertPage(Fragment page, String... contents) {
        ShadowWebView.LoadDataWithBaseURL loaded = Screens.loaded(page);
        assertEquals("file:///android_asset/", loaded.baseUrl);
        assertEquals("text/html", loaded.mimeType);
        assertEquals("UTF-8", loaded.encoding);
        for (String content : contents) {
            assertTrue(page + " lacks " + content, loaded.data.contains(content));
        }
    }

    @Test
    public void eachPageHandsItsWebViewItsPageWithItsStringsAndColours() {
        // Colours enter the markup as #rrggbb: masking with 0xFFFFFF drops alpha and %06x keeps
        // leading zeros, so 0xFF0A0B0C becomes #0a0b0c.
        String colour = String.format("#%06x", activity.getColor(R.color.text_area_background_color) & 0xFFFFFF);
        String shadow = String.format("#%06x", activity.getColor(R.color.text_area_shadow_color) & 0xFFFFFF);
        String clear = activity.getString(R.string.clear);
        String copy = activity.getString(R.string.copy);

        HomeFragment home = (HomeFragment) Screens.current(activity);
        assertPage(home.getChildFragmentManager().findFragmentByTag("f0"), activity.getString(R.string.input_text),
                activity.getString(R.string.output), clear, copy, colour, shadow, "<option>Krutidev10</option>", "js/script3.js");
        assertPage(Screens.page(home, home.tabLayout, 1), activity.getString(R.string.kruti_dev), clear, copy, colour, shadow,
                "font-family:'kruti_dev_010'");

        Fragment home1 = Screens.open(activity, R.id.nav_chanakya);
        assertPage(home1.getChildFragmentManager().findFragmentByTag("f0"), activity.getString(R.string.chanakya),
                activity.getString(R.string.unicode), activity.getString(R.string.chanakya_placeholder1),
                activity.getString(R.string.chanakya_placeholder2), clear, copy, colour, shadow,
                "url('file:///android_asset/font/opensans-regular-webfont.ttf')");
        // The Chanakya and Hindi homes' tab layouts are reached by the view ids tabs1 and tabs2
        // rather than by field.
        TabLayout tabs1 = activity.findViewById(R.id.tabs1);
        assertPage(Screens.page(home1, tabs1, 1), activity.getString(R.string.chanakya), clear, copy, colour, shadow,
                "font-family:'chanakya'");

        Fragment home2 = Screens.open(activity, R.id.nav_hindi);
        TabLayout tabs2 = activity.findViewById(R.id.tabs2);
        // Only the Hindi home's second page is checked here; its first page class was already
        // checked on the Kruti Dev home.
        assertPage(Screens.page(home2, tabs2, 1), activity.getString(R.string.input_text), activity.getString(R.string.output),
                activity.getString(R.string.placeholder1_lipi_converter), activity.getString(R.string.placeholder2_lipi_converter),
                clear, copy, colour, shadow, "js/script4.js");

        // The About page is checked only for its heading text.
        assertPage(Screens.open(activity, R.id.nav_about), "How to Use");
    }
}
