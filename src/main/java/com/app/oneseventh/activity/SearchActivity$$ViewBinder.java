/*
 * Binds SearchActivity's eleven annotated view fields to their layout views and sends clicks on
 * the refresh view to the activity's onClick; unbind sets the same eleven fields back to null.
 */
package com.app.oneseventh.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.app.oneseventh.R;

public class SearchActivity$$ViewBinder<T extends com.app.oneseventh.activity.SearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws, naming the quoted field, if the id is absent from source. A layout
    // missing any of these views therefore fails at bind time rather than at first use.
    view = finder.findRequiredView(source, R.id.main_title, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.main_title, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, R.id.progress, "field 'progress'");
    view = finder.findRequiredView(source, R.id.title_listView, "field 'titleListView'");
    target.titleListView = finder.castView(view, R.id.title_listView, "field 'titleListView'");
    view = finder.findRequiredView(source, R.id.truename_listView, "field 'truenameListView'");
    target.truenameListView = finder.castView(view, R.id.truename_listView, "field 'truenameListView'");
    view = finder.findRequiredView(source, R.id.habit_name, "field 'habitName'");
    target.habitName = finder.castView(view, R.id.habit_name, "field 'habitName'");
    view = finder.findRequiredView(source, R.id.coach_name, "field 'coachName'");
    target.coachName = finder.castView(view, R.id.coach_name, "field 'coachName'");
    // castView returns the view typed as the field requires, here a TagFlowLayout. A view of
    // another type under this id makes the bind fail with the quoted description.
    view = finder.findRequiredView(source, R.id.flowLayout, "field 'flowLayout'");
    target.flowLayout = finder.castView(view, R.id.flowLayout, "field 'flowLayout'");
    view = finder.findRequiredView(source, R.id.hot_search_rela, "field 'hot_search_rela'");
    target.hot_search_rela = finder.castView(view, R.id.hot_search_rela, "field 'hot_search_rela'");
    view = finder.findRequiredView(source, R.id.nothing, "field 'nothing'");
    target.nothing = finder.castView(view, R.id.nothing, "field 'nothing'");
    view = finder.findRequiredView(source, R.id.error_rela, "field 'error_rela'");
    target.error_rela = finder.castView(view, R.id.error_rela, "field 'error_rela'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    // refresh gets a click listener but no field. The debouncing listener ignores further clicks
    // until the main thread has run again, so a burst of rapid taps reaches onClick once.
    view = finder.findRequiredView(source, R.id.refresh, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clearing the fields drops the activity's references to its views. refresh had no field, so its
   * listener is left as set.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.progress = null;
    target.titleListView = null;
    target.truenameListView = null;
    target.habitName = null;
    target.coachName = null;
    target.flowLayout = null;
    target.hot_search_rela = null;
    target.nothing = null;
    target.error_rela = null;
    target.scrollView = null;
  }
}
