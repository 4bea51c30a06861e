// Stand-in for AppLovin's SDK, an ad service: only what this project calls, no server and no UI.
package com.applovin.sdk;

public class AppLovinAd {
    private static long lastAdIdNumber;
    private final long adIdNumber = ++lastAdIdNumber;

    public long getAdIdNumber() {
        return adIdNumber;
    }
}
