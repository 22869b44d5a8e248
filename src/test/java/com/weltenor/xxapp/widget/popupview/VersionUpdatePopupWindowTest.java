/*
 * Checks the update prompt that MainActivity raises over the home screen from version values held
 * in SPUtils. answers() gives minimal replies for the calls the home screen makes and stores the
 * release text and download URL. open() stores the version code and force flag, builds the
 * activity and reads its private popup field, which stays null when no prompt was made.
 */
package com.weltenor.xxapp.widget.popupview;

import static com.weltenor.xxapp.TestBackend.nextScreen;
import static com.weltenor.xxapp.TestBackend.settle;
import static com.weltenor.xxapp.TestBackend.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.weltenor.xxapp.MainApplication;
import com.weltenor.xxapp.TestBackend;
import com.weltenor.xxapp.activity.MainActivity;
import com.weltenor.xxapp.utils.SPUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class VersionUpdatePopupWindowTest {
    @Rule
    public TestBackend backend = new TestBackend();
    private MainActivity activity;

    @Before
    public void answers() {
        backend.ok("user/info", "{}").ok("user/push", "{'studyMessageList':[],'newsList':[]}").ok("clazz/my", "[]");
        MainApplication app = MainApplication.getInstance();
        SPUtils.put(app, "versionText", "1.4.0：同学录可翻页");
        SPUtils.put(app, "versionUrl", "http://api.example/xxapp-1.4.0.apk");
    }

    private VersionUpdatePopupWindow open(String versionCode, String force) {
        SPUtils.put(MainApplication.getInstance(), "versionCode", versionCode);
        SPUtils.put(MainApplication.getInstance(), "versionForce", force);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return ReflectionHelpers.getField(activity, "versionUpdatePopupWindow");
    }

    @Test
    public void aNewerVersionIsOfferedOverTheHome() {
        VersionUpdatePopupWindow popup = open("4", "off");
        assertTrue(popup.isShowing());
        assertEquals("1.4.0：同学录可翻页", popup.tv_verContent.getText().toString());
        assertEquals(View.VISIBLE, popup.tv_cancel.getVisibility());
        // While the popup shows, the window is dimmed to alpha 0.4; cancelling dismisses it and
        // restores alpha 1.
        assertEquals(0.4f, activity.getWindow().getAttributes().alpha, 0.001f);

        // Confirming hands the stored download URL to a VIEW intent.
        tap(popup.tv_sure);
        Intent download = nextScreen();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://api.example/xxapp-1.4.0.apk", download.getDataString());

        tap(popup.tv_cancel);
        assertFalse(popup.isShowing());
        assertEquals(1f, activity.getWindow().getAttributes().alpha, 0.001f);
    }

    @Test
    public void aForcedUpdateCannotBeCancelled() {
        // With the force flag on, the cancel button is hidden.
        assertEquals(View.GONE, open("4", "on").tv_cancel.getVisibility());
    }

    @Test
    public void noNewerVersionNoPrompt() {
        // Version code 3 gets no popup while 4 does, so the app's own version code sits at or
        // above 3 and below 4.
        assertNull(open("3", "off"));
    }
}
