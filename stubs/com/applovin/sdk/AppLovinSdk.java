// Stand-in for AppLovin's SDK, an ad service: only what this project calls, no server and no UI.
// Each app has one SDK; once initialised, it always holds a loaded ad.
package com.applovin.sdk;

import android.content.Context;

import java.util.Map;
import java.util.WeakHashMap;

public final class AppLovinSdk {
    private static final Map<Context, AppLovinSdk> instances = new WeakHashMap<>();
    private boolean initialized;

    public static void initializeSdk(Context context) {
        getInstance(context).initialized = true;
    }

    public static AppLovinSdk getInstance(Context context) {
        return instances.computeIfAbsent(context.getApplicationContext(), app -> new AppLovinSdk());
    }

    public boolean isInitialized() {
        return initialized;
    }
}
