/*
 * Tests the class detail screen opened for a classId. The tests check that the header fields are
 * filled from clazz/detail and the schedule tab from clazz/schedule. Pull-to-refresh should reload
 * the detail and end on success or error, sign-in should change the button only when accepted, and
 * an empty notice should be hidden. The classmates tab should page in tens until a short page
 * turns loading more off. answers stores the user, score unit and tenant code, and tests may
 * override an answer before open.
 */
package com.weltenor.xxapp.modules.traincouse;

import static com.weltenor.xxapp.TestBackend.nextScreen;
import static com.weltenor.xxapp.TestBackend.tap;
import static com.weltenor.xxapp.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.weltenor.xxapp.MainApplication;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.TestBackend;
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
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class TrainCourseDetailActivityTest {
    /**
     * The detail answer template, where %s is the hotNotice list; progress 45.5 shows as text but
     * as 45 on the bar.
     */
    private static final String DETAIL = "{'classId':'202','className':'班主任培训','hotNotice':%s,'manager':'刘老师',"
            + "'progress':45.5,'byDaies':8,'classStartTime':'2026-12-20','classEndTime':'2026-12-24','finishedScore':3,'totalScore':10,'rank':5}";

    @Rule
    public TestBackend backend = new TestBackend();
    private TrainCourseDetailActivity activity;

    @Before
    public void answers() {
        MainApplication app = MainApplication.getInstance();
        app.setUserInfo(new UserInfoBean("1001", false));
        SPUtils.put(app, "resunit", "学分");
        SPUtils.put(app, "tenantCode", "weltenor");
        backend.ok("clazz/detail", String.format(DETAIL, "[{'title':'周一开班'}]")).ok("clazz/schedule", names(2));
    }

    /**
     * Builds a JSON list of count rows named 学员0, 学员1 and so on: names(2) gives two rows,
     * names(10) a full page of ten.
     */
    static String names(int count) {
        StringBuilder rows = new StringBuilder("[");
        for (int i = 0; i < count; i++) {
            // A comma goes before every row except the first.
            rows.append(i > 0 ? "," : "").append("{'name':'学员").append(i).append("'}");
        }
        return rows.append("]").toString();
    }

    private void open() {
        // The classId extra is sent on as clazzId in the detail request.
        activity = Robolectric.buildActivity(TrainCourseDetailActivity.class, new Intent().putExtra("classId", "202")).setup().get();
        // The rank text is set from the detail answer, so waiting on it means the detail has been
        // shown.
        waitUntil(() -> activity.paiming.getText().length() > 0);
    }

    private ListView tabRows(int count) {
        // The tab's list is the first child of idContent; the wait ends once that list holds count
        // rows.
        waitUntil(() -> activity.idContent.getChildCount() > 0 && ((ListView) activity.idContent.getChildAt(0)).getCount() == count);
        return (ListView) activity.idContent.getChildAt(0);
    }

    @Test
    public void showsTheClassItWasOpenedForWithItsTabs() {
        open();
        Map<String, String> sent = backend.params("clazz/detail");
        // The detail request names the class clazzId, while the schedule request names it classId.
        assertEquals("202", sent.get("clazzId"));
        assertEquals("1001", sent.get("userId"));
        assertEquals("weltenor", sent.get("tenantCode"));
        // The topbar's first child is its title.
        assertEquals("班主任培训", ((TextView) activity.topbar.getChildAt(0)).getText().toString());
        assertEquals("刘老师", activity.trainTeacherName.getText().toString());
        assertEquals("45.5", activity.barData.getText().toString());
        // The bar takes the integer part, so 45.5 gives 45.
        assertEquals(45, activity.customProgressBar.getProgress());
        // byDaies 8 is shown as 8天.
        assertEquals("8天", activity.dayOfEndData.getText().toString());
        assertEquals("2026-12-20至2026-12-24", activity.timeOfCourseData.getText().toString());
        // finishedScore and totalScore each get the stored unit, giving 3学分/10学分.
        assertEquals("3学分/10学分", activity.xuefen.getText().toString());
        assertEquals("NO.5", activity.paiming.getText().toString());
        assertEquals("周一开班", activity.tvNotice.getText().toString());
        assertEquals(View.VISIBLE, activity.tvNotice.getVisibility());

        tabRows(2);
        assertEquals("202", backend.params("clazz/schedule").get("classId"));
        assertEquals("1001", backend.params("clazz/schedule").get("userId"));

        // Setting refreshing starts a reload; the wait needs a second detail request and
        // refreshing off again.
        activity.swipeToLoadLayout.setRefreshing(true);
        // refreshing is a private field of the swipe layout, so it is read by reflection.
        waitUntil(() -> backend.count("clazz/detail") == 2 && !ReflectionHelpers.<Boolean>getField(activity.swipeToLoadLayout, "refreshing"));
        // A refused reload must show the server message and still end refreshing.
        backend.error("clazz/detail", "班级不存在");
        activity.swipeToLoadLayout.setRefreshing(true);
        waitUntil(() -> "班级不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ReflectionHelpers.<Boolean>getField(activity.swipeToLoadLayout, "refreshing"));

        // Tapping wenjuandiaocha swaps in a KongFragment and moves the visible line to its label.
        tap(activity.wenjuandiaocha);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.id_content) instanceof KongFragment);
        assertEquals(View.VISIBLE, activity.wenjuandaichaLine.getVisibility());
        assertEquals(View.INVISIBLE, activity.kechenganpaiLine.getVisibility());

        // Tapping the class image opens ZhuantiDetailActivity.
        tap(activity.trainCouseDetailImg);
        assertEquals(ZhuantiDetailActivity.class.getName(), nextScreen().getComponent().getClassName());
    }

    @Test
    public void signInIsShownWhenRecordedAndFailsWhenRefused() {
        // null data counts as a successful sign-in.
        backend.ok("clazz/sign", "null");
        open();
        tap(activity.qiandao);
        waitUntil(() -> "已签到".contentEquals(activity.qiandao.getText()));
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        // After a successful sign-in the button is no longer clickable.
        assertFalse(activity.qiandao.isClickable());
        assertEquals("202", backend.params("clazz/sign").get("clazzId"));
        assertEquals("1001", backend.params("clazz/sign").get("userId"));

        // A refused sign-in here shows a fixed 签到失败 toast, not the server message, and the button
        // keeps reading 签到.
        backend.error("clazz/sign", "今日已签到");
        open();
        tap(activity.qiandao);
        waitUntil(() -> "签到失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("签到", activity.qiandao.getText().toString());
    }

    @Test
    public void withoutAHotNoticeTheNoticeIsHidden() {
        // An empty hotNotice list must make the notice INVISIBLE.
        backend.ok("clazz/detail", String.format(DETAIL, "[]"));
        open();
        assertEquals(View.INVISIBLE, activity.tvNotice.getVisibility());
    }

    @Test
    public void classmatesPageOnUntilAPageComesBackShort() {
        // A full page of 10 classmates leaves loading more enabled.
        backend.ok("clazz/classmates", names(10));
        open();
        // Tapping yearbook switches to the classmates tab.
        tap(activity.yearbook);
        tabRows(10);
        Map<String, String> sent = backend.params("clazz/classmates");
        assertEquals("202", sent.get("classId"));
        assertEquals("1", sent.get("type"));
        assertEquals("1", sent.get("curPage"));
        assertEquals("10", sent.get("perPage"));

        // Loading more asks for page 2 and appends it, so 10 + 10 gives 20 rows, and load more
        // stays enabled.
        activity.swipeToLoadLayout.setLoadingMore(true);
        tabRows(20);
        assertEquals("2", backend.params("clazz/classmates").get("curPage"));
        assertFalse(ReflectionHelpers.<Boolean>getField(activity.swipeToLoadLayout, "loadingMore"));
        assertTrue(ReflectionHelpers.<Boolean>getField(activity.swipeToLoadLayout, "loadMoreEnabled"));

        // A short page of 2 is appended to make 22 rows and turns load more off, since fewer than
        // perPage rows came back.
        backend.ok("clazz/classmates", names(2));
        activity.swipeToLoadLayout.setLoadingMore(true);
        tabRows(22);
        assertEquals("3", backend.params("clazz/classmates").get("curPage"));
        assertFalse(ReflectionHelpers.<Boolean>getField(activity.swipeToLoadLayout, "loadMoreEnabled"));
    }
}
