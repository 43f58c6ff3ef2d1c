/*
 * Attaches the views of the activity's layout to its fields and routes clicks to its onClick
 * handler. bind looks up each view by id, casts it to the field's type and assigns it. The
 * coach_head, ask and refresh views also get a click listener that forwards to target.onClick, so
 * the activity's single switch on the view id handles all three. unbind only clears the fields it
 * assigned.
 */
package com.app.oneseventh.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.oneseventh.R;
import com.app.oneseventh.widget.CustomCircleImageView;
import com.app.oneseventh.widget.ListViewForScrollView;
import com.app.oneseventh.widget.SwipyRefreshLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class HabitIntroductionActivity$$ViewBinder<T extends com.app.oneseventh.activity.HabitIntroductionActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView treats every id as mandatory. The quoted text names the field or method that
   * needs it and ends up in the failure raised when the layout lacks that id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_title, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.main_title, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, R.id.progress, "field 'progress'");
    view = finder.findRequiredView(source, R.id.coach_head, "field 'coach_head' and method 'onClick'");
    target.coach_head = finder.castView(view, R.id.coach_head, "field 'coach_head'");
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick, so a double
    // tap on the avatar does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.promoter, "field 'promoter'");
    target.promoter = finder.castView(view, R.id.promoter, "field 'promoter'");
    view = finder.findRequiredView(source, R.id.about_habit, "field 'about_habit'");
    target.about_habit = finder.castView(view, R.id.about_habit, "field 'about_habit'");
    view = finder.findRequiredView(source, R.id.about_habit_txt, "field 'about_habit_txt'");
    target.about_habit_txt = finder.castView(view, R.id.about_habit_txt, "field 'about_habit_txt'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.swipyRefresh, "field 'swipyRefresh'");
    target.swipyRefresh = finder.castView(view, R.id.swipyRefresh, "field 'swipyRefresh'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.error_rela, "field 'error_rela'");
    target.error_rela = finder.castView(view, R.id.error_rela, "field 'error_rela'");
    // ask and refresh have no field in the activity. They are looked up only to get a listener, so
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.ask, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.refresh, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls the ten bound fields. The click listeners stay on the views and still hold the target.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.progress = null;
    target.coach_head = null;
    target.promoter = null;
    target.about_habit = null;
    target.about_habit_txt = null;
    target.listView = null;
    target.swipyRefresh = null;
    target.scrollView = null;
    target.error_rela = null;
  }
}
