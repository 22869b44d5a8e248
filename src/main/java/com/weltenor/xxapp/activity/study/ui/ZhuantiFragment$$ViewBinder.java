/*
 * Wires ZhuantiFragment's views for ButterKnife. bind resolves swipe_target and more from source,
 * assigns them to the fragment, and sets a debounced click listener on more that calls the
 * fragment's onClick. The InnerUnbinder it returns holds the more view so unbind can drop that
 * listener and clear both fields.
 */
package com.weltenor.xxapp.activity.study.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.widget.ZhisouListView;

public class ZhuantiFragment$$ViewBinder<T extends ZhuantiFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the given description if the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
    target.swipeTarget = finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
    view = finder.findRequiredView(source, R.id.more, "field 'more' and method 'onClick'");
    target.more = finder.castView(view, R.id.more, "field 'more'");
    unbinder.moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ZhuantiFragment> implements Unbinder {
    private T target;

    View moreView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // After the first unbind, target is null and any repeat call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.swipeTarget = null;
      moreView.setOnClickListener(null);
      target.more = null;
    }
  }
}
