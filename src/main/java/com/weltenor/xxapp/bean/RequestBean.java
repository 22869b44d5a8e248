package com.weltenor.xxapp.bean;

import java.util.HashMap;
import java.util.Map;

/**
 * The parameters of one backend request; the presenters send them as form fields.
 */
public class RequestBean {
    private final Map<String, Object> params = new HashMap<>();

    public void addParams(String key, Object value) {
        params.put(key, value);
    }

    public Map<String, Object> getParams() {
        return params;
    }
}
