package a0;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Resolves a colour resource to its colour int for the tab pages.
 */
public final class ColorResolver {

    public static int resolve(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
