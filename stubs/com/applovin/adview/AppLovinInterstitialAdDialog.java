// Stand-in for AppLovin's SDK, an ad service: only what this project calls, no server and no UI.
// show() loads, displays and plays a whole video at once; dismiss() hides the ad.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

public class AppLovinInterstitialAdDialog {
    private final AppLovinAd ad = new AppLovinAd();
    private AppLovinAdDisplayListener displayListener;
    private AppLovinAdVideoPlaybackListener videoPlaybackListener;
    private AppLovinAdLoadListener loadListener;

    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
        displayListener = listener;
    }

    public void setAdVideoPlaybackListener(AppLovinAdVideoPlaybackListener listener) {
        videoPlaybackListener = listener;
    }

    public void setAdLoadListener(AppLovinAdLoadListener listener) {
        loadListener = listener;
    }

    public void show() {
        loadListener.adReceived(ad);
        displayListener.adDisplayed(ad);
        videoPlaybackListener.videoPlaybackBegan(ad);
        videoPlaybackListener.videoPlaybackEnded(ad, 100, true);
    }

    public void dismiss() {
        displayListener.adHidden(ad);
    }
}
