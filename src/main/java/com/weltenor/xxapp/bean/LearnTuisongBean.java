package com.weltenor.xxapp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The study home's push data: sign-in state, study reminders and news.
 */
public class LearnTuisongBean {
    private boolean hasSign;
    private String signDesc;
    private List<StudyMessageListBean> studyMessageList;
    private List<NewsListBean> newsList;

    public boolean isHasSign() {
        return hasSign;
    }

    public String getSignDesc() {
        return signDesc;
    }

    public List<StudyMessageListBean> getStudyMessageList() {
        return studyMessageList;
    }

    public List<NewsListBean> getNewsList() {
        return newsList;
    }

    /**
     * A study reminder; msgType (course, clazz, program or test) picks the screen a tap opens.
     */
    public static class StudyMessageListBean {
        private String msgType;
        private String msgId;
        private String title;

        public String getMsgType() {
            return msgType;
        }

        public String getMsgId() {
            return msgId;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * A news item, handed whole to TouTiaoDetailActivity.
     */
    public static class NewsListBean implements Serializable {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
