package com.weltenor.xxapp.bean;

/**
 * A menu entry of the user center; no request fills a list of them yet.
 */
public class AppBean {
}
