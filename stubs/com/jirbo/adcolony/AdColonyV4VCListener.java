// Stand-in for AdColony's SDK, an ad service: only what this project calls, no server and no UI.
package com.jirbo.adcolony;

public interface AdColonyV4VCListener {
    void onAdColonyV4VCReward(AdColonyV4VCReward reward);
}
