/*
 * Carries the user's course list: LoadMyCourse sends the request's parameters, and setData
 * receives the list with the loading flag the load was given.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.bean.MyCourseBean;
import com.weltenor.xxapp.bean.RequestBean;

import java.util.List;

public interface MyCourseContract {

    interface myCourseView extends BaseView<MyCoursePresenter> {
        void setData(List<MyCourseBean> beans, boolean isShouLoadingUI);
    }

    interface MyCoursePresenter {
        void LoadMyCourse(RequestBean requestBean, boolean isShouLoadingUI);
    }
}
