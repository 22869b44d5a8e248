/*
 * Loads the sign-up items for a SignUpView, which gets this presenter from the constructor.
 * loadSignUp sends the request's parameters, shows progress only when isShouLoadingUI is true, and
 * gives the whole list to setData without passing the flag on; an error answer goes to fail, an
 * unreachable server to noData.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.TitleBean;
import com.weltenor.xxapp.contract.SignUpContract;

import java.util.List;

import rx.functions.Action1;

public class SignUpPrestenterImpl implements SignUpContract.SignUpPresenter {
    private final SignUpContract.SignUpView view;

    public SignUpPrestenterImpl(SignUpContract.SignUpView view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void loadSignUp(RequestBean requestBean, boolean isShouLoadingUI) {
        ApiRequest.send(ApiManager.getApiService().getSignUps(requestBean.getParams()), view, isShouLoadingUI,
                new Action1<List<TitleBean>>() {
                    @Override
                    public void call(List<TitleBean> data) {
                        view.setData(data);
                    }
                });
    }
}
