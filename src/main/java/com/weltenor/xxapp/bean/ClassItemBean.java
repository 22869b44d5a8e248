package com.weltenor.xxapp.bean;

/**
 * A row of a class detail tab: a schedule entry, requirement, course, homework or classmate.
 * Requirements carry the check code of the tab that fulfils them.
 */
public class ClassItemBean {
    private String name;
    private String checkCode;

    public String getName() {
        return name;
    }

    public String getCheckCode() {
        return checkCode;
    }
}
