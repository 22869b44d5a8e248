/*
 * Loads one class detail for a MyClassDetailView: loadMyClassDetail sends the request's parameters
 * to the class-detail call without progress and passes the detail to setData. An error answer
 * reaches the view's fail and an unreachable server its noData, both through ApiRequest.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.MyClassDetailBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.MyClassDetailContract;

import rx.functions.Action1;

public class MyClassDetailPresentImpl implements MyClassDetailContract.MyClassDetailPresenter {
    private final MyClassDetailContract.MyClassDetailView view;

    public MyClassDetailPresentImpl(MyClassDetailContract.MyClassDetailView view) {
        this.view = view;
        // The view holds its presenter as soon as this constructor returns.
        view.setPresenter(this);
    }

    @Override
    public void loadMyClassDetail(RequestBean requestBean) {
        ApiRequest.send(ApiManager.getApiService().getClassDetail(requestBean.getParams()), view, false,
                new Action1<MyClassDetailBean>() {
                    @Override
                    public void call(MyClassDetailBean data) {
                        view.setData(data);
                    }
                });
    }
}
