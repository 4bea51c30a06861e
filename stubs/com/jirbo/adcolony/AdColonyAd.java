// Stand-in for AdColony's SDK, an ad service: only what this project calls, no server and no UI.
// A stand-in zone has no views left after a play, and sells nothing.
package com.jirbo.adcolony;

public abstract class AdColonyAd {
    String zoneID = "";

    public int getAvailableViews() {
        return 0;
    }

    public String getZoneID() {
        return zoneID;
    }

    public String iapProductID() {
        return "";
    }
}
