/*
 * Declares the backend calls as Retrofit endpoints. Each call posts its map as form fields to a
 * path relative to the base URL, and answers with an Observable of a ResultBean. Nothing is sent
 * until that Observable is subscribed.
 */
package com.weltenor.xxapp.api;

import com.weltenor.xxapp.bean.ClassItemBean;
import com.weltenor.xxapp.bean.LearnTuisongBean;
import com.weltenor.xxapp.bean.LearnUserBean;
import com.weltenor.xxapp.bean.MyClassDetailBean;
import com.weltenor.xxapp.bean.MyCourseBean;
import com.weltenor.xxapp.bean.ResultBean;
import com.weltenor.xxapp.bean.SysConfigBean;
import com.weltenor.xxapp.bean.TitleBean;
import com.weltenor.xxapp.bean.TrainCourseBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * The backend API; each call posts its RequestBean's parameters as form fields.
 */
public interface ApiService {

    @FormUrlEncoded
    @POST("sysConfig/list")
    Observable<ResultBean<List<SysConfigBean>>> getSysConfig(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("user/info")
    Observable<ResultBean<LearnUserBean>> getUserInfo(@FieldMap Map<String, Object> params);

    /**
     * One answer carries the sign-in state, the reminders and the news together, as a
     * LearnTuisongBean.
     */
    @FormUrlEncoded
    @POST("user/push")
    Observable<ResultBean<LearnTuisongBean>> getTuisong(@FieldMap Map<String, Object> params);

    /**
     * The payload type is Object, so no bean describes what a sign call answers with.
     */
    @FormUrlEncoded
    @POST("user/sign")
    Observable<ResultBean<Object>> sign(@FieldMap Map<String, Object> params);

    /**
     * The course list comes as MyCourseBean rows, the type SelectTimetableAdapter shows.
     */
    @FormUrlEncoded
    @POST("course/my")
    Observable<ResultBean<List<MyCourseBean>>> getMyCourses(@FieldMap Map<String, Object> params);

    /**
     * The class list comes as TrainCourseBean rows, the type TrainCourseAdapter shows.
     */
    @FormUrlEncoded
    @POST("clazz/my")
    Observable<ResultBean<List<TrainCourseBean>>> getMyClasses(@FieldMap Map<String, Object> params);

    /**
     * The sign-up list comes as TitleBean rows, the type SignUpAdapter shows.
     */
    @FormUrlEncoded
    @POST("signup/my")
    Observable<ResultBean<List<TitleBean>>> getSignUps(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("clazz/detail")
    Observable<ResultBean<MyClassDetailBean>> getClassDetail(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("clazz/sign")
    Observable<ResultBean<Object>> signClass(@FieldMap Map<String, Object> params);

    /**
     * This call and the four below share ClassItemBean rows. One list shape therefore serves the
     * schedule, classmates, requirements, courses and homework tabs of a class.
     */
    @FormUrlEncoded
    @POST("clazz/schedule")
    Observable<ResultBean<List<ClassItemBean>>> getClassSchedule(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("clazz/classmates")
    Observable<ResultBean<List<ClassItemBean>>> getClassmates(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("clazz/requirements")
    Observable<ResultBean<List<ClassItemBean>>> getClassRequirements(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("clazz/courses")
    Observable<ResultBean<List<ClassItemBean>>> getClassCourses(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("clazz/homework")
    Observable<ResultBean<List<ClassItemBean>>> getClassHomework(@FieldMap Map<String, Object> params);
}
