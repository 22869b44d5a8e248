/*
 * Holds the schedule tab: the base class turns its arguments into request parameters and shows
 * each entry by name, and this class supplies only the schedule call.
 */
package com.weltenor.xxapp.modules.traincouse;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.ClassItemBean;
import com.weltenor.xxapp.bean.ResultBean;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * The schedule of a face-to-face class (arguments classId, userId).
 */
public class CourseLoadFragment extends ClassTabFragment {

    @Override
    protected Observable<ResultBean<List<ClassItemBean>>> loadList(Map<String, Object> params) {
        return ApiManager.getApiService().getClassSchedule(params);
    }
}
