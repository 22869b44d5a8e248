package com.weltenor.xxapp.bean;

/**
 * A sign-up item; joined items are projects the user already takes part in.
 */
public class TitleBean {
    private String id;
    private String title;
    private boolean joined;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isJoined() {
        return joined;
    }
}
