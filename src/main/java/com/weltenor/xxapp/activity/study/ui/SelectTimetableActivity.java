package com.weltenor.xxapp.activity.study.ui;

import com.weltenor.xxapp.base.PlainActivity;

/**
 * All of the user's courses.
 */
public class SelectTimetableActivity extends PlainActivity {
}
