/*
 * Builds the store link from the fragment's context package name. requireContext throws
 * IllegalStateException if the fragment is no longer attached when the button is pressed.
 */
package homeactions;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

/**
 * Rate on the exit dialog below API 27: opens the app's store page.
 */
public class RateListener implements DialogInterface.OnClickListener {

    public final Fragment fragment;

    public RateListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + fragment.requireContext().getPackageName())));
    }
}
