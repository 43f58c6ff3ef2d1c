/*
 * bind looks each id up in source with findRequiredView, whose quoted text names the member in the
 * error raised when the id is missing, and casts the view into the target's field; unbind clears
 * only the two fields.
 */
package com.app.oneseventh.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.oneseventh.R;

/**
 * Binds toolbar and gridView by id and routes done to onClick.
 */
public class PhotoPickActivity$$ViewBinder<T extends com.app.oneseventh.activity.PhotoPickActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_title, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.main_title, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.done, "method 'onClick'");
    // Clicks on done reach target.onClick through a debouncing listener, which drops repeats fired
    // in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.gridView = null;
  }
}
