/*
 * Carries system config entries: loadData fetches them with the request's parameters, and setData
 * receives the list together with the flag loadData was given.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.SysConfigBean;

import java.util.List;

public interface SysConfigContract {

    interface SysConfigView extends BaseView<SysConfigPresenter> {
        void setData(List<SysConfigBean> data, boolean isShouLoadingUI);
    }

    interface SysConfigPresenter {
        void loadData(RequestBean requestBean, boolean isShouLoadingUI);
    }
}
