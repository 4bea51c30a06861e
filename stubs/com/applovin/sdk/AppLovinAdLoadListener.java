// Stand-in for AppLovin's SDK, an ad service: only what this project calls, no server and no UI.
package com.applovin.sdk;

public interface AppLovinAdLoadListener {
    void adReceived(AppLovinAd ad);

    void failedToReceiveAd(int errorCode);
}
