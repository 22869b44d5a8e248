/*
 * Drives the user center screen: loadUserInfo feeds setUserData, loadTuisong feeds setTuiSongData,
 * and qiandao ends in qiandaoResult telling whether the sign-in succeeded. Each load takes its
 * parameters from a RequestBean; setMenuData receives a list of AppBean entries.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.bean.AppBean;
import com.weltenor.xxapp.bean.LearnTuisongBean;
import com.weltenor.xxapp.bean.LearnUserBean;
import com.weltenor.xxapp.bean.RequestBean;

import java.util.List;

public interface UserCenterContract {

    interface UserCenterView extends BaseView<UserCenterPresenter> {
        void setUserData(LearnUserBean data);

        void setMenuData(List<AppBean> data);

        void setTuiSongData(LearnTuisongBean data);

        void qiandaoResult(boolean result);
    }

    interface UserCenterPresenter {
        void loadUserInfo(RequestBean requestBean);

        void loadTuisong(RequestBean requestBean);

        void qiandao(RequestBean requestBean);
    }
}
