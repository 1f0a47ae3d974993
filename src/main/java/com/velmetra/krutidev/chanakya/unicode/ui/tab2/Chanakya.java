/*
 * Shows a WebView holding an HTML page built in memory, in which two text areas convert Devanagari
 * text between a legacy 8-bit glyph encoding and Unicode as the user types. onCreateView inflates
 * the layout, reads six localized strings and two theme colours, splices them into the page
 * markup, enables JavaScript and queues a load that uses the asset folder as base URL. All
 * conversion runs in the page's own scripts, and the Java side does not read the converted text.
 * One field holds the WebView: onDestroyView destroys it and clears the field, and onDestroy
 * destroys any instance the field still holds.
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

/**
 * A plain Fragment whose only state is the WebView field. The host can tear down and rebuild this
 * fragment's view more than once while the instance stays alive, so the field is reassigned on
 * every onCreateView. The two destroy callbacks are arranged so the same WebView is not destroyed
 * by both. The page is regenerated from scratch each time and no instance state is saved, so a
 * rebuilt view starts with both text areas empty.
 */
public class Chanakya extends Fragment {
    /**
     * Null until onCreateView runs and again once onDestroyView has destroyed it; reassigned each
     * time the view is recreated. The destroy callbacks test it for null before using it.
     */
    public WebView myWebView;

    /**
     * Builds the view in a fixed order: inflate the layout, then inside the attachment check take
     * the WebView, collect localized strings and colours, concatenate the page, configure settings
     * and queue the load. htmlText must be complete before the lambda captures it, and the
     * settings must be applied before that queued load runs. SuppressLint only silences the lint
     * warning that setJavaScriptEnabled raises; the page does nothing useful without scripts.
     * rootView is returned in every case.
     */
    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself, and it would refuse a view that already has a parent. container is still passed
        // so the root's layout parameters are resolved against it; it may be null when the
        // fragment has no parent view.
        View rootView = inflater.inflate(
                R.layout.fragment_act1, container, false);

