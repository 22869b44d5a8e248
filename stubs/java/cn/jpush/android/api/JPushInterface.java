/*
 * Stand-in for the JPush push-service client (a push service, not rebuilt here): the app tells it
 * of resume and pause, and it does nothing.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
