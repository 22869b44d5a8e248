/*
 * Lists the user's classes by class name, one text row per TrainCourseBean, such as the list the
 * clazz/my call answers with.
 */
package com.weltenor.xxapp.adapter;

import android.content.Context;

import com.weltenor.xxapp.bean.TrainCourseBean;

import java.util.List;

public class TrainCourseAdapter extends TextListAdapter<TrainCourseBean> {

    public TrainCourseAdapter(Context context) {
        super(context);
    }

    public void setCouserbeans(List<TrainCourseBean> list) {
        setItems(list);
    }

    @Override
    protected String getText(TrainCourseBean item) {
        return item.getClassName();
    }
}
