/*
 * Shows one class's detail screen: a header with image, teacher, progress, dates, score and rank,
 * plus a row of tabs that swap fragments into id_content. onCreate binds the views, wires the app
 * bar to the pull-to-load layout, reads the class id from the intent and asks the presenter to
 * load the detail. The presenter answers through setData, which stores the bean, shows the default
 * fragment and fills the header. The tab clicks and the KaopinyaoqiuFragment callback create each
 * fragment once and reuse it. The type field records the active tab, and load-more is offered only
 * when it is 5.
 */
package com.weltenor.xxapp.modules.traincouse;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.bumptech.glide.Glide;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.msg.ease.MyEaseChatActivity;
import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.MyClassDetailBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.SysConfigUtils;
import com.weltenor.xxapp.contract.MyClassDetailContract;
import com.weltenor.xxapp.modules.zhuanti.KongFragment;
import com.weltenor.xxapp.modules.zhuanti.ZhuantiDetailActivity;
import com.weltenor.xxapp.presenterImpl.MyClassDetailPresentImpl;
import com.weltenor.xxapp.utils.SPUtils;
import com.weltenor.xxapp.utils.ToastUtil;
import com.weltenor.xxapp.widget.CircleImageView;
import com.weltenor.xxapp.widget.TopBar;

import swipetoloadlayout.OnLoadMoreListener;
import swipetoloadlayout.SwipeToLoadLayout;

/**
 * Acts as the presenter's view, as the listener for the first tab fragment's check codes, and as
 * the load-more listener of swipeToLoadLayout.
 */
