/*
 * Tests the study tab of the main screen against backend answers. The header should show the
 * user's profile, score unit and sign-in state from user/info and user/push. Reminder and news
 * rows should open their detail screens with the right extras, and config values stored before
 * opening should hide sections. Header taps should open screens or toggle the drawer. answers
 * seeds config through SPUtils, and open then sets a user, builds MainActivity and waits until
 * both the profile and the news list have loaded. With no user set, no user request may be made at
 * all.
 */
package com.weltenor.xxapp.activity.study;

import static com.weltenor.xxapp.TestBackend.nextScreen;
import static com.weltenor.xxapp.TestBackend.tap;
import static com.weltenor.xxapp.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;

import com.weltenor.xxapp.MainApplication;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.TestBackend;
import com.weltenor.xxapp.activity.MainActivity;
import com.weltenor.xxapp.activity.circle.PersonalMainActivity;
import com.weltenor.xxapp.activity.left.LeftCoinActivity;
import com.weltenor.xxapp.activity.msg.SystemMsgActivity;
import com.weltenor.xxapp.activity.study.ui.BaomingCenterAcitivity;
import com.weltenor.xxapp.activity.study.ui.ScoreRecordActivity;
import com.weltenor.xxapp.activity.study.ui.SelectTimetableActivity;
import com.weltenor.xxapp.activity.study.ui.StudyCertificateActivity;
import com.weltenor.xxapp.activity.study.ui.StudyDetailActivity;
import com.weltenor.xxapp.activity.study.ui.UserTenantActivity;
import com.weltenor.xxapp.bean.LearnTuisongBean;
import com.weltenor.xxapp.bean.UserInfoBean;
import com.weltenor.xxapp.modules.traincouse.CeyanDetailActivity;
import com.weltenor.xxapp.modules.traincouse.TrainCourseMainActivity;
import com.weltenor.xxapp.modules.zhuanti.ZhuantiDetailActivity;
import com.weltenor.xxapp.utils.SPUtils;

