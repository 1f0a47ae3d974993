/*
 * Stand-in for Unity Ads' signals handler (Unity Ads is not served here): takes the collected
 * signals.
 */
package com.unity3d.services.ads.gmascar.handlers;

public interface SignalsHandler {

    void onSignalsCollected(String signals);
}
