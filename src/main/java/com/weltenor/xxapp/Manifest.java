/*
 * Declares this application's custom permission name strings as constants in a nested permission
 * class, so code can refer to them by field instead of repeating the literals.
 */
package com.weltenor.xxapp;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.weltenor.xxapp.wx.liangxi.permission.C2D_MESSAGE";
    public static final String JPUSH_MESSAGE = "com.weltenor.xxapp.wx.liangxi.permission.JPUSH_MESSAGE";
    public static final String MIPUSH_RECEIVE = "com.weltenor.xxapp.wx.liangxi.permission.MIPUSH_RECEIVE";
  }
}