import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StudyFragmentTest {
    /**
     * The push answer template, where %s sets hasSign. The five reminders cover each msgType in
     * order, and the last one (live) is expected to open nothing.
     */
    private static final String PUSH = "{'hasSign':%s,'signDesc':'已签到5天','newsList':[{'title':'新学期选课'}],"
            + "'studyMessageList':[{'msgType':'course','msgId':'c11','title':'课程'},{'msgType':'clazz','msgId':'202','title':'班级'},"
            + "{'msgType':'program','msgId':'p11','title':'专题'},{'msgType':'test','msgId':'t31','title':'测验'},"
            + "{'msgType':'live','msgId':'l1','title':'直播'}]}";

    @Rule
    public TestBackend backend = new TestBackend();
    private MainActivity activity;
    private StudyFragment fragment;

    @Before
    public void answers() {
        // Each chained ok registers one endpoint's answer; clazz/my answers an empty list, so the
        // default tab below the header loads no rows.
        backend.ok("user/info", "{'nickName':'李明','userIcon':'a.png','learningScore':36,'learnCurrency':120,'certificateNum':2}")
                .ok("user/push", String.format(PUSH, false))
                .ok("clazz/my", "[]");
        // Defaults are news and reminders on and centerfunc 15;
        // configSwitchesHideNewsRemindersAndTabs overrides them before opening.
        config("on", "on", "15");
    }

    private void config(String studynews, String studymessage, String centerfunc) {
        // These are written before open builds the activity, because visibility is checked right
        // after loading.
        MainApplication app = MainApplication.getInstance();
        SPUtils.put(app, "studynews", studynews);
        SPUtils.put(app, "studymessage", studymessage);
        SPUtils.put(app, "centerfunc", centerfunc);
        SPUtils.put(app, "resunit", "学分");
    }

    private void open(String userId) {
        // The id 1001 must come back in every user request, which the tests check.
        MainApplication.getInstance().setUserInfo(new UserInfoBean(userId, true));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        fragment = (StudyFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
        // The name and the news adapter come from different endpoints (user/info and user/push),
        // which can answer in either order, so the wait covers both.
        waitUntil(() -> fragment.userName.getText().length() > 0 && fragment.listToutiao.getAdapter() != null);
    }

    private Intent tapRow(ListView list, int position) {
        // Clicks the row by position without a row view, with id equal to position; nextScreen
        // returns the screen started, or null.
        list.performItemClick(null, position, position);
        return nextScreen();
    }

    @Test
    public void showsTheUsersProfileAndPushData() {
        open("1001");
        assertEquals("1001", backend.params("user/info").get("userId"));
        assertEquals("1001", backend.params("user/push").get("userId"));
        assertEquals("李明", fragment.userName.getText().toString());
        // The score number and the unit taken from the stored resunit are separate views.
        assertEquals("36", fragment.xuefen1.getText().toString());
        assertEquals("学分", fragment.xuefen2.getText().toString());
        assertEquals("120", fragment.jinpi1.getText().toString());
        assertEquals("2", fragment.zhengshuText2.getText().toString());
        assertEquals("已签到5天", fragment.qiandao2.getText().toString());
        // With hasSign false, the button reads 签到.
        assertEquals("签到", fragment.qiandao3.getText().toString());
        assertEquals(5, fragment.xuexiTixing.getAdapter().getCount());
        assertEquals(1, fragment.listToutiao.getAdapter().getCount());
        assertEquals(View.VISIBLE, fragment.toutiaoLayout.getVisibility());
        assertEquals(View.VISIBLE, fragment.tixing.getVisibility());
        assertEquals(View.VISIBLE, fragment.tvTimetable.getVisibility());
        assertEquals(View.VISIBLE, fragment.studyTvCertificate.getVisibility());
    }

    @Test
    public void withoutAUserNobodysDataIsAskedForOrSignedIn() {
        // No user is set here, unlike in open.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        fragment = (StudyFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
        // tap asserts that each view is clickable before clicking it.
        tap(fragment.qiandao3);
        tap(fragment.tvTimetable);
        tap(fragment.studyTvCertificate);
        // None of the taps above may reach the backend; passing the path as the message makes a
        // failure name the endpoint.
        for (String path : new String[] {"user/info", "user/push", "user/sign", "clazz/my", "course/my", "signup/my"}) {
            assertEquals(path, 0, backend.count(path));
        }
    }

    @Test
    public void signInTurnsTheButtonGreyOnlyWhenItSucceeds() {
        // First case: pushing hasSign true shows the button as already signed and not clickable.
        backend.ok("user/push", String.format(PUSH, true));
        open("1001");
        assertEquals("已签到", fragment.qiandao3.getText().toString());
        assertFalse(fragment.qiandao3.isClickable());

        // Second case: the sign request is refused, so the button must keep its text and stay
        // clickable, and no toast appears.
        backend.ok("user/push", String.format(PUSH, false)).error("user/sign", "今日已签到");
        open("1001");
        tap(fragment.qiandao3);
        // waitUntil only sees the request arrive; settle then lets the error answer be handled
        // before the checks.
        waitUntil(() -> backend.count("user/sign") == 1);
        TestBackend.settle();
        assertEquals("签到", fragment.qiandao3.getText().toString());
        assertTrue(fragment.qiandao3.isClickable());
        assertNull(ShadowToast.getTextOfLatestToast());

        // Third case, on the same screen: answering with null data counts as success.
        backend.ok("user/sign", "null");
        tap(fragment.qiandao3);
        // The answer arrives asynchronously, so the test waits on the button text.
        waitUntil(() -> "已签到".contentEquals(fragment.qiandao3.getText()));
        assertEquals("1001", backend.params("user/sign").get("userId"));
        assertFalse(fragment.qiandao3.isClickable());
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void remindersAndNewsOpenTheirScreens() {
        open("1001");
        // Row 0 is the course reminder, which opens StudyDetailActivity with its msgId as id and
        // its title.
        Intent course = tapRow(fragment.xuexiTixing, 0);
        assertEquals(StudyDetailActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("c11", course.getStringExtra("id"));
        assertEquals("课程", course.getStringExtra("title"));
        Intent clazz = tapRow(fragment.xuexiTixing, 1);
        // The class reminder opens the personal page of the current user (1001), not of msgId 202.
        assertEquals(PersonalMainActivity.class.getName(), clazz.getComponent().getClassName());
        assertEquals("1001", clazz.getStringExtra("userId"));
        Intent program = tapRow(fragment.xuexiTixing, 2);
        assertEquals(ZhuantiDetailActivity.class.getName(), program.getComponent().getClassName());
        assertEquals("p11", program.getStringExtra("projectId"));
        // The test reminder passes msgId as content and title as name.
        Intent test = tapRow(fragment.xuexiTixing, 3);
        assertEquals(CeyanDetailActivity.class.getName(), test.getComponent().getClassName());
        assertEquals("t31", test.getStringExtra("content"));
        assertEquals("测验", test.getStringExtra("name"));
        // The live reminder starts nothing.
        assertNull(tapRow(fragment.xuexiTixing, 4));

        Intent news = tapRow(fragment.listToutiao, 0);
        assertEquals(TouTiaoDetailActivity.class.getName(), news.getComponent().getClassName());
        assertEquals("新学期选课", ((LearnTuisongBean.NewsListBean) news.getSerializableExtra("newsbean")).getTitle());
    }

    @Test
    public void configSwitchesHideNewsRemindersAndTabs() {
        // studymessage set to no (not off) still hides the reminders; centerfunc 1 keeps the
        // timetable label but hides the certificate label.
        config("off", "no", "1");
        open("1001");
        assertEquals(View.GONE, fragment.toutiaoLayout.getVisibility());
        assertEquals(View.GONE, fragment.tixing.getVisibility());
        assertEquals(View.GONE, fragment.xuexiTixing.getVisibility());
        assertEquals(View.VISIBLE, fragment.tvTimetable.getVisibility());
        assertEquals(View.GONE, fragment.studyTvCertificate.getVisibility());
    }

    @Test
    public void headerTapsOpenTheirScreensAndTheDrawer() {
        open("1001");
        // Each pair is a header view id and the screen its tap should open.
        Object[][] taps = {{R.id.user_icon, PersonalMainActivity.class}, {R.id.pinlun, SystemMsgActivity.class},
                {R.id.ziyuan, UserTenantActivity.class}, {R.id.study_rl_xuefen, ScoreRecordActivity.class},
                {R.id.rel_usercoin, LeftCoinActivity.class}, {R.id.zhengshu_layout, StudyCertificateActivity.class},
                {R.id.jiaoshi_more, TrainCourseMainActivity.class}, {R.id.ketang_more, SelectTimetableActivity.class},
                {R.id.baoming_more, BaomingCenterAcitivity.class}};
        for (Object[] pair : taps) {
            // nextScreen pops the started intent, so each check sees only the screen from this
            // tap.
            tap(fragment.getView().findViewById((Integer) pair[0]));
            assertEquals(((Class<?>) pair[1]).getName(), nextScreen().getComponent().getClassName());
        }

        // The drawer belongs to the activity; the fragment's person icon opens it, and a second
        // tap closes it.
        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        tap(fragment.studyIvPersion);
        // The drawer animates, so its open state only changes after frames run.
        slide(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        tap(fragment.studyIvPersion);
        slide(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
    }

    /** Runs the drawer's slide frame by frame, as drawing would. */
    private static void slide(DrawerLayout drawer) {
        // Runs 60 frames of 16 ms, about one second in all; computeScroll moves the drawer one
        // step each frame.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }
}
