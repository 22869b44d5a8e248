package com.weltenor.xxapp.contract;

/**
 * What every view hears from its presenter besides its data: fail(msg) when the server answers
 * with an error, noData() when it cannot be reached, and progress around a load that asks for it.
 */
public interface BaseView<P> {
    void setPresenter(P presenter);

    void fail(String msg);

    void noData();

    void showProgress();

    void hideProgress();
}
