package com.weltenor.xxapp.bean;

/**
 * One system config entry; WelcomeActivity stores each as a preference named by its code.
 */
public class SysConfigBean {
    private String configCode;
    private String configValue;

    public String getConfigCode() {
        return configCode;
    }

    public String getConfigValue() {
        return configValue;
    }
}
