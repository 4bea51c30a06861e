// Stand-in for Localytics' SDK, which no registry serves: only what this project calls. There is no
// Localytics server here: tagged events go to the analytics listeners, and nothing opens sessions
// or shows in-app messages.
package com.localytics.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class Localytics {
    private static final List<AnalyticsListener> analyticsListeners = new ArrayList<>();
    private static final List<MessagingListener> messagingListeners = new ArrayList<>();

    public static void addAnalyticsListener(AnalyticsListener listener) {
        analyticsListeners.add(listener);
    }

    public static void addMessagingListener(MessagingListener listener) {
        messagingListeners.add(listener);
    }

    public static void tagEvent(String eventName) {
        tagEvent(eventName, Collections.emptyMap());
    }

    public static void tagEvent(String eventName, Map<String, String> attributes) {
        tagEvent(eventName, attributes, 0);
    }

    public static void tagEvent(String eventName, Map<String, String> attributes, long customerValueIncrease) {
        for (AnalyticsListener listener : analyticsListeners) {
            listener.localyticsDidTagEvent(eventName, attributes, customerValueIncrease);
        }
    }
}