        // requireContext() and requireActivity() throw IllegalStateException when the fragment has
        // no host, rather than returning null. Inside this block, getString and
        // ContextCompat.getColor can therefore rely on an attached context.
        if (requireContext() != null && requireActivity() != null) {
            // Assigning the field here lets both destroy callbacks reach the current instance. The
            // layout fragment_act1 must contain a WebView with id webView1: a missing view leaves
            // the field null and getSettings below throws NullPointerException, and a view of
            // another type throws ClassCastException on this assignment.
            myWebView = rootView.findViewById(R.id.webView1);

            // Label above the legacy_text area. Each input event there runs
            // convert_to_unicode_two, which rewrites the whole unicode_text area, so anything
            // typed in the lower area is replaced on the next keystroke in the upper one. After
            // its table pass that script moves each ç behind the character that follows it, as ि.
            // It then reorders ि् plus a consonant into ् plus that consonant plus ि, does the
            // same for िं, and turns Ò and Ó into typographic single quotes.
            String chanakyaString = getString(R.string.chanakya);
            // Label above the unicode_text area, whose input events run convert_to_chanakya and
            // overwrite legacy_text. That script first moves each ि in front of its consonant as ç
            // and keeps stepping back over halant-joined consonants: स्कि (indices 0 to 3) becomes
            // स्çक, then çस्क. Next it turns each र् into ü placed after the following cluster and
            // its vowel signs. Two spaces are appended beforehand so charAt past the real end
            // reads a space, and they are trimmed afterwards. Only then do the table pass and a
            // few global regex swaps run.
            String unicodeString = getString(R.string.unicode);
            // One string serves both Clear buttons: cleara empties legacy_text and clearb empties
            // unicode_text. Neither one touches the other area or starts a conversion, because
            // setting value from script fires no input event.
            String clearString = getString(R.string.clear);
            // One string serves both Copy buttons: myCopya selects legacy_text and myCopy selects
            // unicode_text, and each then calls document.execCommand with Copy. The text must be
            // selected first because that command copies the current selection, which is whatever
            // the area holds, typed or converted.
            String copyString = getString(R.string.copy);
            // Placeholder for legacy_text, concatenated without escaping between single quotes, so
            // the string must not contain a single quote. For reph, convert_to_unicode_two walks
            // left from ü over any characters in set_of_matras, then replaces that run plus ü with
            // र् followed by the run. In कमीü (ü at index 3) the walk passes ी at 2 and stops on म
            // at 1, giving कर्मी. The walk stops at index 0, and the outer loop runs only while
            // the first ü is found past index 0.
            String placeholderString1 = getString(R.string.chanakya_placeholder1);
            // Placeholder for unicode_text, inserted the same way and under the same quoting rule.
            // For reph, convert_to_chanakya starts looking two positions after र्, because र्
            // spans two UTF-16 units; it then skips vowel signs and follows any halant to the next
            // consonant. In कर्म (र् at index 1) the candidate is म at 3. Index 4 is a padding
            // space, so there is no halant, substr(3, 1) gives म, and र्म becomes मü, leaving कमü
            // for the table pass.
            String placeholderString2 = getString(R.string.chanakya_placeholder2);

            // Colour ints are ARGB, so masking with 0xFFFFFF drops the alpha byte, and %06x writes
            // the remaining 24 bits as six zero-padded lowercase hex digits. For 0xFF00FF00 the
            // mask leaves 0x00FF00 and the result is #00ff00, where an unpadded %x would give
            // #ff00, a different colour. Any transparency in the resource is lost, so the
            // text-area background is opaque. The value goes into the inline style of both text
            // areas.
            String bg_color = String.format("#%06x", 0xFFFFFF & ContextCompat.getColor(requireContext(), R.color.text_area_background_color));
            // Formatted the same way and used as the colour of the textarea box-shadow, which is
            // offset 2px right and 3px down with 1px blur and 1px spread; any alpha in the
            // resource is dropped here too.
            String shadow_color = String.format("#%06x", 0xFFFFFF & ContextCompat.getColor(requireContext(), R.color.text_area_shadow_color));


            // The page loads its background image, web font and Bootstrap stylesheet from the
            // asset folder; the relative css href resolves against the base URL passed to
            // loadDataWithBaseURL. The script block defines the converters and the copy and clear
            // helpers, and the markup binds convert_to_unicode_two and convert_to_chanakya to the
            // onInput events of legacy_text and unicode_text. Each converter takes its mapping
            // from two parallel arrays: array_one holds the source strings and array_two the
            // replacement at the same index, so the two arrays must keep the same length and
            // order.
            String htmlText = "<html>\n" +
                    "<head>\n" +
                    "\n" +
                    "<style> \n" +
                    "body {\n" +
                    "  background-image:url(file:///android_asset/back.jpg);\n" +
                    "}\n" +
                    "textarea{\n" +
                    "  box-shadow:2px 3px 1px 1px " + shadow_color + ";\n" +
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
                    "\n" +
                    "}\n" +
                    "div {\n" +
                    "  font-family: 'open_sans' ;\n" +
                    "}\n" +
                    "\n" +
                    "#form1 {\n" +
                    "\tpadding-left: 1vw;\n" +
                    "\tpadding-right: 1vw;\n" +
                    "}\n" +
                    "</style>\n" +
                    "\n" +
                    "    <meta charset=\"utf-8\">\n" +
                    "    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1, shrink-to-fit=no\">\n" +
                    "    \n" +
                    "    <link rel=\"stylesheet\" href=\"file:///android_asset/css/bootstrap.min.css\">\n" +
                    "    <link rel=\"stylesheet\" href=\"css/bootstrap.min.css\">\n" +
                    "<title>Chanakya-to-Unicode-to-Chanakya Converter </title>\n" +
                    "\n" +
                    "<script type=\"text/javascript\">\n" +
                    "\n" +
                    "function convert_to_unicode()\n" +
                    "{\n" +
                    "\n" +
                    "var array_one = new Array(\n" +
                    "\n" +
                    "\"¤\",\"U\",\n" +
                    "\n" +
                    "\"¢ð\",\"´ð\",\"ð¸\",\n" +
                    "   \n" +
                    "\"¥æò\",\"¸\u008D\",\n" +
                    "\"¸•\", \"¸¹\", \"¸»\", \"¸Á\",\"¸Ç\", \"¸É\", \"¸È\",\"¸Ø\",\"¸Ú\",\"¸Ù\",\n" +
                    " \n" +
                    "\"A\",\"B\",\"C\",\"D\",\"E\",\"F\",\"G\",\"H\",\"I\",\"J\",\"K\",\"L\",\"M\",\n" +
                    "\"N\",\"O\",\"P\",\"Q\",\"R\",\"T\",\"V\",\"W\",\"X\",\"Y\",\n" +
                    "\n" +
                    "\"`\",\"a\",\"b\",\"d\",\"e\",\"f\",\"g\",\"h\",\"i\",\"j\",\"k\",\"l\",\"m\",\"n\",\"p\",\"q\",\"r\",\"s\",\"t\",\"u\",\n" +
                    "\n" +
                    "\"žæ\",\"ž\",\"#\",\"%\",\"@\",\n" +
                    "\"„\",\"¦\",\"¨\",\"¯\",\"µ\",\"º\",\n" +
                    "\n" +
                    "\"Cþ\",\"q\",\"Ê\",\"u\",\"g\",    \n" +
                    "\"Ÿæ\",\"Åþ\",\"Çþ\",\"Éþ\", \n" +
                    "\"^\",\"h\",\"Ð\",\"ý\",\"þ\",\n" +
                    "\n" +
                    " \n" +
                    "\"¥ô\",\"¥æð\",\"¥õ\",\"¥æñ\",\"¥æ\",\"¥\",\"§Z\",\"§ü\",\"§\",\"©\",\"ª\",\"«\",\"¬\",\"\u00AD\",\"°ð\",\"°\",\n" +
                    "\n" +
                    "\"€\",\"•\",\"\u0081\",\"¹\",\"‚\",\"»\",\"ƒæ\",\"ƒ\",\"¾\", \n" +
                    "\"“\",\"‘\",\"¿\",\"À\",\"”\",\"…\",\"’\",\"Á\",\"Ûæ\",\"Û\",\"†æ\",\"†\",\n" +
                    "\n" +
                    "\"Å\",\"Æ\",\"Ç\",\"É\",\"‡æ\",\"‡\",\n" +
                    "\"ˆ\",\"Ì\",\"‰\",\"Í\",\"Î\",\"¼\",\"Š\",\"Ï\",\"óæ\",\"ó\",\"‹æ\",\"Ù\",\"‹\",\n" +
                    "\n" +
                    "\"Œ\",\"Â\",\"\u008D\",\"È\",\"Ž\",\"Õ\",\"\u008F\",\"Ö\",\"\u0090\",\"×\",\n" +
                    "\"Ä\",\"Ø\",\"Ú\",\"Ë\",\"Ü\",\"¶\",\"Ý\",\"Ã\",\"ß\",\n" +
                    "\"àæ\",\"³æ\",\"o\",\"³\",\"à\",\"c\",\"á\",\"S\",\"â\",\"ã\",\"±\",\n" +
                    "\"ÿæ\",\"ÿ\",\"˜æ\",\"˜\",\"™æ\",\"™\",\"üð´\",\n" +
                    " \n" +
                    "\"æò\",\"æñ\",\"æ\",\"è\",\"é\",\"ê\",\"ä\",\"å\",\"ë\",\"ì\",\"í\",\"Ô\",\"ñ\",\"ô\",\"õ\",\n" +
                    "\"¢\",\"´\",\"¡\",\"Ñ\",\"¸\",\"ò\",\"ù\",\"÷\",\"ð\",\n" +
                    "\"Z\",\n" +
                    "\n" +
                    "\"0\",\"1\",\"2\",\"3\",\"4\",\"5\",\"6\",\"7\",\"8\",\"9\",\n" +
                    "\"®\",\"v\",\"w\",\"x\",\"y\",\"z\",\"{\",\"|\",\"}\",\"~\",\n" +
                    "\"्ो\",\"्ौ\",\"्ाे\", \"्ाा\",\"ाे\",\"ाे\",\"ाै\",\"्ा\",\"ंु\",\"ओे\",\"ोे\",\"ाे\",\"ईंं\" )   \n" +
                    "\n" +
                    "\n" +
                    "var array_two = new Array(\n" +
                    "\n" +
                    "\"\",\"\",\n" +
                    "\n" +
                    "\"ð¢\",\"ð´\",\"¸ð\",\n" +
                    "\n" +
                    "\"ऑ\",\"फ़्\", \n" +
                    "\"क़\",\"ख़\",\"ग़\",\"ज़\",\"ड़\",\"ढ़\",\"फ़\",\"य़\",\"ऱ\",\"ऩ\",\n" +
                    "\n" +
                    "\"्र\",\"क्च\",\"ष्ट\",\"ष्ठ\",\"श्व\",\"स्न\",\"त्र\",\"॥\",\"ढ्ढ\",\"छ्व\",\"्य\",\"रु\",\"रू\",\n" +
                    "\"हृ\",\"ह्र\",\"क्क\",\"क्त\",\"क्र\",\"ञ्ज\",\"ङ्क\",\"ङ्ख\",\"ङ्ग\",\"ङ्घ\",\n" +
                    "\"क्व\",\"ड्ड\",\"ड्ढ\",\"स्र\",\"द्ग\",\"द्घ\",\"द्द\",\"द्ध\",\"द्ब\",\"द्भ\",\"द्म\",\"द्य\",\"द्व\",\"ठ्ठ\",\"श्च\",\"ह्न\",\"ह्म्\",\"ह्य\",\"ह्ल\",\"ह्व\",\n" +
                    " \n" +
                    "\"त्त\",\"त्त्\",\"प्त\",\"त्न\",\"ञ्च\",\n" +
                    "\"ल्ल\",\"ष्ट्व\",\"ङ्क्ष\",\"ख्न\",\"द्ब्र\",\"ख्र\",\n" +
                    "\n" +
                    "\"ष्ट्र\",\"ह्न\",\"ज़्\",\"ह्व\",\"द्द\",  \n" +
                    "\"श्र\",\"ट्र\",\"ड्र\",\"ढ्र\",\n" +
                    "\"ट्ट\",\"द्ध\",\"।\",\"्र\",\"्र\",\n" +
                    " \n" +
                    "\"ओ\",\"ओ\",\"औ\",\"औ\",\"आ\",\"अ\",\"ईं\",\"ई\",\"इ\",\"उ\",\"ऊ\",\"ऋ\",\"ॠ\",\"ऌ\",\"ऐ\",\"ए\",\n" +
                    "\n" +
                    "\"क्\", \"क\",\"ख्\",\"ख\",\"ग्\",\"ग\",\"घ\",\"घ्\",\"ङ\",\n" +
                    "\"च्च्\",\"च्\",\"च\",\"छ\",\"ज्ज्\",\"ज्\",\"ज्\",\"ज\",\"झ\",\"झ्\",\"ञ\",\"ञ्\",\n" +
                    " \n" +
                    "\"ट\",\"ठ\",\"ड\",\"ढ\",\"ण\",\"ण्\",\n" +
                    "\"त्\",\"त\",\"थ्\",\"थ\",\"द\",\"द\",\"ध्\",\"ध\",\"न्न\",\"न्न्\",\"न\",\"न\",\"न्\",\n" +
                    "\n" +
                    "\"प्\",\"प\",\"फ्\",\"फ\",\"ब्\",\"ब\",\"भ्\",\"भ\",\"म्\",\"म\",\n" +
                    "\"य्\",\"य\",\"र\",\"ल्\",\"ल\",\"ल\",\"ळ\",\"व्\",\"व\",\n" +
                    "\"श\",\"श\",\"श\",\"श्\",\"श्\",\"ष्\",\"ष\",\"स्\",\"स\",\"ह\",\"ह्\",\n" +
                    "\"क्ष\",\"क्ष्\",\"त्र\",\"त्र्\",\"ज्ञ\",\"ज्ञ्\",\"ðZ\",\n" +
                    "\n" +
                    "\"ॉ\",\"ौ\",\"ा\",\"ी\",\"ु\",\"ू\",\"ु\",\"ू\",\"ृ\",\"ॄ\",\"ॢ\",\"े\",\"ै\",\"ो\",\"ौ\",\n" +
                    "\"ं\",\"ं\",\"ँ\",\":\",\"़\", \"ॅ\",\"ऽ\",\"्\",\"े\",\n" +
                    "\"ंü\",\n" +
                    "\n" +
                    "\"०\",\"१\",\"२\",\"३\",\"४\",\"५\",\"६\",\"७\",\"८\",\"९\",\n" +
                    "\"0\",\"1\",\"2\",\"3\",\"4\",\"5\",\"6\",\"7\",\"8\",\"9\",\n" +
                    "\n" +
                    "\"े\", \"ै\", \"े\",\"ा\",\"ो\",\"ो\",\"ौ\",\"\",\"ुं\",\"ओ\",\"ो\",\"ो\",\"ईं\")   \n" +
                    "\n" +
                    "// \"र्\" (reph) \n" +
                    "// \"ü\" \n" +
                    "\n" +
                    "// \"ि\"  \n" +
                    "// \"ç\" \n" +
                    "\n" +
                    "\n" +
                    "    var array_one_length = array_one.length ;\n" +
                    "\n" +
                    "    var modified_substring = document.getElementById(\"legacy_text\").value  ;\n" +
                    "\n" +
                    "    Replace_Symbols( ) ;\n" +
                    "\n" +
                    "    processed_text = modified_substring ;\n" +
                    "     \n" +
                    "    document.getElementById(\"unicode_text\").value = processed_text  ;\n" +
                    "\n" +
                    "// --------------------------------------------------\n" +
                    "\n" +
                    "\n" +
                    "function Replace_Symbols( )\n" +
                    "\n" +
                    "{\n" +
                    "\n" +
                    "\n" +
                    "if ( modified_substring != \"\" )  // if stringto be converted is non-blank then no need of any processing.\n" +
                    "{\n" +
                    "for ( input_symbol_idx = 0;   input_symbol_idx < array_one_length;    input_symbol_idx++ )\n" +
                    "\n" +
                    "{ \n" +
                    "\n" +
                    "\n" +
                    "idx = 0  ;  // index of the symbol being searched for replacement\n" +
                    "\n" +
                    "while (idx != -1 ) //while-00\n" +
                    "{\n" +
                    "\n" +
                    "modified_substring = modified_substring.replace( array_one[ input_symbol_idx ] , array_two[input_symbol_idx] )\n" +
                    "idx = modified_substring.indexOf( array_one[input_symbol_idx] )\n" +
                    "\n" +
                    "} // end of while-00 loop\n" +
                    "// alert(\" end of while loop\")\n" +
                    "} // end of for loop\n" +
                    "\n" +
                    "var position_of_i = modified_substring.indexOf( \"ç\" )\n" +
                    "\n" +
                    "while ( position_of_i != -1 )  //while-02\n" +
                    "{\n" +
                    "var charecter_next_to_i = modified_substring.charAt( position_of_i + 1 )\n" +
                    "var charecter_to_be_replaced = \"ç\" + charecter_next_to_i\n" +
                    "modified_substring = modified_substring.replace( charecter_to_be_replaced , charecter_next_to_i + \"ि\" ) \n" +
                    "position_of_i = modified_substring.search( /ç/ , position_of_i + 1 ) // search for i ahead of the current position.\n" +
                    "\n" +
                    "} // end of while-02 loop\n" +
                    "\n" +
                    "\n" +
                    "var position_of_wrong_ee = modified_substring.indexOf( \"ि्\" ) \n" +
                    "\n" +
                    "while ( position_of_wrong_ee != -1 )  //while-03\n" +
                    "\n" +
                    "{\n" +
                    "var consonent_next_to_wrong_ee = modified_substring.charAt( position_of_wrong_ee + 2 )\n" +
                    "var charecter_to_be_replaced = \"ि्\" + consonent_next_to_wrong_ee \n" +
                    "modified_substring = modified_substring.replace( charecter_to_be_replaced , \"्\" + consonent_next_to_wrong_ee + \"ि\" ) \n" +
                    "position_of_wrong_ee = modified_substring.search( /ि्/ , position_of_wrong_ee + 2 ) // search for 'wrong ee' ahead of the current position. \n" +
                    "\n" +
                    "} // end of while-03 loop\n" +
                    "\n" +
                    "var position_of_wrong_ee = modified_substring.indexOf( \"िं्\" ) \n" +
                    "\n" +
                    "while ( position_of_wrong_ee != -1 )  //while-03\n" +
                    "\n" +
                    "{\n" +
                    "var consonent_next_to_wrong_ee = modified_substring.charAt( position_of_wrong_ee + 3 )\n" +
                    "var charecter_to_be_replaced = \"िं्\" + consonent_next_to_wrong_ee \n" +
                    "modified_substring = modified_substring.replace( charecter_to_be_replaced , \"्\" + consonent_next_to_wrong_ee + \"िं\" ) \n" +
                    "position_of_wrong_ee = modified_substring.search( /िं्/ , position_of_wrong_ee + 3 ) // search for 'wrong ee' ahead of the current position. \n" +
                    "\n" +
                    "} // end of while-03 loop\n" +
                    "\n" +
                    "set_of_matras = \"ा ि ी ु ू ृ े ै ो ौ ं : ँ ॅ\" \n" +
                    "var position_of_R = modified_substring.indexOf( \"ü\" )\n" +
                    "\n" +
                    "while ( position_of_R > 0 )  // while-04\n" +
                    "{\n" +
                    "probable_position_of_half_r = position_of_R - 1 ;\n" +
                    "var charecter_at_probable_position_of_half_r = modified_substring.charAt( probable_position_of_half_r )\n" +
                    "\n" +
                    "\n" +
                    "while ( probable_position_of_half_r > 0 && set_of_matras.match( charecter_at_probable_position_of_half_r ) != null )  // while-05\n" +
                    "\n" +
                    "{\n" +
                    "probable_position_of_half_r = probable_position_of_half_r - 1 ;\n" +
                    "charecter_at_probable_position_of_half_r = modified_substring.charAt( probable_position_of_half_r ) ;\n" +
                    "\n" +
                    "} // end of while-05\n" +
                    "\n" +
                    "\n" +
                    "charecter_to_be_replaced = modified_substring.substr ( probable_position_of_half_r , ( position_of_R - probable_position_of_half_r ) ) ;\n" +
                    "new_replacement_string = \"र्\" + charecter_to_be_replaced ; \n" +
                    "charecter_to_be_replaced = charecter_to_be_replaced + \"ü\" ;\n" +
                    "modified_substring = modified_substring.replace( charecter_to_be_replaced , new_replacement_string ) ;\n" +
                    "position_of_R = modified_substring.indexOf( \"ü\" ) ;\n" +
                    "\n" +
                    "} // end of while-04\n" +
                    "\n" +
                    "//**********punctuation marks ****************\n" +
                    "//    \"¡\",\"£\",\"¤\",\"¥\",\"²\",\"³\",\"´\",\"µ\",\"¹\",\"À\",\"Á\",\"Â\",\"Ã\",\"Ä\",\"Å\",\"Æ\",\"Ç\",\"È\",\"Ê\",\"Ñ\",\"Ò\",\"Õ\",\n" +
                    "// \"{\",\"}\",\"[\",\"]\",\"!\",\"(\",\")\",\"*\",\"-\",\"/\",\":\",\";\",\"<\",\"=\",\">\",\"?\",\"@\",\"|\",\",\",\"!\",\"\\\\\",\"√\",\"-\",\n" +
                    "\n" +
                    "modified_substring = modified_substring.replace( /Ò/g , \"‘\" )   ;  \n" +
                    "modified_substring = modified_substring.replace( /Ó/g , \"’\" )   ;  \n" +
                    "\n" +
                    "} // end of IF  statement  meant to  supress processing of  blank  string.\n" +
                    "\n" +
                    "} // end of the function  Replace_Symbols\n" +
                    "\n" +
                    "} // end of convert_to_unicode function\n" +
                    "\n" +
                    "function convert_to_unicode_two()\n" +
                    "{\n" +
                    "\n" +
                    "var array_one = new Array(\n" +
                    "\n" +
                    "\"¤\",\"U\",\n" +
                    "\n" +
                    "\"¢ð\",\"´ð\",\"ð¸\",\n" +
                    "   \n" +
                    "\"¥æò\",\"¸\u008D\",\n" +
                    "\"¸·\", \"¸¹\", \"¸»\", \"¸Á\",\"¸Ç\", \"¸É\", \"¸È\",\"¸Ø\",\"¸Ú\",\"¸Ù\",\n" +
                    " \n" +
                    "\"A\",\"B\",\"C\",\"D\",\"E\",\"F\",\"G\",\"H\",\"I\",\"J\",\"K\",\"L\",\"M\",\n" +
                    "\"N\",\"O\",\"P\",\"Q\",\"R\",\"T\",\"V\",\"W\",\"X\",\"Y\",\n" +
                    "\n" +
                    "\"`\",\"a\",\"b\",\"d\",\"e\",\"f\",\"g\",\"h\",\"i\",\"j\",\"k\",\"l\",\"m\",\"n\",\"p\",\"q\",\"r\",\"s\",\"t\",\"u\",\n" +
                    "\n" +
                    "\"žæ\",\"ž\",\"#\",\"%\",\"@\",\n" +
                    "\"„\",\"¦\",\"¨\",\"¯\",\"µ\",\"º\",\n" +
                    "\n" +
                    "\"Cþ\",\"q\",\"Ê\",\"u\",\"g\",    \n" +
                    "\"Ÿæ\",\"Åþ\",\"Çþ\",\"Éþ\", \n" +
                    "\"^\",\"h\",\"Ð\",\"ý\",\"þ\",\n" +
                    "\n" +
                    " \n" +
                    "\"¥ô\",\"¥æð\",\"¥õ\",\"¥æñ\",\"¥æ\",\"¥\",\"§Z\",\"§ü\",\"§\",\"©\",\"ª\",\"«\",\"¬\",\"\u00AD\",\"°ð\",\"°\",\n" +
                    "\n" +
                    "\"€\",\"·\",\"\u0081\",\"¹\",\"‚\",\"»\",\"ƒæ\",\"ƒ\",\"¾\", \n" +
                    "\"“\",\"‘\",\"¿\",\"À\",\"”\",\"…\",\"’\",\"Á\",\"Ûæ\",\"Û\",\"†æ\",\"†\",\n" +
                    "\n" +
                    "\"Å\",\"Æ\",\"Ç\",\"É\",\"‡æ\",\"‡\",\n" +
                    "\"ˆ\",\"Ì\",\"‰\",\"Í\",\"Î\",\"¼\",\"Š\",\"Ï\",\"óæ\",\"ó\",\"‹æ\",\"Ù\",\"‹\",\n" +
                    "\n" +
                    "\"Œ\",\"Â\",\"\u008D\",\"È\",\"Ž\",\"Õ\",\"\u008F\",\"Ö\",\"\u0090\",\"×\",\n" +
                    "\"Ä\",\"Ø\",\"Ú\",\"Ë\",\"Ü\",\"¶\",\"Ý\",\"Ã\",\"ß\",\n" +
                    "\"àæ\",\"³æ\",\"o\",\"³\",\"à\",\"c\",\"á\",\"S\",\"â\",\"ã\",\"±\",\n" +
                    "\"ÿæ\",\"ÿ\",\"˜æ\",\"˜\",\"™æ\",\"™\",\"üð´\",\n" +
                    " \n" +
                    "\"æò\",\"æñ\",\"æ\",\"è\",\"é\",\"ê\",\"ä\",\"å\",\"ë\",\"ì\",\"í\",\"Ô\",\"ñ\",\"ô\",\"õ\",\n" +
                    "\"¢\",\"´\",\"¡\",\"Ñ\",\"¸\",\"ò\",\"ù\",\"÷\",\"ð\",\n" +
                    "\"Z\",\n" +
                    "\n" +
                    "\"0\",\"1\",\"2\",\"3\",\"4\",\"5\",\"6\",\"7\",\"8\",\"9\",\n" +
                    "\"®\",\"v\",\"w\",\"x\",\"y\",\"z\",\"{\",\"|\",\"}\",\"~\",\n" +
                    "\"्ो\",\"्ौ\",\"्ाे\", \"्ाा\",\"ाे\",\"ाे\",\"ाै\",\"्ा\",\"ंु\",\"ओे\",\"ोे\",\"ाे\",\"ईंं\" )   \n" +
                    "\n" +
                    "\n" +
                    "var array_two = new Array(\n" +
                    "\n" +
                    "\"\",\"\",\n" +
                    "\n" +
                    "\"ð¢\",\"ð´\",\"¸ð\",\n" +
                    "\n" +
                    "\"ऑ\",\"फ़्\", \n" +
                    "\"क़\",\"ख़\",\"ग़\",\"ज़\",\"ड़\",\"ढ़\",\"फ़\",\"य़\",\"ऱ\",\"ऩ\",\n" +
                    "\n" +
                    "\"्र\",\"क्च\",\"ष्ट\",\"ष्ठ\",\"श्व\",\"स्न\",\"त्र\",\"॥\",\"ढ्ढ\",\"छ्व\",\"्य\",\"रु\",\"रू\",\n" +
                    "\"हृ\",\"ह्र\",\"क्क\",\"क्त\",\"क्र\",\"ञ्ज\",\"ङ्क\",\"ङ्ख\",\"ङ्ग\",\"ङ्घ\",\n" +
                    "\"क्व\",\"ड्ड\",\"ड्ढ\",\"स्र\",\"द्ग\",\"द्घ\",\"द्द\",\"द्ध\",\"द्ब\",\"द्भ\",\"द्म\",\"द्य\",\"द्व\",\"ठ्ठ\",\"श्च\",\"ह्न\",\"ह्म्\",\"ह्य\",\"ह्ल\",\"ह्व\",\n" +
                    " \n" +
                    "\"त्त\",\"त्त्\",\"प्त\",\"त्न\",\"ञ्च\",\n" +
                    "\"ल्ल\",\"ष्ट्व\",\"ङ्क्ष\",\"ख्न\",\"द्ब्र\",\"ख्र\",\n" +
                    "\n" +
                    "\"ष्ट्र\",\"ह्न\",\"ज़्\",\"ह्व\",\"द्द\",  \n" +
                    "\"श्र\",\"ट्र\",\"ड्र\",\"ढ्र\",\n" +
                    "\"ट्ट\",\"द्ध\",\"।\",\"्र\",\"्र\",\n" +
                    " \n" +
                    "\"ओ\",\"ओ\",\"औ\",\"औ\",\"आ\",\"अ\",\"ईं\",\"ई\",\"इ\",\"उ\",\"ऊ\",\"ऋ\",\"ॠ\",\"ऌ\",\"ऐ\",\"ए\",\n" +
                    "\n" +
                    "\"क्\", \"क\",\"ख्\",\"ख\",\"ग्\",\"ग\",\"घ\",\"घ्\",\"ङ\",\n" +
                    "\"च्च्\",\"च्\",\"च\",\"छ\",\"ज्ज्\",\"ज्\",\"ज्\",\"ज\",\"झ\",\"झ्\",\"ञ\",\"ञ्\",\n" +
                    " \n" +
                    "\"ट\",\"ठ\",\"ड\",\"ढ\",\"ण\",\"ण्\",\n" +
                    "\"त्\",\"त\",\"थ्\",\"थ\",\"द\",\"द\",\"ध्\",\"ध\",\"न्न\",\"न्न्\",\"न\",\"न\",\"न्\",\n" +
                    "\n" +
                    "\"प्\",\"प\",\"फ्\",\"फ\",\"ब्\",\"ब\",\"भ्\",\"भ\",\"म्\",\"म\",\n" +
                    "\"य्\",\"य\",\"र\",\"ल्\",\"ल\",\"ल\",\"ळ\",\"व्\",\"व\",\n" +
                    "\"श\",\"श\",\"श\",\"श्\",\"श्\",\"ष्\",\"ष\",\"स्\",\"स\",\"ह\",\"ह्\",\n" +
                    "\"क्ष\",\"क्ष्\",\"त्र\",\"त्र्\",\"ज्ञ\",\"ज्ञ्\",\"ðZ\",\n" +
                    "\n" +
                    "\"ॉ\",\"ौ\",\"ा\",\"ी\",\"ु\",\"ू\",\"ु\",\"ू\",\"ृ\",\"ॄ\",\"ॢ\",\"े\",\"ै\",\"ो\",\"ौ\",\n" +
                    "\"ं\",\"ं\",\"ँ\",\":\",\"़\", \"ॅ\",\"ऽ\",\"्\",\"े\",\n" +
                    "\"ंü\",\n" +
                    "\n" +
                    "\"०\",\"१\",\"२\",\"३\",\"४\",\"५\",\"६\",\"७\",\"८\",\"९\",\n" +
                    "\"0\",\"1\",\"2\",\"3\",\"4\",\"5\",\"6\",\"7\",\"8\",\"9\",\n" +
                    "\n" +
                    "\"े\", \"ै\", \"े\",\"ा\",\"ो\",\"ो\",\"ौ\",\"\",\"ुं\",\"ओ\",\"ो\",\"ो\",\"ईं\")   \n" +
                    "\n" +
                    "// \"र्\" (reph) \n" +
                    "// \"ü\" \n" +
                    "\n" +
                    "// \"ि\"  \n" +
                    "// \"ç\" \n" +
                    "\n" +
                    "\n" +
                    "    var array_one_length = array_one.length ;\n" +
                    "\n" +
                    "    var modified_substring = document.getElementById(\"legacy_text\").value  ;\n" +
                    "\n" +
                    "    Replace_Symbols( ) ;\n" +
                    "\n" +
                    "    processed_text = modified_substring ;\n" +
                    "     \n" +
                    "    document.getElementById(\"unicode_text\").value = processed_text  ;\n" +
                    "\n" +
                    "// --------------------------------------------------\n" +
                    "\n" +
                    "\n" +
                    "function Replace_Symbols( )\n" +
                    "\n" +
                    "{\n" +
                    "\n" +
                    "//substitute array_two elements in place of corresponding array_one elements\n" +
                    "\n" +
                    "if ( modified_substring != \"\" )  // if stringto be converted is non-blank then no need of any processing.\n" +
                    "{\n" +
                    "for ( input_symbol_idx = 0;   input_symbol_idx < array_one_length;    input_symbol_idx++ )\n" +
                    "\n" +
                    "{ \n" +
                    "\n" +
                    "idx = 0  ;  // index of the symbol being searched for replacement\n" +
                    "\n" +
                    "while (idx != -1 ) //while-00\n" +
                    "{\n" +
                    "\n" +
                    "modified_substring = modified_substring.replace( array_one[ input_symbol_idx ] , array_two[input_symbol_idx] )\n" +
                    "idx = modified_substring.indexOf( array_one[input_symbol_idx] )\n" +
                    "\n" +
                    "} // end of while-00 loop\n" +
                    "// alert(\" end of while loop\")\n" +
                    "} // end of for loop\n" +
                    "\n" +
                    "var position_of_i = modified_substring.indexOf( \"ç\" )\n" +
                    "\n" +
                    "while ( position_of_i != -1 )  //while-02\n" +
                    "{\n" +
                    "var charecter_next_to_i = modified_substring.charAt( position_of_i + 1 )\n" +
                    "var charecter_to_be_replaced = \"ç\" + charecter_next_to_i\n" +
                    "modified_substring = modified_substring.replace( charecter_to_be_replaced , charecter_next_to_i + \"ि\" ) \n" +
                    "position_of_i = modified_substring.search( /ç/ , position_of_i + 1 ) // search for i ahead of the current position.\n" +
                    "\n" +
                    "} // end of while-02 loop\n" +
                    "\n" +
                    "var position_of_wrong_ee = modified_substring.indexOf( \"ि्\" ) \n" +
                    "\n" +
                    "while ( position_of_wrong_ee != -1 )  //while-03\n" +
                    "\n" +
                    "{\n" +
                    "var consonent_next_to_wrong_ee = modified_substring.charAt( position_of_wrong_ee + 2 )\n" +
                    "var charecter_to_be_replaced = \"ि्\" + consonent_next_to_wrong_ee \n" +
                    "modified_substring = modified_substring.replace( charecter_to_be_replaced , \"्\" + consonent_next_to_wrong_ee + \"ि\" ) \n" +
                    "position_of_wrong_ee = modified_substring.search( /ि्/ , position_of_wrong_ee + 2 ) // search for 'wrong ee' ahead of the current position. \n" +
                    "\n" +
                    "} // end of while-03 loop\n" +
                    "\n" +
                    "var position_of_wrong_ee = modified_substring.indexOf( \"िं्\" ) \n" +
                    "\n" +
                    "while ( position_of_wrong_ee != -1 )  //while-03\n" +
                    "\n" +
                    "{\n" +
                    "var consonent_next_to_wrong_ee = modified_substring.charAt( position_of_wrong_ee + 3 )\n" +
                    "var charecter_to_be_replaced = \"िं्\" + consonent_next_to_wrong_ee \n" +
                    "modified_substring = modified_substring.replace( charecter_to_be_replaced , \"्\" + consonent_next_to_wrong_ee + \"िं\" ) \n" +
                    "position_of_wrong_ee = modified_substring.search( /िं्/ , position_of_wrong_ee + 3 ) // search for 'wrong ee' ahead of the current position. \n" +
                    "\n" +
                    "} // end of while-03 loop\n" +
                    "\n" +
                    "set_of_matras = \"ा ि ी ु ू ृ े ै ो ौ ं : ँ ॅ\" \n" +
                    "var position_of_R = modified_substring.indexOf( \"ü\" )\n" +
                    "\n" +
                    "while ( position_of_R > 0 )  // while-04\n" +
                    "{\n" +
                    "probable_position_of_half_r = position_of_R - 1 ;\n" +
                    "var charecter_at_probable_position_of_half_r = modified_substring.charAt( probable_position_of_half_r )\n" +
                    "\n" +
                    "\n" +
                    "while ( probable_position_of_half_r > 0 && set_of_matras.match( charecter_at_probable_position_of_half_r ) != null )  // while-05\n" +
                    "\n" +
                    "{\n" +
                    "probable_position_of_half_r = probable_position_of_half_r - 1 ;\n" +
                    "charecter_at_probable_position_of_half_r = modified_substring.charAt( probable_position_of_half_r ) ;\n" +
                    "\n" +
                    "} // end of while-05\n" +
                    "\n" +
                    "\n" +
                    "charecter_to_be_replaced = modified_substring.substr ( probable_position_of_half_r , ( position_of_R - probable_position_of_half_r ) ) ;\n" +
                    "new_replacement_string = \"र्\" + charecter_to_be_replaced ; \n" +
                    "charecter_to_be_replaced = charecter_to_be_replaced + \"ü\" ;\n" +
                    "modified_substring = modified_substring.replace( charecter_to_be_replaced , new_replacement_string ) ;\n" +
                    "position_of_R = modified_substring.indexOf( \"ü\" ) ;\n" +
                    "\n" +
                    "} // end of while-04\n" +
                    "\n" +
                    "modified_substring = modified_substring.replace( /Ò/g , \"‘\" )   ;  \n" +
                    "modified_substring = modified_substring.replace( /Ó/g , \"’\" )   ;  \n" +
                    "\n" +
                    "} // end of IF  statement  meant to  supress processing of  blank  string.\n" +
                    "\n" +
                    "} // end of the function  Replace_Symbols\n" +
                    "\n" +
                    "} // end of convert_to_unicode function\n" +
                    "\n" +
                    "\n" +
                    "function convert_to_chanakya()\n" +
                    "{\n" +
                    "var array_one = new Array(\n" +
                    "\"ज़्\",\"फ़्\",\"क़\",\"ख़\",\"ग़\",\"ज़\",\"ड़\",\"ढ़\",\"फ़\",\"य़\",\"\u0930\u093C\",\"\u0928\u093C\",    // two-byte nukta varNas\n" +
                    "\"‘\",\"’\",\"“\",\"”\",\"–\",\"ं\",\"ऑ\",\n" +
                    "\n" +
                    "\"त्र्\",\"श्र्\",\n" +
                    "\"क्र\",\"ग्र\",\"घ्र\",\n" +
                    "\"छ्र\",\"ट्र\",\"ड्र\",\"ढ्र\",\n" +
                    "\"त्र\",\"द्र\",\"ध्र\",\n" +
                    "\"प्र\",\"फ्र\",\"ब्र\",\"भ्र\",\"म्र\",\n" +
                    "\"व्र\",\"श्र\",\"स्र\",\"ह्र\",\n" +
                    "\"ष्ट्र\", \"रु\",\"रू\",\n" +
                    "\n" +
                    "\"क्ष्\",\"क्ष\",\"ज्ञ\",\"् \",\"्,\",\"्;\",\n" +
                    "                     \n" +
                    "\"\u0958\",\"\u0959\",\"\u095A\",\"\u095B\u094D\",\"\u095B\",\"\u095C\",\"\u095D\",\"\u095E\u094D\",\"\u095E\",\"\u095F\",\"ऱ\",\"ऩ\",      // one-byte nukta varNas\n" +
                    "\n" +
                    "\"क्च\",\"ष्ट\",\"ष्ठ\",\"श्व\",\"॥\",\"ढ्ढ\",\"छ्व\", //\"स्न\", creates problem in कार्त्स्न्य\n" +
                    "\"हृ\",\"क्क\",\"क्त\",\"ञ्ज\",\"ङ्क\",\"ङ्ख\",\"ङ्ग\",\"ङ्घ\",\"ट्ट\",\"ट्ठ\",\n" +
                    "\n" +
                    "\"क्व\",\"ड्ड\",\"ड्ढ\",\"द्ग\",\"द्घ\",\"द्द\",\"द्ध\",\"द्ब\",\"द्भ\",\"द्म\",\"द्य\",\"द्व\",\"ठ्ठ\",\"श्च\",\"ह्न\",\"ह्म\",\"ह्म्\",\"ह्य\",\"ह्ल\",\"ह्व\",\n" +
                    " \n" +
                    "\"त्त\",\"त्त्\",\"प्त\",\"ञ्च\",  //\"त्न\",\n" +
                    "\"ल्ल\",\"ष्ट्व\",\"ङ्क्ष\",  //\"ख्न\",\"द्ब्र\",\"ख्र\",\n" +
                    "\n" +
                    "\"ह्न\",\"ह्व\",\"द्द\",  \n" +
                    "\"।\",\"्र\",\n" +
                    "\"शृ\",\"शॄ\",\"कॢ\",\"ह्ण\",\n" +
                    "\n" +
                    "\"ओ\",\"औ\",\"आ\",\"अ\",\"ईं\",\"ई\",\"इ\",\"उ\",\"ऊ\",\"ऋ\",\"ॠ\",\"ऌ\",\"ऐ\",\"ए\",\n" +
                    "\n" +
                    "\"के\",\"कै\",\"फे\",\"फै\",  //\"कं\",\"फं\",\n" +
                    "\n" +
                    "\"क्\",\"क\", \"ख्\",\"ख\",\"ग्\",\"ग\",\"घ्\",\"घ\",\"ङ\",\n" +
                    "\"च्च्\",\"च्\",\"च\",\"छ\",\"ज्ज्\",\"ज्\",\"ज\",\"झ्\",\"झ\",\"ञ्\",\"ञ\",\n" +
                    "\n" +
                    "\"ट\",\"ठ\",\"ड\",\"ढ\",\"ण्\",\"ण\",\n" +
                    "\"त्\",\"त\",\"थ्\",\"थ\",\"द\",\"ध्\",\"ध\",\"न्न्\",\"न्न\",\"न्\",\"न\",\n" +
                    "\n" +
                    "\"प्\",\"प\",\"फ्\",\"फ\",\"ब्\",\"ब\",\"भ्\",\"भ\",\"म्\",\"म\",\n" +
                    "\"य्\",\"य\",\"र\",\"ल्\",\"ल\",\"ळ\",\"व्\",\"व\",\n" +
                    "\"श्\",\"श\",\"ष्\",\"ष\",\"स्\",\"स\",\"ह्\",\"ह\",\n" +
                    "\"्य\",\"x\",\n" +
                    "\n" +
                    "\"ॉ\",\"ा\",\"ी\",\"ु\",\"ू\",\"ृ\",\"ॄ\",\"ॢ\",\"े\",\"ै\",\"ो\",\"ौ\",\n" +
                    "\"ं\",\"ं\",\"ँ\",\"ः\",\"़\", \"ॅ\",\"ऽ\",\"्\",\n" +
                    "\n" +
                    "\"0\",\"1\",\"2\",\"3\",\"4\",\"5\",\"6\",\"7\",\"8\",\"9\",\n" +
                    "\"०\",\"१\",\"२\",\"३\",\"४\",\"५\",\"६\",\"७\",\"८\",\"९\")\n" +
                    "\n" +
                    "var array_two = new Array(\n" +
                    "\"\u095B\u094D\",\"\u095E\u094D\",\"\u0958\",\"\u0959\",\"\u095A\",\"\u095B\",\"\u095C\",\"\u095D\",\"\u095E\",\"\u095F\",\"ऱ\",\"ऩ\",      // one-byte nukta varNas\n" +
                    "\"Ò\",\"Ó\",\"\\\"\",\"\\\"\",\"-\",\"´\",\"¥æò\",\n" +
                    "\n" +
                    "\"˜\",\"Ÿ\",\n" +
                    "\"R¤\",\"»ý\",\"ƒæý\",\n" +
                    "\"Àþ\",\"Åþ\",\"Çþ\",\"Éþ\",\n" +
                    "\"˜æ\",\"Îý\",\"Ïý\",\n" +
                    "\"Âý\",\"È¤ý\",\"Õý\",\"Öý\",\"×ý\",\n" +
                    "\"ßý\",\"Ÿæ\",\"d\",\"O\",\n" +
                    "\"cÅþ\",\"L¤\",\"M¤\",\n" +
                    "\n" +
                    "\"ÿ\",\"ÿæ\",\"™æ\",\"÷ \",\"÷,\",\"÷;\",\n" +
                    "\"·¸¤\", \"¹¸\", \"»¸\", \"Ê\", \"Á¸\",\"Ç¸\", \"É¸\", \"\u008D¸U\",\"È¸¤\",\"Ø¸\",\"Ú¸\",\"Ù¸\", \n" +
                    "// \"·¸¤\", \"¹¸\", \"»¸\", \"Á¸\",\"Ç¸\", \"É¸\", \"\u008D¸U\",\"È¸¤\",\"Ø¸\",\"Ú¸\",\"Ù¸\", \n" +
                    "\n" +
                    "\"B¤\",\"C\",\"D\",\"E\",\"H\",\"I\",\"J\", //\"F\",creates problem in कार्त्स्न्य\n" +
                    "\"N\",\"P¤\",\"Q¤\",\"T\",\"V\",\"W\",\"X\",\"Y\",\"^\",\"_\",\n" +
                    "\n" +
                    "\"`¤\",\"a\",\"b\",\"e\",\"f\",\"g\",\"h\",\"i\",\"j\",\"k\",\"l\",\"m\",\"n\",\"p\",\"q\",\"ræ\",\"r\",\"s\",\"t\",\"u\",\n" +
                    "\n" +
                    "\"žæ\",\"ž\",\"#\",\"@\", //\"%\",\n" +
                    "\"„\",\"¦\",\"¨\",      // \"¯\",\"µ\",\"º\",\n" +
                    "\n" +
                    "\"q\",\"u\",\"g\",    \n" +
                    "\"Ð\",\"ý\",\n" +
                    "\"oë\",\"oì\",\"•í\",\"ö\",\n" +
                    "\n" +
                    "\"¥ô\",\"¥õ\",\"¥æ\",\"¥\",\"§Z\",\"§ü\",\"§\",\"©\",\"ª¤\",\"«¤\",\"¬¤\",\"\u00AD\",\"°ð\",\"°\",\n" +
                    "\n" +
                    "\"·Ô¤\",\"·ñ¤\",\"ÈÔ¤\",\"Èñ¤\",   // \"·´¤\",\"È´¤\",\n" +
                    "\n" +
                    "\"€U\",\"·¤\",\"\u0081\",\"¹\",\"‚\",\"»\",\"ƒ\",\"ƒæ\",\"¾\", \n" +
                    "\"“\",\"‘\",\"¿\",\"À\",\"”\",\"’\",\"Á\",\"Û\",\"Ûæ\",\"†\",\"†æ\",\n" +
                    "\n" +
                    "\"ÅU\",\"Æ\",\"Ç\",\"É\",\"‡\",\"‡æ\",\n" +
                    "\"ˆ\",\"Ì\",\"‰\",\"Í\",\"Î\",\"Š\",\"Ï\",\"ó\",\"óæ\",\"‹\",\"Ù\",\n" +
                    "\n" +
                    "\"Œ\",\"Â\",\"\u008DU\",\"È¤\",\"Ž\",\"Õ\",\"\u008F\",\"Ö\",\"\u0090\",\"×\",\n" +
                    "\"Ä\",\"Ø\",\"ÚU\",\"Ë\",\"Ü\",\"Ý\",\"Ã\",\"ß\",\n" +
                    "\"à\",\"àæ\",\"c\",\"á\",\"S\",\"â\",\"±\",\"ã\",\n" +
                    "\"K\",\"&\",\n" +
                    " \n" +
                    "\"æò\",\"æ\",\"è\",\"é\",\"ê\",\"ë\",\"ì\",\"í\",\"ð\",\"ñ\",\"ô\",\"õ\",\n" +
                    "\"¢\",\"´\",\"¡\",\"Ñ\",\"¸\",\"ò\",\"ù\",\"÷\",\n" +
                    "\n" +
                    "\"®\",\"v\",\"w\",\"x\",\"y\",\"z\",\"{\",\"|\",\"}\",\"~\",\n" +
                    "\"0\",\"1\",\"2\",\"3\",\"4\",\"5\",\"6\",\"7\",\"8\",\"9\")\n" +
                    "  \n" +
                    "\n" +
                    "// \"र्\" (reph) \n" +
                    "// \"ü\" )\n" +
                    "\n" +
                    "// \"ि\"  \n" +
                    "// \"ç\" )\n" +
                    "\n" +
                    "\n" +
                    "    var array_one_length = array_one.length ;\n" +
                    "\n" +
                    "    var modified_substring = document.getElementById(\"unicode_text\").value  ;\n" +
                    "\n" +
                    "    Replace_Symbols( ) ;\n" +
                    "\n" +
                    "    processed_text = modified_substring ;\n" +
                    "\n" +
                    "    document.getElementById(\"legacy_text\").value = processed_text  ;\n" +
                    "\n" +
                    "\n" +
                    "//**************************************************\n" +
                    "\n" +
                    "function Replace_Symbols( )\n" +
                    "   {\n" +
                    "\n" +
                    "    // if string to be converted is non-blank then no need of any processing.\n" +
                    "    if (modified_substring != \"\" )  \n" +
                    "       {\n" +
                    "\n" +
                    "// first replace the two-byte nukta_varNa with corresponding one-byte nukta varNas.\n" +
                    "\n" +
                    "// modified_substring = modified_substring.replace ( /क़/ , \"क़\" )  ; \n" +
                    "// modified_substring = modified_substring.replace ( /ख़\u200C/g , \"ख़\" )  ;\n" +
                    "// modified_substring = modified_substring.replace ( /ग़/g , \"ग़\" )  ;\n" +
                    "// modified_substring = modified_substring.replace ( /ज़/g , \"ज़\" )  ;\n" +
                    "// modified_substring = modified_substring.replace ( /ड़/g , \"ड़\" )  ;\n" +
                    "// modified_substring = modified_substring.replace ( /ढ़/g , \"ढ़\" )  ;\n" +
                    "// modified_substring = modified_substring.replace ( /ऩ/g , \"ऩ\" )  ;\n" +
                    "// modified_substring = modified_substring.replace ( /फ़/g , \"फ़\" )  ;\n" +
                    "// modified_substring = modified_substring.replace ( /य़/g , \"य़\" )  ;\n" +
                    "// modified_substring = modified_substring.replace ( /ऱ/g , \"ऱ\" )  ;\n" +
                    "\n" +
                    "\n" +
                    "        // code for replacing \"ि\" (chhotee ee kii maatraa) with \"i\"  and correcting its position too.\n" +
                    "        \n" +
                    "        var position_of_f = modified_substring.indexOf( \"ि\" )  ;\n" +
                    "         while ( position_of_f != -1 )  //while-02\n" +
                    "           {\n" +
                    "            var character_left_to_f = modified_substring.charAt( position_of_f - 1 )  ;\n" +
                    "            modified_substring = modified_substring.replace( character_left_to_f + \"ि\" ,  \"ç\" + character_left_to_f )  ;\n" +
                    "\n" +
                    "            position_of_f = position_of_f - 1  ;\n" +
                    "\n" +
                    "            while (( modified_substring.charAt( position_of_f - 1 ) == \"्\" )  &  ( position_of_f != 0  ) )\n" +
                    "               {\n" +
                    "                var string_to_be_replaced = modified_substring.charAt( position_of_f - 2 ) + \"्\"  ;\n" +
                    "                  modified_substring = modified_substring.replace( string_to_be_replaced + \"ç\", \"ç\" + string_to_be_replaced ) ;\n" +
                    "\n" +
                    "                position_of_f = position_of_f - 2  ;\n" +
                    "               }\n" +
                    "            position_of_f = modified_substring.search( /ि/ , position_of_f + 1 ) ; // search for f ahead of the current position.\n" +
                    "\n" +
                    "           } // end of while-02 loop\n" +
                    "   //************************************************************     \n" +
                    "   //     modified_substring = modified_substring.replace( /fर्/g , \"£\"  )  ;\n" +
                    "   //************************************************************     \n" +
                    "        // Eliminating \"र्\" and putting  Z  at proper position for this.\n" +
                    "\n" +
                    "       set_of_matras = \"ािीुूृेैोौं:ँॅ\" \n" +
                    "\n" +
                    "       modified_substring += '  '    ;  // add two spaces after the string to avoid UNDEFINED char in the following code.\n" +
                    "  \n" +
                    "//    modified_substring = modified_substring.replace ( /-/g , \"¹\" )  ; \n" +
                    "      modified_substring = modified_substring.replace ( /श्र्/g , \"Ÿ\" )  ; \n" +
                    "      modified_substring = modified_substring.replace ( /त्र्य/g , \"˜Ø\" )  ; \n" +
                    "\n" +
                    "       var space = \" \"\n" +
                    "       var position_of_half_R = modified_substring.indexOf( \"र्\" ) ;\n" +
                    "\n" +
                    " //  alert(\" 21. position_of_half_R = \" + position_of_half_R);\n" +
                    "\n" +
                    "//************************************************************************************\n" +
                    "   while ( position_of_half_R > 0  )  // while-03\n" +
                    "   {\n" +
                    "    // \"र्\"  is two bytes long\n" +
                    "    var probable_position_of_Z = position_of_half_R + 2   ;  \n" +
                    "    var character_at_probable_position_of_Z = modified_substring.charAt( probable_position_of_Z )\n" +
                    "\n" +
                    "//  alert(\" 3. probable_position_of_Z = \"+probable_position_of_Z );\n" +
                    "//  alert(\" 4. character_at_probable_position_of_Z = \"+character_at_probable_position_of_Z );\n" +
                    "\n" +
                    "    // trying to find non-maatra position right to probable_position_of_Z .\n" +
                    "\n" +
                    "    while( set_of_matras.indexOf( character_at_probable_position_of_Z ) != -1 ) // while-04 \n" +
                    "    {\n" +
                    "     probable_position_of_Z = probable_position_of_Z + 1 ;\n" +
                    "     character_at_probable_position_of_Z = modified_substring.charAt( probable_position_of_Z ) ;\n" +
                    "\n" +
                    "//   alert(\" 5. probable_position_of_Z = \"+probable_position_of_Z );\n" +
                    "//   alert(\" 6. character_at_probable_position_of_Z = \"+character_at_probable_position_of_Z );\n" +
                    "    } // end of while-04\n" +
                    "//************************************************************\n" +
                    "// check if the next character is a halant\n" +
                    "//************************************************************\n" +
                    "    var right_to_position_of_Z = probable_position_of_Z + 1 ;\n" +
                    "//  alert(\" 7. right_to_position_of_Z = \"+right_to_position_of_Z );\n" +
                    "\n" +
                    "    if (right_to_position_of_Z > 0)  // if-03\n" +
                    "    { var character_right_to_position_of_Z = modified_substring.charAt( right_to_position_of_Z )\n" +
                    "//    alert(\" 8. character_right_to_position_of_Z = \"+character_right_to_position_of_Z );\n" +
                    "\n" +
                    "      while (\"्\".indexOf( character_right_to_position_of_Z ) != -1 ) // while-05\n" +
                    "      {  \n" +
                    "//       halant found, move to next character\n" +
                    "         probable_position_of_Z = right_to_position_of_Z + 1 ;\n" +
                    "         character_at_probable_position_of_Z = modified_substring.charAt( probable_position_of_Z ) ;\n" +
                    "\n" +
                    "//       alert(\" 9. probable_position_of_Z = \"+probable_position_of_Z );\n" +
                    "//       alert(\"10. character_at_probable_position_of_Z = \"+character_at_probable_position_of_Z );\n" +
                    "       \n" +
                    "         right_to_position_of_Z = probable_position_of_Z + 1 ;\n" +
                    "         character_right_to_position_of_Z = modified_substring.charAt( right_to_position_of_Z )\n" +
                    "\n" +
                    "//       alert(\"11. right_to_position_of_Z = \"+right_to_position_of_Z );\n" +
                    "//       alert(\"12. character_right_to_position_of_Z = \"+character_right_to_position_of_Z );\n" +
                    "      } // end of while-05\n" +
                    "   } // end of if-03\n" +
                    "//************************************************************\n" +
                    "\n" +
                    "       string_to_be_replaced = modified_substring.substr ( position_of_half_R + 2,(probable_position_of_Z - position_of_half_R)-1) ;\n" +
                    "//************************************************************\n" +
                    "//     check if character_right_to_position_of_Z is a space\n" +
                    "//       if (space.match(character_right_to_position_of_Z) != null) \n" +
                    "//       {\n" +
                    "//          string_to_be_replaced = string_to_be_replaced.substr(0,string_to_be_replaced.length - 1)\n" +
                    "//        alert(\"13. string_to_be_replaced = \"+string_to_be_replaced );\n" +
                    "//        alert(\"14. string_to_be_replaced.length =\"+string_to_be_replaced.length);\n" +
                    "//       }\n" +
                    "       modified_substring = modified_substring.replace( \"र्\" + string_to_be_replaced, string_to_be_replaced + \"ü\" ) ;\n" +
                    "\n" +
                    "//     alert(\"15. string_to_be_replaced = \"+string_to_be_replaced );\n" +
                    "//     alert(\"16. modified_substring = \"+modified_substring );\n" +
                    "       position_of_half_R = modified_substring.indexOf( \"र्\" ) ;\n" +
                    "//      alert(\"17. position_of_half_R = \"+position_of_half_R )\n" +
                    "\n" +
                    "   } // end of while-03\n" +
                    "//***********************************************************\n" +
                    "\n" +
                    "\n" +
                    "modified_substring = modified_substring.substr ( 0 , modified_substring.length - 2 )  ;\n" +
                    "\n" +
                    "\n" +
                    "        //substitute array_two elements in place of corresponding array_one elements\n" +
                    "\n" +
                    "        for( input_symbol_idx = 0; input_symbol_idx < array_one_length; input_symbol_idx++ )\n" +
                    "           {\n" +
                    "            idx = 0  ;  // index of the symbol being searched for replacement\n" +
                    "\n" +
                    "            while (idx != -1 ) //whie-00\n" +
                    "               {\n" +
                    "                modified_substring = modified_substring.replace( array_one[ input_symbol_idx ] , array_two[input_symbol_idx] )\n" +
                    "                idx = modified_substring.indexOf( array_one[input_symbol_idx] )\n" +
                    "               } // end of while-00 loop\n" +
                    "           } // end of for loop\n" +
                    "\n" +
                    "        } // end of IF  statement  meant to  supress processing of  blank  string.\n" +
                    "      \n" +
                    "       modified_substring = modified_substring.replace ( /üè/g , \"èü\" ) \n" +
                    "       modified_substring = modified_substring.replace ( /üô/g , \"ôü\" ) \n" +
                    "       modified_substring = modified_substring.replace ( /üæ/g , \"æü\" ) \n" +
                    "       modified_substring = modified_substring.replace ( /ü´/g , \"Z\" ) \n" +
                    "       modified_substring = modified_substring.replace ( /÷ ü/g , \"÷ü\" ) \n" +
                    "\n" +
                    "   //    modified_substring = modified_substring.replace ( /ki,/g , \"ik,\" ) \n" +
                    "   //    modified_substring = modified_substring.replace ( /Ki,/g , \"iÓ\" ) \n" +
                    "   //    modified_substring = modified_substring.replace ( /gai,/g , \"iga,\" ) \n" +
                    "   //    modified_substring = modified_substring.replace ( /jai,/g , \"ija,\" ) \n" +
                    "       modified_substring = modified_substring.replace ( /Çç¸/g , \"çÇ¸\" ) \n" +
                    "       modified_substring = modified_substring.replace ( /Éç¸/g , \"çÉ¸\" ) \n" +
                    "       modified_substring = modified_substring.replace ( /È¤ç¸/g , \"çÈ¸¤\" ) \n" +
                    "\n" +
                    "    } // end of the function  Replace_Symbols( )\n" +
                    "\n" +
                    "  } // end of convert_to_chanakya function\n" +
                    "\n" +
                    "function myCopy() {\n" +
                    "          var copyText = document.getElementById(\"unicode_text\");\n" +
                    "          copyText.select();\n" +
                    "          document.execCommand(\"Copy\");\n" +
                    "        }\n" +
                    "function myCopya() {\n" +
                    "      var copyText = document.getElementById(\"legacy_text\");\n" +
                    "      copyText.select();\n" +
                    "      document.execCommand(\"Copy\");\n" +
                    "    }\n" +
                    "\n" +
                    "function cleara() {\n" +
                    "    var textarea2 = document.getElementById(\"legacy_text\");\n" +
                    "                   textarea2.value = \"\" ;\n" +
                    "}\n" +
                    "function clearb() {\n" +
                    "    var textarea2 = document.getElementById(\"unicode_text\");\n" +
                    "                   textarea2.value = \"\" ;\n" +
                    "}\n" +
                    "\n" +
                    "</script>\n" +
                    "</head>\n" +
                    "\n" +
                    "<body>\n" +
                    "    <form name=\"Form1\" id=\"Form1\">\n" +
                    "                <br>\n" +
                    "                <div class=\"form-group\"> <label  class=\"float-left\" >" + chanakyaString + "</label> <button type=\"button\" id=\"button1\" class=\"btn btn-outline-danger float-right\" onClick=\"cleara()\">" + clearString + "</button> <button type=\"button\" class=\"btn btn-outline-success float-right\" onclick=\"myCopya()\">" + copyString + "</button>\n" +
                    "                     \n" +
                    "                     <textarea onInput=\"convert_to_unicode_two();\" class=\"pre-scrollable form-control\" style=\"background-color:" + bg_color + "; color:black; font-size:18px;\" placeholder='" + placeholderString1 + "' name=\"TextToConvert\" id=\"legacy_text\" cols=\"30\" rows=\"7\"></textarea>\n" +
                    "                </div>\n" +
                    "\n" +
                    "         \n" +
                    "         <div class=\"form-group\">\n" +
                    "                <!-- <input type=\"button\" name=\"converter\" class=\"btn btn-outline-info\"  id=\"converter\" value=\"Chanakya to Unicode ↓↓\" onclick=\"convert_to_unicode_two();\" accesskey=\"p\" > --> \n" +
                    "                <!-- <input type=\"button\" id=\"converters\" class=\"btn btn-outline-info\"  name=\"converter\" value=\"Unicode to Chanakya ↑↑\" onclick=\"convert_to_chanakya();\" accesskey=\"c\" > -->\n" +
                    "            \n" +
                    "            </div>\n" +
                    "             <div class=\"form-group\"> <label class=\"float-left\">" + unicodeString + "</label> <button type=\"button\" id=\"button2\" class=\"btn btn-outline-danger float-right\" onClick=\"clearb()\">" + clearString + "</button> <button type=\"button\" class=\"btn btn-outline-success float-right\" onclick=\"myCopy()\">" + copyString + "</button>\n" +
                    "                <p><textarea onInput=\"convert_to_chanakya();\" class=\"pre-scrollable form-control\" style=\"background-color:" + bg_color + "; color:black; font-size:18px;\" placeholder='" + placeholderString2 + "' name=\"ConvertedText\" id=\"unicode_text\" cols=\"30\" rows=\"7\"></textarea></p>\n" +
                    "             </div>\n" +
                    "             <br>\n" +
                    "             <br>\n" +
                    "             <br>\n" +
                    "             <br>\n" +
                    "    </form>\n" +
                    "</span></b>\n" +
                    "</body>\n" +
                    "\n" +
                    "</html>";

            // These calls take effect before the page is parsed, because post defers the lambda
            // until the view is attached and the main thread reaches it, after onCreateView has
            // returned.
            WebSettings webSettings = myWebView.getSettings();
            // Lets the body background image back.jpg and any other image the page references load
            // from the asset folder.
            webSettings.setLoadsImagesAutomatically(true);
            // Every conversion, copy and clear action is a script started from an event attribute,
            // so without this the text areas would accept input and nothing would convert. All
            // converters share one table pass: for each index in order, replace changes only the
            // first occurrence, so the inner while repeats until indexOf returns -1. Earlier
            // entries win, since a multi-character entry listed before its one-character prefix is
            // replaced first, and later entries see earlier output. A replacement containing its
            // own source string would keep that loop running. An empty input skips the pass.
            webSettings.setJavaScriptEnabled(true);
            // Load the generated page once the view is laid out
            myWebView.post(() -> myWebView.loadDataWithBaseURL("file:///android_asset/", htmlText, "text/html", "UTF-8", null));

        }
        // The fragment manager attaches this view to container itself, which matches the false
        // passed to inflate.
        return rootView;
    }

    @Override
    public void onDestroy()
    {
        // onDestroyView clears the field once it has destroyed its WebView, so this only reaches a
        // WebView whose view was not torn down.
        super.onDestroy();
        // The field is null either when onDestroyView has already cleared it or when onCreateView
        // never ran for this instance; the check covers both cases.
        if (myWebView !=null) {
            // Detaches any child views the WebView holds before it is destroyed.
            myWebView.removeAllViews();
            // After destroy this WebView must receive no further calls; the field keeps its
            // reference here because the fragment is finished once onDestroy completes.
            myWebView.destroy();
        }
    }

    /**
     * Runs each time the view hierarchy is torn down while the fragment itself may live on; a
     * later onCreateView inflates a new layout, builds a new WebView and reloads the page.
     */
    @Override
    public void onDestroyView()
    {
        // The base class runs first, before the WebView is torn down below.
        super.onDestroyView();
        // The field is cleared afterwards, so onDestroy does not use this WebView again.
        if (myWebView !=null) {
            // Detaches any child views the WebView holds before it is destroyed.
            myWebView.removeAllViews();
            // Releases the page, its running scripts and the text held in both text areas; this
            // WebView must receive no method call afterwards.
            myWebView.destroy();
            myWebView = null;
        }
    }
}
