/*
 * Drives ShowAdView.showAd for events 1 to 4 and reads the results that the activity's handler
 * logs as "ad result = ...".
 */
package org.cocos2dx.lua;

import static org.cocos2dx.lua.AppActivityTest.log;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShowAdViewTest {
    private final AppActivity activity = Robolectric.setupActivity(AppActivity.class);

    /** The results that the activity's handler logs for one showAd call, in order. */
    private String show(int event, String data) {
        // Only lines logged after this point belong to this call, and idling the main looper lets
        // the handler take the messages that showAd posted.
        int before = log("AppActivity").size();
        activity.showAdView.showAd(event, data);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> results = log("AppActivity");
        return String.join(",", results.subList(before, results.size())).replace("ad result = ", "");
    }

    // The SDKs keep static state, as the real ones do: the whole flow runs here, in this order.
    @Test
    public void setUpAndShowFromEachNetwork() {
        assertEquals("1", show(1, "{\"advertid\":\"p1\"}"));
        assertEquals("1", show(2, "{}"));
        assertEquals("1", show(4, "{}"));

        // After init with only a name, event 1 gives 0 instead of 1, while events 2 and 4 still
        // give 1.
        activity.showAdView.init("{\"name\":\"x\"}");
        assertEquals("0", show(1, "{\"advertid\":\"p1\"}"));
        assertEquals("1", show(2, "{}"));
        assertEquals("1", show(4, "{}"));

        // After init with a userid, events 1, 2 and 4 give 0, each leaving the log lines checked
        // here, and event 3 gives 1.
        activity.showAdView.init("{\"userid\":42}");
        assertEquals("0", show(1, "{\"advertid\":\"p1\"}"));
        assertTrue(log("ShowAdView").contains("onGetCurrencyBalanceResponse"));
        assertEquals("0", show(2, "{}"));
        assertTrue(log("ShowAdView").contains("onAdColonyAdAttemptFinished  YOUR_ADCOLONY_ZONE_ID_1"));
        assertEquals("0", show(4, "{}"));
        assertEquals("1", show(3, "{}"));
    }

    @Test
    public void dataThatIsNoJsonOrLacksThePlacementSendsNothing() {
        // Text that is not JSON, or event 1 without advertid, makes the handler log no result at
        // all.
        assertEquals("", show(3, "not json"));
        assertEquals("", show(1, "{}"));
    }
}
