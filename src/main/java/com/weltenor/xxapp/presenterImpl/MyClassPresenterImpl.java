/*
 * Loads the user's class list for a MyClassView, which receives this object through setPresenter
 * in the constructor. loadMyClass shows progress only when isShouLoadingUI is true and hands the
 * list with that same flag back to setData. An error answer goes to the view's fail, and an
 * unreachable server goes to its noData.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.TrainCourseBean;
import com.weltenor.xxapp.contract.MyClassContract;

import java.util.List;

import rx.functions.Action1;

public class MyClassPresenterImpl implements MyClassContract.MyClassPresenter {
    private final MyClassContract.MyClassView view;

    public MyClassPresenterImpl(MyClassContract.MyClassView view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void loadMyClass(RequestBean requestBean, final boolean isShouLoadingUI) {
        ApiRequest.send(ApiManager.getApiService().getMyClasses(requestBean.getParams()), view, isShouLoadingUI,
                new Action1<List<TrainCourseBean>>() {
                    @Override
                    public void call(List<TrainCourseBean> data) {
                        view.setData(data, isShouLoadingUI);
                    }
                });
    }
}
