/*
 * Lists news items by title, one text row each. NewsListBean is Serializable, so a tapped item can
 * be handed whole to TouTiaoDetailActivity.
 */
package com.weltenor.xxapp.adapter;

import android.content.Context;

import com.weltenor.xxapp.bean.LearnTuisongBean;

import java.util.List;

public class ToutiaoAdapter extends TextListAdapter<LearnTuisongBean.NewsListBean> {

    public ToutiaoAdapter(Context context) {
        super(context);
    }

    public void setNewsListBeans(List<LearnTuisongBean.NewsListBean> list) {
        setItems(list);
    }

    @Override
    protected String getText(LearnTuisongBean.NewsListBean item) {
        return item.getTitle();
    }
}
