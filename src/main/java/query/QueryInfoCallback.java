/*
 * Each answer decrements the shared counter exactly once, on success or failure, so the counter's
 * callback runs only after every ad unit has answered.
 */
package query;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

import brasator.AdUnitEntry;
import counters.PendingCounter;

/**
 * The answer to one ad unit's query: success keeps its query in the entry; success or failure, it
 * counts that query done.
 */
public class QueryInfoCallback extends QueryInfoGenerationCallback {

    public final AdUnitEntry entry;
    public final PendingCounter counter;

    public QueryInfoCallback(AdUnitEntry entry, PendingCounter counter) {
        this.entry = entry;
        this.counter = counter;
    }

    @Override
    public void onSuccess(QueryInfo queryInfo) {
        // Stored before decrementing, so the callback run by the final decrement already finds
        // this query in the entry.
        entry.query = queryInfo.getQuery();
        counter.decrement();
    }

    @Override
    public void onFailure(String errorMessage) {
        counter.decrement();
    }
}
