/*
 * Tests the start screen against backend answers. With the config endpoint answered, the tests
 * check the loading dialog, that config values are stored through SPUtils, and where the screen
 * routes next. The route depends on the stored user and on whether chat is on and the chat client
 * logged in before. On a server error or with no network, the tests check the toast and that the
 * screen closes without opening another. The rule gives each test its own backend.
 */
package com.weltenor.xxapp.activity.start;

import static com.weltenor.xxapp.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;

import com.hyphenate.chat.EMClient;
import com.weltenor.xxapp.MainApplication;
import com.weltenor.xxapp.TestBackend;
import com.weltenor.xxapp.activity.MainActivity;
import com.weltenor.xxapp.bean.UserInfoBean;
import com.weltenor.xxapp.utils.SPUtils;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    @Rule
    public TestBackend backend = new TestBackend();

    @After
    public void chatLogout() {
        // The chat client's login state outlives a test, so it is reset after each one;
        // routesByUserAndChat sets it to true.
        EMClient.getInstance().setLoggedInBefore(false);
    }

    private WelcomeActivity start(String chatFunc) {
        // The answer carries the chat switch under CHAT_FUNC plus a resunit entry; ok turns the
        // single quotes into double quotes.
        backend.ok("sysConfig/list", "[{'configCode':'CHAT_FUNC','configValue':'" + chatFunc + "'},"
                + "{'configCode':'resunit','configValue':'学分'}]");
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Depending on the route, the screen may start the next screen before it finishes, so the
        // wait ends on whichever happens first.
        waitUntil(() -> activity.isFinishing() || shadowOf(activity).peekNextStartedActivity() != null);
        return activity;
    }

    private String next(WelcomeActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Returns null when nothing was started, as the two error tests expect.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void loadsAndStoresTheConfigThenOpensLogin() {
        backend.ok("sysConfig/list", "[{'configCode':'resunit','configValue':'学分'},{'configCode':'studynews','configValue':'on'}]");
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        waitUntil(activity::isFinishing);
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("加载配置……", shadowOf(dialog).getMessage());
        // The config request is expected to send debug=0.
        assertEquals("0", backend.params("sysConfig/list").get("debug"));
        assertEquals("学分", SPUtils.get(activity, "resunit", ""));
        assertEquals("on", SPUtils.get(activity, "studynews", ""));
        // Once loading is done the dialog must be dismissed, not just left behind the next screen.
        assertFalse(dialog.isShowing());
        assertEquals(LoginActivity.class.getName(), next(activity));
    }

    @Test
    public void routesByUserAndChat() {
        // With the user built with true, the screen opens MainActivity even with chat off.
        MainApplication.getInstance().setUserInfo(new UserInfoBean("1001", true));
        WelcomeActivity visitor = start("off");
        assertEquals(MainActivity.class.getName(), next(visitor));
        assertTrue(visitor.isFinishing());

        // With the user built with false and chat off, the screen goes to login.
        MainApplication.getInstance().setUserInfo(new UserInfoBean("1001", false));
        WelcomeActivity chatOff = start("off");
        assertEquals(LoginActivity.class.getName(), next(chatOff));
        assertTrue(chatOff.isFinishing());

        // The same user with chat on still goes to login while the chat client has no earlier
        // login.
        WelcomeActivity noChatLogin = start("on");
        assertEquals(LoginActivity.class.getName(), next(noChatLogin));
        assertTrue(noChatLogin.isFinishing());

        // Only once the chat client reports an earlier login does chat-on route this user to
        // MainActivity.
        EMClient.getInstance().setLoggedInBefore(true);
        WelcomeActivity chatLogin = start("on");
        assertEquals(MainActivity.class.getName(), next(chatLogin));
        assertTrue(chatLogin.isFinishing());
    }

    @Test
    public void aServerErrorShowsItsMessageAndCloses() {
        backend.error("sysConfig/list", "系统维护中");
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        waitUntil(activity::isFinishing);
        assertEquals("系统维护中", ShadowToast.getTextOfLatestToast());
        assertEquals(null, next(activity));
    }

    @Test
    public void noNetworkShowsItAndCloses() {
        // Stopping the server makes the request fail to connect, and the screen reports this as
        // 无网络 before closing.
        backend.stop();
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        waitUntil(activity::isFinishing);
        assertEquals("无网络", ShadowToast.getTextOfLatestToast());
        assertEquals(null, next(activity));
    }
}
