package com.weltenor.xxapp.modules.traincouse;

import com.weltenor.xxapp.base.PlainActivity;

/**
 * All of the user's classes.
 */
public class TrainCourseMainActivity extends PlainActivity {
}
