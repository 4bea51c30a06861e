/*
 * Starts AppActivity under Robolectric and checks two things: that onCreate builds its parts, and
 * that its lifecycle callbacks reach the Tapjoy and AdColony SDKs, as shown by the lines those
 * SDKs log.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    /**
     * Gives the messages that ShadowLog captured under one tag, in order; the other tests in this
     * package import it.
     */
    static List<String> log(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void startsUnderTheManifestsApplicationWithItsParts() {
        AppActivity activity = Robolectric.setupActivity(AppActivity.class);

        assertTrue(RuntimeEnvironment.getApplication() instanceof AppApplication);
        assertNotNull(activity.showAdView);
        assertNotNull(activity.sdkDataUpLoad);
        assertNotNull(activity.sdkImplements.mSdkCallBack);
    }

    @Test
    public void lifecycleTellsTapjoyAndAdColony() {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        // setup() has already run create, start and resume, so after pause and stop the activity
        // has passed onStart, onResume, onPause and onStop, and each of these is expected to leave
        // one SDK log line.
        controller.pause().stop();

        assertTrue(log("Tapjoy").contains("onActivityStart AppActivity"));
        assertTrue(log("AdColony").contains("resume AppActivity"));
        assertTrue(log("AdColony").contains("pause"));
        assertTrue(log("Tapjoy").contains("onActivityStop AppActivity"));
    }
}
