package com.weltenor.xxapp.bean;

/**
 * The envelope of every backend answer: code 0 with data, or an error code with its message.
 */
public class ResultBean<T> {
    private int code;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return code == 0;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
