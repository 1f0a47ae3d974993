/*
 * Drives GmaSignalCollector over a fresh SignalStore under Robolectric and captures every string
 * the handler receives. The tests check that results arrive only once all queries have answered,
 * and that empty input answers at once.
 */
package brasator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velmetra.krutidev.chanakya.unicode.Screens;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import storage.SignalStore;

@RunWith(RobolectricTestRunner.class)
public class GmaSignalCollectorTest {

    private final List<String> collected = new ArrayList<>();

    @Test
    public void handsOnTheQueryOfEveryAdUnitOnceAllHaveAnswered() throws Exception {
        new GmaSignalCollector(new SignalStore()).collectSignals(RuntimeEnvironment.getApplication(),
                new String[]{"interstitial-1", "interstitial-2"}, new String[]{"rewarded-1"}, collected::add);
        // Nothing may arrive synchronously: the test expects results only after the main looper
        // has run the pending answers.
        assertTrue(collected.isEmpty());

        Screens.idle();
        assertEquals(1, collected.size());
        JSONObject signals = new JSONObject(collected.get(0));
        // Three ad units give one JSON key each, mapped to the name of its ad format.
        assertEquals(3, signals.length());
        assertEquals("INTERSTITIAL", signals.getString("interstitial-1"));
        assertEquals("INTERSTITIAL", signals.getString("interstitial-2"));
        assertEquals("REWARDED", signals.getString("rewarded-1"));
    }

    @Test
    public void noAdUnitsAndAnEmptyStoreGiveAnEmptyStringAtOnce() {
        new GmaSignalCollector(new SignalStore()).collectSignals(RuntimeEnvironment.getApplication(),
                new String[0], new String[0], collected::add);
        // With no queries to wait for, the handler is called synchronously, exactly once, with an
        // empty string.
        assertEquals(List.of(""), collected);
    }
}
