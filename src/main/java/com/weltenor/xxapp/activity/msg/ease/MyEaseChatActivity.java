/*
 * Opens a group chat screen. PlainActivity reads the name extra first, so the group's name becomes
 * the top bar title.
 */
package com.weltenor.xxapp.activity.msg.ease;

import android.content.Context;
import android.content.Intent;

import com.weltenor.xxapp.MainApplication;
import com.weltenor.xxapp.base.PlainActivity;
import com.weltenor.xxapp.utils.ActivityUtils;

/**
 * A group chat, titled with the group's name.
 */
public class MyEaseChatActivity extends PlainActivity {

    /**
     * Both values travel as string extras. A null name lets the title fall back to a title extra,
     * then to the class name.
     */
    public static void gotoGroupChat(Context context, String groupId, String name) {
        ActivityUtils.startActivity(new Intent(MainApplication.getInstance(), MyEaseChatActivity.class)
                .putExtra("groupId", groupId).putExtra("name", name));
    }
}
