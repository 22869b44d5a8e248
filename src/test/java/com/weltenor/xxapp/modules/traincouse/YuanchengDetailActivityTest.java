/*
 * Drives the remote-class detail screen under Robolectric against canned backend answers, checking
 * the parameters it sends, what its header shows and which screens its taps start. answers() signs
 * in user 1001, stores the credit unit, tenant code and chat switch, and registers replies for the
 * detail, requirements, courses, homework and classmates calls. A test can re-register a DETAIL
 * variant and call open() again to get a fresh activity that reads it. open() and tabRows() wait
 * on visible results because the loads finish asynchronously.
 */
package com.weltenor.xxapp.modules.traincouse;

import static com.weltenor.xxapp.TestBackend.nextScreen;
import static com.weltenor.xxapp.TestBackend.settle;
import static com.weltenor.xxapp.TestBackend.tap;
import static com.weltenor.xxapp.TestBackend.waitUntil;
import static com.weltenor.xxapp.modules.traincouse.TrainCourseDetailActivityTest.names;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.weltenor.xxapp.MainApplication;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.TestBackend;
import com.weltenor.xxapp.activity.msg.ease.MyEaseChatActivity;
import com.weltenor.xxapp.bean.UserInfoBean;
import com.weltenor.xxapp.modules.zhuanti.KongFragment;
import com.weltenor.xxapp.modules.zhuanti.ZhuantiDetailActivity;
import com.weltenor.xxapp.utils.SPUtils;

