package com.weltenor.xxapp.utils;

import android.content.Context;
import android.content.Intent;

import com.weltenor.xxapp.MainApplication;

/**
 * Starts screens from the application, for callers that hold no context of their own.
 */
public class ActivityUtils {

    public static void startActivity(Class<?> cls) {
        startActivity(new Intent(MainApplication.getInstance(), cls));
    }

    public static void startActivity(Intent intent) {
        Context context = MainApplication.getInstance();
        // Outside an activity a new screen needs a task of its own.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
