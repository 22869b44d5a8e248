/*
 * Builds Retrofit service proxies for the app's HTTP APIs, all using Gson conversion and RxJava
 * call adaptation. The business, IM and resource hosts are read from stored preferences through
 * SPUtils, falling back to HOST. Their Retrofit instances are built lazily on first use and kept
 * in public static fields, so a changed host applies only after the matching field is set back to
 * null. The system-config service is instead rebuilt on every call against the fixed HOST.
 */
package com.weltenor.xxapp.api;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.weltenor.xxapp.MainApplication;
import com.weltenor.xxapp.utils.SPUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiManager {
	protected static final String TAG = ApiManager.class.getSimpleName();

	public static final String BaseUrl = "http://api.example/appapi/app/api/";

	public static final String HOST = "http://api.example/appapi/app/api/";

	/**
	 * Connect, read and write each time out after 30 seconds. Only the business Retrofit instance
	 * passes this client; the others use Retrofit's default client.
	 */
	private static final OkHttpClient client = new OkHttpClient.Builder()
			.connectTimeout(30L, TimeUnit.SECONDS)
			.readTimeout(30L, TimeUnit.SECONDS)
			.writeTimeout(30L, TimeUnit.SECONDS)
			.build();

	public static String getBaseUrl() {
		return (String) SPUtils.get(MainApplication.getInstance(), "bus_host", HOST);
	}

	public static String getIMBaseUrl() {
		// The trailing slash is appended because Retrofit rejects a base URL whose path does not
		// end in "/".
		return SPUtils.get(MainApplication.getInstance(), "im_host", HOST) + "/";
	}

	public static String getBaseResUrl() {
		return (String) SPUtils.get(MainApplication.getInstance(), "img_host", HOST);
	}

	public static String getSharePicUrl(Activity activity) {
		SharedPreferences preferences = activity.getSharedPreferences(SPUtils.FILE_NAME, Context.MODE_PRIVATE);
		// Reads the preferences file directly rather than through SPUtils, returning a fixed image
		// URL when "SHARE_IMG" is unset.
		return preferences.getString("SHARE_IMG", "http://203.0.113.10/fileserver/app/share/ic_launcher.png");
	}

	public static Retrofit retrofit;
	public static Retrofit retrofit_res;
	public static Retrofit retrofit_im;

	public static ApiService getSysConfigApiService() {
		Retrofit retrofit = new Retrofit.Builder()
				.baseUrl(HOST)
				.addConverterFactory(GsonConverterFactory.create())
				.addCallAdapterFactory(RxJavaCallAdapterFactory.create())
				.build();
		return retrofit.create(ApiService.class);
	}

	public static ApiService getApiService() {
		if (retrofit == null) {
			// The host is looked up only when the instance is first built.
			Log.v(TAG, getBaseUrl());
			retrofit = new Retrofit.Builder()
					.baseUrl(getBaseUrl())
					.client(client)
					.addConverterFactory(GsonConverterFactory.create())
					.addCallAdapterFactory(RxJavaCallAdapterFactory.create())
					.build();
			Log.v(TAG, retrofit.baseUrl().host());
		}
		return retrofit.create(ApiService.class);
	}


	public static IMApiService getIMApiService() {
		if (retrofit_im == null) {
			retrofit_im = new Retrofit.Builder()
					.baseUrl(getIMBaseUrl())
					.addConverterFactory(GsonConverterFactory.create())
					.addCallAdapterFactory(RxJavaCallAdapterFactory.create())
					.build();
		}
		return retrofit_im.create(IMApiService.class);
	}

	/**
	 * 资源服务器
	 */
	public static UploadService getResService() {
		if (retrofit_res == null) {
			retrofit_res = new Retrofit.Builder()
					.baseUrl(getBaseResUrl())
					.addConverterFactory(GsonConverterFactory.create())
					.addCallAdapterFactory(RxJavaCallAdapterFactory.create())
					.build();
		}
		return retrofit_res.create(UploadService.class);
	}

}
