/*
 * Lists study reminders by title only. msgType and msgId stay on the item and can be read through
 * getItem(position) when a row is tapped.
 */
package com.weltenor.xxapp.adapter;

import android.content.Context;

import com.weltenor.xxapp.bean.LearnTuisongBean;

import java.util.List;

public class XuexiTixingAdapter extends TextListAdapter<LearnTuisongBean.StudyMessageListBean> {

    public XuexiTixingAdapter(Context context) {
        super(context);
    }

    public void setStudyMessageListBeens(List<LearnTuisongBean.StudyMessageListBean> list) {
        setItems(list);
    }

    @Override
    protected String getText(LearnTuisongBean.StudyMessageListBean item) {
        return item.getTitle();
    }
}
