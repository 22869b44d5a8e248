/*
 * Shows the detail page of one offline training class. The class id comes from the launching
 * intent. A presenter loads the class detail, and setData fills the header, progress, credit and
 * rank views from the returned bean. Three tab buttons swap a fragment into the content frame, and
 * the type field records the current tab so load-more reaches only the year-book tab.
 * Pull-to-refresh repeats the detail request. The check-in button sends its own request and locks
 * itself once it succeeds.
 */
package com.weltenor.xxapp.modules.traincouse;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.MyClassDetailBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.offlineCourseContract;
import com.weltenor.xxapp.modules.zhuanti.KongFragment;
import com.weltenor.xxapp.modules.zhuanti.ZhuantiDetailActivity;
import com.weltenor.xxapp.presenterImpl.OffLineCoursePresenterImpl;
import com.weltenor.xxapp.utils.ActivityUtils;
import com.weltenor.xxapp.utils.SPUtils;
import com.weltenor.xxapp.utils.ToastUtil;
import com.weltenor.xxapp.widget.CircleImageView;
import com.weltenor.xxapp.widget.TopBar;

import swipetoloadlayout.OnLoadMoreListener;
import swipetoloadlayout.OnRefreshListener;
import swipetoloadlayout.SwipeToLoadLayout;

