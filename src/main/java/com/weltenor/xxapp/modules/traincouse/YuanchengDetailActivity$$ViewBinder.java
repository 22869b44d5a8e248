/*
 * Connects the views of the detail activity's layout to that activity's fields and click methods,
 * and later undoes the connection. bind looks up each view by id in source, casts it to the
 * field's type and stores it on the target. Eight of the views also get a debounced click listener
 * that calls one of four target methods. The returned unbinder keeps those eight views so it can
 * remove their listeners later. It then nulls every field. A second unbind throws, because the
 * target reference is cleared after the first.
 */
package com.weltenor.xxapp.modules.traincouse;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
 * The bound fields are package-private, so this binder has to sit in the activity's package. The
 * bound on T lets it serve subclasses of the activity too.
 */
public class YuanchengDetailActivity$$ViewBinder<T extends YuanchengDetailActivity> implements ViewBinder<T> {
  /**
   * A single `view` local is reused for every lookup, so the listener-bearing views must be saved
   * to the unbinder before the next lookup overwrites it.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent from source, putting the quoted description in
    // the message. A layout lacking any one of these ids therefore fails the whole bind, not just
    // one field.
    view = finder.findRequiredView(source, R.id.top_bar, "field 'topBar'");
    // castView throws if the found view is not of the field's declared type, for example if
    // top_bar were a plain View in the layout.
    target.topBar = finder.castView(view, R.id.top_bar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.train_couse_detail_img, "field 'trainCouseDetailImg' and method 'onClick'");
    target.trainCouseDetailImg = finder.castView(view, R.id.train_couse_detail_img, "field 'trainCouseDetailImg'");
    // The view is kept separately because unbind nulls target.trainCouseDetailImg before it can
    // detach the listener through it.
    unbinder.trainCouseDetailImgView = view;
    // The debouncing base class swallows a click that arrives before the previous click has
    // finished posting, so a quick double tap runs doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // This calls the no-argument onClick overload, not the View overload used by the five tab
        // views below.
        target.onClick();
      }
    });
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
    view = finder.findRequiredView(source, R.id.kechenganpai, "field 'kechenganpai' and method 'onClick'");
    target.kechenganpai = finder.castView(view, R.id.kechenganpai, "field 'kechenganpai'");
    unbinder.kechenganpaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The five tab views share this View overload, which tells them apart by p0's id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.kechengxuexi, "field 'kechengxuexi' and method 'onClick'");
    target.kechengxuexi = finder.castView(view, R.id.kechengxuexi, "field 'kechengxuexi'");
    unbinder.kechengxuexiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.yearbook, "field 'yearbook' and method 'onClick'");
    target.yearbook = finder.castView(view, R.id.yearbook, "field 'yearbook'");
    unbinder.yearbookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tiwendayi, "field 'tiwendayi' and method 'onClick'");
    target.tiwendayi = finder.castView(view, R.id.tiwendayi, "field 'tiwendayi'");
    unbinder.tiwendayiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_4, "field 'item4' and method 'onClick'");
    target.item4 = finder.castView(view, R.id.item_4, "field 'item4'");
    unbinder.item4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_content, "field 'idContent'");
    target.idContent = finder.castView(view, R.id.id_content, "field 'idContent'");
    view = finder.findRequiredView(source, R.id.line_1, "field 'line1'");
    target.line1 = finder.castView(view, R.id.line_1, "field 'line1'");
    view = finder.findRequiredView(source, R.id.line_2, "field 'line2'");
    target.line2 = finder.castView(view, R.id.line_2, "field 'line2'");
    view = finder.findRequiredView(source, R.id.line_3, "field 'line3'");
    target.line3 = finder.castView(view, R.id.line_3, "field 'line3'");
    view = finder.findRequiredView(source, R.id.line_4, "field 'line4'");
    target.line4 = finder.castView(view, R.id.line_4, "field 'line4'");
    view = finder.findRequiredView(source, R.id.line_5, "field 'line5'");
    target.line5 = finder.castView(view, R.id.line_5, "field 'line5'");
    // tv_notice and qiandao each go to their own target method of the same name rather than to
    // onClick.
    view = finder.findRequiredView(source, R.id.tv_notice, "field 'tvNotice' and method 'tv_notice'");
    target.tvNotice = finder.castView(view, R.id.tv_notice, "field 'tvNotice'");
    unbinder.tvNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.tv_notice();
      }
    });
    view = finder.findRequiredView(source, R.id.qiandao, "field 'qiandao' and method 'qiandao'");
    target.qiandao = finder.castView(view, R.id.qiandao, "field 'qiandao'");
    unbinder.qiandaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.qiandao();
      }
    });
    view = finder.findRequiredView(source, R.id.appBarLayout, "field 'appBarLayout'");
    target.appBarLayout = finder.castView(view, R.id.appBarLayout, "field 'appBarLayout'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    target.swipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.collaspLayout, "field 'collaspLayout'");
    target.collaspLayout = finder.castView(view, R.id.collaspLayout, "field 'collaspLayout'");
    // The unbinder is the caller's only handle for releasing these references, so it must be kept
    // until the views are torn down.
    return unbinder;
  }

  /**
   * The protected hook lets a subclass of this binder return its own InnerUnbinder subclass that
   * clears extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * It holds the target until unbind runs, plus the eight views whose listeners must be removed.
   */
  protected static class InnerUnbinder<T extends YuanchengDetailActivity> implements Unbinder {
    private T target;

    /**
     * These view fields are package-private so bind can fill them directly. They stay null until
     * bind assigns them.
     */
    View trainCouseDetailImgView;

    View kechenganpaiView;

    View kechengxuexiView;

    View yearbookView;

    View tiwendayiView;

    View item4View;

    View tvNoticeView;

    View qiandaoView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Being final, the guard and the clearing of target cannot be bypassed by subclasses, which
     * override only unbind(T).
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target after the hook runs is what makes a repeated unbind() throw instead of
      // touching fields twice.
      target = null;
    }

    /**
     * Each anonymous listener captured the final target, so detaching it keeps a still-living view
     * from holding the activity reachable. The matching field is then nulled.
     */
    protected void unbind(T target) {
      target.topBar = null;
      trainCouseDetailImgView.setOnClickListener(null);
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
      kechengxuexiView.setOnClickListener(null);
      target.kechengxuexi = null;
      yearbookView.setOnClickListener(null);
      target.yearbook = null;
      tiwendayiView.setOnClickListener(null);
      target.tiwendayi = null;
      item4View.setOnClickListener(null);
      target.item4 = null;
      target.idContent = null;
      target.line1 = null;
      target.line2 = null;
      target.line3 = null;
      target.line4 = null;
      target.line5 = null;
      tvNoticeView.setOnClickListener(null);
      target.tvNotice = null;
      qiandaoView.setOnClickListener(null);
      target.qiandao = null;
      target.appBarLayout = null;
      target.swipeToLoadLayout = null;
      target.collaspLayout = null;
    }
  }
}
