/*
 * Connects the vote list screen's layout views to the activity. bind finds each required view by
 * id in the source, casts it to the field's type, assigns it, and routes clicks on the refresh
 * view to the activity's onClick. unbind sets the same six fields back to null. bind needs the
 * layout to be in place already, because every lookup is required and fails when an id is absent.
 */
package com.app.oneseventh.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.oneseventh.R;
import com.app.oneseventh.widget.SwipyRefreshLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class VoteListActivity$$ViewBinder<T extends VoteListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the target field and appears only in the error raised when the
    // view is missing or cannot be cast.
    view = finder.findRequiredView(source, R.id.main_title, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.main_title, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.swipyRefresh, "field 'swipyRefresh'");
    target.swipyRefresh = finder.castView(view, R.id.swipyRefresh, "field 'swipyRefresh'");
    view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, R.id.progress, "field 'progress'");
    view = finder.findRequiredView(source, R.id.error_rela, "field 'error_rela'");
    target.error_rela = finder.castView(view, R.id.error_rela, "field 'error_rela'");
    view = finder.findRequiredView(source, R.id.no_thing_rela, "field 'no_thing_rela'");
    target.no_thing_rela = finder.castView(view, R.id.no_thing_rela, "field 'no_thing_rela'");
    // No field is stored for the refresh view; it only gets a listener. The debouncing wrapper
    // ignores a click that follows too quickly on the previous one, so a burst of taps starts one
    // retry, not several.
    view = finder.findRequiredView(source, R.id.refresh, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.listView = null;
    target.swipyRefresh = null;
    target.progress = null;
    target.error_rela = null;
    target.no_thing_rela = null;
  }
}
