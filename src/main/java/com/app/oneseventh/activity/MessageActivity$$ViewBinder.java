/*
 * Connects MessageActivity to its layout: bind looks up each required view by id, casts it into
 * the matching activity field, and attaches a click listener on the retry view that forwards to
 * the activity's onClick; unbind later clears those fields. bind has to run after the layout
 * exists and before the activity touches any bound field, since every field stays null until then.
 */
package com.app.oneseventh.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.oneseventh.R;
import com.app.oneseventh.widget.SwipyRefreshLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class MessageActivity$$ViewBinder<T extends com.app.oneseventh.activity.MessageActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a missing id stops binding with an error whose text names the
   * field or method from the description string.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_title, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.main_title, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.no_message, "field 'no_message'");
    target.no_message = finder.castView(view, R.id.no_message, "field 'no_message'");
    view = finder.findRequiredView(source, R.id.swipyRefresh, "field 'swipyRefresh'");
    target.swipyRefresh = finder.castView(view, R.id.swipyRefresh, "field 'swipyRefresh'");
    view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, R.id.progress, "field 'progress'");
    view = finder.findRequiredView(source, R.id.error_rela, "field 'error_rela'");
    target.error_rela = finder.castView(view, R.id.error_rela, "field 'error_rela'");
    view = finder.findRequiredView(source, R.id.refresh, "method 'onClick'");
    // The retry view is not stored in a field; only this listener refers to the target, and it
    // ignores rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls exactly the six fields set in bind so the target no longer holds those views.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.listView = null;
    target.no_message = null;
    target.swipyRefresh = null;
    target.progress = null;
    target.error_rela = null;
  }
}
