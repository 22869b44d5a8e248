/*
 * Tests the three tabs below the study header. Each tab's list is filled from its endpoint, its
 * rows open screens that depend on the row data, and its more button opens the full list screen.
 * open registers all answers, sets centerfunc 15 and a user, then builds MainActivity. The tests
 * switch tabs by tapping header labels, and rows waits until the current tab's list holds the
 * expected count. One indicator line under the labels marks the active tab.
 */
package com.weltenor.xxapp.activity.study;

import static com.weltenor.xxapp.TestBackend.nextScreen;
import static com.weltenor.xxapp.TestBackend.tap;
import static com.weltenor.xxapp.TestBackend.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;

import com.weltenor.xxapp.MainApplication;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.TestBackend;
import com.weltenor.xxapp.activity.MainActivity;
import com.weltenor.xxapp.activity.find.FindTitleDetailActivity;
import com.weltenor.xxapp.activity.study.ui.BaomingCenterAcitivity;
import com.weltenor.xxapp.activity.study.ui.SelectTimetableActivity;
import com.weltenor.xxapp.activity.study.ui.StudyDetailActivity;
import com.weltenor.xxapp.activity.study.ui.ZhuantiFragment;
import com.weltenor.xxapp.bean.UserInfoBean;
import com.weltenor.xxapp.modules.traincouse.TrainCourseDetailActivity;
import com.weltenor.xxapp.modules.traincouse.TrainCourseMainActivity;
import com.weltenor.xxapp.modules.traincouse.YuanchengDetailActivity;
import com.weltenor.xxapp.modules.zhuanti.ZhuantiDetailActivity;
import com.weltenor.xxapp.utils.SPUtils;

import java.util.ArrayList;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StudyTabsTest {
    @Rule
    public TestBackend backend = new TestBackend();
    private StudyFragment study;

    @Before
    public void open() {
        // user/info and user/push are answered so the header loads; the class answer mixes type 1
        // and type 2, and the sign-up answer has one joined and one unjoined entry.
        backend.ok("user/info", "{}").ok("user/push", "{'studyMessageList':[],'newsList':[]}")
                .ok("clazz/my", "[{'classId':'201','className':'远程班','type':1},{'classId':'202','className':'面授班','type':2}]")
                .ok("course/my", "[{'courseId':'c11','courseName':'课堂提问'}]")
                .ok("signup/my", "[{'id':'p11','title':'专题','joined':true},{'id':'s12','title':'研修报名','joined':false}]");
        // centerfunc 15 keeps both the timetable and certificate labels visible, so their tabs can
        // be tapped.
        SPUtils.put(MainApplication.getInstance(), "centerfunc", "15");
        MainApplication.getInstance().setUserInfo(new UserInfoBean("1001", false));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        study = (StudyFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_content);
    }

    private Fragment tab() {
        // The active tab is whichever child fragment fills id_content, which changes when a label
        // is tapped.
        return study.getChildFragmentManager().findFragmentById(R.id.id_content);
    }

    private ListView rows(int count) {
        // Waits for the tab's view, then for its swipe_target list to reach count rows; the answer
        // arrives asynchronously.
        waitUntil(() -> tab().getView() != null
                && ((ListView) tab().getView().findViewById(R.id.swipe_target)).getAdapter().getCount() == count);
        return (ListView) tab().getView().findViewById(R.id.swipe_target);
    }

    private Intent tapRow(ListView list, int position) {
        list.performItemClick(null, position, position);
        return nextScreen();
    }

    private void assertIndicator(int visibleLine) {
        // Exactly one line must be VISIBLE, and the others must be INVISIBLE rather than GONE.
        int[] lines = {R.id.line_1, R.id.line_2, R.id.line_3};
        for (int line : lines) {
            assertEquals(line == visibleLine ? View.VISIBLE : View.INVISIBLE, study.getView().findViewById(line).getVisibility());
        }
    }

    @Test
    public void myClassesOpenByTypeAndKeepTheirRowsOnAnEmptyAnswer() {
        // The class tab shows by default, so no tap is needed.
        ListView list = rows(2);
        assertIndicator(R.id.line_1);
        Map<String, String> sent = backend.params("clazz/my");
        assertEquals("1001", sent.get("userId"));
        // Classes are requested as type 1, page 1, 10 per page.
        assertEquals("1", sent.get("type"));
        assertEquals("1", sent.get("curPage"));
        assertEquals("10", sent.get("perPage"));

        // The type 1 row opens YuanchengDetailActivity and the type 2 row opens
        // TrainCourseDetailActivity, each with its classId.
        Intent remote = tapRow(list, 0);
        assertEquals(YuanchengDetailActivity.class.getName(), remote.getComponent().getClassName());
        assertEquals("201", remote.getStringExtra("classId"));
        Intent faceToFace = tapRow(list, 1);
        assertEquals(TrainCourseDetailActivity.class.getName(), faceToFace.getComponent().getClassName());
        assertEquals("202", faceToFace.getStringExtra("classId"));
        tap(tab().getView().findViewById(R.id.more));
        assertEquals(TrainCourseMainActivity.class.getName(), nextScreen().getComponent().getClassName());

        ((ZhuantiFragment) tab()).setData(new ArrayList<>(), true);
        // An empty first page leaves the two class rows in place, unlike the course tab, where it
        // empties the list.
        assertEquals(2, list.getAdapter().getCount());
    }

    @Test
    public void myCoursesOpenTheirStudyPageAndEmptyOnAnEmptyAnswer() {
        // Tapping tvTimetable switches to the course tab.
        tap(study.tvTimetable);
        ListView list = rows(1);
        assertIndicator(R.id.line_2);
        Map<String, String> sent = backend.params("course/my");
        assertEquals("1001", sent.get("userId"));
        assertEquals("1", sent.get("listType"));
        assertEquals("1", sent.get("curPage"));
        assertEquals("10", sent.get("perPage"));

        // Course rows open StudyDetailActivity with type 0 plus the course id and name.
        Intent course = tapRow(list, 0);
        assertEquals(StudyDetailActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("c11", course.getStringExtra("id"));
        assertEquals("0", course.getStringExtra("type"));
        assertEquals("课堂提问", course.getStringExtra("title"));
        tap(tab().getView().findViewById(R.id.more));
        assertEquals(SelectTimetableActivity.class.getName(), nextScreen().getComponent().getClassName());

        ((ZixueKetangFragment) tab()).setData(new ArrayList<>(), true);
        // Here an empty answer clears the list, leaving 0 rows.
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void signUpsOpenByWhetherJoined() {
        // Tapping studyTvCertificate switches to the sign-up tab.
        tap(study.studyTvCertificate);
        ListView list = rows(2);
        assertIndicator(R.id.line_3);
        assertEquals("1001", backend.params("signup/my").get("userId"));

        // The joined entry opens ZhuantiDetailActivity with projectId, and the unjoined one opens
        // FindTitleDetailActivity with id.
        Intent joined = tapRow(list, 0);
        assertEquals(ZhuantiDetailActivity.class.getName(), joined.getComponent().getClassName());
        assertEquals("p11", joined.getStringExtra("projectId"));
        Intent open = tapRow(list, 1);
        assertEquals(FindTitleDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("s12", open.getStringExtra("id"));
        tap(tab().getView().findViewById(R.id.more));
        assertEquals(BaomingCenterAcitivity.class.getName(), nextScreen().getComponent().getClassName());
    }
}
