package com.weltenor.xxapp.activity.study.ui;

import com.weltenor.xxapp.base.PlainActivity;

/**
 * The user's credit record.
 */
public class ScoreRecordActivity extends PlainActivity {
}
