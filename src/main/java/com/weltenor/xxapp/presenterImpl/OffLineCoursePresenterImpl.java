/*
 * Serves the face-to-face class screen: loadOffLineCourse fetches the detail through the same
 * class-detail call the remote class presenter uses and passes it to setData. qiandao sends a
 * sign-in and reports its outcome to setQiandaoResult. Neither shows progress, and the constructor
 * makes this the view's presenter.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.MyClassDetailBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.offlineCourseContract;

import rx.functions.Action1;

public class OffLineCoursePresenterImpl implements offlineCourseContract.OffLineCoursePresenter {
    private final offlineCourseContract.OffLineCourseView view;

    public OffLineCoursePresenterImpl(offlineCourseContract.OffLineCourseView view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void loadOffLineCourse(RequestBean requestBean) {
        ApiRequest.send(ApiManager.getApiService().getClassDetail(requestBean.getParams()), view, false,
                new Action1<MyClassDetailBean>() {
                    @Override
                    public void call(MyClassDetailBean data) {
                        view.setData(data);
                    }
                });
    }

    /**
     * A refused sign-in (already signed in today, not in the class) answers false.
     */
    @Override
    public void qiandao(RequestBean requestBean) {
        ApiRequest.send(ApiManager.getApiService().signClass(requestBean.getParams()), view, false,
                new Action1<Object>() {
                    // Any successful answer counts as signed in; its data is not read.
                    @Override
                    public void call(Object data) {
                        view.setQiandaoResult(true);
                    }
                }, new Action1<String>() {
                    @Override
                    public void call(String msg) {
                        view.setQiandaoResult(false);
                    }
                });
    }
}
