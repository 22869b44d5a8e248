/*
 * Binds a VersionUpdatePopupWindow's four text views from a source view and attaches click
 * handlers for its cancel and confirm views. It returns an unbinder that reverses the binding.
 * bind looks up each required view by id and casts it into the target's field. It keeps the two
 * clickable views in the unbinder so their listeners can be removed later. unbind works once, and
 * a second call throws.
 */
package com.weltenor.xxapp.widget.popupview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;

public class VersionUpdatePopupWindow$$ViewBinder<T extends VersionUpdatePopupWindow> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_verTitle, "field 'tv_verTitle'");
    target.tv_verTitle = finder.castView(view, R.id.tv_verTitle, "field 'tv_verTitle'");
    view = finder.findRequiredView(source, R.id.tv_verContent, "field 'tv_verContent'");
    target.tv_verContent = finder.castView(view, R.id.tv_verContent, "field 'tv_verContent'");
    // This one view feeds both the tv_cancel field and the cancelClick handler, so the unbinder
    // stores it to detach the listener later.
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'cancelClick'");
    target.tv_cancel = finder.castView(view, R.id.tv_cancel, "field 'tv_cancel'");
    unbinder.cancelView = view;
    // ButterKnife's DebouncingOnClickListener filters out rapid repeated clicks before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'sureClick'");
    target.tv_sure = finder.castView(view, R.id.tv_sure, "field 'tv_sure'");
    unbinder.sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sureClick();
      }
    });
    return unbinder;
  }

  /**
   * Overridable hook so a subclass binder can supply its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends VersionUpdatePopupWindow> implements Unbinder {
    private T target;

    View cancelView;

    View sureView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the still-bound flag: the first unbind nulls it below, so a second call
      // fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every field set in bind and detaches both click listeners stored during binding.
     */
    protected void unbind(T target) {
      target.tv_verTitle = null;
      target.tv_verContent = null;
      cancelView.setOnClickListener(null);
      target.tv_cancel = null;
      sureView.setOnClickListener(null);
      target.tv_sure = null;
    }
  }
}
