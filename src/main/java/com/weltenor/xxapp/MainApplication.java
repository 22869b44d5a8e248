package com.weltenor.xxapp;

import android.app.Application;

import com.google.gson.Gson;
import com.weltenor.xxapp.bean.UserInfoBean;
import com.weltenor.xxapp.utils.SPUtils;

public class MainApplication extends Application {
    /** Preference key of the signed-in user that a login saves. */
    private static final String USER_INFO = "userInfo";

    private static MainApplication instance;

    public static MainApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * The signed-in user saved in preferences, or null when nobody has logged in.
     */
    public UserInfoBean getUserInfo() {
        String json = (String) SPUtils.get(this, USER_INFO, "");
        return json.isEmpty() ? null : new Gson().fromJson(json, UserInfoBean.class);
    }

    /**
     * Saves the user a login answered with; getUserInfo returns it from then on.
     */
    public void setUserInfo(UserInfoBean userInfo) {
        SPUtils.put(this, USER_INFO, new Gson().toJson(userInfo));
    }
}
