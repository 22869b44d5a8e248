package com.weltenor.xxapp.bean;

import com.weltenor.xxapp.MainApplication;
import com.weltenor.xxapp.utils.SPUtils;

/**
 * Reads switches from the stored system config. Like "studynews", a switch is on only for the
 * exact value "on".
 */
public class SysConfigUtils {

    public static boolean isCHAT_FUNC() {
        return "on".equals(SPUtils.get(MainApplication.getInstance(), "CHAT_FUNC", "off"));
    }
}
