/*
 * Shows a two-pane converter page in a WebView: the user types into an input textarea, picks a
 * legacy font name from a drop-down, and the result lands in an output textarea. onCreateView
 * gathers four localized labels and two theme colors, splices them into one HTML string, enables
 * JavaScript, and posts a ChanakyaPageLoader built from this fragment, the page and the number 2.
 * The page loads js/script3.js from the app's assets before its own inline helpers. The myWebView
 * field is the state the view lifecycle shares: onDestroyView destroys and clears it, and
 * onDestroy handles any instance left over.
 */
package com.velmetra.krutidev.chanakya.unicode.ui.tab3;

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

public class All_Hindi_Unicode extends Fragment {

    /**
     * Assigned in onCreateView from the inflated layout and cleared in onDestroyView. Both
     * teardown methods check it for null first.
     */
    public WebView myWebView;

    /**
     * Each call rebuilds the whole page, so the WebView starts with empty textareas after the view
     * is recreated. JavaScript must be on because conversion is triggered by the input textarea's
     * onInput handler and every button calls an inline function.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_act1, container, false);
        if (requireContext() == null || requireActivity() == null)
            return root;
        myWebView = root.findViewById(R.id.webView1);

        // Each label is written into the markup once; clear and copy each appear twice, once per
        // pane. All four are inserted as raw HTML text, so translations must not carry markup
        // characters.
        String output = getString(R.string.output);
        String inputText = getString(R.string.input_text);
        String clear = getString(R.string.clear);
        String copy = getString(R.string.copy);

        // The ARGB color is masked to its low 24 bits and zero-padded to six hex digits. For
        // example, 0xFF0000FF gives "#0000ff", dropping the alpha. The result becomes the
        // background of both textareas.
        String color =  String.format("#%06x", ContextCompat.getColor(requireContext(),R.color.text_area_background_color) & 0xFFFFFF);
        // The CSS textarea selector applies this shadow to both the input and the output areas.
        String shadowColor =  String.format("#%06x", ContextCompat.getColor(requireContext(),R.color.text_area_shadow_color) & 0xFFFFFF);

        // language=HTML
        String html = "<html>\n" +
                "<head>\n" +
                "\n" +
                "<style> \n" +
                "body {\n" +
                "  background-image:url(file:///android_asset/back.jpg);\n" +
                "}\n" +
                "textarea{\n" +
                "  box-shadow:2px 3px 1px 1px " + shadowColor + ";\n" +
                "}\n" +
                "\n" +
                "@font-face {\n" +
                "    font-family: 'open_sans';\n" +
                "    src: url('file:///android_asset/font/opensans-regular-webfont.woff2') format('woff2'),\n" +
                "         url('file:///android_asset/font/opensans-regular-webfont.woff') format('woff'),\n" +
                "         url('file:///android_asset/font/opensans-regular-webfont.ttf') format('truetype'),\n" +
                "         url('file:///android_asset/font/opensans-regular-webfont.svg#open_sansregular') format('svg');\n" +
                "    font-weight: normal;\n" +
                "    font-style: normal;\n" +
                "}\n" +
                "p {\n" +
                "  font-family: 'open_sans' ;\n" +
                "}\n" +
                "\n" +
                "#form1 {\n" +
                "\tpadding-left: 1vw;\n" +
                "\tpadding-right: 1vw;\n" +
                "}\n" +
                "</style>\n" +
                "    <meta charset=\"utf-8\">\n" +
                "    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1, shrink-to-fit=no\">\n" +
                "    \n" +
                "    <link rel=\"stylesheet\" href=\"file:///android_asset/css/bootstrap.min.css\">\n" +
                "    <link rel=\"stylesheet\" href=\"css/bootstrap.min.css\">\n" +
                "    <title>Krutidev to Unicode Converter Tool</title>\n" +
                "\n" +
                "<script type=\"text/javascript\" src=\"file:///android_asset/js/script3.js\"></script><script>\n" +
                "\n" +
                "function Copy_Script_text1() {\n" +
                "            var copyText = document.getElementById(\"Indian_script_text\");\n" +
                "            copyText.select();\n" +
                "            document.execCommand(\"Copy\");\n" +
                "        }\n" +
                "\n" +
                "        function Copy_Devnagri_text1() {\n" +
                "            var copyText = document.getElementById(\"Devanagari_text\");\n" +
                "            copyText.select();\n" +
                "            document.execCommand(\"Copy\");\n" +
                "        }\n" +
                "\n" +
                "        function Clear_Indian_Script1() {\n" +
                "            var textarea2 = document.getElementById(\"Indian_script_text\");\n" +
                "            textarea2.value = \"\";\n" +
                "        }\n" +
                "\n" +
                "        function Clear_Devnanagari_Text1() {\n" +
                "            var textarea2 = document.getElementById(\"Devanagari_text\");\n" +
                "            textarea2.value = \"\";\n" +
                "        }\n" +
                "</script>\n" +
                "  </head>\n" +
                "  <body>\n" +
                "\n" +
                "      <form name=\"form1\" id=\"form1\">\n" +
                "                    <br>\n" +
                "\n" +
                "                    <label class=\"text-info float-left\">" + inputText + "</label>\n" +
                "                    <button type=\"button\" id=\"button1\" class=\"btn btn-outline-danger float-right\" onClick=\"Clear_Indian_Script1();\">" + clear + "</button> <button type=\"button\" class=\"btn btn-outline-success  float-right\" onclick=\"Copy_Script_text1();\">" + copy + "</button>\n" +
                "                    <p><textarea name=\"TextToConvert\" id=\"Indian_script_text\" cols=\"90\" rows=\"7\" style=\"background-color:" + color + "; color:black; font-family:'open_sans'; font-size:18px;\" class=\"pre-scrollable form-control\" onInput=\"Allt_Text_to_Convert_to_Devanagari();\"></textarea></p>\n" +
                "\n" +
                "                    <!-- <input type=\"button\" name=\"converter\" id=\"converter\" value=\"Click to convert \" onClick=\"Allt_Text_to_Convert_to_Devanagari();\"> -->\n" +
                "\n" +
                "                    <br>\n" +
                "\n" +
                "                    <div align=\"middle\">\n" +
                "                        <select id=\"selected_output_script\" class=\"text-primary form-control float-left\">\n" +
                "\n" +
                "<option>Krutidev10</option>\n" +
                "<option>ShreeDev0714</option>\n" +
                "<option>Baraha</option>\n" +
                "<option>Amar or Kundali</option>\n" +
                "<option>Akruti_Dev_Chakra</option>\n" +
                "<option>AkrutiDev_Web_RBI</option>\n" +
                "<option>AkrutiDev_BYogini</option>\n" +
                "<option>Akruti_Ofiice_Priya</option>\n" +
                "<option>Shusha</option>\n" +
                "<option>Sanskrit99</option>\n" +
                "<option>DV-TT-Vedic Normal</option>\n" +
                "<option>DVBW-TTYogeshEn</option>\n" +
                "<option>DV-Divyae</option>\n" +
                "<option>DV-TTSurekhEN</option>\n" +
                "<option>DVW-TTSurekh Normal</option>\n" +
                "<option>ShreeLipi715</option>\n" +
                "<option>ShreeLipi DevaRatna Universal</option>\n" +
                "<option>SHREE-SAN-0962</option>\n" +
                "<option>SHREE708</option>\n" +
                "<option>Shree714</option>\n" +
                "<option>Shivaji Font</option>\n" +
                "<option>Vedic97 (MaharShi Univ)</option>\n" +
                "<option>4CGandhi</option>\n" +
                "<option>APS-C-DV-Prakash</option>\n" +
                "<option>APS-DV-PRAKASH</option>\n" +
                "<option>Chandni</option>\n" +
                "<option>AkrutiDevChanakya07</option>\n" +
                "<option>XDVNG</option>\n" +
                "\n" +
                "</select>\n" +
                "\n" +
                "                    </div>\n" +
                "\n" +
                "                    <br><br>\n" +
                "                    <div class=\"form-group\">\n" +
                "                        <label class=\"text-info float-left\"> " + output + "</label>\n" +
                "                        <button type=\"button\" id=\"button1\" class=\"btn btn-outline-danger float-right\" onClick=\"Clear_Devnanagari_Text1();\">" + clear + "</button> <button type=\"button\" class=\"btn btn-outline-success float-right\" onclick=\"Copy_Devnagri_text1();\">" + copy + "</button>\n" +
                "                        <textarea name=\"ConvertedText\" id=\"Devanagari_text\" cols=\"90\" rows=\"7\" style=\"background-color:" + color + "; color:black; font-size:18px;\" class=\"pre-scrollable form-control\"></textarea>\n" +
                "                    </div>\n" +
                "\n" +
                "                </form>             <br>\n" +
                "             <br>\n" +
                "             <br>\n" +
                "             <br>\n" +
                "\t</body>\n" +
                "\t</html>\n";

        WebSettings webSettings = myWebView.getSettings();
        webSettings.setLoadsImagesAutomatically(true);
        // Within the page, Allt_Text_to_Convert_to_Devanagari() runs on every edit of the
        // Indian_script_text textarea; the output textarea has no input handler, so editing it
        // changes nothing else. The select options carry no value attribute, so by HTML rules the
        // select's value is the option text itself. Renaming a label therefore changes the value
        // any script reads. The four inline helpers locate the textareas by id, so the ids
        // Indian_script_text and Devanagari_text must stay in step with them.
        webSettings.setJavaScriptEnabled(true);
        // Posting defers the load until the WebView is attached and runs it on the UI thread
        // rather than during view creation.
        myWebView.post(new ChanakyaPageLoader(this, html, 2));
        return root;
    }
    /**
     * onDestroyView runs earlier and usually nulls the field, so this branch only fires if a
     * WebView is still referenced when the fragment itself is destroyed.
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
     * Removing child views first and then calling destroy() releases the WebView along with the
     * fragment's view. The null assignment stops onDestroy from destroying it again and frees the
     * field for the next onCreateView.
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
