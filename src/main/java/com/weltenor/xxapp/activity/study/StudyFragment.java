/*
 * Shows the study home screen: the user's profile figures, a sign-in button, reminder and news
 * lists, and a content area that hosts one of three child fragments. Once the view exists,
 * onViewCreated creates the presenter and asks it for user data and push content. The answers
 * arrive in setUserData, setTuiSongData and qiandaoResult. Several sections are shown or hidden
 * from values stored through SPUtils. The tab handlers replace the child fragment in id_content
 * and move the underline (line1 to line3) to the chosen tab.
 */
package com.weltenor.xxapp.activity.study;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.weltenor.xxapp.MainApplication;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.MainActivity;
import com.weltenor.xxapp.activity.circle.PersonalMainActivity;
import com.weltenor.xxapp.activity.left.LeftCoinActivity;
import com.weltenor.xxapp.activity.msg.SystemMsgActivity;
import com.weltenor.xxapp.activity.study.ui.BaomingCenterAcitivity;
import com.weltenor.xxapp.activity.study.ui.BaomingCenterFragment;
import com.weltenor.xxapp.activity.study.ui.ScoreRecordActivity;
import com.weltenor.xxapp.activity.study.ui.SelectTimetableActivity;
import com.weltenor.xxapp.activity.study.ui.StudyCertificateActivity;
import com.weltenor.xxapp.activity.study.ui.StudyDetailActivity;
import com.weltenor.xxapp.activity.study.ui.UserTenantActivity;
import com.weltenor.xxapp.activity.study.ui.ZhuantiFragment;
import com.weltenor.xxapp.adapter.ToutiaoAdapter;
import com.weltenor.xxapp.adapter.XuexiTixingAdapter;
import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.base.BaseFragment;
import com.weltenor.xxapp.bean.AppBean;
import com.weltenor.xxapp.bean.LearnTuisongBean;
import com.weltenor.xxapp.bean.LearnUserBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.UserCenterContract;
import com.weltenor.xxapp.modules.traincouse.CeyanDetailActivity;
import com.weltenor.xxapp.modules.traincouse.TrainCourseMainActivity;
import com.weltenor.xxapp.modules.traincouse.TrainCouseListFragment;
import com.weltenor.xxapp.modules.zhuanti.ZhuantiDetailActivity;
import com.weltenor.xxapp.presenterImpl.UserCenterPresenterImpl;
import com.weltenor.xxapp.utils.SPUtils;
import com.weltenor.xxapp.utils.ToastUtil;
import com.weltenor.xxapp.widget.CircleImageView;

import java.util.List;

import swipetoloadlayout.OnLoadMoreListener;
import swipetoloadlayout.OnRefreshListener;

/**
 * Acts as the view side of the user-center contract, so the presenter created in onViewCreated
 * calls back into the set and result methods below.
 */
