/*
 * Hosts every screen in one container. onCreate seeds the first screen, the menu handler maps each
 * item id to a new fragment, and show performs the swap.
 */
package com.velmetra.krutidev.chanakya.unicode;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.velmetra.krutidev.chanakya.unicode.ui.about.About;
import com.velmetra.krutidev.chanakya.unicode.ui.home.HomeFragment;
import com.velmetra.krutidev.chanakya.unicode.ui.home1.Home1Fragment;
import com.velmetra.krutidev.chanakya.unicode.ui.home2.Home2Fragment;

import base.BaseActivity;

/**
 * Launcher: one fragment container that starts on the Kruti Dev home; the options menu puts the
 * Kruti Dev, Chanakya and Hindi homes and How to Use into it.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Only on a fresh start: after recreation the fragment manager restores the container's
        // fragment, and a new home would throw that restored screen away.
        if (savedInstanceState == null) {
            show(new HomeFragment());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_krutidev) {
            show(new HomeFragment());
        } else if (id == R.id.nav_chanakya) {
            show(new Home1Fragment());
        } else if (id == R.id.nav_hindi) {
            show(new Home2Fragment());
        } else if (id == R.id.nav_about) {
            show(new About());
        } else {
            // Ids this menu does not know go to the superclass, whose answer is returned
            // unchanged.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    public void show(Fragment fragment) {
        // replace removes whatever sits in the container, and with no back-stack entry Back cannot
        // return to it; commit applies the change later on the main thread.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
