/*
 * Starts the app through Screens, then checks the first screen and the routing of each menu item.
 */
package com.velmetra.krutidev.chanakya.unicode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velmetra.krutidev.chanakya.unicode.ui.about.About;
import com.velmetra.krutidev.chanakya.unicode.ui.home.HomeFragment;
import com.velmetra.krutidev.chanakya.unicode.ui.home1.Home1Fragment;
import com.velmetra.krutidev.chanakya.unicode.ui.home2.Home2Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnTheKrutiDevHomeAndTheMenuOpensEachScreen() {
        MainActivity activity = Screens.start().get();
        HomeFragment home = (HomeFragment) Screens.current(activity);
        // The first screen must be a HomeFragment whose two tabs carry the Kruti Dev strings in
        // order.
        assertEquals(2, home.tabLayout.getTabCount());
        assertEquals(activity.getString(R.string.krutidev_to_unicode), home.tabLayout.getTabAt(0).getText());
        assertEquals(activity.getString(R.string.krutidev010_typing), home.tabLayout.getTabAt(1).getText());

        // Screens.open clicks the item, idles the looper and returns the container's fragment.
        // Visiting every item and ending on Kruti Dev checks that each screen replaces the last.
        assertTrue(Screens.open(activity, R.id.nav_chanakya) instanceof Home1Fragment);
        assertTrue(Screens.open(activity, R.id.nav_hindi) instanceof Home2Fragment);
        assertTrue(Screens.open(activity, R.id.nav_about) instanceof About);
        assertTrue(Screens.open(activity, R.id.nav_krutidev) instanceof HomeFragment);
    }
}
