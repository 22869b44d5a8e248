/*
 * One course as course/my lists it; SelectTimetableAdapter shows its courseName.
 */
package com.weltenor.xxapp.bean;

/**
 * One of the user's courses.
 */
public class MyCourseBean {
    private String courseId;
    private String courseName;

    public String getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }
}
