/*
 * Carries the sign-up items: loadSignUp asks for them with the request's parameters, showing
 * progress when told to, and setData receives the whole list.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.TitleBean;

import java.util.List;

public interface SignUpContract {

    interface SignUpView extends BaseView<SignUpPresenter> {
        void setData(List<TitleBean> baoMingBeens);
    }

    interface SignUpPresenter {
        void loadSignUp(RequestBean requestBean, boolean isShouLoadingUI);
    }
}
