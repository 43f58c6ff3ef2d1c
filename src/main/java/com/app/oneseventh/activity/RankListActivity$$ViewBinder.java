package com.app.oneseventh.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.app.oneseventh.R;

public class RankListActivity$$ViewBinder<T extends com.app.oneseventh.activity.RankListActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_title, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.main_title, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.swipyRefresh, "field 'swipyRefresh'");
    target.swipyRefresh = finder.castView(view, R.id.swipyRefresh, "field 'swipyRefresh'");
    view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, R.id.progress, "field 'progress'");
    view = finder.findRequiredView(source, R.id.no_thing_rela, "field 'no_thing_rela'");
    target.no_thing_rela = finder.castView(view, R.id.no_thing_rela, "field 'no_thing_rela'");
    view = finder.findRequiredView(source, R.id.error_rela, "field 'error_rela'");
    target.error_rela = finder.castView(view, R.id.error_rela, "field 'error_rela'");
    view = finder.findRequiredView(source, R.id.refresh, "method 'onClick'");
    // DebouncingOnClickListener ignores rapid repeat taps, so one burst of taps sends one retry
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears only the view fields. The refresh listener stays set on its view.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.listView = null;
    target.swipyRefresh = null;
    target.progress = null;
    target.no_thing_rela = null;
    target.error_rela = null;
  }
}
