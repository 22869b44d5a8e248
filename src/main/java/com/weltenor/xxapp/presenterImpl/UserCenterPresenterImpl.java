/*
 * Drives the user center screen with three separate requests, none showing progress: loadUserInfo
 * feeds setUserData, loadTuisong feeds setTuiSongData, and qiandao reports a sign-in to
 * qiandaoResult. Each sends its own request's parameters through ApiRequest, so the calls do not
 * wait on one another and each answer is delivered on the main thread. The constructor makes this
 * the view's presenter.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.LearnTuisongBean;
import com.weltenor.xxapp.bean.LearnUserBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.UserCenterContract;

import rx.functions.Action1;

public class UserCenterPresenterImpl implements UserCenterContract.UserCenterPresenter {
    private final UserCenterContract.UserCenterView view;

    public UserCenterPresenterImpl(UserCenterContract.UserCenterView view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void loadUserInfo(RequestBean requestBean) {
        ApiRequest.send(ApiManager.getApiService().getUserInfo(requestBean.getParams()), view, false,
                new Action1<LearnUserBean>() {
                    @Override
                    public void call(LearnUserBean data) {
                        view.setUserData(data);
                    }
                });
    }

    @Override
    public void loadTuisong(RequestBean requestBean) {
        ApiRequest.send(ApiManager.getApiService().getTuisong(requestBean.getParams()), view, false,
                new Action1<LearnTuisongBean>() {
                    @Override
                    public void call(LearnTuisongBean data) {
                        view.setTuiSongData(data);
                    }
                });
    }

    /**
     * A refused sign-in (already signed in today, unknown user) answers false.
     */
    @Override
    public void qiandao(RequestBean requestBean) {
        ApiRequest.send(ApiManager.getApiService().sign(requestBean.getParams()), view, false,
                new Action1<Object>() {
                    // Any success counts as signed in; the answer's data is not read.
                    @Override
                    public void call(Object data) {
                        view.qiandaoResult(true);
                    }
                }, new Action1<String>() {
                    @Override
                    public void call(String msg) {
                        view.qiandaoResult(false);
                    }
                });
    }
}
