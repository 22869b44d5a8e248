/*
 * Holds one class's detail as the clazz/detail call answers with it, read-only. The getters hand
 * back the fields themselves, so the list from getHotNotice is the bean's own and is null until
 * filled.
 */
package com.weltenor.xxapp.bean;

import java.util.List;

/**
 * The detail of one class, face to face or remote.
 */
public class MyClassDetailBean {
    private String classId;
    private String className;
    private String clazzImg;
    private String shareUrl;
    private String noticeTitle;
    private String noticeListUrl;
    private List<HotNoticeBean> hotNotice;
    private String userAvatar;
    private String manager;
    private double progress;
    private int byDaies;
    /**
     * Start and end times stay strings as sent; nothing here parses or compares them.
     */
    private String classStartTime;
    private String classEndTime;
    /**
     * finishedScore and totalScore are two ints. A share computed from them needs floating
     * division, since 7 / 10 in int arithmetic gives 0.
     */
    private int finishedScore;
    private int totalScore;
    private int rank;
    private String programId;
    /**
     * A primitive, so it reads false whenever it was never set.
     */
    private boolean groupMember;
    private String imgroupId;

    public String getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public String getClazzImg() {
        return clazzImg;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public String getNoticeListUrl() {
        return noticeListUrl;
    }

    public List<HotNoticeBean> getHotNotice() {
        return hotNotice;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getManager() {
        return manager;
    }

    public double getProgress() {
        return progress;
    }

    public int getByDaies() {
        return byDaies;
    }

    public String getClassStartTime() {
        return classStartTime;
    }

    public String getClassEndTime() {
        return classEndTime;
    }

    public int getFinishedScore() {
        return finishedScore;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public int getRank() {
        return rank;
    }

    public String getProgramId() {
        return programId;
    }

    public boolean isGroupMember() {
        return groupMember;
    }

    public String getImgroupId() {
        return imgroupId;
    }

    /**
     * A hot notice carries only its title.
     */
    public static class HotNoticeBean {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
