package com.weltenor.xxapp.activity.study.ui;

import com.weltenor.xxapp.base.PlainActivity;

/**
 * The user's certificates.
 */
public class StudyCertificateActivity extends PlainActivity {
}
