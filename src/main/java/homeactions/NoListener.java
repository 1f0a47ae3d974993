/*
 * Dismissing needs only the dialog handed to onClick, so one stateless shared INSTANCE serves
 * every dialog.
 */
package homeactions;

import android.content.DialogInterface;

/**
 * No on the exit dialog below API 27: dismisses the dialog.
 */
public final class NoListener implements DialogInterface.OnClickListener {

    public static final NoListener INSTANCE = new NoListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
