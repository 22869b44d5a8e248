/*
 * gotoZhuamtiDetailActivity opens the page for callers with no context of their own, since
 * ActivityUtils starts it from the application with a new-task flag.
 */
package com.weltenor.xxapp.modules.zhuanti;

import android.content.Intent;

import com.weltenor.xxapp.MainApplication;
import com.weltenor.xxapp.base.PlainActivity;
import com.weltenor.xxapp.utils.ActivityUtils;

/**
 * A program (专题) page; its id comes as "projectId".
 */
public class ZhuantiDetailActivity extends PlainActivity {

    public static void gotoZhuamtiDetailActivity(String projectId) {
        ActivityUtils.startActivity(new Intent(MainApplication.getInstance(), ZhuantiDetailActivity.class)
                .putExtra("projectId", projectId));
    }
}
