/*
 * Fetches system config entries for a SysConfigView through ApiManager's getSysConfigApiService,
 * not the getApiService the other presenters use. loadData sends the request's parameters, shows
 * progress only when isShouLoadingUI is true, and passes the entries plus that flag to setData.
 * The view's fail and noData take error answers and an unreachable server.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.SysConfigBean;
import com.weltenor.xxapp.contract.SysConfigContract;

import java.util.List;

import rx.functions.Action1;

public class SysConfigPresenter implements SysConfigContract.SysConfigPresenter {
    private final SysConfigContract.SysConfigView view;

    public SysConfigPresenter(SysConfigContract.SysConfigView view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void loadData(RequestBean requestBean, final boolean isShouLoadingUI) {
        ApiRequest.send(ApiManager.getSysConfigApiService().getSysConfig(requestBean.getParams()), view, isShouLoadingUI,
                new Action1<List<SysConfigBean>>() {
                    @Override
                    public void call(List<SysConfigBean> data) {
                        view.setData(data, isShouLoadingUI);
                    }
                });
    }
}
