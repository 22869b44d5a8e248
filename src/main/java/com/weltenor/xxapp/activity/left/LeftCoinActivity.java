package com.weltenor.xxapp.activity.left;

import com.weltenor.xxapp.base.PlainActivity;

/**
 * The user's learning coins.
 */
public class LeftCoinActivity extends PlainActivity {
}
