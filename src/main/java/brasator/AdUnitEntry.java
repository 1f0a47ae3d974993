/*
 * A mutable record: the id is fixed at construction, while query stays null until a success
 * callback writes it.
 */
package brasator;

/**
 * One queried ad unit in the signal store.
 */
public class AdUnitEntry {

    public final String adUnitId;
    /** The query signals that the ad unit's query generated; null until it succeeds. */
    public String query;

    public AdUnitEntry(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
