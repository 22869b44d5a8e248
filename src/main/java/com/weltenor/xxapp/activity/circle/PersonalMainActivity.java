package com.weltenor.xxapp.activity.circle;

import com.weltenor.xxapp.base.PlainActivity;

/**
 * A user's personal page.
 */
public class PersonalMainActivity extends PlainActivity {
}
