// Stand-in for Localytics' SDK, which no registry serves: only what this project calls.
package com.localytics.android;

public interface MessagingListener {
    void localyticsWillDisplayInAppMessage();

    void localyticsDidDisplayInAppMessage();

    void localyticsWillDismissInAppMessage();

    void localyticsDidDismissInAppMessage();
}
