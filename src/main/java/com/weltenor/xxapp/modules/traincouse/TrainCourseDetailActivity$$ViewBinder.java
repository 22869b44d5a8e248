/*
 * Looks up each view that the course detail activity needs in a source hierarchy, casts it into
 * the matching activity field, and attaches debounced click listeners that forward to the
 * activity's onClick handlers. bind fills all fields in one pass and returns an InnerUnbinder that
 * remembers the four clickable views. Calling unbind on it later detaches those listeners and
 * nulls every bound field. Every lookup is a required one, so bind only works once the activity's
 * layout already holds all of these ids.
 */
package com.weltenor.xxapp.modules.traincouse;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.widget.CircleImageView;
import com.weltenor.xxapp.widget.TopBar;

import swipetoloadlayout.SwipeToLoadLayout;

/**
 * T is bounded by the activity so a binder for a subclass can reuse the same field assignments.
 */
public class TrainCourseDetailActivity$$ViewBinder<T extends TrainCourseDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be stored on it as soon
    // as that view is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws instead of returning null when the id is absent from the source
    // hierarchy. The quoted description names the field in that error message.
    view = finder.findRequiredView(source, R.id.topbar, "field 'topbar'");
    target.topbar = finder.castView(view, R.id.topbar, "field 'topbar'");
    view = finder.findRequiredView(source, R.id.train_couse_detail_img, "field 'trainCouseDetailImg'");
    target.trainCouseDetailImg = finder.castView(view, R.id.train_couse_detail_img, "field 'trainCouseDetailImg'");
    view = finder.findRequiredView(source, R.id.train_course_detail_user_icon, "field 'trainCourseDetailUserIcon'");
    target.trainCourseDetailUserIcon = finder.castView(view, R.id.train_course_detail_user_icon, "field 'trainCourseDetailUserIcon'");
    view = finder.findRequiredView(source, R.id.teacher, "field 'teacher'");
    target.teacher = finder.castView(view, R.id.teacher, "field 'teacher'");
    view = finder.findRequiredView(source, R.id.train_teacher_name, "field 'trainTeacherName'");
    target.trainTeacherName = finder.castView(view, R.id.train_teacher_name, "field 'trainTeacherName'");
    view = finder.findRequiredView(source, R.id.bar_data, "field 'barData'");
    target.barData = finder.castView(view, R.id.bar_data, "field 'barData'");
    view = finder.findRequiredView(source, R.id.custom_progress_bar, "field 'customProgressBar'");
    target.customProgressBar = finder.castView(view, R.id.custom_progress_bar, "field 'customProgressBar'");
    view = finder.findRequiredView(source, R.id.day_of_end, "field 'dayOfEnd'");
    target.dayOfEnd = finder.castView(view, R.id.day_of_end, "field 'dayOfEnd'");
    view = finder.findRequiredView(source, R.id.day_of_end_data, "field 'dayOfEndData'");
    target.dayOfEndData = finder.castView(view, R.id.day_of_end_data, "field 'dayOfEndData'");
    view = finder.findRequiredView(source, R.id.time_of_course, "field 'timeOfCourse'");
    target.timeOfCourse = finder.castView(view, R.id.time_of_course, "field 'timeOfCourse'");
    view = finder.findRequiredView(source, R.id.time_of_course_data, "field 'timeOfCourseData'");
    target.timeOfCourseData = finder.castView(view, R.id.time_of_course_data, "field 'timeOfCourseData'");
    view = finder.findRequiredView(source, R.id.xuefen, "field 'xuefen'");
    target.xuefen = finder.castView(view, R.id.xuefen, "field 'xuefen'");
    view = finder.findRequiredView(source, R.id.paimingicon, "field 'paimingicon'");
    target.paimingicon = finder.castView(view, R.id.paimingicon, "field 'paimingicon'");
    view = finder.findRequiredView(source, R.id.paiming, "field 'paiming'");
    target.paiming = finder.castView(view, R.id.paiming, "field 'paiming'");
    // The description names both the field and the click method, so a missing view is reported as
    // breaking both bindings.
    view = finder.findRequiredView(source, R.id.kechenganpai, "field 'kechenganpai' and method 'onClick'");
    target.kechenganpai = finder.castView(view, R.id.kechenganpai, "field 'kechenganpai'");
    // The view is kept on the unbinder because unbind must reach it to detach the listener after
    // the activity field has been cleared.
    unbinder.kechenganpaiView = view;
    // The debouncing listener drops extra clicks that arrive in quick succession, so one tap does
    // not run the fragment switch twice. The anonymous class captures target, which is why unbind
    // removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wenjuandiaocha, "field 'wenjuandiaocha' and method 'onClick'");
    target.wenjuandiaocha = finder.castView(view, R.id.wenjuandiaocha, "field 'wenjuandiaocha'");
    unbinder.wenjuandiaochaView = view;
    // Like the tab above, this forwards the clicked view so onClick(View) can choose the tab from
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.yearbook, "field 'yearbook' and method 'onClick'");
    target.yearbook = finder.castView(view, R.id.yearbook, "field 'yearbook'");
    unbinder.yearbookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.kechenganpai_line, "field 'kechenganpaiLine'");
    target.kechenganpaiLine = finder.castView(view, R.id.kechenganpai_line, "field 'kechenganpaiLine'");
    view = finder.findRequiredView(source, R.id.wenjuandaicha_line, "field 'wenjuandaichaLine'");
    target.wenjuandaichaLine = finder.castView(view, R.id.wenjuandaicha_line, "field 'wenjuandaichaLine'");
    view = finder.findRequiredView(source, R.id.tongxuelu_line, "field 'tongxueluLine'");
    target.tongxueluLine = finder.castView(view, R.id.tongxuelu_line, "field 'tongxueluLine'");
    view = finder.findRequiredView(source, R.id.id_content, "field 'idContent'");
    target.idContent = finder.castView(view, R.id.id_content, "field 'idContent'");
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
    target.swipeTarget = finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
    view = finder.findRequiredView(source, R.id.progressbar, "field 'progressbar'");
    target.progressbar = finder.castView(view, R.id.progressbar, "field 'progressbar'");
    view = finder.findRequiredView(source, R.id.ivSuccess, "field 'ivSuccess'");
    target.ivSuccess = finder.castView(view, R.id.ivSuccess, "field 'ivSuccess'");
    view = finder.findRequiredView(source, R.id.tvLoadMore, "field 'tvLoadMore'");
    target.tvLoadMore = finder.castView(view, R.id.tvLoadMore, "field 'tvLoadMore'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    target.swipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.tv_notice, "field 'tvNotice'");
    target.tvNotice = finder.castView(view, R.id.tv_notice, "field 'tvNotice'");
    view = finder.findRequiredView(source, R.id.qiandao, "field 'qiandao' and method 'onClick'");
    target.qiandao = finder.castView(view, R.id.qiandao, "field 'qiandao'");
    unbinder.qiandaoView = view;
    // Unlike the three tab listeners, this one calls the no-argument onClick, which sends the
    // check-in request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    return unbinder;
  }

  /**
   * The unbinder is built through a protected factory so a subclass binder can return its own
   * InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target plus the views that got listeners. Those views are the state that bind hands
   * over to the teardown.
   */
  protected static class InnerUnbinder<T extends TrainCourseDetailActivity> implements Unbinder {
    /**
     * A null target marks the bindings as already cleared.
     */
    private T target;

    View kechenganpaiView;

    View wenjuandiaochaView;

    View yearbookView;

    View qiandaoView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails fast here rather than touching fields that were already nulled.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Fields are cleared while target is still set. It is dropped only afterwards, which makes
      // this instance unusable.
      unbind(target);
      target = null;
    }

    /**
     * For each clickable view the listener is removed before the field is nulled. The view then no
     * longer holds the anonymous listener and, through it, the activity.
     */
    protected void unbind(T target) {
      target.topbar = null;
      target.trainCouseDetailImg = null;
      target.trainCourseDetailUserIcon = null;
      target.teacher = null;
      target.trainTeacherName = null;
      target.barData = null;
      target.customProgressBar = null;
      target.dayOfEnd = null;
      target.dayOfEndData = null;
      target.timeOfCourse = null;
      target.timeOfCourseData = null;
      target.xuefen = null;
      target.paimingicon = null;
      target.paiming = null;
      kechenganpaiView.setOnClickListener(null);
      target.kechenganpai = null;
      wenjuandiaochaView.setOnClickListener(null);
      target.wenjuandiaocha = null;
      yearbookView.setOnClickListener(null);
      target.yearbook = null;
      target.kechenganpaiLine = null;
      target.wenjuandaichaLine = null;
      target.tongxueluLine = null;
      target.idContent = null;
      target.swipeTarget = null;
      target.progressbar = null;
      target.ivSuccess = null;
      target.tvLoadMore = null;
      target.swipeToLoadLayout = null;
      target.tvNotice = null;
      qiandaoView.setOnClickListener(null);
      target.qiandao = null;
    }
  }
}
