/*
 * Startup screen that loads system configuration, stores it, then sends the user to login or the
 * main screen. onCreate makes the status bar transparent and asks SysConfigPresenter for config
 * with a request carrying debug set to 0. The presenter reports progress through showProgress and
 * hideProgress and ends in setData, fail or noData. setData saves every config code and value pair
 * through SPUtils before calling checkLogin. The fail and noData paths close the screen without
 * routing anywhere, and resume and pause are forwarded to JPush.
 */
package com.weltenor.xxapp.activity.start;

import android.os.Bundle;
import android.support.annotation.Nullable;

import cn.jpush.android.api.JPushInterface;

import com.hyphenate.chat.EMClient;
import com.weltenor.xxapp.MainApplication;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.MainActivity;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.SysConfigBean;
import com.weltenor.xxapp.bean.SysConfigUtils;
import com.weltenor.xxapp.contract.SysConfigContract;
import com.weltenor.xxapp.presenterImpl.SysConfigPresenter;
import com.weltenor.xxapp.utils.ActivityUtils;
import com.weltenor.xxapp.utils.SPUtils;
import com.weltenor.xxapp.utils.StatusBarUtil;
import com.weltenor.xxapp.utils.ToastUtil;

import java.util.List;

public class WelcomeActivity extends BaseActivity implements SysConfigContract.SysConfigView {

    private RequestBean requestBean;
    /**
     * Created in onCreate; setPresenter ignores the instance the contract offers, so this field is
     * the only reference kept.
     */
    private SysConfigContract.SysConfigPresenter presenter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTransparent(activity);

        presenter = new SysConfigPresenter(this);
        // Routing (checkLogin) runs only from setData, so no screen is chosen until config has
        // arrived.
        presenter.loadData(getRequestBean() , true);
    }

    /**
     * Builds the config request with one parameter, debug set to 0.
     */
    private RequestBean getRequestBean(){
        RequestBean bean = new RequestBean();
        bean.addParams("debug" , 0);
        return bean;
    }

    @Override
    public void initView() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_welcome_layout;
    }

    /**
     * Order matters: missing user info or id goes to login, and visitors go to main. Other users
     * need the chat function on and a prior EMClient login to reach main. Every branch closes this
     * screen.
     */
    private void checkLogin(){
        // A null from either check goes straight to login, before the later branches read fields
        // of the user info.
        if(MainApplication.getInstance().getUserInfo()== null ||getUserid() == null){
            ActivityUtils.startActivity(LoginActivity.class);
        }else if(MainApplication.getInstance().getUserInfo().isVisitor()){
            ActivityUtils.startActivity(MainActivity.class);
        }else if(!MainApplication.getInstance().getUserInfo().isVisitor()){
            // Chat function off: a non-visitor is sent to login instead of main.
            if(!SysConfigUtils.isCHAT_FUNC()){
                ActivityUtils.startActivity(LoginActivity.class);
            }else if(!EMClient.getInstance().isLoggedInBefore()){
                ActivityUtils.startActivity(LoginActivity.class);
            }else{
                ActivityUtils.startActivity(MainActivity.class);
            }
        }
        finish();
    }

    @Override
    public void setData(List<SysConfigBean> data, boolean isShouLoadingUI) {
        // Each entry is stored under its config code, so a later entry with the same code
        // overwrites an earlier one. An empty list stores nothing but still routes, and data must
        // not be null.
        for(int i =0 ;i<data.size();i++){
            SPUtils.put(activity ,data.get(i).getConfigCode() ,data.get(i).getConfigValue());
        }
        checkLogin();
    }

    @Override
    public void setPresenter(SysConfigContract.SysConfigPresenter presenter) {

    }

    @Override
    public void fail(String msg) {
        // A null message skips the toast, but the screen still closes.
        if(msg != null){
            ToastUtil.showToast(activity ,msg);
        }
        finish();
    }

    @Override
    public void noData() {
        // The toast text means "no network", and the app leaves the welcome flow without choosing
        // a screen.
        ToastUtil.showToast(activity ,"无网络");
        finish();
    }

    @Override
    public void showProgress() {
        // The dialog text means "loading configuration…".
        showProgressDialog("加载配置……");
    }

    @Override
    public void hideProgress() {
        closeProgressDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the JPushInterface.onPause call in onPause below.
        JPushInterface.onResume(this);

    }

    @Override
    protected void onPause() {
        super.onPause();
        JPushInterface.onPause(this);
    }
}
