/*
 * Shows one text row per course, its course name, through TextListAdapter.
 */
package com.weltenor.xxapp.activity.study.adapter;

import android.content.Context;

import com.weltenor.xxapp.adapter.TextListAdapter;
import com.weltenor.xxapp.bean.MyCourseBean;

import java.util.List;

public class SelectTimetableAdapter extends TextListAdapter<MyCourseBean> {

    /**
     * Every type shows the same rows: the course names.
     */
    public SelectTimetableAdapter(Context context, int type) {
        super(context);
    }

    /**
     * Keeps the given list as the rows. Nothing notifies the list view here, so the caller
     * refreshes it after the rows change.
     */
    public void setMyCourseBeens(List<MyCourseBean> list) {
        setItems(list);
    }

    @Override
    protected String getText(MyCourseBean item) {
        return item.getCourseName();
    }
}
