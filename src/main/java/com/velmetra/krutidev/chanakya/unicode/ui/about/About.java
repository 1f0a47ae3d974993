/*
 * Shows a static how-to-use page in a WebView inside a fragment, and sends the user back to the
 * home fragment when Back is pressed. onCreate registers the back handler. onCreateView inflates
 * the layout, configures the WebView and queues loading of an inline HTML page. onDestroyView and
 * onDestroy tear the WebView down. The myWebView field links view creation to teardown:
 * onDestroyView sets it to null, so a later onDestroy finds null and skips the cleanup.
 */
package com.velmetra.krutidev.chanakya.unicode.ui.about;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.velmetra.krutidev.chanakya.unicode.R;
import com.velmetra.krutidev.chanakya.unicode.ui.home.HomeFragment;

public class About extends Fragment {

    /**
     * Assigned in onCreateView and reset to null in onDestroyView, so it holds a WebView only
     * while the fragment has a view.
     */
    public WebView myWebView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Back press returns to the home screen
        final OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Both checks are on require* calls, which throw rather than return null, so in
                // practice the body runs whenever the fragment is attached.
                if (requireContext() != null && requireActivity() != null) {
                    HomeFragment home = new HomeFragment();
                    FragmentManager manager = requireActivity().getSupportFragmentManager();
                    FragmentTransaction ft = manager.beginTransaction();
                    // Puts a new HomeFragment, tagged "findThisFragment", in place of whatever
                    // fragment occupies the R.id.about container; addToBackStack(null) records the
                    // transaction so a back-stack pop can reverse it.
                    ft.replace(R.id.about, home, "findThisFragment");
                    ft.addToBackStack(null);
                    ft.commit();
                }
            }
        };
        // Passing this as the LifecycleOwner means the dispatcher calls the callback only while
        // the fragment is at least started, and drops it when the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_about, container, false);

        if (requireContext() != null && requireActivity() != null) {

            myWebView = view.findViewById(R.id.webView1);
            // Scripts and images are switched on before any content is loaded; the SuppressLint
            // annotation on this method silences the lint warning that setJavaScriptEnabled
            // raises.
            final WebSettings webSettings = myWebView.getSettings();
            webSettings.setLoadsImagesAutomatically(true);
            webSettings.setJavaScriptEnabled(true);
            // The page is built in code rather than read from a file: headings and step lists for
            // each conversion direction, plus a body background that points at back.jpg under the
            // app's asset folder.
            final String custom_html = "<html>\n" +
                    "<head>\n" +
                    "\t<title>How T Use</title>\n" +
                    "</head>\n" +
                    "<body style=\"background-image:url(file:///android_asset/back.jpg)\">\n" +
                    "\n" +
                    "<div dir=\"ltr\" style=\"text-align: left;\" trbidi=\"on\">\n" +
                    "<h2 style=\"text-align: center;\">\n" +
                    "How to Use</h2>\n" +
                    "<br />\n" +
                    "<h3 style=\"text-align: left;\">\n" +
                    "Kruti Dev to Unicode</h3>\n" +
                    "Type or paste in KrutiDev text editor.<br />\n" +
                    "Get output in Unicode text editor.<br />\n" +
                    "Click Copy to Clipboard Button and Copy text and enjoy it<br />\n" +
                    "<br />\n" +
                    "<h3 style=\"text-align: left;\">\n" +
                    "Unicode to Kruti Dev</h3>\n" +
                    "Type or paste in Unicode text editor.<br />\n" +
                    "Get output in Kruti Dev text editor.<br />\n" +
                    "Click Copy to Clipboard Button and Copy text and enjoy it.<br />\n" +
                    "<br />\n" +
                    "<h4 style=\"text-align: left;\">\n" +
                    "New Features</h4>\n" +
                    "<br />\n" +
                    "<ul style=\"text-align: left;\">\n" +
                    "<li>Automatic Kruti Dev to Unicode Converter</li>\n" +
                    "<li>Automatic Unicode to Kruti Dev Converter</li>\n" +
                    "<li>More User-Friendly</li>\n" +
                    "</ul>\n" +
                    "<br />\n" +
                    "<br />\n" +
                    "<h3 style=\"text-align: left;\">\n" +
                    "Chanakya to Unicode</h3>\n" +
                    "Type or paste in Chanakya text editor.<br />\n" +
                    "Get output in Unicode text editor.<br />\n" +
                    "Click Copy to Clipboard Button and Copy text and enjoy it.<br />\n" +
                    "<br />\n" +
                    "<h3 style=\"text-align: left;\">\n" +
                    "Unicode to Chanakya</h3>\n" +
                    "Type or paste in Unicode text editor.<br />\n" +
                    "Get output in Chanakya text editor.<br />\n" +
                    "Click Copy to Clipboard Button and Copy text and enjoy it.<br />\n" +
                    "<br />\n" +
                    "<h4 style=\"text-align: left;\">\n" +
                    "New Features</h4>\n" +
                    "<br />\n" +
                    "<ul style=\"text-align: left;\">\n" +
                    "<li>Automatic Chanakya to Unicode Converter</li>\n" +
                    "<li>Automatic Unicode to Chanakya Converter</li>\n" +
                    "<li>More User-Friendly</li>\n" +
                    "</ul>\n" +
                    "</div>\n" +
                    "\n" +
                    "         <br>\n" +
                    "         <br>\n" +
                    "         <br>\n" +
                    "         <br>\n" +
                    "</body>\n" +
                    "</html>";

            myWebView.post(() -> myWebView.loadDataWithBaseURL("file:///android_asset/", custom_html, "text/html", "UTF-8", null));
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Child views are removed before destroy(); the field is left set here, so only a non-null
        // value from a view that was never torn down reaches this branch.
        if(myWebView != null){
            myWebView.removeAllViews();
            myWebView.destroy();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(myWebView != null){
            myWebView.removeAllViews();
            myWebView.destroy();
            // Clearing the reference makes the check in onDestroy fail, so a WebView is never
            // destroyed twice by this class.
            myWebView = null;
        }
    }
}
