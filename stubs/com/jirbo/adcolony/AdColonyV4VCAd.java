// Stand-in for AdColony's SDK, an ad service: only what this project calls, no server and no UI.
// Once configured, an ad plays at once in the first zone and rewards it.
package com.jirbo.adcolony;

public class AdColonyV4VCAd extends AdColonyAd {
    private AdColonyAdListener listener;

    public AdColonyV4VCAd withListener(AdColonyAdListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        if (AdColony.zoneIds.length > 0) {
            zoneID = AdColony.zoneIds[0];
            listener.onAdColonyAdStarted(this);
            for (AdColonyV4VCListener v4vcListener : AdColony.v4vcListeners) {
                v4vcListener.onAdColonyV4VCReward(new AdColonyV4VCReward());
            }
        }
        listener.onAdColonyAdAttemptFinished(this);
    }
}
