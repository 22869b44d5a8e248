/*
 * Fragment listing the user's sign-ups, reusing the course-list layout. onCreateView binds views,
 * installs SignUpAdapter, and asks SignUpPrestenterImpl for the sign-ups when user info exists.
 * setData copies the result into baoMingBeens, which the click handler indexes by position. A
 * tapped item opens ZhuantiDetailActivity if the user has joined it and FindTitleDetailActivity
 * otherwise. The more link opens BaomingCenterAcitivity, and the failure, no-data and progress
 * callbacks are left empty.
 */
package com.weltenor.xxapp.activity.study.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltenor.xxapp.MainApplication;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.find.FindTitleDetailActivity;
import com.weltenor.xxapp.adapter.SignUpAdapter;
import com.weltenor.xxapp.base.BaseFragment;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.TitleBean;
import com.weltenor.xxapp.contract.SignUpContract;
import com.weltenor.xxapp.modules.zhuanti.ZhuantiDetailActivity;
import com.weltenor.xxapp.presenterImpl.SignUpPrestenterImpl;
import com.weltenor.xxapp.widget.ZhisouListView;

import java.util.ArrayList;
import java.util.List;

public class BaomingCenterFragment extends BaseFragment implements SignUpContract.SignUpView{

    @BindView(R.id.swipe_target)
    ZhisouListView swipeTarget;
    @BindView(R.id.more)
    TextView more;

    private SignUpAdapter signUpAdapter;

    private SignUpContract.SignUpPresenter signUpPresenter;

    /**
     * This fragment's own copy of the latest result, read by the item click listener by position.
     */
    private List<TitleBean> baoMingBeens = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Same zixueketang_layout as the other two list fragments, which is why the ids
        // swipe_target and more are shared.
        View view = inflater.inflate(R.layout.zixueketang_layout, container, false);
        ButterKnife.bind(this, view);

        signUpAdapter = new SignUpAdapter(getActivity());
        swipeTarget.setAdapter(signUpAdapter);
        swipeTarget.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {



                    // Both branches send the same bean id, under the extra key projectId for
                    // joined items and under id for the rest.
                    TitleBean bean = baoMingBeens.get(i);
                    if (bean.isJoined()){
                        activity.startActivity(new Intent(activity, ZhuantiDetailActivity.class)
                                .putExtra("projectId" ,bean.getId()));
                    }else{
                        activity.startActivity(new Intent(activity, FindTitleDetailActivity.class)
                                .putExtra("id" ,bean.getId()));
                    }

            }
        });

        signUpPresenter = new SignUpPrestenterImpl(this);
        // Without user info there is nobody's sign-ups to ask for, so the list stays empty.
        if (MainApplication.getInstance().getUserInfo() != null){
            signUpPresenter.loadSignUp(initRequestBean() ,false);
        }

        return view;
    }

    private RequestBean initRequestBean(){
        RequestBean bean = new RequestBean();
        // Unlike the sibling lists, no paging parameters are sent.
        bean.addParams("userId" ,MainApplication.getInstance().getUserInfo().getUserId());

        return bean;
    }

    @Override
    public void setData(List<TitleBean> baoMingBeens) {
        // Clearing and then adding replaces earlier results instead of appending; the incoming
        // list must not be null.
        this.baoMingBeens.clear();
        this.baoMingBeens.addAll(baoMingBeens);
        // The parameter shadows the field, so the adapter gets the incoming list object while the
        // click listener reads the field copy; both hold the same items after the copy above.
        signUpAdapter.setBaoMingBeanList(baoMingBeens);
        signUpAdapter.notifyDataSetChanged();
    }

    @Override
    public void setPresenter(SignUpContract.SignUpPresenter presenter) {

    }

    @Override
    public void fail(String msg) {

    }

    @Override
    public void noData() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @OnClick(R.id.more)
    public void onClick() {
        getActivity().startActivity(new Intent(activity, BaomingCenterAcitivity.class));
    }
}
