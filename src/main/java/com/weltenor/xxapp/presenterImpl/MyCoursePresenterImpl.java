/*
 * Loads the user's courses for a myCourseView, which gets this presenter from the constructor.
 * LoadMyCourse sends the request's parameters to the course-list call, with progress only when
 * isShouLoadingUI is true, and returns the list with that flag to setData; an error answer goes to
 * fail, an unreachable server to noData.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.MyCourseBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.MyCourseContract;

import java.util.List;

import rx.functions.Action1;

public class MyCoursePresenterImpl implements MyCourseContract.MyCoursePresenter {
    private final MyCourseContract.myCourseView view;

    public MyCoursePresenterImpl(MyCourseContract.myCourseView view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void LoadMyCourse(RequestBean requestBean, final boolean isShouLoadingUI) {
        ApiRequest.send(ApiManager.getApiService().getMyCourses(requestBean.getParams()), view, isShouLoadingUI,
                new Action1<List<MyCourseBean>>() {
                    @Override
                    public void call(List<MyCourseBean> data) {
                        view.setData(data, isShouLoadingUI);
                    }
                });
    }
}