//面授培训详情页面
public class TrainCourseDetailActivity extends BaseActivity implements offlineCourseContract.OffLineCourseView,
        OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.train_couse_detail_img)
    ImageView trainCouseDetailImg;
    @BindView(R.id.train_course_detail_user_icon)
    CircleImageView trainCourseDetailUserIcon;
    @BindView(R.id.teacher)
    TextView teacher;
    @BindView(R.id.train_teacher_name)
    TextView trainTeacherName;
    @BindView(R.id.bar_data)
    TextView barData;
    @BindView(R.id.custom_progress_bar)
    ProgressBar customProgressBar;
    @BindView(R.id.day_of_end)
    TextView dayOfEnd;
    @BindView(R.id.day_of_end_data)
    TextView dayOfEndData;
    @BindView(R.id.time_of_course)
    TextView timeOfCourse;
    @BindView(R.id.time_of_course_data)
    TextView timeOfCourseData;
    @BindView(R.id.xuefen)
    TextView xuefen;
    @BindView(R.id.paimingicon)
    TextView paimingicon;
    @BindView(R.id.paiming)
    TextView paiming;
    @BindView(R.id.kechenganpai)
    TextView kechenganpai;
    @BindView(R.id.wenjuandiaocha)
    TextView wenjuandiaocha;
    @BindView(R.id.yearbook)
    TextView yearbook;
    @BindView(R.id.kechenganpai_line)
    LinearLayout kechenganpaiLine;
    @BindView(R.id.wenjuandaicha_line)
    LinearLayout wenjuandaichaLine;
    @BindView(R.id.tongxuelu_line)
    LinearLayout tongxueluLine;
    @BindView(R.id.id_content)
    FrameLayout idContent;
    @BindView(R.id.swipe_target)
    ScrollView swipeTarget;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.ivSuccess)
    ImageView ivSuccess;
    @BindView(R.id.tvLoadMore)
    TextView tvLoadMore;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    /**
     * Tab fragments. The year-book one is created once and then reused. The other two are rebuilt
     * on every tab click.
     */
    private CourseLoadFragment courseLoadFragment;
    private KongFragment kongFragment;
    private YearBookFragment yearBookFragment;
    /**
     * Created in initView. onRefresh and the check-in click both call it, so they rely on initView
     * having run first.
     */
    private offlineCourseContract.OffLineCoursePresenter offLineCoursePresenter;
    /**
     * The starting value is replaced in onCreate by the intent's classId extra. That extra becomes
     * null if the intent does not carry it.
     */
    private String clazzId = "11";
    /**
     * Set only by a non-null setData result. The year-book tab reads its class id from here.
     */
    private MyClassDetailBean myClassDetailBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the default fragment is built, so the first tab's arguments carry the
        // intent's class id.
        clazzId=getIntent().getStringExtra("classId");
        setDefaultFragment(1);

    }

    @Override
    public void initView() {
        topbar.setTitle("面授详情");
        // Back button closes the page. setData installs the same listener again.
        topbar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The activity handles both gestures itself. onLoadMore dispatches to a tab by type, while
        // onRefresh reloads the detail.
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeTarget.smoothScrollBy(0, 0);
        trainCouseDetailImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.startActivity(ZhuantiDetailActivity.class);
            }
        });
        offLineCoursePresenter=new OffLineCoursePresenterImpl(this);
        // The first detail load starts here. Its result arrives in setData, fail or noData.
        offLineCoursePresenter.loadOffLineCourse(initRequest());
    }

    /*
初始化面授详情
 */
    private RequestBean initRequest() {
        // The request carries userId, clazzId and the tenantCode stored in shared preferences,
        // which falls back to an empty string when none is saved.
        RequestBean requestBean=new RequestBean();
        requestBean.addParams("userId",getUserid());
        requestBean.addParams("clazzId",clazzId);
        requestBean.addParams("tenantCode",SPUtils.get(this,"tenantCode",""));
        return requestBean;

    }

    @Override
    public int getLayoutId() {
        return R.layout.train_course_detail_layout;
    }

    /**
     * Shows the course-arrangement tab, the same fragment and arguments as tab 1 in onClick,
     * without changing the underline views.
     */
    private void setDefaultFragment(int type) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        courseLoadFragment = new CourseLoadFragment();
        Bundle courseload = new Bundle();
        courseload.putString("classId",clazzId);
        courseload.putString("userId",getUserid());
        courseLoadFragment.setArguments(courseload);
        transaction.replace(R.id.id_content, courseLoadFragment);
        transaction.commit();
    }


    /**
     * Current tab: 1 course arrangement, 2 questionnaire, 3 year book. It starts at 1 to match the
     * default fragment.
     */
    private int type=1;
    @OnClick({R.id.kechenganpai, R.id.wenjuandiaocha, R.id.yearbook})
    public void onClick(View view) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Each case shows its own underline and hides the other two, then replaces the content
        // frame. The single commit below applies that replace.
        switch (view.getId()) {
            case R.id.kechenganpai:
                type=1;
                kechenganpaiLine.setVisibility(View.VISIBLE);
                wenjuandaichaLine.setVisibility(View.INVISIBLE);
                tongxueluLine.setVisibility(View.INVISIBLE);
                courseLoadFragment = new CourseLoadFragment();
                Bundle courseload = new Bundle();
                courseload.putString("classId",clazzId);
                courseload.putString("userId",getUserid());
                courseLoadFragment.setArguments(courseload);
                transaction.replace(R.id.id_content, courseLoadFragment);
                break;
            case R.id.wenjuandiaocha:
                type=2;
                wenjuandaichaLine.setVisibility(View.VISIBLE);
                kechenganpaiLine.setVisibility(View.INVISIBLE);
                tongxueluLine.setVisibility(View.INVISIBLE);
                kongFragment = new KongFragment();
                transaction.replace(R.id.id_content, kongFragment);
                break;
            case R.id.yearbook:
                type=3;
                tongxueluLine.setVisibility(View.VISIBLE);
                wenjuandaichaLine.setVisibility(View.INVISIBLE);
                kechenganpaiLine.setVisibility(View.INVISIBLE);
                // Reused after its first creation. The classId argument is therefore fixed at that
                // moment, and it is left out entirely if the detail had not loaded yet.
                if (yearBookFragment==null){
                    yearBookFragment=new YearBookFragment();
                    Bundle bundle=new Bundle();
                    bundle.putInt("type",1);
                    if (myClassDetailBean!=null){
                        bundle.putString("classId",myClassDetailBean.getClassId());
                    }
                    yearBookFragment.setArguments(bundle);
                }
                transaction.replace(R.id.id_content, yearBookFragment);
                break;
        }
        transaction.commit();
    }

    @Override
    public void setData(MyClassDetailBean myClassDetailBean) {
        // Both loading indicators stop even when the bean is null, so a refresh or load-more never
        // stays spinning.
        swipeToLoadLayout.setLoadingMore(false);
        swipeToLoadLayout.setRefreshing(false);
        if (myClassDetailBean!=null) {
            this.myClassDetailBean=myClassDetailBean;
            topbar.setTitle(myClassDetailBean.getClassName());
            topbar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
            Glide.with(this).load(ApiManager.getBaseResUrl()+myClassDetailBean.getClassId()).placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).dontAnimate().into(trainCouseDetailImg);
            // Only the first hot notice is shown. With none, the notice line stays in the layout
            // but is invisible until a later load brings one.
            if(myClassDetailBean.getHotNotice()!=null&&myClassDetailBean.getHotNotice().size()>0){
                tvNotice.setText(myClassDetailBean.getHotNotice().get(0).getTitle());
                tvNotice.setVisibility(View.VISIBLE);
            }else {
                tvNotice.setVisibility(View.INVISIBLE);
            }
            Glide.with(this).load(ApiManager.getBaseResUrl()+myClassDetailBean.getUserAvatar()).placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).dontAnimate().into(trainCourseDetailUserIcon);
            trainTeacherName.setText(myClassDetailBean.getManager());
            barData.setText(myClassDetailBean.getProgress()+"");
            // The bar gets the progress through an int cast, while barData shows the value as
            // returned.
            customProgressBar.setProgress((int) (myClassDetailBean.getProgress()));
            // The day count is followed by the 天 suffix.
            dayOfEndData.setText(myClassDetailBean.getByDaies()+"天");
            timeOfCourseData.setText(myClassDetailBean.getClassStartTime()+"至"+myClassDetailBean.getClassEndTime());
            // Built as finished, unit, slash, total, unit. For example, finished 12 and total 30
            // with a stored unit of h give 12h/30h. With no unit saved, this gives 12/30.
            xuefen.setText(myClassDetailBean.getFinishedScore()+(String)SPUtils.get(getActivity(),"resunit","")+"/"+myClassDetailBean.getTotalScore()+(String)SPUtils.get(getActivity(),"resunit",""));
            // A rank of 5 shows as NO.5.
            paiming.setText("NO."+myClassDetailBean.getRank());
        }
    }


    @Override
    public void setPresenter(offlineCourseContract.OffLineCoursePresenter presenter) {

    }

    /**
     * A failed detail load ends a pull-to-refresh too, and says why.
     */
    @Override
    public void fail(String msg) {
        swipeToLoadLayout.setRefreshing(false);
        if (msg != null) {
            ToastUtil.showToast(getActivity(), msg);
        }
    }

    @Override
    public void noData() {
        // Stops the refresh indicator and shows a fixed no-network toast.
        swipeToLoadLayout.setRefreshing(false);
        ToastUtil.showToast(getActivity(), "无网络");
    }

    /**
     * Lets a tab end the load-more indicator once its page has arrived.
     */
    public void setLoadMoreFalse(){
        swipeToLoadLayout.setLoadingMore(false);
    }
    /**
     * Turns load-more off for the whole layout, not only for the current tab.
     */
    public void disableLoadMore(){
        swipeToLoadLayout.setLoadMoreEnabled(false);
    }

    @Override
    public void showProgress() {
        showProgressDialog("");
    }

    @Override
    public void hideProgress() {
        closeProgressDialog();
    }

    @Override
    public void onLoadMore() {
        //根据type来判断是加载哪个内容的LoadMore
        if (type==3){
            // Only reached while type is 3, which is set in the same branch that assigns
            // yearBookFragment, so the fragment exists here.
            yearBookFragment.loadMore();
        }else {
            // The other tabs have nothing to page, so the indicator is stopped at once.
            setLoadMoreFalse();
        }
    }

    @Override
    public void onRefresh() {
        //获取面授详情的数据
        offLineCoursePresenter.loadOffLineCourse(initRequest());
    }

    @Override
    public void setQiandaoResult(boolean result) {
        // On success the button is greyed and made unclickable, so no further check-in can be sent
        // from it. On failure it stays active for a retry.
        if (result){
            ToastUtil.showToast(getActivity(),"签到成功");
            qiandao.setBackgroundResource(R.drawable.gray_bg);
            qiandao.setTextColor(Color.parseColor("#ffffff"));
            qiandao.setText("已签到");
            qiandao.setClickable(false);
        }else {
            ToastUtil.showToast(getActivity(),"签到失败");
        }
    }

    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.qiandao)
    TextView qiandao;
    @OnClick(R.id.qiandao)
    public void onClick() {
        // The check-in request carries userId and clazzId only. Unlike the detail request, it has
        // no tenantCode.
        RequestBean requestBean=new RequestBean();
        requestBean.addParams("userId",getUserid());
        requestBean.addParams("clazzId",clazzId);
        offLineCoursePresenter.qiandao(requestBean);
    }
}
