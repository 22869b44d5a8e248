/*
 * Checks that building the IM service first leaves the resource service, built after it, with its
 * own stored base URL.
 */
package com.weltenor.xxapp.api;

import static org.junit.Assert.assertEquals;

import com.weltenor.xxapp.MainApplication;
import com.weltenor.xxapp.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiManagerTest {
    @Test
    public void theResourceServiceKeepsItsOwnHostAfterTheImService() {
        SPUtils.put(MainApplication.getInstance(), "im_host", "http://im.example");
        SPUtils.put(MainApplication.getInstance(), "img_host", "http://res.example/");
        // Clears the cached resource Retrofit so that getResService must build it again after
        // getIMApiService has run.
        ApiManager.retrofit_res = null;
        ApiManager.getIMApiService();
        ApiManager.getResService();
        assertEquals("http://res.example/", ApiManager.retrofit_res.baseUrl().toString());
    }
}
