/*
 * Opens a course's study page, with its id, type and title as extras. No name extra is set, so the
 * top bar shows the title.
 */
package com.weltenor.xxapp.activity.study.ui;

import android.content.Intent;

import com.weltenor.xxapp.MainApplication;
import com.weltenor.xxapp.base.PlainActivity;
import com.weltenor.xxapp.utils.ActivityUtils;

/**
 * A course's study page.
 */
public class StudyDetailActivity extends PlainActivity {

    /**
     * A null title leaves the top bar with the class name.
     */
    public static void gotoStudyDetailActivity(String id, String type, String title) {
        ActivityUtils.startActivity(new Intent(MainApplication.getInstance(), StudyDetailActivity.class)
                .putExtra("id", id).putExtra("type", type).putExtra("title", title));
    }
}
