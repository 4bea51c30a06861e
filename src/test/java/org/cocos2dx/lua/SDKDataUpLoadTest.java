/*
 * Checks how SDKDataUpLoad turns the game's SendData events into Localytics tags, and how it logs
 * Localytics callbacks under its own tag. Each event is a JSON string with the event name in what,
 * key,value strings in array and a value in ltv. The Localytics stub hands each tagged event
 * straight to its analytics listeners, which is how these tests see what was tagged.
 */
package org.cocos2dx.lua;

import static org.cocos2dx.lua.AppActivityTest.log;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.localytics.android.AnalyticsListener;
import com.localytics.android.Localytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

@RunWith(RobolectricTestRunner.class)
public class SDKDataUpLoadTest {
    private final AppActivity activity = Robolectric.setupActivity(AppActivity.class);

    @Test
    public void sendDataReachesLocalyticsAndIsEchoed() {
        // Event 1010 carries ltv, and the echo shows it as customerValueIncrease, followed by one
        // key=value line per array entry.
        activity.sdkDataUpLoad.SendData(1010, "{\"what\":\"level_up\",\"array\":[\"level,5\",\"coins,200\"],\"ltv\":99}");

        List<String> echo = log("SDKDataUpLoad");
        assertTrue(echo.contains("localyticsDidTagEvent eventName = level_up  customerValueIncrease = 99"));
        assertTrue(echo.contains("level=5"));
        assertTrue(echo.contains("coins=200"));
    }

    @Test
    public void tagsByEventIdAndSkipsBadData() {
        List<String> tagged = new ArrayList<>();
        // The listener stays in the stub's static list; the TreeMap sorts the attributes, so the
        // expected strings do not depend on map order.
        Localytics.addAnalyticsListener(new AnalyticsListener() {
            @Override public void localyticsSessionWillOpen(boolean isFirst, boolean isUpgrade, boolean isResume) {}
            @Override public void localyticsSessionDidOpen(boolean isFirst, boolean isUpgrade, boolean isResume) {}
            @Override public void localyticsSessionWillClose() {}
            @Override public void localyticsDidTagEvent(String eventName, Map<String, String> attributes, long value) {
                tagged.add(eventName + " " + new TreeMap<>(attributes) + " " + value);
            }
        });
        // The middle entry has a third field, and level appears twice; the expected tags keep
        // coins=200 and the later level,6.
        String array = "\"array\":[\"level,5\",\"coins,200,extra\",\"level,6\"]";

        activity.sdkDataUpLoad.SendData(1008, "{\"what\":\"open_shop\"}");
        activity.sdkDataUpLoad.SendData(1009, "{\"what\":\"level_up\"," + array + "}");
        activity.sdkDataUpLoad.SendData(1010, "{\"what\":\"buy\"," + array + ",\"ltv\":99}");
        // By the expected list, nothing is tagged for the unknown id 1011, for text that is not
        // JSON, for 1010 without ltv, or for an array entry with no comma, while "name," gives an
        // empty value.
        activity.sdkDataUpLoad.SendData(1011, "{\"what\":\"other\"}");
        activity.sdkDataUpLoad.SendData(1008, "not json");
        activity.sdkDataUpLoad.SendData(1010, "{\"what\":\"buy\"," + array + "}");
        activity.sdkDataUpLoad.SendData(1009, "{\"what\":\"named\",\"array\":[\"name,\"]}");
        activity.sdkDataUpLoad.SendData(1010, "{\"what\":\"buy\",\"array\":[\"level\"],\"ltv\":1}");

        assertEquals(List.of("open_shop {} 0", "level_up {coins=200, level=6} 0", "buy {coins=200, level=6} 99", "named {name=} 0"), tagged);
    }

    @Test
    public void echoesSessionAndMessageCallbacks() {
        // Calls the listener fields directly, because the stub never opens sessions or shows
        // messages; the expected texts keep the exact spacing that is logged.
        activity.sdkDataUpLoad.analyticsListener.localyticsSessionWillOpen(true, false, true);
        activity.sdkDataUpLoad.analyticsListener.localyticsSessionDidOpen(false, true, false);
        activity.sdkDataUpLoad.analyticsListener.localyticsSessionWillClose();
        activity.sdkDataUpLoad.messagingListener.localyticsWillDisplayInAppMessage();
        activity.sdkDataUpLoad.messagingListener.localyticsDidDismissInAppMessage();

        assertEquals(List.of(
                "localyticsSessionWillOpen   isFirst = true  isUpgrade = false  isResume =true",
                "localyticsSessionDidOpen  isFirst = false  isUpgrade = true  isResume =false",
                "localyticsSessionWillClose",
                "localyticsWillDisplayInAppMessage",
                "localyticsDidDismissInAppMessage"), log("SDKDataUpLoad"));
    }
}
