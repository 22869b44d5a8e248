/*
 * Holds the course tab: the base class turns its arguments into request parameters and shows each
 * item by name, and this class supplies only the course-list call.
 */
package com.weltenor.xxapp.modules.traincouse;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.ClassItemBean;
import com.weltenor.xxapp.bean.ResultBean;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * The courses of a class (arguments classId, type).
 */
public class KechengxuexiFragment extends ClassTabFragment {

    @Override
    protected Observable<ResultBean<List<ClassItemBean>>> loadList(Map<String, Object> params) {
        return ApiManager.getApiService().getClassCourses(params);
    }
}
