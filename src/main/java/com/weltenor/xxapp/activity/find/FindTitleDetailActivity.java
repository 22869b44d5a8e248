package com.weltenor.xxapp.activity.find;

import com.weltenor.xxapp.base.PlainActivity;

/**
 * A sign-up item the user has not joined (extra "id").
 */
public class FindTitleDetailActivity extends PlainActivity {
}