import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class YuanchengDetailActivityTest {
    /**
     * Single-quoted JSON template whose three %s slots are filled in order by shareUrl,
     * noticeTitle and the boolean groupMember.
     */
    private static final String DETAIL = "{'classId':'201','className':'远程班','clazzImg':'http://img.example/c.png','shareUrl':'%s',"
            + "'noticeTitle':'%s','noticeListUrl':'http://api.example/notice/201','manager':'张老师','progress':66.7,'byDaies':46,"
            + "'classStartTime':'2026-09-01','classEndTime':'2027-01-31','finishedScore':12,'totalScore':40,'rank':3,"
            + "'programId':'p11','groupMember':%s,'imgroupId':'g201'}";

    @Rule
    public TestBackend backend = new TestBackend();
    private YuanchengDetailActivity activity;

    @Before
    public void answers() {
        MainApplication app = MainApplication.getInstance();
        app.setUserInfo(new UserInfoBean("1001", false));
        SPUtils.put(app, "resunit", "学分");
        SPUtils.put(app, "tenantCode", "weltenor");
        SPUtils.put(app, "CHAT_FUNC", "on");
        // The default detail has a share link, a notice title and group membership, so every
        // header action is live unless a test re-registers the answer.
        backend.ok("clazz/detail", String.format(DETAIL, "http://api.example/share/201", "作业截止", true))
                .ok("clazz/requirements", "[{'name':'学习','checkCode':'kcxx'},{'name':'作业','checkCode':'khzy'},"
                        + "{'name':'测验','checkCode':'kccy'},{'name':'研讨','checkCode':'bjyt'}]")
                .ok("clazz/courses", names(3)).ok("clazz/homework", names(2)).ok("clazz/classmates", names(10));
    }

    private void open() {
        activity = Robolectric.buildActivity(YuanchengDetailActivity.class, new Intent().putExtra("classId", "201")).setup().get();
        // The rank text stays empty until the detail reply has been bound, so a non-empty rank
        // marks the header as ready.
        waitUntil(() -> activity.paiming.getText().length() > 0);
    }

    private Fragment tab() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.id_content);
    }

    private ListView tabRows(int count) {
        // The tab fragment's root view is the ListView itself; waiting for an exact count tells a
        // freshly loaded tab or an appended page apart from the list that was there before.
        waitUntil(() -> tab().getView() != null && ((ListView) tab().getView()).getCount() == count);
        return (ListView) tab().getView();
    }

    @Test
    public void showsTheClassAndEachTabsListForIt() {
        open();
        Map<String, String> sent = backend.params("clazz/detail");
        assertEquals("201", sent.get("clazzId"));
        assertEquals("1001", sent.get("userId"));
        assertEquals("weltenor", sent.get("tenantCode"));
        assertEquals("远程班", ((TextView) activity.topBar.getChildAt(0)).getText().toString());
        // progress 66.7 is shown with a percent sign, but the bar takes an int, so it truncates to
        // 66 rather than rounding to 67.
        assertEquals("66.7%", activity.barData.getText().toString());
        assertEquals(66, activity.customProgressBar.getProgress());
        // finishedScore 12 and totalScore 40 each carry the credit unit stored in answers().
        assertEquals("12学分/40学分", activity.xuefen.getText().toString());
        assertEquals("NO.3", activity.paiming.getText().toString());
        assertTrue(tab() instanceof KaopinyaoqiuFragment);
        tabRows(4);
        assertEquals("201", backend.params("clazz/requirements").get("clazzId"));

        tap(activity.kechengxuexi);
        tabRows(3);
        assertEquals("201", backend.params("clazz/courses").get("classId"));
        assertEquals("class", backend.params("clazz/courses").get("type"));
        tap(activity.yearbook);
        tabRows(2);
        assertEquals("1001", backend.params("clazz/homework").get("userId"));
        assertEquals("201", backend.params("clazz/homework").get("objectId"));
        tap(activity.tiwendayi);
        assertTrue(tab() instanceof KongFragment);

        // item4 is the classmates tab, and every classmates reply holds 10 rows.
        tap(activity.item4);
        tabRows(10);
        assertEquals("3", backend.params("clazz/classmates").get("type"));
        assertEquals(View.VISIBLE, activity.line5.getVisibility());
        // Collapsing the app bar turns load-more on, which is read from the layout's private flag.
        // setLoadingMore(true) then fires the load-more listener in place of a pull-up. The same
        // 10 rows come back, so the list grows to 20 and the request asks for page 2.
        activity.appBarLayout.setExpanded(false, false);
        settle();
        assertTrue(ReflectionHelpers.<Boolean>getField(activity.swipeToLoadLayout, "loadMoreEnabled"));
        activity.swipeToLoadLayout.setLoadingMore(true);
        tabRows(20);
        assertEquals("2", backend.params("clazz/classmates").get("curPage"));
        // Expanding the bar again turns load-more off, and returning to the first tab moves the
        // underline from line5 to line1.
        activity.appBarLayout.setExpanded(true, false);
        settle();
        assertFalse(ReflectionHelpers.<Boolean>getField(activity.swipeToLoadLayout, "loadMoreEnabled"));
        tap(activity.kechenganpai);
        assertEquals(View.VISIBLE, activity.line1.getVisibility());
        assertEquals(View.INVISIBLE, activity.line5.getVisibility());

        // The class image opens the training programme, passing the detail's programId p11 as
        // projectId.
        tap(activity.trainCouseDetailImg);
        assertEquals("p11", nextScreen().getStringExtra("projectId"));
    }

    @Test
    public void headerTapsDoNothingWhenTheClassFailedToLoad() {
        // With the detail call failing, no header field holds data, so none of the three header
        // taps may start a screen.
        backend.error("clazz/detail", "班级不存在");
        activity = Robolectric.buildActivity(YuanchengDetailActivity.class, new Intent().putExtra("classId", "201")).setup().get();
        // The taps must come after the error reply has been handled, so wait for the request and
        // then settle().
        waitUntil(() -> backend.count("clazz/detail") == 1);
        settle();
        tap(activity.trainCouseDetailImg);
        tap(activity.qiandao);
        tap(activity.tvNotice);
        assertNull(nextScreen());
    }

    @Test
    public void shareHandsTheClassLinkToTheShareSheetOnlyWithALink() {
        open();
        // Child 2 of the top bar is the share button; it wraps a send intent in a chooser, with
        // the class name as subject and text containing the share link.
        tap(activity.topBar.getChildAt(2));
        Intent chooser = nextScreen();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("远程班", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("http://api.example/share/201"));

        // An empty share link hides the share button in the freshly built activity.
        backend.ok("clazz/detail", String.format(DETAIL, "", "作业截止", true));
        open();
        assertEquals(View.GONE, activity.topBar.getChildAt(2).getVisibility());
    }

    @Test
    public void theNoticeOpensTheNoticeListOrIsHiddenWhenEmpty() {
        open();
        // The notice opens CeyanDetailActivity with a fixed title and the notice list URL; an
        // empty noticeTitle hides the notice instead.
        tap(activity.tvNotice);
        Intent notice = nextScreen();
        assertEquals(CeyanDetailActivity.class.getName(), notice.getComponent().getClassName());
        assertEquals("班级公告", notice.getStringExtra("name"));
        assertEquals("http://api.example/notice/201", notice.getStringExtra("content"));

        backend.ok("clazz/detail", String.format(DETAIL, "", "", true));
        open();
        assertEquals(View.GONE, activity.tvNotice.getVisibility());
    }

    @Test
    public void groupChatFollowsTheChatSwitchAndMembership() {
        open();
        assertEquals(View.VISIBLE, activity.item4.getVisibility());
        // qiandao opens the group chat for imgroupId g201 when the user is a member; with
        // groupMember false the same tap starts nothing.
        tap(activity.qiandao);
        Intent chat = nextScreen();
        assertEquals(MyEaseChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("g201", chat.getStringExtra("groupId"));
        assertEquals("远程班", chat.getStringExtra("name"));

        backend.ok("clazz/detail", String.format(DETAIL, "", "", false));
        open();
        tap(activity.qiandao);
        assertNull(nextScreen());

        // With the chat switch off, the chat button, the classmates tab and its underline are all
        // hidden, whatever the membership.
        SPUtils.put(MainApplication.getInstance(), "CHAT_FUNC", "off");
        open();
        assertEquals(View.GONE, activity.qiandao.getVisibility());
        assertEquals(View.GONE, activity.item4.getVisibility());
        assertEquals(View.GONE, activity.line4.getVisibility());
    }

    @Test
    public void aRequirementTapSwitchesToTheTabOfItsCheckCode() {
        open();
        // Rows follow the requirement order. kcxx opens the course tab, and khzy and kccy both
        // open the homework-and-test tab. bjyt has no tab of its own, so the requirements tab
        // stays.
        tabRows(4).performItemClick(null, 0, 0);
        settle();
        assertTrue(tab() instanceof KechengxuexiFragment);
        assertEquals(View.VISIBLE, activity.line2.getVisibility());

        for (int row = 1; row <= 2; row++) {
            // Each round first returns to the requirements tab, because the previous row tap left
            // a different tab showing.
            tap(activity.kechenganpai);
            tabRows(4).performItemClick(null, row, row);
            settle();
            assertTrue(tab() instanceof ZuoyeCeshiFragment);
            assertEquals(View.VISIBLE, activity.line3.getVisibility());
        }

        tap(activity.kechenganpai);
        tabRows(4).performItemClick(null, 3, 3);
        settle();
        assertTrue(tab() instanceof KaopinyaoqiuFragment);
    }
}
