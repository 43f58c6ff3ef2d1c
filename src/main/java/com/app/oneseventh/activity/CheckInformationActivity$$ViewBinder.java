/*
 * Connects a CheckInformationActivity's view fields to the views in its layout and routes taps on
 * the finish view to the activity's onClick. bind looks up each view by id in source, casts it to
 * the field's declared type (Toolbar, TextView, CheckBox or ProgressBar) and assigns it. It covers
 * the toolbar, five summary text views, seven weekday check boxes and the progress bar. unbind
 * clears those same fourteen fields.
 */
package com.app.oneseventh.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.oneseventh.R;

public class CheckInformationActivity$$ViewBinder<T extends CheckInformationActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout without one of these ids makes bind fail with the
   * matching description rather than leave a field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The activity dereferences these fields in onCreate, so bind must have run before then.
    view = finder.findRequiredView(source, R.id.main_title, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.main_title, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.habit_name, "field 'habit_name'");
    target.habit_name = finder.castView(view, R.id.habit_name, "field 'habit_name'");
    view = finder.findRequiredView(source, R.id.habit_describe, "field 'habit_describe'");
    target.habit_describe = finder.castView(view, R.id.habit_describe, "field 'habit_describe'");
    view = finder.findRequiredView(source, R.id.habit_type, "field 'habit_type'");
    target.habit_type = finder.castView(view, R.id.habit_type, "field 'habit_type'");
    view = finder.findRequiredView(source, R.id.every_week_count_txt, "field 'every_week_count_txt'");
    target.every_week_count_txt = finder.castView(view, R.id.every_week_count_txt, "field 'every_week_count_txt'");
    view = finder.findRequiredView(source, R.id.remind_txt, "field 'remind_txt'");
    target.remind_txt = finder.castView(view, R.id.remind_txt, "field 'remind_txt'");
    // The seven weekday boxes, first through seventh, are the ones the activity checks or unchecks
    // by day numbers 1 to 7.
    view = finder.findRequiredView(source, R.id.week_first, "field 'week_first'");
    target.week_first = finder.castView(view, R.id.week_first, "field 'week_first'");
    view = finder.findRequiredView(source, R.id.week_second, "field 'week_second'");
    target.week_second = finder.castView(view, R.id.week_second, "field 'week_second'");
    view = finder.findRequiredView(source, R.id.week_third, "field 'week_third'");
    target.week_third = finder.castView(view, R.id.week_third, "field 'week_third'");
    view = finder.findRequiredView(source, R.id.week_fourth, "field 'week_fourth'");
    target.week_fourth = finder.castView(view, R.id.week_fourth, "field 'week_fourth'");
    view = finder.findRequiredView(source, R.id.week_fiveth, "field 'week_fiveth'");
    target.week_fiveth = finder.castView(view, R.id.week_fiveth, "field 'week_fiveth'");
    view = finder.findRequiredView(source, R.id.week_sixth, "field 'week_sixth'");
    target.week_sixth = finder.castView(view, R.id.week_sixth, "field 'week_sixth'");
    view = finder.findRequiredView(source, R.id.week_seventh, "field 'week_seventh'");
    target.week_seventh = finder.castView(view, R.id.week_seventh, "field 'week_seventh'");
    view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, R.id.progress, "field 'progress'");
    // The finish view is only given a debounced click listener; no field keeps it, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.finish, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only field references are cleared; the listener on the finish view is left in place.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.habit_name = null;
    target.habit_describe = null;
    target.habit_type = null;
    target.every_week_count_txt = null;
    target.remind_txt = null;
    target.week_first = null;
    target.week_second = null;
    target.week_third = null;
    target.week_fourth = null;
    target.week_fiveth = null;
    target.week_sixth = null;
    target.week_seventh = null;
    target.progress = null;
  }
}
