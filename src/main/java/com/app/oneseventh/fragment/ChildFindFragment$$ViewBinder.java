/*
 * Connects ChildFindFragment's annotated fields to views in its layout and routes taps on the
 * refresh view to the fragment's onClick; unbind clears those fields afterward.
 */
package com.app.oneseventh.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.oneseventh.R;

public class ChildFindFragment$$ViewBinder<T extends com.app.oneseventh.fragment.ChildFindFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup fails with the quoted description if the id is missing, and castView
    // fails if the view isn't the field's type, so the layout and the field types must match.
    view = finder.findRequiredView(source, R.id.swipyRefresh, "field 'swipyRefresh'");
    target.swipyRefresh = finder.castView(view, R.id.swipyRefresh, "field 'swipyRefresh'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, R.id.progress, "field 'progress'");
    view = finder.findRequiredView(source, R.id.error_rela, "field 'error_rela'");
    target.error_rela = finder.castView(view, R.id.error_rela, "field 'error_rela'");
    view = finder.findRequiredView(source, R.id.not_open, "field 'not_open'");
    target.not_open = finder.castView(view, R.id.not_open, "field 'not_open'");
    view = finder.findRequiredView(source, R.id.refresh, "method 'onClick'");
    // The debouncing listener drops rapid repeat clicks, so one burst of taps on the retry view
    // doesn't send several requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are nulled; the click listener set on the refresh view stays attached to that
   * view.
   */
  @Override public void unbind(T target) {
    target.swipyRefresh = null;
    target.listView = null;
    target.progress = null;
    target.error_rela = null;
    target.not_open = null;
  }
}
