/*
 * Connects ClockFragment's annotated fields to views in its layout and sends taps on both the
 * add-habit view and the refresh view to the same onClick, which tells them apart by view id.
 */
package com.app.oneseventh.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.oneseventh.R;

public class ClockFragment$$ViewBinder<T extends com.app.oneseventh.fragment.ClockFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Lookups use the required mode: a missing id, or a view of the wrong type for its field,
    // makes binding fail with the quoted description.
    view = finder.findRequiredView(source, R.id.swipyRefresh, "field 'swipyRefresh'");
    target.swipyRefresh = finder.castView(view, R.id.swipyRefresh, "field 'swipyRefresh'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.nothing_rela, "field 'nothing_rela'");
    target.nothing_rela = finder.castView(view, R.id.nothing_rela, "field 'nothing_rela'");
    view = finder.findRequiredView(source, R.id.error_rela, "field 'error_rela'");
    target.error_rela = finder.castView(view, R.id.error_rela, "field 'error_rela'");
    view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, R.id.progress, "field 'progress'");
    view = finder.findRequiredView(source, R.id.add_habit, "method 'onClick'");
    // Each tap target gets its own debouncing listener, so rapid repeat taps on either one are
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.refresh, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the five view fields; the two click listeners stay on their views.
   */
  @Override public void unbind(T target) {
    target.swipyRefresh = null;
    target.listView = null;
    target.nothing_rela = null;
    target.error_rela = null;
    target.progress = null;
  }
}
