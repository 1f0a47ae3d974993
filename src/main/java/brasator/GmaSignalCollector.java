package brasator;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.services.ads.gmascar.handlers.SignalsHandler;

import query.QueryInfoCallback;
import storage.SignalStore;
import counters.PendingCounter;
import signals.SignalsProvider;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class GmaSignalCollector implements SignalsProvider {

    /**
     * Static, so every instance shares the store set by the most recently constructed collector.
     */
    public static SignalStore store;

    public GmaSignalCollector(SignalStore store){
        this.store = store;
    }

    @Override
    public void collectSignals(Context applicationContext, String[] interstitials, String[] rewarded, SignalsHandler signalsHandler) {

        PendingCounter counter = new PendingCounter(0);

        //for every adunit lets make a request and count how many are still loading
        for (String adUnitId : interstitials) {
            counter.increment();
            queryAd(applicationContext, adUnitId, AdFormat.INTERSTITIAL, counter);

        }

        for (String adUnitId : rewarded) {
            counter.increment();
            queryAd(applicationContext, adUnitId, AdFormat.REWARDED, counter);

        }

        SignalsReporter reporter = new SignalsReporter(signalsHandler);
        counter.callback = reporter;
        // Empty inputs start no query, so nothing would reach the counter's callback; report at
        // once.
        if (counter.pending <= 0) {
            reporter.run();
        }
    }


   //perform query info
   public final void queryAd(Context applicationContext, String adUnitId, AdFormat adFormat, PendingCounter counter) {
       AdRequest request = new AdRequest.Builder().build();
       AdUnitEntry entry = new AdUnitEntry(adUnitId);

       QueryInfoCallback queryAdCallback = new QueryInfoCallback(entry, counter);
       store.adUnits.put(adUnitId, entry);
       QueryInfo.generate(applicationContext, adFormat, request, queryAdCallback);

   }


    public class SignalsReporter implements Runnable {

        public SignalsHandler handler;

        public SignalsReporter(SignalsHandler endHandler) {
            handler = endHandler;
        }

        @Override
        public void run() {

            //we finished the last pending query and now we are ready to notify unity what happened
            HashMap<String, String> signals = new HashMap<>();

            //collect the ad unit id and query of every stored entry
            for (Map.Entry<String, AdUnitEntry> entry : store.adUnits.entrySet()) {
                // A failed query leaves its value null; each id appears once.
                signals.put(entry.getValue().adUnitId, entry.getValue().query);
            }

            //lets convert this to json and notify unity about this event
            if (signals.size() > 0) {
                handler.onSignalsCollected(new JSONObject(signals).toString());

            } else {
                // An empty store yields an empty string, not an empty JSON object.
                handler.onSignalsCollected("");
            }

        }
    }
}
