package brasator;

/**
 * One queried ad unit in the signal store.
 */
public class AdUnitEntry {

    public final String adUnitId;

    public AdUnitEntry(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
