package com.weltenor.xxapp.bean;

/**
 * One of the user's classes: type 1 is a remote class, any other type a face-to-face one.
 */
public class TrainCourseBean {
    private String classId;
    private String className;
    private int type;

    public String getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public int getType() {
        return type;
    }
}
