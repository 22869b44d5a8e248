package com.weltenor.xxapp.presenterImpl;

import android.util.Log;

import com.weltenor.xxapp.bean.ResultBean;
import com.weltenor.xxapp.contract.BaseView;

import java.io.IOException;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Sends one request off the main thread and answers on it.
 */
public class ApiRequest {
    private static final String TAG = ApiRequest.class.getSimpleName();

    /**
     * Hands the answer's data to onData; an error answer goes to the view's fail(msg), and a
     * server that cannot be reached to its noData(). With showLoading the view shows progress until
     * the answer is in.
     */
    public static <T> void send(Observable<ResultBean<T>> call, final BaseView<?> view, boolean showLoading,
                                   Action1<T> onData) {
        send(call, view, showLoading, onData, new Action1<String>() {
            @Override
            public void call(String msg) {
                view.fail(msg);
            }
        });
    }

    /**
     * As above, with the error answer's message going to onFail instead.
     */
    public static <T> void send(Observable<ResultBean<T>> call, final BaseView<?> view, final boolean showLoading,
                                   final Action1<T> onData, final Action1<String> onFail) {
        if (showLoading) {
            view.showProgress();
        }
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultBean<T>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.w(TAG, "request failed", e);
                        if (showLoading) {
                            view.hideProgress();
                        }
                        if (e instanceof IOException) {
                            view.noData();
                        } else {
                            onFail.call(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(ResultBean<T> result) {
                        if (showLoading) {
                            view.hideProgress();
                        }
                        if (result.isSuccess()) {
                            onData.call(result.getData());
                        } else {
                            onFail.call(result.getMsg());
                        }
                    }
                });
    }
}
