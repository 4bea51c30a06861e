// Stand-in for AdColony's SDK, an ad service: only what this project calls, no server and no UI.
package com.jirbo.adcolony;

public interface AdColonyAdAvailabilityListener {
    void onAdColonyAdAvailabilityChange(boolean available, String zoneId);
}
