/*
 * Connects AboutActivity's layout to the activity. bind looks up each view by id and casts it into
 * the toolbar and the two version text fields. Clicks on the update and feedback rows go to the
 * activity's shared onClick, which tells them apart by view id. unbind clears the three fields.
 */
package com.app.oneseventh.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.oneseventh.R;

public class AboutActivity$$ViewBinder<T extends com.app.oneseventh.activity.AboutActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from the
    // layout, so the layout and the fields must stay in sync.
    view = (View) finder.findRequiredView(source, R.id.main_title, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.main_title, "field 'toolbar'");
    view = (View) finder.findRequiredView(source, R.id.version, "field 'version'");
    target.version = (TextView) finder.castView(view, R.id.version, "field 'version'");
    view = (View) finder.findRequiredView(source, R.id.new_version, "field 'new_version'");
    target.new_version = (TextView) finder.castView(view, R.id.new_version, "field 'new_version'");
    view = (View) finder.findRequiredView(source, R.id.version_update, "method 'onClick'");
    // The debouncing listener ignores a repeat click arriving before the previous click's dispatch
    // has completed, ahead of the activity's own handling.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.feedback, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.version = null;
    target.new_version = null;
  }
}
