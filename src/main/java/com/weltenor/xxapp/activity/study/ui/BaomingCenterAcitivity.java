package com.weltenor.xxapp.activity.study.ui;

import com.weltenor.xxapp.base.PlainActivity;

/**
 * All sign-up items.
 */
public class BaomingCenterAcitivity extends PlainActivity {
}
