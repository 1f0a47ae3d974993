/*
 * Shows a script-to-script converter page in a WebView, with an input textarea, a drop-down of
 * Indian script names and an output textarea. onCreateView reads six localized strings, two of
 * them placeholders, plus two theme colors, and builds one HTML string. It then enables JavaScript
 * and posts a ChanakyaPageLoader built from this fragment, the page and the number 3, unlike the 2
 * the other tabs pass. The page pulls js/script4.js from assets ahead of its inline copy and clear
 * helpers. The myWebView field links creation to teardown: onDestroyView destroys and nulls it,
 * and onDestroy handles any instance still set.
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

public class Lipi_Convertor extends Fragment {

    /**
     * Set from the layout in onCreateView and nulled in onDestroyView; all teardown code guards on
     * null.
     */
    public WebView myWebView;

    /**
     * A recreated view gets freshly built markup, so any typed text lives only as long as this
     * WebView. JavaScript is required because typing fires Convert_to_Devanagari() through onInput
     * and each button calls an inline function.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_act1, container, false);
        if (requireContext() == null || requireActivity() == null)
            return root;
        myWebView = root.findViewById(R.id.webView1);

        String output = getString(R.string.output);
        String inputText = getString(R.string.input_text);
        String clear = getString(R.string.clear);
        String copy = getString(R.string.copy);
        // Both placeholders are inserted inside single-quoted attributes. A placeholder containing
        // an apostrophe would therefore end the attribute early, so these strings must avoid it,
        // as well as other markup characters.
        String placeholder1_lipi_converter = getString(R.string.placeholder1_lipi_converter);
        String placeholder2_lipi_converter = getString(R.string.placeholder2_lipi_converter);

        // Masking with 0xFFFFFF keeps the RGB bytes and %06x pads them to six digits. For example,
        // 0xFF00000F yields "#00000f", so leading zeros are kept and the alpha is discarded. The
        // result is used as the background of both textareas.
        String color =  String.format("#%06x", ContextCompat.getColor(requireContext(),R.color.text_area_background_color) & 0xFFFFFF);
        // Applied through the textarea selector, so both panes share this shadow.
        String shadowColor =  String.format("#%06x", ContextCompat.getColor(requireContext(),R.color.text_area_shadow_color) & 0xFFFFFF);

        // language=HTML
        String html = "<html>\n" +
                "<meta charset=\"utf-8\">\n" +
                "    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1, shrink-to-fit=no\">\n" +
                "    \n" +
                "    <link rel=\"stylesheet\" href=\"file:///android_asset/css/bootstrap.min.css\">\n" +
                "    <link rel=\"stylesheet\" href=\"css/bootstrap.min.css\">\n" +
                "\n" +
                "<head>\n" +
                "<style> \n" +
                "body {\n" +
                "  background-image:url(file:///android_asset/back.jpg);\n" +
                "}\n" +
                "textarea{\n" +
                "  box-shadow:2px 3px 1px 1px "+shadowColor+";\n" +
                "}\n" +
                "#form1 {\n" +
                "\tpadding-left: 1vw;\n" +
                "\tpadding-right: 1vw;\n" +
                "}" +
                "</style>\n" +
                "<title> Indian Scripts Converter भारतीय लिपि परिवर्तक</title>\n" +
                "<script type=\"text/javascript\" src=\"file:///android_asset/js/script4.js\"></script><script>\n" +
                "\n" +
                "function myCopya() {\n" +
                "  var copyText = document.getElementById(\"Indian_script_text\");\n" +
                "  copyText.select();\n" +
                "  document.execCommand(\"Copy\");\n" +
                "}\n" +
                "\n" +
                "function myCopyb() {\n" +
                "  var copyText = document.getElementById(\"Devanagari_text\");\n" +
                "  copyText.select();\n" +
                "  document.execCommand(\"Copy\");\n" +
                "}\n" +
                "\n" +
                "function cleara() {\n" +
                "    var textarea2 = document.getElementById(\"Indian_script_text\");\n" +
                "                   textarea2.value = \"\" ;\n" +
                "}\n" +
                "function clearb() {\n" +
                "    var textarea2 = document.getElementById(\"Devanagari_text\");\n" +
                "                   textarea2.value = \"\" ;\n" +
                "}\n" +
                "\n" +
                "</script>\n" +
                "</head>\n" +
                "<body>\n" +
                "\n" +
                "<CENTER>\n" +
                "        <form name=\"form1\" id=\"form1\">\n" +
                "<br />\n" +
                "\n" +
                "<div class=\"form-group\"> <label  class=\"text-info float-left\" >"+inputText+"</label> <button type=\"button\" id=\"button1\" class=\"btn btn-outline-danger float-right\" onClick=\"cleara()\">"+clear+"</button> <button type=\"button\" class=\"btn btn-outline-success float-right\" onclick=\"myCopya()\">"+copy+"</button>\n" +
                "<textarea onInput=\"Convert_to_Devanagari();\" name=\"TextToConvert\" style=\"background-color:"+ color +"; color:black;\" id=\"Indian_script_text\" placeholder='"+placeholder1_lipi_converter+"' class=\"pre-scrollable form-control\" cols=\"92\" rows=\"8\"></textarea> \n" +
                "</div>\n" +
                "<div align=\"middle\">\n" +
                "\n" +
                "<select id=\"selected_output_script\" class=\"text-primary form-control float-left\">\n" +
                "<option>देवनागरी Devanagari</option>\n" +
                "<option>বাংলা Bengali</option>\n" +
                "<option>\u0b13\u0b21\u0b3c\u0b3f\u0b06 Odiya</option>\n" +
                "<option>ਗੁਰਮੁਖੀ Gurumukhi</option>\n" +
                "<option>ગુજરાતી Gujarati</option>\n" +
                "<option>ಕನ್ನಡ Kannada</option>\n" +
                "<option>తెలుగు Telugu</option>\n" +
                "<option>മലയാളം Malayalama</option>\n" +
                "<option>தமிழ் Tamil</option>\n" +
                "<option>සිංහල Sinhala</option>\n" +
                "<option>\u0f63\u0fb7\u0f0b\u0f66\u0f60\u0f72\u0f0b\u0f66\u0f90\u0f51\u0f0b Tebetan</option>\n" +
                "\n" +
                "</select>\n" +
                "<br>\n" +
                "<!-- <input  type=\"button\" class=\"btn btn-outline-success btn-sm float-left\" name=\"converter\" id=\"converter\" value=\" Choose Language and Click to Convert => \" onClick=\"Convert_to_Devanagari();\" > -->\n" +
                "</div>  \n" +
                "<div> <label  class=\"text-info float-left\" >"+output+"</label> <button type=\"button\" id=\"button1\" class=\"btn btn-outline-danger float-right\" onClick=\"clearb()\">"+clear+"</button> <button type=\"button\" class=\"btn btn-outline-success float-right\" onclick=\"myCopyb()\">"+copy+"</button>\n" +
                "<textarea name=\"ConvertedText\" style=\"background-color:"+ color +"; color:black;\" id=\"Devanagari_text\" placeholder='"+placeholder2_lipi_converter+"' class=\"pre-scrollable form-control\" cols=\"92\" rows=\"8\"></textarea></div>\n" +
                "\n" +
                "<br />\n" +
                "<br />\n" +
                "<br />\n" +
                "<br />\n" +
                "<br />\n" +
                "<br />\n" +
                "</form>\n" +
                "</body>\n" +
                "</html>";

        WebSettings webSettings = myWebView.getSettings();
        // Covers the back.jpg body background the page takes from the app's assets.
        webSettings.setLoadsImagesAutomatically(true);
        // The select options have no value attribute, so a script reading the select's value gets
        // the full option text, native name and English name together. Any edit to an option label
        // is therefore visible to the conversion code. The helpers myCopya and cleara act on
        // Indian_script_text, and myCopyb and clearb act on Devanagari_text, all found by id.
        webSettings.setJavaScriptEnabled(true);
        // post() queues the loader until the WebView is attached and then runs it on the UI
        // thread, after onCreateView has returned the root.
        myWebView.post(new ChanakyaPageLoader(this,html,3));
        return root;
    }
    /**
     * Normally onDestroyView has already destroyed and cleared the field, so this only runs for a
     * WebView still referenced when the fragment is destroyed.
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
     * Child views are removed, then destroy() releases the WebView. Setting the field to null
     * prevents a second destroy in onDestroy and lets a later onCreateView install a new instance.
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
