package com.weltenor.xxapp.activity.msg;

import com.weltenor.xxapp.base.PlainActivity;

/**
 * The system messages.
 */
public class SystemMsgActivity extends PlainActivity {
}
