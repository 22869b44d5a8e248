package com.weltenor.xxapp.modules.traincouse;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.ClassItemBean;
import com.weltenor.xxapp.bean.ResultBean;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * The homework and tests of a class for a user (arguments userId, objectId, type).
 */
public class ZuoyeCeshiFragment extends ClassTabFragment {

    @Override
    protected Observable<ResultBean<List<ClassItemBean>>> loadList(Map<String, Object> params) {
        return ApiManager.getApiService().getClassHomework(params);
    }
}
