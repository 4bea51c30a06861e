// Stand-in for Tapjoy's SDK, an ad service: only what this project calls, no server and no UI.
// Connecting always succeeds, and no currency is ever awarded.
package com.tapjoy;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.Hashtable;

public final class Tapjoy {
    private static final String TAG = "Tapjoy";
    static boolean connected;
    static boolean debugEnabled;
    static String userID;
    static TJEarnedCurrencyListener earnedCurrencyListener;
    static TJVideoListener videoListener;

    /**
     * Succeeds at once and ignores the context, key and flags, whereas the real SDK connects to
     * Tapjoy's servers and can call onConnectFailure.
     */
    public static void connect(Context context, String sdkKey, Hashtable<String, ?> flags, TJConnectListener listener) {
        connected = true;
        listener.onConnectSuccess();
    }

    public static void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    public static void setUserID(String id) {
        userID = id;
    }

    public static void setEarnedCurrencyListener(TJEarnedCurrencyListener listener) {
        earnedCurrencyListener = listener;
    }

    public static void setVideoListener(TJVideoListener listener) {
        videoListener = listener;
    }

    public static void getCurrencyBalance(TJGetCurrencyBalanceListener listener) {
        if (connected) {
            listener.onGetCurrencyBalanceResponse("coins", 0);
        } else {
            listener.onGetCurrencyBalanceResponseFailure("not connected");
        }
    }

    public static void onActivityStart(Activity activity) {
        Log.i(TAG, "onActivityStart " + activity.getClass().getSimpleName());
    }

    public static void onActivityStop(Activity activity) {
        Log.i(TAG, "onActivityStop " + activity.getClass().getSimpleName());
    }
}
