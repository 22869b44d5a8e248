/*
 * Fragment that shows the signed-in user's courses and links to the course picker. onCreateView
 * inflates the layout, binds views, attaches SelectTimetableAdapter with mode argument 1, and asks
 * MyCoursePresenterImpl for the first page. The presenter later calls setData, which refills
 * myCourseBeens, the list the click handler reads by row position. Tapping a row opens the study
 * detail for that course, and tapping more opens SelectTimetableActivity. The failure, no-data and
 * progress callbacks do nothing, so after an error the list keeps what it last showed.
 */
package com.weltenor.xxapp.activity.study;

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
import com.weltenor.xxapp.activity.study.adapter.SelectTimetableAdapter;
import com.weltenor.xxapp.activity.study.ui.SelectTimetableActivity;
import com.weltenor.xxapp.activity.study.ui.StudyDetailActivity;
import com.weltenor.xxapp.base.BaseFragment;
import com.weltenor.xxapp.bean.MyCourseBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.MyCourseContract;
import com.weltenor.xxapp.presenterImpl.MyCoursePresenterImpl;
import com.weltenor.xxapp.widget.ZhisouListView;

import java.util.ArrayList;
import java.util.List;

public class ZixueKetangFragment extends BaseFragment implements MyCourseContract.myCourseView{

    @BindView(R.id.swipe_target)
    ZhisouListView swipeTarget;
    @BindView(R.id.more)
    TextView more;

    /**
     * Handed to the adapter in setData and read by the click listener by position, so rows and
     * clicks refer to the same items.
     */
    private List<MyCourseBean> myCourseBeens = new ArrayList<>();

    SelectTimetableAdapter adapter;

    private MyCourseContract.MyCoursePresenter myCoursePresenter;



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zixueketang_layout, container, false);
        ButterKnife.bind(this, view);
        adapter = new SelectTimetableAdapter(getActivity() ,1);
        swipeTarget.setAdapter(adapter);
        swipeTarget.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The course id becomes a string by concatenation (id 42 gives "42"), and the
                // second argument is always the constant "0".
                StudyDetailActivity.gotoStudyDetailActivity(""+ myCourseBeens.get(position).getCourseId() ,"0" , myCourseBeens.get(position).getCourseName());

            }
        });

        myCoursePresenter = new MyCoursePresenterImpl(this);
        // Without user info there is nobody's list to ask for, so the list stays empty.
        if (MainApplication.getInstance().getUserInfo() != null){
            myCoursePresenter.LoadMyCourse(initRequestBean() ,false);
        }


        return view;
    }

    private RequestBean initRequestBean(){
        RequestBean requestBean =new RequestBean();
        // Only reached after the null check in onCreateView, because getUserInfo() is dereferenced
        // here.
        requestBean.addParams("userId" ,MainApplication.getInstance().getUserInfo().getUserId());
        // Asks for list type 1, page 1 with 10 items per page; this class requests no other page.
        requestBean.addParams("listType" , 1);
        requestBean.addParams("curPage" ,1);
        requestBean.addParams("perPage" ,10);
        return requestBean;
    }

    @Override
    public void setData(List<MyCourseBean> beans, boolean isShouLoadingUI) {
        // Clearing first makes a second delivery replace the rows instead of appending; beans must
        // not be null for addAll.
        myCourseBeens.clear();
        myCourseBeens.addAll(beans );
        adapter.setMyCourseBeens( myCourseBeens);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setPresenter(MyCourseContract.MyCoursePresenter presenter) {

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
        getActivity().startActivity(new Intent(activity ,SelectTimetableActivity.class));
    }
}
