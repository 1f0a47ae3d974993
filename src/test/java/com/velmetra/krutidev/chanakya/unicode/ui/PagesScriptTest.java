/*
 * Runs each converter page's script through PageScript. A helper opens a home from the drawer,
 * picks a tab page and wraps the data that Screens.loaded returns for that fragment. The tests
 * then fill boxes with set or type, press buttons by their label, pick options in a select, and
 * read values and the clipboard back. Try-with-resources closes each PageScript when its checks
 * end.
 */
package com.velmetra.krutidev.chanakya.unicode.ui;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.velmetra.krutidev.chanakya.unicode.MainActivity;
import com.velmetra.krutidev.chanakya.unicode.PageScript;
import com.velmetra.krutidev.chanakya.unicode.R;
import com.velmetra.krutidev.chanakya.unicode.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs each page's own script, on the page that its fragment hands its WebView.
 */
@RunWith(RobolectricTestRunner.class)
public class PagesScriptTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own freshly started
     * MainActivity.
     */
    private final MainActivity activity = Screens.start().get();

    private PageScript page(Fragment page) throws Exception {
        return new PageScript(Screens.loaded(page).data);
    }

    /**
     * position is the tab index in that home's TabLayout; the home is opened first so that its
     * tabs exist.
     */
    private PageScript page(int menuItem, int tabs, int position) throws Exception {
        Fragment home = Screens.open(activity, menuItem);
        return page(Screens.page(home, (TabLayout) activity.findViewById(tabs), position));
    }

    @Test
    public void everyPageClearsAndCopiesEachOfItsBoxes() throws Exception {
        List<PageScript> pages = new ArrayList<>();
        pages.add(page(R.id.nav_krutidev, R.id.tabs0, 0));
        pages.add(page(R.id.nav_krutidev, R.id.tabs0, 1));
        pages.add(page(R.id.nav_chanakya, R.id.tabs1, 0));
        pages.add(page(R.id.nav_chanakya, R.id.tabs1, 1));
        pages.add(page(R.id.nav_hindi, R.id.tabs2, 1));
        for (PageScript page : pages) {
            // Java 9 try-with-resources on an existing variable closes each page after its boxes,
            // even when an assertion fails.
            try (page) {
                for (int box = 0; box < page.textareas.size(); box++) {
                    String id = page.textareas.get(box);
                    // Each box gets distinct text, so a copy button tied to another box would put
                    // the wrong string on the clipboard.
                    page.set(id, "text " + box);
                    // The label comes from the app's string resources and is passed with the box
                    // index; the assertions hold only if the copy and clear buttons of that index
                    // act on this text area.
                    page.click(activity.getString(R.string.copy), box);
                    assertEquals("text " + box, page.clipboard());
                    page.click(activity.getString(R.string.clear), box);
                    assertEquals("", page.get(id));
                }
            }
        }
    }

    @Test
    public void chanakyaPageConvertsBothWays() throws Exception {
        try (PageScript page = page(R.id.nav_chanakya, R.id.tabs1, 0)) {
            page.type("unicode_text", "कमल किताब धर्म");
            // type, not set, is used wherever a conversion is expected, and the converted value is
            // read straight after it.
            String chanakya = page.get("legacy_text");
            assertEquals("·¤×Ü ç·¤ÌæÕ Ï×ü", chanakya);

            // Feeding the Chanakya output back must give the original Unicode words again, a full
            // round trip.
            page.type("legacy_text", chanakya);
            assertEquals("कमल किताब धर्म", page.get("unicode_text"));

            page.type("unicode_text", "बड़ा १२ 12");
            assertEquals("ÕÇ¸æ 12 vw", page.get("legacy_text"));

            page.type("legacy_text", " ü");
            assertEquals("र् ", page.get("unicode_text"));
        }
    }

    @Test
    public void krutidev10ConvertsToUnicodeAndTheOtherFontsPassThrough() throws Exception {
        try (PageScript page = page(R.id.nav_krutidev, R.id.tabs0, 0)) {
            page.type("Indian_script_text", "fdlku us dk;Z dh fLFkfr ns[khA");
            assertEquals("किसान ने कार्य की स्थिति देखी।", page.get("Devanagari_text"));

            // Option 1 of the output script select makes the same Latin keys pass through
            // unchanged.
            page.choose("selected_output_script", 1);
            page.type("Indian_script_text", "fdlku");
            assertEquals("fdlku", page.get("Devanagari_text"));
        }
    }

    @Test
    public void lipiConverterWritesAnyIndianScriptInTheChosenOne() throws Exception {
        try (PageScript page = page(R.id.nav_hindi, R.id.tabs2, 1)) {
            // The default output is Devanagari: the Bengali letters are rewritten, while the comma
            // and the exclamation mark stay.
            page.type("Indian_script_text", "ভারত, নমস্কার!");
            assertEquals("भारत, नमस्कार!", page.get("Devanagari_text"));

            page.choose("selected_output_script", 4);
            // With option 4, both Devanagari and Bengali input come out in Gujarati, and the Latin
            // word passes through.
            page.type("Indian_script_text", "भारत and ভারত");
            assertEquals("ભારત and ભારત", page.get("Devanagari_text"));
        }
    }
}
