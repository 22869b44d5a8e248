/*
 * Connects StudyFragment's layout to its fields and click handlers, and later undoes those links.
 * bind looks up each required view in source, casts it to the field's type and stores it on the
 * fragment. Views with a handler get a DebouncingOnClickListener and are also recorded in an
 * InnerUnbinder. The caller keeps the returned Unbinder and calls unbind once when the views go
 * away. That clears every listener through the recorded views and nulls the fragment's fields.
 */
package com.weltenor.xxapp.activity.study;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.widget.CircleImageView;

/**
 * T is bounded by StudyFragment so bind can write the fragment's package-private view fields and
 * call its handler methods directly.
 */
public class StudyFragment$$ViewBinder<T extends StudyFragment> implements ViewBinder<T> {
  /**
   * source is whatever Finder searches for ids, here the inflated root view passed to
   * ButterKnife.bind. Views are looked up one after another, and the first missing id aborts the
   * rest of the binding.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookup so that each clickable view can be stored on it as soon as its
    // listener is attached.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent from source. The description string names the
    // field and method that needed the view, and it only feeds that error message.
    view = finder.findRequiredView(source, R.id.user_icon, "field 'userIcon' and method 'user_icon'");
    // castView checks the view against the declared field type; userIcon must be a CircleImageView
    // in the layout.
    target.userIcon = finder.castView(view, R.id.user_icon, "field 'userIcon'");
    unbinder.userIconView = view;
    // DebouncingOnClickListener collapses a burst of rapid taps into one call of doClick, so the
    // fragment's handler does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.user_icon();
      }
    });
    // user_name has a field but no handler, so it is not stored on the unbinder; unbind only nulls
    // the field.
    view = finder.findRequiredView(source, R.id.user_name, "field 'userName'");
    target.userName = finder.castView(view, R.id.user_name, "field 'userName'");
    view = finder.findRequiredView(source, R.id.study_iv_persion, "field 'studyIvPersion' and method 'persion'");
    target.studyIvPersion = finder.castView(view, R.id.study_iv_persion, "field 'studyIvPersion'");
    unbinder.studyIvPersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.persion();
      }
    });
    view = finder.findRequiredView(source, R.id.pinlun, "field 'pinlun' and method 'pinlun'");
    target.pinlun = finder.castView(view, R.id.pinlun, "field 'pinlun'");
    unbinder.pinlunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.pinlun();
      }
    });
    view = finder.findRequiredView(source, R.id.ziyuan, "field 'ziyuan' and method 'ziyuan'");
    target.ziyuan = finder.castView(view, R.id.ziyuan, "field 'ziyuan'");
    unbinder.ziyuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.ziyuan();
      }
    });
    view = finder.findRequiredView(source, R.id.xuefen_1, "field 'xuefen1'");
    target.xuefen1 = finder.castView(view, R.id.xuefen_1, "field 'xuefen1'");
    view = finder.findRequiredView(source, R.id.study_rl_xuefen, "field 'studyRlXuefen' and method 'study_rl_xuefen'");
    target.studyRlXuefen = finder.castView(view, R.id.study_rl_xuefen, "field 'studyRlXuefen'");
    unbinder.studyRlXuefenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.study_rl_xuefen();
      }
    });
    view = finder.findRequiredView(source, R.id.jinpi_1, "field 'jinpi1'");
    target.jinpi1 = finder.castView(view, R.id.jinpi_1, "field 'jinpi1'");
    view = finder.findRequiredView(source, R.id.qiandao_1, "field 'qiandao1'");
    target.qiandao1 = finder.castView(view, R.id.qiandao_1, "field 'qiandao1'");
    view = finder.findRequiredView(source, R.id.qiandao_2, "field 'qiandao2'");
    target.qiandao2 = finder.castView(view, R.id.qiandao_2, "field 'qiandao2'");
    // qiandao_3 is both a field and the sign-in button; the fragment later changes its clickable
    // state, text and background.
    view = finder.findRequiredView(source, R.id.qiandao_3, "field 'qiandao3' and method 'qiandao'");
    target.qiandao3 = finder.castView(view, R.id.qiandao_3, "field 'qiandao3'");
    unbinder.qiandao3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.qiandao();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_timetable, "field 'tvTimetable' and method 'tv_timetable'");
    target.tvTimetable = finder.castView(view, R.id.tv_timetable, "field 'tvTimetable'");
    unbinder.tvTimetableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.tv_timetable();
      }
    });
    // zhuanti calls the no-argument onClick(), an overload separate from the onClick(View) used by
    // the "more" and line views below.
    view = finder.findRequiredView(source, R.id.zhuanti, "field 'tv_zhuanti' and method 'onClick'");
    target.tv_zhuanti = finder.castView(view, R.id.zhuanti, "field 'tv_zhuanti'");
    unbinder.zhuantiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.study_tv_certificate, "field 'studyTvCertificate' and method 'study_tv_certificate'");
    target.studyTvCertificate = finder.castView(view, R.id.study_tv_certificate, "field 'studyTvCertificate'");
    unbinder.studyTvCertificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.study_tv_certificate();
      }
    });
    view = finder.findRequiredView(source, R.id.xuexi_tixing, "field 'xuexiTixing'");
    target.xuexiTixing = finder.castView(view, R.id.xuexi_tixing, "field 'xuexiTixing'");
    view = finder.findRequiredView(source, R.id.list_toutiao, "field 'listToutiao'");
    target.listToutiao = finder.castView(view, R.id.list_toutiao, "field 'listToutiao'");
    // The clicked view is passed through as p0 so onClick(View) can choose its action from
    // view.getId(). The same handler serves ketang_more, baoming_more and line_1 to line_3.
    view = finder.findRequiredView(source, R.id.jiaoshi_more, "field 'jiaoshiMore' and method 'onClick'");
    target.jiaoshiMore = finder.castView(view, R.id.jiaoshi_more, "field 'jiaoshiMore'");
    unbinder.jiaoshiMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ketang_more, "field 'ketangMore' and method 'onClick'");
    target.ketangMore = finder.castView(view, R.id.ketang_more, "field 'ketangMore'");
    unbinder.ketangMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.baoming_more, "field 'baomingMore' and method 'onClick'");
    target.baomingMore = finder.castView(view, R.id.baoming_more, "field 'baomingMore'");
    unbinder.baomingMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.line_1, "field 'line1' and method 'onClick'");
    target.line1 = finder.castView(view, R.id.line_1, "field 'line1'");
    unbinder.line1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.line_2, "field 'line2' and method 'onClick'");
    target.line2 = finder.castView(view, R.id.line_2, "field 'line2'");
    unbinder.line2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.line_3, "field 'line3' and method 'onClick'");
    target.line3 = finder.castView(view, R.id.line_3, "field 'line3'");
    unbinder.line3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // id_content is the container the fragment swaps its child fragments into.
    view = finder.findRequiredView(source, R.id.id_content, "field 'idContent'");
    target.idContent = finder.castView(view, R.id.id_content, "field 'idContent'");
    view = finder.findRequiredView(source, R.id.tixing, "field 'tixing'");
    target.tixing = finder.castView(view, R.id.tixing, "field 'tixing'");
    view = finder.findRequiredView(source, R.id.toutiao_layout, "field 'toutiaoLayout'");
    target.toutiaoLayout = finder.castView(view, R.id.toutiao_layout, "field 'toutiaoLayout'");
    view = finder.findRequiredView(source, R.id.zhengshu_text2, "field 'zhengshuText2'");
    target.zhengshuText2 = finder.castView(view, R.id.zhengshu_text2, "field 'zhengshuText2'");
    view = finder.findRequiredView(source, R.id.zhengshu_layout, "field 'zhengshuLayout' and method 'zhengshu'");
    target.zhengshuLayout = finder.castView(view, R.id.zhengshu_layout, "field 'zhengshuLayout'");
    unbinder.zhengshuLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.zhengshu();
      }
    });
    // scrollView is read again in setUserVisibleHint, where it can still be null if binding has
    // not run yet.
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.xuefen_2, "field 'xuefen2'");
    target.xuefen2 = finder.castView(view, R.id.xuefen_2, "field 'xuefen2'");
    // rel_usercoin has only a click handler and no field, so only its listener is kept for unbind.
    view = finder.findRequiredView(source, R.id.rel_usercoin, "method 'coin'");
    unbinder.relUsercoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.coin();
      }
    });
    // Returned to the caller, which must hold it until the views are released and then call unbind
    // once.
    return unbinder;
  }

  /**
   * Overridable hook; a subclass can return its own InnerUnbinder subclass whose unbind(T) clears
   * more bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Keeps the fragment and every view that received a click listener, because a view held only
   * through a nulled field could no longer have its listener removed.
   */
  protected static class InnerUnbinder<T extends StudyFragment> implements Unbinder {
    /**
     * Non-null from construction until the first unbind(); null marks the bindings as cleared.
     */
    private T target;

