/*
 * Shows one text box that types in the Kruti Dev 010 web font, drawn as an HTML page inside a
 * WebView. onCreateView builds the page as a single string, filling in localised labels and two
 * colours from resources. It then enables JavaScript for the page's Copy and Clear buttons and
 * loads the page against the asset folder. The destroy callbacks tear the WebView down.
 */
package com.velmetra.krutidev.chanakya.unicode.ui.tab1;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.velmetra.krutidev.chanakya.unicode.R;

public class KrutiDevTyping extends Fragment {

    /**
     * onDestroyView sets this to null after destroying the WebView, and onDestroy relies on that
     * to skip a second destroy.
     */
    public WebView myWebView;
    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public View onCreateView(@NonNull LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_act1, container, false);


        if (requireContext()!=null && requireActivity()!=null) {

            myWebView = root.findViewById(R.id.webView1);

            String kruti_dev = getString(R.string.kruti_dev);
            String clear = getString(R.string.clear);
            String copy = getString(R.string.copy);

            // Masking with 0xffffff drops the alpha byte so the value fits a six-digit CSS colour:
            // 0xFFFFEECC becomes 0xFFEECC, which is formatted below as "#ffeecc".
            int colorNum = ContextCompat.getColor(requireContext(), R.color.text_area_background_color) & 0xffffff;
            int shadowColorNum = ContextCompat.getColor(requireContext(), R.color.text_area_shadow_color) & 0xffffff;

            // %06x pads with zeros, so 0x0000F0 becomes "#0000f0" and not the too-short "#f0".
            String color = String.format("#%06x", colorNum);
            String shadowColor = String.format("#%06x", shadowColorNum);

            // The @font-face sources and back.jpg are read from the app's assets, and the textarea
            // also names the font inline. The three labels are inserted without escaping, so they
            // have to be plain text. myCopya selects the textarea and runs the Copy command, and
            // cleara empties it; the buttons' onclick handlers call them.
            String html = "<html>\n" +
                    "\n" +
                    "<head>\n" +
                    "\n" +
                    "    <style>\n" +
                    "@font-face {\n" +
                    "    font-family: 'kruti_dev_010';\n" +
                    "    src: url('file:///android_asset/font/kruti_dev_010-webfont.woff2') format('woff2'),\n" +
                    "         url('file:///android_asset/font/kruti_dev_010-webfont.woff') format('woff'),\n" +
                    "         url('file:///android_asset/font/kruti_dev_010-webfont.ttf') format('truetype'),\n" +
                    "         url('file:///android_asset/font/kruti_dev_010-webfont.svg#kruti_dev_010regular') format('svg');\n" +
                    "    font-weight: normal;\n" +
                    "    font-style: normal;\n" +
                    "}\n" +
                    "\n" +
                    "p {\n" +
                    "  font-family: 'kruti_dev_010' ;\n" +
                    "}\n" +
                    "        body {\n" +
                    "            background-image: url(file:///android_asset/back.jpg);\n" +
                    "        }\n" +
                    "        \n" +
                    "        textarea {\n" +
                    "            box-shadow: 2px 3px 1px 1px " + shadowColor + ";\n" +
                    "        }\n" +
                    "        \n" +
                    "        #form1 {\n" +
                    "            padding-left: 1vw;\n" +
                    "            padding-right: 1vw;\n" +
                    "        }\n" +
                    "    </style>\n" +
                    "    <meta charset=\"utf-8\">\n" +
                    "    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1, shrink-to-fit=no\">\n" +
                    "\n" +
                    "    <link rel=\"stylesheet\" href=\"file:///android_asset/css/bootstrap.min.css\">\n" +
                    "    <link rel=\"stylesheet\" href=\"css/bootstrap.min.css\">\n" +
                    "    <title>Krutidev to Unicode Converter Tool</title>\n" +
                    "\n" +
                    "    <script>\n" +
                    "\n" +
                    "\n" +
                    "        function myCopya() {\n" +
                    "            var copyText = document.getElementById(\"legacy_text\");\n" +
                    "            copyText.select();\n" +
                    "            document.execCommand(\"Copy\");\n" +
                    "        }\n" +
                    "\n" +
                    "\n" +
                    "        function cleara() {\n" +
                    "            var textarea2 = document.getElementById(\"legacy_text\");\n" +
                    "            textarea2.value = \"\";\n" +
                    "        }\n" +
                    "    </script>\n" +
                    "\n" +
                    "\n" +
                    "</head>\n" +
                    "\n" +
                    "<body>\n" +
                    "\n" +
                    "\n" +
                    "    <body bgcolor=\"#48dbfb\">\n" +
                    "        <form name=\"form1\" id=\"form1\">\n" +
                    "            <br>\n" +
                    "            <div class=\"form-group\"> <label class=\"float-left\">" + kruti_dev + "</label> <button type=\"button\" id=\"button1\" class=\"btn btn-outline-danger float-right\" onClick=\"cleara();\">" + clear + "</button> <button type=\"button\" class=\"btn btn-outline-success float-right\" onclick=\"myCopya();\">" + copy + "</button>\n" +
                    "                <p><textarea placeholder=\"कृतिदेव यहाँ लिखें !!\" style=\"" + "background-color:" + color + "; color:black; font-family:'kruti_dev_010'; font-size:20px;" + "\" class=\"pre-scrollable form-control\" name=\"TextToConvert\" id=\"legacy_text\" cols=\"40\"\n" +
                    "                    rows=\"35\"></textarea></p>\n" +
                    "            </div>\n" +
                    "\n" +
                    "            </div>\n" +
                    "            <br>\n" +
                    "            <br>\n" +
                    "            <br>\n" +
                    "            <br>\n" +
                    "            <br>\n" +
                    "            <br>\n" +
                    "            <br>\n" +
                    "        </form>\n" +
                    "        </main>\n" +
                    "    </body>\n" +
                    "\n" +
                    "</html>";



            // JavaScript must be on or the Copy and Clear buttons do nothing. Images are allowed
            // so the background image loads.
            WebSettings webSettings = myWebView.getSettings();
            webSettings.setLoadsImagesAutomatically(true);
            webSettings.setJavaScriptEnabled(true);

            // With the asset folder as base URL, the relative stylesheet link points to the same
            // file as the absolute one. Posting moves the load to a later turn of the UI thread's
            // message queue instead of doing it during inflation.
            myWebView.post(() -> myWebView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null));
        }

        return root;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // onDestroyView usually runs first and nulls the field, so this branch acts only if the
        // view was not torn down that way.
        if (myWebView!=null) {
            myWebView.removeAllViews();
            myWebView.destroy();
        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (myWebView!=null) {
            // removeAllViews runs before destroy to detach any child views. Nulling the field
            // keeps onDestroy and later code from touching the destroyed WebView.
            myWebView.removeAllViews();
            myWebView.destroy();
            myWebView = null;
        }

    }
}
