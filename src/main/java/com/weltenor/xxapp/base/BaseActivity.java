/*
 * Gives every screen one start-up order. onCreate sets the layout from getLayoutId and binds the
 * views. Then onPostCreate, which runs after the subclass's onCreate, calls initView, so initView
 * can use any view or field the subclass set up. The class also holds one shared progress dialog
 * and reads the signed-in user's id from the saved preferences on each call.
 */
package com.weltenor.xxapp.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.weltenor.xxapp.MainApplication;
import com.weltenor.xxapp.bean.UserInfoBean;

/**
 * Base of every screen: sets the layout, binds its views, and calls initView once the subclass's
 * own onCreate has finished.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Activity activity;
    private ProgressDialog progressDialog;

    public abstract int getLayoutId();

    public abstract void initView();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(getLayoutId());
        // Binding looks views up in the layout, so it must follow setContentView.
        ButterKnife.bind(this);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        initView();
    }

    /**
     * The signed-in user's id, or null when nobody is signed in.
     */
    public String getUserid() {
        UserInfoBean userInfo = MainApplication.getInstance().getUserInfo();
        return userInfo == null ? null : userInfo.getUserId();
    }

    public Activity getActivity() {
        return this;
    }

    public Context getContext() {
        return this;
    }

    public void showProgressDialog(String msg) {
        // The dialog is made once and reused, and it cannot be cancelled by back or outside taps.
        // Later calls only change its message.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(msg);
        progressDialog.show();
    }

    public void closeProgressDialog() {
        // Does nothing if no dialog was ever shown.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
