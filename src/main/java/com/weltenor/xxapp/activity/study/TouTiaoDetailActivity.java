package com.weltenor.xxapp.activity.study;

import com.weltenor.xxapp.base.PlainActivity;
import com.weltenor.xxapp.bean.LearnTuisongBean;

/**
 * A news item, handed whole as "newsbean" and titled with its title.
 */
public class TouTiaoDetailActivity extends PlainActivity {

    @Override
    public void initView() {
        super.initView();
        LearnTuisongBean.NewsListBean newsListBean = (LearnTuisongBean.NewsListBean) getIntent().getSerializableExtra("newsbean");
        topBar.setTitle(newsListBean.getTitle());
    }
}