public class StudyFragment extends BaseFragment implements UserCenterContract.UserCenterView, OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.user_icon)
    CircleImageView userIcon;
    @BindView(R.id.pinlun)
    ImageView pinlun;
    @BindView(R.id.study_iv_persion)
    ImageView studyIvPersion;
    @BindView(R.id.xuefen_1)
    TextView xuefen1;
    @BindView(R.id.jinpi_1)
    TextView jinpi1;
    @BindView(R.id.qiandao_1)
    TextView qiandao1;
    @BindView(R.id.qiandao_2)
    TextView qiandao2;
    @BindView(R.id.tv_timetable)
    TextView tvTimetable;
    @BindView(R.id.zhengshu_text2)
    TextView zhengshuText2;
    @BindView(R.id.xuexi_tixing)
    ListView xuexiTixing;
    @BindView(R.id.list_toutiao)
    ListView listToutiao;
    @BindView(R.id.line_2)
    LinearLayout line2;
    @BindView(R.id.id_content)
    FrameLayout idContent;

    private LearnUserBean learnUserBean;
    private LearnTuisongBean learnTuisongBean;
    /**
     * Created in onViewCreated, so qiandao, which is reachable only once the view is bound, always
     * finds it set.
     */
    private UserCenterContract.UserCenterPresenter userCenterPresenter;

    /**
     * Both adapters are rebuilt on each setTuiSongData call and replace the previous ones on their
     * lists.
     */
    private XuexiTixingAdapter xuexiTixingAdapter;
    private ToutiaoAdapter toutiaoAdapter;
    private TrainCouseListFragment trainCouseListFragment;


    @OnClick(R.id.user_icon)
    public void user_icon() {
        // Opens the personal page without a userId extra, unlike the clazz reminder path in
        // setTuiSongData.
        activity.startActivity(new Intent(activity, PersonalMainActivity.class));
    }

    /**
     * The host activity must be a MainActivity; the cast throws ClassCastException under any other
     * host.
     */
    @OnClick(R.id.study_iv_persion)
    public void persion() {
        ((MainActivity) getActivity()).toggleLeftSliding();
    }

    @OnClick(R.id.pinlun)
    public void pinlun() {
        activity.startActivity(new Intent(activity, SystemMsgActivity.class));

    }

    @OnClick(R.id.ziyuan)
    public void ziyuan() {
        activity.startActivity(new Intent(activity, UserTenantActivity.class));
    }

    @BindView(R.id.ziyuan)
    ImageView ziyuan;
    @BindView(R.id.user_name)
    TextView userName;

    @OnClick(R.id.study_rl_xuefen)
    public void study_rl_xuefen() {
        activity.startActivity(new Intent(activity, ScoreRecordActivity.class));
    }

    @OnClick(R.id.rel_usercoin)
    public void coin() {
        activity.startActivity(new Intent(activity, LeftCoinActivity.class));

    }

    @OnClick(R.id.tv_timetable)
    public void tv_timetable() {
        // Only the underline for the chosen tab is shown. INVISIBLE rather than GONE keeps the
        // other two in place so the tab row does not shift.
        line1.setVisibility(View.INVISIBLE);
        line2.setVisibility(View.VISIBLE);
        line3.setVisibility(View.INVISIBLE);
                /*普通Fragment*/
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        ZixueKetangFragment zixueKetangFragment = new ZixueKetangFragment();
        // replace removes whatever id_content held before, so only one tab fragment is ever
        // attached there, and each tap creates a fresh one.
        transaction.replace(R.id.id_content, zixueKetangFragment);
        transaction.commit();

    }

    @OnClick(R.id.study_tv_certificate)
    public void study_tv_certificate() {
        line1.setVisibility(View.INVISIBLE);
        line2.setVisibility(View.INVISIBLE);
        line3.setVisibility(View.VISIBLE);
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        BaomingCenterFragment baomingCenterFragment = new BaomingCenterFragment();
        transaction.replace(R.id.id_content, baomingCenterFragment);
        transaction.commit();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // FLAG_TRANSLUCENT_STATUS exists only from KitKat on. It is set on the host activity's
        // window, so it stays in effect for the whole activity, not only while this fragment
        // shows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getActivity().getWindow();
            // 透明状态栏
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // attachToRoot is false because the fragment system adds the returned view to container
        // itself.
        View v = inflater.inflate(R.layout.study_layout, container, false);
        // Must run before any bound field is used; the xuefen2 line below would otherwise hit a
        // null field.
        ButterKnife.bind(this, v);
        // 为控件赋值
        xuefen2.setText((String) SPUtils.get(getActivity(), "resunit", ""));
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passing this registers the fragment as the view that receives the presenter's callbacks.
        userCenterPresenter = new UserCenterPresenterImpl(this);
        // Without user info there is nobody's profile to ask for, so the views stay empty.
        if (MainApplication.getInstance().getUserInfo() != null) {
            // The two loads are independent. Each answer arrives in its own callback, setUserData
            // or setTuiSongData, in whatever order the presenter delivers them.
            userCenterPresenter.loadUserInfo(initRequestBean());
            userCenterPresenter.loadTuisong(initRequestBean());
        }

        // 通过配置信息来控制首页的操作图标的显示

        String studyNews = (String) SPUtils.get(getContext(), "studynews", "off");
        // Only the exact value "on" shows the news section. The default "off" hides it when the
        // key was never stored.
        if (studyNews.equals("on")) {
            toutiaoLayout.setVisibility(View.VISIBLE);
        } else {
            toutiaoLayout.setVisibility(View.GONE);
        }
        String studyMessage = (String) SPUtils.get(getContext(), "studymessage", "off");
        if (studyMessage.equals("on")) {
            tixing.setVisibility(View.VISIBLE);
            xuexiTixing.setVisibility(View.VISIBLE);
        } else {
            tixing.setVisibility(View.GONE);
            xuexiTixing.setVisibility(View.GONE);
        }
        /*普通Fragment*/
        setDefaultFragment();

        String functions = (String) SPUtils.get(activity, "centerfunc", "");
        // contains is a substring test: a stored value such as "1,5" makes both the timetable and
        // the certificate tabs visible. The tabs are never hidden here, so without a match they
        // keep the layout's visibility.
        if (functions.contains("1")) {
            tvTimetable.setVisibility(View.VISIBLE);
        }

        if (functions.contains("5")) {
            studyTvCertificate.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the userId-only request used by both startup loads, for the signed-in user.
     */
    private RequestBean initRequestBean() {
        // Precondition: getUserInfo() must be non-null, which is why onViewCreated calls this only
        // inside its null check.
        RequestBean requestBean = new RequestBean();
        requestBean.addParams("userId", MainApplication.getInstance().getUserInfo().getUserId());
        return requestBean;
    }

    @OnClick(R.id.zhuanti)
    public void onClick() {
        // Underline goes to the first tab; the rest mirrors setDefaultFragment, which does not
        // touch the lines.
        line1.setVisibility(View.VISIBLE);
        line2.setVisibility(View.INVISIBLE);
        line3.setVisibility(View.INVISIBLE);
                /*普通Fragment*/
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        ZhuantiFragment zhuantiFragment = new ZhuantiFragment();
        transaction.replace(R.id.id_content, zhuantiFragment);
        transaction.commit();

    }


    /**
     * Null data, or an answer that comes after the fragment has left its screen, leaves every
     * profile view unchanged.
     */
    @Override
    public void setUserData(LearnUserBean data) {
        if (data != null && isAdded()) {
            // The icon URL is the resource base URL with data.getUserIcon() appended directly. The
            // launcher icon shows while loading and after a failure.
            Glide.with(getContext())
                    .load(ApiManager.getBaseResUrl() + data.getUserIcon())
                    .placeholder(R.mipmap.ic_launcher)//加载中的图片
                    .error(R.mipmap.ic_launcher)//加载失败的图片
                    .dontAnimate()
                    .into(userIcon);
            userName.setText(data.getNickName());
            // Appending "" turns the numeric values into text; setText with a bare int would be
            // read as a string resource id.
            xuefen1.setText(data.getLearningScore() + "");
            jinpi1.setText(data.getLearnCurrency() + "");
            zhengshuText2.setText(data.getCertificateNum() + "");
        }
    }

    @Override
    public void setMenuData(List<AppBean> data) {
    }


    /**
     * Fills the sign-in button, the reminder list and the news list from one response. Null data,
     * or an answer that comes after the fragment has left its screen, changes nothing.
     */
    @Override
    public void setTuiSongData(final LearnTuisongBean data) {
        if (data != null && isAdded()) {
            // Already signed in: the button gets the gray, non-clickable look. Otherwise it is
            // restored and made clickable again, so an earlier disabled state does not carry over
            // to a new response.
            if (data.isHasSign()) {
                qiandao3.setBackgroundResource(R.drawable.gray_bg);
                qiandao3.setTextColor(Color.parseColor("#8c8c8c"));
                qiandao3.setText("已签到");
                // setClickable(false) stops taps from reaching the qiandao handler, so no second
                // sign-in request is sent.
                qiandao3.setClickable(false);
            } else {
                qiandao3.setBackgroundResource(R.drawable.qiandao_bg);
                qiandao3.setTextColor(getResources().getColor(R.color.topBarBg));
                qiandao3.setText("签到");
                qiandao3.setClickable(true);
            }
            qiandao2.setText(data.getSignDesc());
            xuexiTixingAdapter = new XuexiTixingAdapter(getContext());
            xuexiTixingAdapter.setStudyMessageListBeens(data.getStudyMessageList());
            xuexiTixing.setAdapter(xuexiTixingAdapter);

            // The listener reads the data object captured here, so positions refer to the same
            // list handed to the adapter for this response.
            xuexiTixing.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    final LearnTuisongBean.StudyMessageListBean studyMessageListBean = data.getStudyMessageList().get(position);
                    // Chooses the screen by message type: course, clazz, program or test. Any
                    // other type does nothing on tap.
                    if (studyMessageListBean.getMsgType().equals("course")) {
                        StudyDetailActivity.gotoStudyDetailActivity(studyMessageListBean.getMsgId(), "", studyMessageListBean.getTitle());
                    } else if (studyMessageListBean.getMsgType().equals("clazz")) {
                        Intent intent = new Intent(getActivity(), PersonalMainActivity.class);
                        // The userId extra is added only when user info exists; otherwise the
                        // personal page opens without it.
                        if (MainApplication.getInstance().getUserInfo() != null) {
                            intent.putExtra("userId", MainApplication.getInstance().getUserInfo().getUserId());
                        }
                        getActivity().startActivity(intent);
                    } else if (studyMessageListBean.getMsgType().equals("program")) {
                        //跳转到专题activity
                        ZhuantiDetailActivity.gotoZhuamtiDetailActivity(studyMessageListBean.getMsgId());
                    } else if (studyMessageListBean.getMsgType().equals("test")) {
                        Intent intent = new Intent(getActivity(), CeyanDetailActivity.class);
                        // For test messages the message id travels as the "content" extra and the
                        // title as "name".
                        intent.putExtra("content", studyMessageListBean.getMsgId());
                        intent.putExtra("name", studyMessageListBean.getTitle());
                        getActivity().startActivity(intent);
                    }

                }

            });

            toutiaoAdapter = new ToutiaoAdapter(getContext());
            toutiaoAdapter.setNewsListBeans(data.getNewsList());
            listToutiao.setAdapter(toutiaoAdapter);
            listToutiao.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The whole news item is put into the intent under "newsbean", so the detail
                    // screen gets it without another request.
                    Intent intent = new Intent(getActivity(), TouTiaoDetailActivity.class);
                    LearnTuisongBean.NewsListBean newsListBean = data.getNewsList().get(position);
                    intent.putExtra("newsbean", newsListBean);
                    getActivity().startActivity(intent);
                }
            });
        }
    }

    @Override
    public void setPresenter(UserCenterContract.UserCenterPresenter presenter) {
    }

    @Override
    public void fail(String msg) {
    }

    @Override
    public void noData() {
    }

    @Override
    public void showProgress() {
        // Empty message text; the dialog's content is left to BaseFragment.showProgressDialog.
        showProgressDialog("");
    }

    @Override
    public void hideProgress() {
        closeProgressDialog();
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {

    }

    /**
     * Sign-in request for the signed-in user; without user info nobody is signed in. The outcome
     * arrives in qiandaoResult.
     */
    @OnClick(R.id.qiandao_3)
    public void qiandao() {
        // With no user info there is no userId for the request, so the tap is ignored.
        if (MainApplication.getInstance().getUserInfo() == null) {
            return;
        }
        RequestBean requestBean = new RequestBean();
        requestBean.addParams("userId", MainApplication.getInstance().getUserInfo().getUserId());
        // Only sends the request; the button changes later in qiandaoResult, and only when the
        // presenter reports success.
        userCenterPresenter.qiandao(requestBean);
    }

    @Override
    public void qiandaoResult(boolean result) {
        // A false result leaves the button clickable so the user can try again. A true one applies
        // the same disabled look as the hasSign branch of setTuiSongData.
        if (result) {
            ToastUtil.showToast(getActivity(), "签到成功");
            qiandao3.setBackgroundResource(R.drawable.gray_bg);
            qiandao3.setTextColor(Color.parseColor("#8c8c8c"));
            qiandao3.setText("已签到");
            qiandao3.setClickable(false);
        }
    }

    @BindView(R.id.toutiao_layout)
    RelativeLayout toutiaoLayout;
    @BindView(R.id.zhengshu_layout)
    RelativeLayout zhengshuLayout;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.study_rl_xuefen)
    RelativeLayout studyRlXuefen;
    @BindView(R.id.study_tv_certificate)
    TextView studyTvCertificate;
    @BindView(R.id.xuefen_2)
    TextView xuefen2;
    @BindView(R.id.jiaoshi_more)
    TextView jiaoshiMore;
    @BindView(R.id.ketang_more)
    TextView ketangMore;
    @BindView(R.id.baoming_more)
    TextView baomingMore;
    @BindView(R.id.line_1)
    LinearLayout line1;
    @BindView(R.id.line_3)
    LinearLayout line3;
    @BindView(R.id.qiandao_3)
    TextView qiandao3;
    @BindView(R.id.zhuanti)
    TextView tv_zhuanti;
    @BindView(R.id.tixing)
    RelativeLayout tixing;


    /**
     * Shared handler for the three "more" links and the three underline views; the clicked view's
     * id decides what happens.
     */
    @OnClick({R.id.jiaoshi_more, R.id.ketang_more, R.id.baoming_more, R.id.line_1, R.id.line_2, R.id.line_3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.jiaoshi_more:
                activity.startActivity(new Intent(activity, TrainCourseMainActivity.class));
                break;
            case R.id.ketang_more:
                activity.startActivity(new Intent(activity, SelectTimetableActivity.class));
                break;
            case R.id.baoming_more:
                activity.startActivity(new Intent(activity, BaomingCenterAcitivity.class));
                break;
            case R.id.line_1:
                break;
            case R.id.line_2:
                break;
            case R.id.line_3:
                break;
            default:
                break;
        }
    }

    /**
     * Same transaction as the zhuanti tab handler, but without changing the underlines; called
     * from onViewCreated to fill id_content at startup.
     */
    private void setDefaultFragment() {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        ZhuantiFragment zhuantiFragment = new ZhuantiFragment();
        transaction.replace(R.id.id_content, zhuantiFragment);
        transaction.commit();
    }

    @OnClick(R.id.zhengshu_layout)
    public void zhengshu() {
        activity.startActivity(new Intent(activity, StudyCertificateActivity.class));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The super call stays first so the fragment's visibility hint is recorded even when the
        // view is not ready.
        super.setUserVisibleHint(isVisibleToUser);
        // 若在视图创建之前调用（如ViewPager预加载下一个Fragment），scrollView会为空
        if (isVisibleToUser && scrollView != null) {
            // Each time the fragment becomes visible to the user, the page scrolls back to the
            // top.
            scrollView.smoothScrollTo(0, 0);
        }
    }


}
