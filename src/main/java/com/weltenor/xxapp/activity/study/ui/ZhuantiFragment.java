/*
 * Fragment listing the user's training classes, with a link to the full training course screen.
 * onCreateView binds the shared layout, installs TrainCourseAdapter and, when user info exists,
 * asks MyClassPresenterImpl for the first page. setData fills trainCourseBeens, which the adapter
 * shows and the click handler indexes. A row of type 1 opens YuanchengDetailActivity and any other
 * type opens TrainCourseDetailActivity; both get the row's classId. The failure, no-data and
 * progress callbacks do nothing.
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
import com.weltenor.xxapp.adapter.TrainCourseAdapter;
import com.weltenor.xxapp.base.BaseFragment;
import com.weltenor.xxapp.bean.MyCourseBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.TrainCourseBean;
import com.weltenor.xxapp.contract.MyClassContract;
import com.weltenor.xxapp.modules.traincouse.TrainCourseDetailActivity;
import com.weltenor.xxapp.modules.traincouse.TrainCourseMainActivity;
import com.weltenor.xxapp.modules.traincouse.YuanchengDetailActivity;
import com.weltenor.xxapp.presenterImpl.MyClassPresenterImpl;
import com.weltenor.xxapp.widget.ZhisouListView;

import java.util.ArrayList;
import java.util.List;

public class ZhuantiFragment extends BaseFragment implements MyClassContract.MyClassView{

    @BindView(R.id.swipe_target)
    ZhisouListView swipeTarget;
    @BindView(R.id.more)
    TextView more;

    private TrainCourseAdapter trainCourseAdapter;
    /**
     * Rows shown and clicked; setData replaces them only when a non-empty result arrives.
     */
    private List<TrainCourseBean> trainCourseBeens = new ArrayList<>();

    private MyClassContract.MyClassPresenter myClassPresenter;

    private List<MyCourseBean> myCourseBeens = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.zixueketang_layout, container, false);
        ButterKnife.bind(this, view);

        trainCourseAdapter = new TrainCourseAdapter(getActivity());
        swipeTarget.setAdapter(trainCourseAdapter);
        swipeTarget.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Only type 1 takes the first branch; any other value, for example 0 or 2, opens
                // TrainCourseDetailActivity through the intent named offline.
                if(trainCourseBeens .get(i).getType() == 1){
                    Intent intent = new Intent(getActivity(),YuanchengDetailActivity.class);
                    intent.putExtra("classId",trainCourseBeens.get(i).getClassId());
                    getActivity().startActivity(intent);
                }else{
                    Intent offline = new Intent(getActivity(), TrainCourseDetailActivity.class);
                    offline.putExtra("classId",trainCourseBeens.get(i).getClassId());
                    getActivity().startActivity(offline);
                }
            }
        });

        myClassPresenter = new MyClassPresenterImpl(this);
        // Without user info there is nobody's classes to ask for, so the list stays empty.
        if (MainApplication.getInstance().getUserInfo() != null){
            // Unlike the other two list fragments, this passes true as the loading flag.
            myClassPresenter.loadMyClass(initRequestBean() ,true);
        }
        return view;
    }

    private RequestBean initRequestBean(){
        RequestBean requestBean = new RequestBean();
        requestBean.addParams("userId" ,MainApplication.getInstance().getUserInfo().getUserId());
        // Asks for type 1, page 1 with 10 per page; this class never requests another page.
        requestBean.addParams("type" ,1);
        requestBean.addParams("curPage" ,1);
        requestBean.addParams("perPage" ,10);
        return requestBean;
    }

    @Override
    public void setData(List<TrainCourseBean> beans, boolean isShouLoadingUI) {
        // A null or empty result is ignored, so earlier rows stay on screen: after a page of 3
        // classes, an empty reply still leaves those 3 shown.
        if(beans != null && beans.size() > 0){
            trainCourseBeens.clear();
            trainCourseBeens .addAll(beans);
            // The adapter gets the same list object the click handler indexes, so a tapped
            // position maps to the row drawn there.
            trainCourseAdapter.setCouserbeans(trainCourseBeens);
            trainCourseAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setPresenter(MyClassContract.MyClassPresenter presenter) {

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
        getActivity().startActivity(new Intent(activity, TrainCourseMainActivity.class));
    }
}
