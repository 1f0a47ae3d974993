/*
 * finish closes only the fragment's hosting activity, unlike the exit screen's finishAffinity;
 * requireActivity throws if the fragment has been detached.
 */
package homeactions;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

/**
 * Yes on the exit dialog below API 27: finishes the activity.
 */
public class YesListener implements DialogInterface.OnClickListener {

    public final Fragment fragment;

    public YesListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.requireActivity().finish();
    }
}
