/*
 * Builds a Chanakya-font typing page as one HTML string and shows it in a WebView inside a
 * fragment. onCreateView inflates the layout, reads localized labels and two theme colors, and
 * splices them into the markup. It then enables JavaScript and posts a ChanakyaPageLoader, built
 * from this fragment, the page and the number 2, to the WebView. The myWebView field is the only
 * state shared between creation and teardown: onDestroyView destroys and clears it, so onDestroy
 * acts only on a WebView still held at that point.
 */
package com.velmetra.krutidev.chanakya.unicode.ui.tab2;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.velmetra.krutidev.chanakya.unicode.R;

import w0.ChanakyaPageLoader;

public class Chanakya_typing extends Fragment {

    public WebView myWebView;
    /**
     * The HTML is rebuilt on every view creation, so a recreated view gets a fresh WebView and
     * fresh markup. JavaScript must stay enabled because the Clear and Copy buttons and the
     * textarea's input handler are all inline script.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_act1,container,false);
        if(requireContext() == null || requireActivity() == null )
            return root;
        myWebView = root.findViewById(R.id.webView1);

        // These three resource strings go into the markup as raw text. A translation must
        // therefore avoid characters such as < or a double quote, which would change the page
        // structure instead of showing as a label.
        String chanakya = getString(R.string.chanakya);
        String clear = getString(R.string.clear);
        String copy = getString(R.string.copy);

        // getColor returns ARGB. Masking with 0xFFFFFF drops the alpha byte, and %06x zero-pads to
        // six lowercase hex digits, so 0xFF00A0FF becomes "#00a0ff". Any alpha in the resource is
        // lost in the CSS.
        String color =  String.format("#%06x", ContextCompat.getColor(requireContext(),R.color.text_area_background_color) & 0xFFFFFF);
        // The page below declares the chanakya @font-face from app assets, listing woff2, woff,
        // ttf and svg so the WebView takes the first format it supports. CopyLegacy selects the
        // textarea text and copies it with execCommand, and ClearLegacy empties the textarea's
        // value.
        String shadowColor =  String.format("#%06x", ContextCompat.getColor(requireContext(),R.color.text_area_shadow_color) & 0xFFFFFF);

		 // language=HTML
         String html = "<html>\n" +
                 "\n" +
                 "<head>\n" +
                 "\n" +
                 "    <style>\n" +
                 "@font-face {\n" +
                 "    font-family: 'chanakya';\n" +
                 "    src: url('file:///android_asset/font/chanakya-webfont.woff2') format('woff2'),\n" +
                 "         url('file:///android_asset/font/chanakya-webfont.woff') format('woff'),\n" +
                 "         url('file:///android_asset/font/chanakya-webfont.ttf') format('truetype'),\n" +
                 "         url('file:///android_asset/font/chanakya-webfont.svg#chanakyaregular') format('svg');\n" +
                 "    font-weight: normal;\n" +
                 "    font-style: normal;\n" +
                 "\n" +
                 "}\n" +
                 "p {\n" +
                 "  font-family: 'chanakya' ;\n" +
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
                 "\n" +
                 "    <meta charset=\"utf-8\">\n" +
                 "    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1, shrink-to-fit=no\">\n" +
                 "\n" +
                 "    <link rel=\"stylesheet\" href=\"file:///android_asset/css/bootstrap.min.css\">\n" +
                 "    <link rel=\"stylesheet\" href=\"css/bootstrap.min.css\">\n" +
                 "    <title>Chanakya-to-Unicode-to-Chanakya Converter </title>\n" +
                 "\n" +
                 "    <script type=\"text/javascript\">\n" +
                 "\n" +
                 "        function CopyLegacy() {\n" +
                 "            var copyText = document.getElementById(\"legacy_textBox\");\n" +
                 "            copyText.select();\n" +
                 "            document.execCommand(\"Copy\");\n" +
                 "        }\n" +
                 "\n" +
                 "        function ClearLegacy() {\n" +
                 "            var textarea2 = document.getElementById(\"legacy_textBox\");\n" +
                 "            textarea2.value = \"\";\n" +
                 "        }\n" +
                 "    </script>\n" +
                 "\n" +
                 "</head>\n" +
                 "\n" +
                 "<body>\n" +
                 "    <form name=\"Form1\" id=\"Form1\">\n" +
                 "        <br>\n" +
                 "        <div class=\"form-group\"> <label class=\"float-left\">" + chanakya + "</label> <button type=\"button\" id=\"button1\" class=\"btn btn-outline-danger float-right\" onClick=\"ClearLegacy();\">" + clear + "</button> <button type=\"button\" class=\"btn btn-outline-success float-right\" onclick=\"CopyLegacy();\">" + copy + "</button>\n" +
                 "\n" +
                 "            <p><textarea class=\"pre-scrollable form-control\" onInput=\"chanakya_to_unicode();\" style=\"background-color:"+ color +"; color:black; font-family:'chanakya'; font-size:20px;\" placeholder=\" चाणक्य यहाँ लिखें !!\" name=\"TextToConvert\" id=\"legacy_textBox\" cols=\"40\"\n" +
                 "                rows=\"35\"></textarea></p>\n" +
                 "        </div>\n" +
                 "\n" +
                 "\n" +
                 "        <br>\n" +
                 "        <br>\n" +
                 "        <br>\n" +
                 "        <br>\n" +
                 "        <br>\n" +
                 "        <br>\n" +
                 "        <br>\n" +
                 "\n" +
                 "    </form>\n" +
                 "    </span>\n" +
                 "    </b>\n" +
                 "</body>\n" +
                 "\n" +
                 "</html>";

        WebSettings webSettings = myWebView.getSettings();
        // Needed for the back.jpg body background, which the page loads from assets.
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        // View.post runs the loader on the UI thread, and only once the WebView is attached to a
        // window, so the page is not loaded while onCreateView is still building the hierarchy.
        myWebView.post(new ChanakyaPageLoader(this,html,2));

        return root;
    }
    /**
     * In the fragment lifecycle this runs after onDestroyView, which has normally already nulled
     * the field. The branch only acts if the view teardown left a WebView in place.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (myWebView != null) {
            myWebView.removeAllViews();
            myWebView.destroy();
        }
    }
    /**
     * Child views are removed before destroy() releases the WebView. Nulling the field stops the
     * later onDestroy from destroying the same instance twice and lets the next onCreateView
     * assign a new one.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (myWebView != null) {
            myWebView.removeAllViews();
            myWebView.destroy();
            myWebView = null;
        }
    }
}
