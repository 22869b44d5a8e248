/*
 * Holds the user/info answer for the study home, read-only. It has no setters, and any int the
 * answer leaves out stays 0.
 */
package com.weltenor.xxapp.bean;

/**
 * The profile summary on the study home.
 */
public class LearnUserBean {
    private String userIcon;
    private String nickName;
    private int learningScore;
    private int learnCurrency;
    private int certificateNum;

    public String getUserIcon() {
        return userIcon;
    }

    public String getNickName() {
        return nickName;
    }

    public int getLearningScore() {
        return learningScore;
    }

    public int getLearnCurrency() {
        return learnCurrency;
    }

    public int getCertificateNum() {
        return certificateNum;
    }
}
