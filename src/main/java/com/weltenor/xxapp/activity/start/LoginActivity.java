package com.weltenor.xxapp.activity.start;

import com.weltenor.xxapp.base.PlainActivity;

/**
 * The login screen; the start screen opens it when no member can go on.
 */
public class LoginActivity extends PlainActivity {
}
