// Stand-in for AppLovin's SDK, an ad service: only what this project calls, no server and no UI.
package com.applovin.sdk;

public interface AppLovinAdDisplayListener {
    void adDisplayed(AppLovinAd ad);

    void adHidden(AppLovinAd ad);
}