@SuppressWarnings("all")
public class YuanchengDetailActivity extends BaseActivity implements MyClassDetailContract.MyClassDetailView, KaopinyaoqiuFragment.KaoPinListener, OnLoadMoreListener {
    @BindView(R.id.top_bar)
    TopBar topBar;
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
    @BindView(R.id.kechengxuexi)
    TextView kechengxuexi;
    @BindView(R.id.yearbook)
    TextView yearbook;
    @BindView(R.id.tiwendayi)
    TextView tiwendayi;
    @BindView(R.id.item_4)
    TextView item4;
    @BindView(R.id.id_content)
    FrameLayout idContent;
    @BindView(R.id.line_1)
    LinearLayout line1;
    @BindView(R.id.line_2)
    LinearLayout line2;
    @BindView(R.id.line_3)
    LinearLayout line3;
    @BindView(R.id.line_4)
    LinearLayout line4;
    @BindView(R.id.line_5)
    LinearLayout line5;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.qiandao)
    TextView qiandao;

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.collaspLayout)
    CollapsingToolbarLayout collaspLayout;
    /**
     * This initial value is overwritten in onCreate by the intent extra, which is null when the
     * extra is missing.
     */
    private String clazzId = "109";
    private String userId = "1634";

    /**
     * The presenter is created with this activity and is the only source of the setData,
     * showProgress and hideProgress callbacks.
     */
    private MyClassDetailContract.MyClassDetailPresenter myClassDetailPresenter;

    /**
     * The tab fragments are created lazily and cached. Their arguments are fixed at creation, so
     * whatever class id was known then stays with that instance.
     */
    private KaopinyaoqiuFragment kaopinyaoqiuFragment;
    private KechengxuexiFragment kechengxuexiFragment;
    private WenjuandiaochaFragment wenjuandiaochaFragment;
    private TiwendayiFragment tiwendayiFragment;
    private YearBookFragment yearBookFragment;
    private KongFragment kongFragment;
    private ZuoyeCeshiFragment zuoyeCeshiFragment;
    /**
     * Tab numbers run 1 to 5 in the order of the onClick cases. Only 5 turns on load-more, both in
     * the offset listener and in onLoadMore.
     */
    private int type = 0;  //默认加载第一个结训评优

    private MyClassDetailBean myClassDetailBean;

    @Override
    public void initView() {

        // GONE, unlike INVISIBLE, removes these views from the layout, so the tab row closes up
        // when the chat feature is off.
        if (SysConfigUtils.isCHAT_FUNC()) {
            qiandao.setVisibility(View.VISIBLE);
            item4.setVisibility(View.VISIBLE);
            line4.setVisibility(View.VISIBLE);
        } else {
            qiandao.setVisibility(View.GONE);
            item4.setVisibility(View.GONE);
            line4.setVisibility(View.GONE);
        }

        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YuanchengDetailActivity.this.finish();
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.yuancheng_detail_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind looks views up in the activity's current content, so it only succeeds after the
        // layout has been set. The swipe and app bar setup below needs the bound fields.
        ButterKnife.bind(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setLoadMoreEnabled(false);
        // verticalOffset is 0 when the bar is fully expanded and grows negative as it collapses.
        // Refresh is switched off in every branch.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset >= 0) {
                    swipeToLoadLayout.setLoadMoreEnabled(false);
                    swipeToLoadLayout.setRefreshEnabled(false);
                } else if (verticalOffset < -(collaspLayout.getHeight() - 1) && type == 5) {
                    swipeToLoadLayout.setRefreshEnabled(false);
                    swipeToLoadLayout.setLoadMoreEnabled(true);

                } else {
                    swipeToLoadLayout.setRefreshEnabled(false);
                    swipeToLoadLayout.setLoadMoreEnabled(false);
                }
            }
        });
        clazzId = getIntent().getStringExtra("classId");
        myClassDetailPresenter = new MyClassDetailPresentImpl(this);
        // The result arrives later through setData. Until then myClassDetailBean is null, which
        // the click handlers check for.
        myClassDetailPresenter.loadMyClassDetail(initRequestBean());
    }

    /**
     * Builds the detail request from clazzId, so it has to run after clazzId is read from the
     * intent.
     */
    private RequestBean initRequestBean() {
        RequestBean requestBean = new RequestBean();
        requestBean.addParams("clazzId", clazzId);
        requestBean.addParams("userId", getUserid());
        requestBean.addParams("tenantCode", SPUtils.get(this, "tenantCode", ""));
        return requestBean;
    }

    @OnClick({R.id.kechenganpai, R.id.kechengxuexi, R.id.yearbook, R.id.tiwendayi, R.id.item_4})
    public void onClick(View view) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        //重置隐藏所有指示线
        line1.setVisibility(View.INVISIBLE);
        line2.setVisibility(View.INVISIBLE);
        line3.setVisibility(View.INVISIBLE);
        line5.setVisibility(View.INVISIBLE);
        // line4 is left alone when the chat feature is off, because switching it from GONE to
        // INVISIBLE would make it take up space again.
        if (SysConfigUtils.isCHAT_FUNC()) {
            line4.setVisibility(View.INVISIBLE);
        }
        switch (view.getId()) {
            case R.id.kechenganpai:
                type = 1;
                line1.setVisibility(View.VISIBLE);
                if (kaopinyaoqiuFragment == null) {
                    kaopinyaoqiuFragment = new KaopinyaoqiuFragment();
                    kaopinyaoqiuFragment.setKaoPinListener(this);
                    Bundle kaopinbundle = new Bundle();
                    // If the detail has not loaded yet, the fragment gets no class id. Since it is
                    // cached, that stays so unless setDefaultFragment replaces it.
                    if (myClassDetailBean != null) {
                        kaopinbundle.putString("clazzId", myClassDetailBean.getClassId());
                    }
                    kaopinyaoqiuFragment.setArguments(kaopinbundle);
                }
                transaction.replace(R.id.id_content, kaopinyaoqiuFragment);
                break;
            case R.id.kechengxuexi:
                type = 2;
                line2.setVisibility(View.VISIBLE);
                if (kechengxuexiFragment == null) {
                    kechengxuexiFragment = new KechengxuexiFragment();
                    Bundle bundle = new Bundle();
                    if (myClassDetailBean != null) {
                        bundle.putString("classId", myClassDetailBean.getClassId());
                    }
                    bundle.putString("type", "class");
                    kechengxuexiFragment.setArguments(bundle);
                }
                transaction.replace(R.id.id_content, kechengxuexiFragment);
                break;
            case R.id.yearbook:
                type = 3;
                line3.setVisibility(View.VISIBLE);
                if (zuoyeCeshiFragment == null) {
                    zuoyeCeshiFragment = new ZuoyeCeshiFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", getUserid());
                    if (myClassDetailBean != null) {
                        bundle.putString("objectId", myClassDetailBean.getClassId());
                    }
                    bundle.putString("type", "class");
                    zuoyeCeshiFragment.setArguments(bundle);
                }
                transaction.replace(R.id.id_content, zuoyeCeshiFragment);
                break;
            case R.id.tiwendayi:
                type = 4;
                // This case shows line4 whatever the chat setting is.
                line4.setVisibility(View.VISIBLE);
                if (kongFragment == null) {
                    kongFragment = new KongFragment();
                }
                transaction.replace(R.id.id_content, kongFragment);
                break;
            // This tab lights line5. It is the only tab that makes type 5, which the load-more
            // logic depends on.
            case R.id.item_4:
                type = 5;
                line1.setVisibility(View.INVISIBLE);
                line2.setVisibility(View.INVISIBLE);
                line3.setVisibility(View.INVISIBLE);
                line5.setVisibility(View.VISIBLE);
                if (yearBookFragment == null) {
                    yearBookFragment = new YearBookFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 3);
                    if (myClassDetailBean != null) {
                        bundle.putString("classId", myClassDetailBean.getClassId());
                    }
                    yearBookFragment.setArguments(bundle);
                }
                transaction.replace(R.id.id_content, yearBookFragment);
                break;

        }
        // An id outside the listed cases adds nothing, so committing the empty transaction leaves
        // the current fragment in place.
        transaction.commit();
    }

    @Override
    public void setData(MyClassDetailBean myClassDetailBean) {
        if (myClassDetailBean != null) {
            this.myClassDetailBean = myClassDetailBean;
            // The default fragment is built after the bean is stored so it receives the loaded
            // class id.
            setDefaultFragment();
            topBar.setTitle(myClassDetailBean.getClassName());
            // The share button is added only for a non-empty share URL. When it is empty, the top
            // bar's right button is left as it was.
            if (!myClassDetailBean.getShareUrl().equals("")) {
                topBar.setRightButtonListener(R.mipmap.share, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OnekeyShare oks = new OnekeyShare();
                        ApiManager.getSharePicUrl(activity);
                        // The listener re-reads the share URL from the field when tapped, so a
                        // later setData changes what gets shared.
                        oks.myShare(activity, "" + YuanchengDetailActivity.this.myClassDetailBean.getShareUrl(), "", myClassDetailBean.getClassName(), "");
                    }
                });
            }
            // Values starting with "http:" or "https:" are loaded as they are. Anything else is
            // appended to the base resource URL.
            if (myClassDetailBean.getClazzImg().startsWith("http:") || myClassDetailBean.getClazzImg().startsWith("https:")) {
                Glide.with(this).load(myClassDetailBean.getClazzImg()).placeholder(R.mipmap.no_picture).error(R.mipmap.no_picture).dontAnimate().into(trainCouseDetailImg);
            } else {
                Glide.with(this).load(ApiManager.getBaseResUrl() + myClassDetailBean.getClazzImg()).placeholder(R.mipmap.no_picture).error(R.mipmap.no_picture).dontAnimate().into(trainCouseDetailImg);
            }
            if (myClassDetailBean.getNoticeTitle() != null && !myClassDetailBean.getNoticeTitle().equals("")) {
                tvNotice.setText(myClassDetailBean.getNoticeTitle());
                tvNotice.setVisibility(View.VISIBLE);
            } else {
                tvNotice.setVisibility(View.GONE);
            }
            // Unlike the class image, the avatar is always prefixed with the base resource URL, so
            // a value of "a/b.png" loads base + "a/b.png".
            Glide.with(this).load(ApiManager.getBaseResUrl() + myClassDetailBean.getUserAvatar()).placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).dontAnimate().into(trainCourseDetailUserIcon);
            trainTeacherName.setText(myClassDetailBean.getManager());

            barData.setText(myClassDetailBean.getProgress() + "%");
            // The int cast drops any fraction, so a progress of 66.7 would show "66.7%" as text
            // while the bar is set to 66.
            customProgressBar.setProgress((int) myClassDetailBean.getProgress());
            dayOfEndData.setText(myClassDetailBean.getByDaies() + "天");
            timeOfCourseData.setText(myClassDetailBean.getClassStartTime() + "至" + myClassDetailBean.getClassEndTime());
            // The unit from preferences follows both numbers, so finished 12, total 40 and unit
            // "X" read "12X/40X".
            xuefen.setText(myClassDetailBean.getFinishedScore() + ((String) SPUtils.get(getActivity(), "resunit", "")) + "/" + myClassDetailBean.getTotalScore() + ((String) SPUtils.get(getActivity(), "resunit", "")));
            paiming.setText("NO." + myClassDetailBean.getRank());
        }

    }

    /**
     * The presenter is created in onCreate, so it is not stored here.
     */
    @Override
    public void setPresenter(MyClassDetailContract.MyClassDetailPresenter presenter) {

    }

    /**
     * Load failures and empty results change nothing on screen. Only the progress dialog calls
     * below react to loading.
     */
    @Override
    public void fail(String msg) {

    }


    @Override
    public void noData() {

    }

    @Override
    public void showProgress() {
        showProgressDialog("");
    }

    @Override
    public void hideProgress() {
        closeProgressDialog();
    }

    /**
     * A new fragment is built on every call and replaces the cached one, so its arguments carry
     * the latest class id. Neither type nor the indicator lines are changed here.
     */
    private void setDefaultFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        kaopinyaoqiuFragment = new KaopinyaoqiuFragment();
        kaopinyaoqiuFragment.setKaoPinListener(this);
        Bundle kaopinbundle = new Bundle();
        if (myClassDetailBean != null) {
            kaopinbundle.putString("clazzId", myClassDetailBean.getClassId());
        }
        kaopinyaoqiuFragment.setArguments(kaopinbundle);
        transaction.replace(R.id.id_content, kaopinyaoqiuFragment);

        transaction.commit();
    }

    /**
     * Like the other header taps, this does nothing until setData has run.
     */
    @OnClick(R.id.train_couse_detail_img)
    public void onClick() {
        if (myClassDetailBean != null) {
            // getProgramId is passed as it stands to the static launcher, which needs no context
            // from this activity.
            ZhuantiDetailActivity.gotoZhuamtiDetailActivity(myClassDetailBean.getProgramId());
        }
    }

    /**
     * Despite the method name, the tap opens the class's group chat. Sign-in feedback comes
     * separately, through qiandaoResult.
     */
    @OnClick(R.id.qiandao)
    public void qiandao() {
        // Non-members get no response, and nobody does before setData has run.
        if (myClassDetailBean != null && myClassDetailBean.isGroupMember()) {
            MyEaseChatActivity.gotoGroupChat(getContext(), myClassDetailBean.getImgroupId(), myClassDetailBean.getClassName());
        }

    }

    /**
     * On success the button is greyed and made unclickable so a second tap cannot repeat the
     * sign-in. On failure it is left unchanged so the user can retry.
     */
    @Override
    public void qiandaoResult(boolean result) {
        if (result) {
            ToastUtil.showToast(getActivity(), "签到成功");
            qiandao.setBackgroundResource(R.drawable.gray_bg);
            qiandao.setTextColor(Color.parseColor("#ffffff"));
            qiandao.setText("已签到");
            qiandao.setClickable(false);
        } else {
            ToastUtil.showToast(getActivity(), "签到失败");
        }
    }

    @OnClick(R.id.tv_notice)
    public void tv_notice() {
        // A tap before the detail loads does nothing, since the notice URL is not known yet.
        if (myClassDetailBean == null) {
            return;
        }
        Intent intent = new Intent(this, CeyanDetailActivity.class);
        intent.putExtra("name", "班级公告");
        // CeyanDetailActivity gets the notice list URL under the "content" key and a fixed title
        // under "name".
        intent.putExtra("content", myClassDetailBean.getNoticeListUrl());
        startActivity(intent);
    }

    @Override
    public void onLoadMore() {
        // yearBookFragment is never null here, because type becomes 5 only in the item_4 branch,
        // which creates it first.
        if (type == 5) {
            yearBookFragment.loadMore();   //加载更多回调
        }
    }

    /**
     * Ends the load-more animation. It is meant to be called once the fragment's load finishes.
     */
    public void setLoadMoreFalse() {
        swipeToLoadLayout.setLoadingMore(false);
    }

    /**
     * Load-more stays off only until the next app bar offset change on tab 5, when the listener
     * turns it back on.
     */
    public void disableLoadMore() {
        swipeToLoadLayout.setLoadMoreEnabled(false);
    }

    /**
     * Lets the first tab's fragment jump to another tab. "kcxx" leads to the course fragment, and
     * "khzy" or "kccy" to the fragment of the third tab. type is not updated, so load-more keeps
     * following the previously chosen tab.
     */
    @Override
    public void onKaoPinCheck(String checkCode) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (checkCode.equals("kcxx")) {
            line1.setVisibility(View.INVISIBLE);
            line2.setVisibility(View.VISIBLE);
            line3.setVisibility(View.INVISIBLE);
            if (SysConfigUtils.isCHAT_FUNC()) {
                line4.setVisibility(View.INVISIBLE);
            }
            line5.setVisibility(View.INVISIBLE);
            if (kechengxuexiFragment == null) {
                kechengxuexiFragment = new KechengxuexiFragment();
                Bundle bundle = new Bundle();
                if (myClassDetailBean != null) {
                    bundle.putString("classId", myClassDetailBean.getClassId());
                }
                bundle.putString("type", "class");
                kechengxuexiFragment.setArguments(bundle);
            }
            transaction.replace(R.id.id_content, kechengxuexiFragment);
        } else if (checkCode.equals("khzy") || checkCode.equals("kccy")) {
            line1.setVisibility(View.INVISIBLE);
            line2.setVisibility(View.INVISIBLE);
            line3.setVisibility(View.VISIBLE);
            if (SysConfigUtils.isCHAT_FUNC()) {
                line4.setVisibility(View.INVISIBLE);
            }
            line5.setVisibility(View.INVISIBLE);
            // This path reads myClassDetailBean without a null check, so it requires setData to
            // have run. A fragment created here gets no "type" argument, and being cached, the
            // third tab then reuses it.
            if (zuoyeCeshiFragment == null) {
                zuoyeCeshiFragment = new ZuoyeCeshiFragment();
                Bundle bundle = new Bundle();
                bundle.putString("userId", getUserid());
                bundle.putString("objectId", myClassDetailBean.getClassId());
                zuoyeCeshiFragment.setArguments(bundle);
            }
            transaction.replace(R.id.id_content, zuoyeCeshiFragment);
        }
        transaction.commit();
    }
}
