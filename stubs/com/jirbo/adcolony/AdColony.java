// Stand-in for AdColony's SDK, an ad service: only what this project calls, no server and no UI.
package com.jirbo.adcolony;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class AdColony {
    private static final String TAG = "AdColony";
    static String customID;
    static String[] zoneIds = {};
    static final List<AdColonyAdAvailabilityListener> availabilityListeners = new ArrayList<>();
    static final List<AdColonyV4VCListener> v4vcListeners = new ArrayList<>();

    public static void setCustomID(String id) {
        customID = id;
    }

    /**
     * Keeps only the zones: the activity, options and app ID, which the real SDK configures itself
     * with, are ignored here.
     */
    public static void configure(Activity activity, String options, String appId, String... zones) {
        zoneIds = zones;
    }

    public static void addAdAvailabilityListener(AdColonyAdAvailabilityListener listener) {
        availabilityListeners.add(listener);
    }

    public static void addV4VCListener(AdColonyV4VCListener listener) {
        v4vcListeners.add(listener);
    }

    public static void pause() {
        Log.i(TAG, "pause");
    }

    public static void resume(Activity activity) {
        Log.i(TAG, "resume " + activity.getClass().getSimpleName());
    }
}
