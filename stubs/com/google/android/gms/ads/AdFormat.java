/*
 * Stand-in for Google Mobile Ads' ad formats (Google Mobile Ads is not served here).
 */
package com.google.android.gms.ads;

public enum AdFormat {
    /**
     * Only two formats here; the Google Mobile Ads enum also has BANNER and more.
     */
    INTERSTITIAL,
    REWARDED
}
