package com.weltenor.xxapp.activity.study.ui;

import com.weltenor.xxapp.base.PlainActivity;

/**
 * The user's tenants.
 */
public class UserTenantActivity extends PlainActivity {
}
