/*
 * Keeps the fragment and the markup until the posted run, then looks up webView1 in the fragment's
 * view as it stands at that moment.
 */
package w0;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.velmetra.krutidev.chanakya.unicode.R;

/**
 * Posted to a tab page's WebView: loads the page's HTML as text/html in UTF-8 at base URL
 * file:///android_asset/, so that the page's asset links resolve. Every tab page posts this one
 * loader; the page number its caller gives does not change the load.
 */
public final class ChanakyaPageLoader implements Runnable {

    public final Fragment fragment;
    public final String html;

    public ChanakyaPageLoader(Fragment fragment, String html, int page) {
        this.fragment = fragment;
        this.html = html;
    }

    @Override
    public void run() {
        // requireView throws IllegalStateException if the fragment's view is already gone when the
        // post runs.
        WebView webView = fragment.requireView().findViewById(R.id.webView1);
        webView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
    }
}
