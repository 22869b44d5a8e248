/*
 * Carries the user's class list: the presenter loads it with the request's parameters and returns
 * it to setData with the same loading flag.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.TrainCourseBean;

import java.util.List;

public interface MyClassContract {

    interface MyClassView extends BaseView<MyClassPresenter> {
        void setData(List<TrainCourseBean> beans, boolean isShouLoadingUI);
    }

    interface MyClassPresenter {
        void loadMyClass(RequestBean requestBean, boolean isShouLoadingUI);
    }
}
