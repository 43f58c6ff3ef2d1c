/*
 * Links each view in the search screen's layout to the matching field of a SearchListActivity, and
 * sends clicks on the refresh view to its onClick. unbind clears those fields again. bind needs
 * the layout to be in place, because every lookup is required: a missing id fails at once, with
 * the quoted text naming the field or method that wanted it.
 */
package com.app.oneseventh.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.oneseventh.R;

public class SearchListActivity$$ViewBinder<T extends SearchListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The third argument is used only to describe the target in the error raised when the id is
    // absent from the layout.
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
    view = finder.findRequiredView(source, R.id.nothing, "field 'nothing'");
    target.nothing = finder.castView(view, R.id.nothing, "field 'nothing'");
    view = finder.findRequiredView(source, R.id.swipyRefresh, "field 'swipyRefresh'");
    target.swipyRefresh = finder.castView(view, R.id.swipyRefresh, "field 'swipyRefresh'");
    view = finder.findRequiredView(source, R.id.error_rela, "field 'error_rela'");
    target.error_rela = finder.castView(view, R.id.error_rela, "field 'error_rela'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    // The refresh view gets a listener but no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.refresh, "method 'onClick'");
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself on
    // the main thread. A burst of taps on refresh therefore sends a single retry to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the ten view fields are nulled. The activity's adapters, lists and paging counters keep
   * their values, and the refresh listener set in bind stays attached.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.progress = null;
    target.titleListView = null;
    target.truenameListView = null;
    target.habitName = null;
    target.coachName = null;
    target.nothing = null;
    target.swipyRefresh = null;
    target.error_rela = null;
    target.scrollView = null;
  }
}