    /**
     * This and the other View fields below are filled by bind in the same order as their listeners
     * are attached, and unbind(T) reads each of them.
     */
    View userIconView;

    View studyIvPersionView;

    View pinlunView;

    View ziyuanView;

    View studyRlXuefenView;

    View qiandao3View;

    View tvTimetableView;

    View zhuantiView;

    View studyTvCertificateView;

    View jiaoshiMoreView;

    View ketangMoreView;

    View baomingMoreView;

    View line1View;

    View line2View;

    View line3View;

    View zhengshuLayoutView;

    View relUsercoinView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * final so the double-call check always runs; a second call throws IllegalStateException
     * instead of touching the views again.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Runs before target is cleared because unbind(T) needs the fragment to null its fields.
      unbind(target);
      target = null;
    }

    /**
     * Removes each stored listener so the views no longer reference the fragment through their
     * click handlers. It then nulls the matching fields so the fragment no longer holds the views.
     */
    protected void unbind(T target) {
      userIconView.setOnClickListener(null);
      target.userIcon = null;
      target.userName = null;
      studyIvPersionView.setOnClickListener(null);
      target.studyIvPersion = null;
      pinlunView.setOnClickListener(null);
      target.pinlun = null;
      ziyuanView.setOnClickListener(null);
      target.ziyuan = null;
      target.xuefen1 = null;
      studyRlXuefenView.setOnClickListener(null);
      target.studyRlXuefen = null;
      target.jinpi1 = null;
      target.qiandao1 = null;
      target.qiandao2 = null;
      qiandao3View.setOnClickListener(null);
      target.qiandao3 = null;
      tvTimetableView.setOnClickListener(null);
      target.tvTimetable = null;
      zhuantiView.setOnClickListener(null);
      target.tv_zhuanti = null;
      studyTvCertificateView.setOnClickListener(null);
      target.studyTvCertificate = null;
      target.xuexiTixing = null;
      target.listToutiao = null;
      jiaoshiMoreView.setOnClickListener(null);
      target.jiaoshiMore = null;
      ketangMoreView.setOnClickListener(null);
      target.ketangMore = null;
      baomingMoreView.setOnClickListener(null);
      target.baomingMore = null;
      line1View.setOnClickListener(null);
      target.line1 = null;
      line2View.setOnClickListener(null);
      target.line2 = null;
      line3View.setOnClickListener(null);
      target.line3 = null;
      target.idContent = null;
      target.tixing = null;
      target.toutiaoLayout = null;
      target.zhengshuText2 = null;
      zhengshuLayoutView.setOnClickListener(null);
      target.zhengshuLayout = null;
      target.scrollView = null;
      target.xuefen2 = null;
      // rel_usercoin has no field on the fragment, so clearing its listener is all there is to
      // undo.
      relUsercoinView.setOnClickListener(null);
    }
  }
}
