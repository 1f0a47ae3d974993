/*
 * Stand-in for Google Mobile Ads' query info (Google Mobile Ads is not served here). With no ad
 * server, every query succeeds, answered later on the main looper, and its query names the ad
 * format.
 */
package com.google.android.gms.ads.query;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;

public class QueryInfo {

    public static void generate(Context context, AdFormat adFormat, AdRequest adRequest, QueryInfoGenerationCallback callback) {
        // Unlike Google Mobile Ads, onFailure is never called here.
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(new QueryInfo(adFormat.name())));
    }

    private final String query;

    private QueryInfo(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }
}
