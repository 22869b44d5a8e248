package com.weltenor.xxapp.bean;

/**
 * The signed-in user: a member, or a visitor who may only look around.
 */
public class UserInfoBean {
    private String userId;
    private boolean visitor;

    public UserInfoBean(String userId, boolean visitor) {
        this.userId = userId;
        this.visitor = visitor;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isVisitor() {
        return visitor;
    }
}
