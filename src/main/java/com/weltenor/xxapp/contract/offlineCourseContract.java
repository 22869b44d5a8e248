/*
 * loadOffLineCourse hands the loaded detail to setData, and qiandao sends a sign-in, with
 * setQiandaoResult getting true when it is accepted and false when the server answers with an
 * error.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.bean.MyClassDetailBean;
import com.weltenor.xxapp.bean.RequestBean;

/**
 * The face-to-face class detail and its sign-in.
 */
public interface offlineCourseContract {

    interface OffLineCourseView extends BaseView<OffLineCoursePresenter> {
        void setData(MyClassDetailBean myClassDetailBean);

        void setQiandaoResult(boolean result);
    }

    interface OffLineCoursePresenter {
        void loadOffLineCourse(RequestBean requestBean);

        void qiandao(RequestBean requestBean);
    }
}
