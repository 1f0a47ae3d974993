/*
 * Starts the app, draws the window's decor view into a bitmap saved as PNG, then walks the view
 * tree depth first and writes each WebView's loaded page, numbering the pages in visiting order.
 */
package com.velmetra.krutidev.chanakya.unicode;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Starts the app under Robolectric as a device would (README: mvn test -Dtest=StartApp) and writes
 * target/start/window.png and, for each WebView on screen, the page it was handed
 * (target/start/webview-N.html, its asset links pointed at target/assets).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws IOException {
        MainActivity activity = Screens.start().get();
        File out = new File("target/start");
        out.mkdirs();
        View window = activity.getWindow().getDecorView();
        // Sized to the laid-out decor view; the qualifiers fix a 360 by 640 dp screen at xhdpi, so
        // one dp is two pixels.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        // Native graphics mode makes this draw real pixels.
        window.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(new File(out, "window.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        writePages(window, out, 0);
        System.out.println("Wrote " + out.getAbsolutePath());
    }

    private static int writePages(View view, File out, int count) throws IOException {
        // A WebView without a recorded load falls through to the ViewGroup branch, since WebView
        // is itself a ViewGroup.
        if (view instanceof WebView && shadowOf((WebView) view).getLastLoadDataWithBaseURL() != null) {
            // the page's asset links pointed at the assembled assets, so that a browser finds them
            String page = shadowOf((WebView) view).getLastLoadDataWithBaseURL().data
                    .replace("file:///android_asset/", new File("target/assets").toPath().toAbsolutePath().toUri().toString());
            Files.write(new File(out, "webview-" + count + ".html").toPath(), page.getBytes(StandardCharsets.UTF_8));
            // Returns the next number so numbering carries through the recursion: the second and
            // third pages found become webview-1 and webview-2.
            return count + 1;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Children are visited in index order, each call handing back the updated count.
                count = writePages(((ViewGroup) view).getChildAt(i), out, count);
            }
        }
        return count;
    }
}
