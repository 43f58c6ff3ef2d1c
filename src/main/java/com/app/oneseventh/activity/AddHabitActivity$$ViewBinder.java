/*
 * Connects an AddHabitActivity's view fields and click handler to the views of its layout. bind
 * looks up each view by resource id through the Finder and casts it into the matching field. For
 * the ten clickable views it installs a debouncing listener that forwards to the activity's single
 * onClick. unbind later clears the fourteen view fields. Every lookup is required, so bind only
 * works once the layout holding all these ids is in place.
 */
package com.app.oneseventh.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.oneseventh.R;

public class AddHabitActivity$$ViewBinder<T extends AddHabitActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails when its id is missing from source; the quoted text names the
   * field or method so that failure points at the binding that could not be satisfied.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single local view is reused for every lookup, so each listener must be installed right
    // after its own lookup, before view is reassigned.
    view = finder.findRequiredView(source, R.id.main_title, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.main_title, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.habit_name_edit, "field 'habit_name_edit'");
    target.habit_name_edit = finder.castView(view, R.id.habit_name_edit, "field 'habit_name_edit'");
    view = finder.findRequiredView(source, R.id.habit_describe_edit, "field 'habit_describe_edit'");
    target.habit_describe_edit = finder.castView(view, R.id.habit_describe_edit, "field 'habit_describe_edit'");
    view = finder.findRequiredView(source, R.id.flowLayout, "field 'flowLayout'");
    target.flowLayout = finder.castView(view, R.id.flowLayout, "field 'flowLayout'");
    view = finder.findRequiredView(source, R.id.every_week_count_txt, "field 'every_week_count_txt'");
    target.every_week_count_txt = finder.castView(view, R.id.every_week_count_txt, "field 'every_week_count_txt'");
    view = finder.findRequiredView(source, R.id.remind_txt, "field 'remind_txt'");
    target.remind_txt = finder.castView(view, R.id.remind_txt, "field 'remind_txt'");
    view = finder.findRequiredView(source, R.id.repeat_txt, "field 'repeat_txt' and method 'onClick'");
    target.repeat_txt = finder.castView(view, R.id.repeat_txt, "field 'repeat_txt'");
    // ButterKnife's DebouncingOnClickListener drops further clicks until the main thread
    // re-enables it, so a fast double tap reaches doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // All ten listeners call the same target.onClick, which tells the views apart by getId, so
        // each id bound here needs a case there to have any effect.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.week_first, "field 'week_first' and method 'onClick'");
    target.week_first = finder.castView(view, R.id.week_first, "field 'week_first'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.week_second, "field 'week_second' and method 'onClick'");
    target.week_second = finder.castView(view, R.id.week_second, "field 'week_second'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.week_third, "field 'week_third' and method 'onClick'");
    target.week_third = finder.castView(view, R.id.week_third, "field 'week_third'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.week_fourth, "field 'week_fourth' and method 'onClick'");
    target.week_fourth = finder.castView(view, R.id.week_fourth, "field 'week_fourth'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.week_fiveth, "field 'week_fiveth' and method 'onClick'");
    target.week_fiveth = finder.castView(view, R.id.week_fiveth, "field 'week_fiveth'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.week_sixth, "field 'week_sixth' and method 'onClick'");
    target.week_sixth = finder.castView(view, R.id.week_sixth, "field 'week_sixth'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.week_seventh, "field 'week_seventh' and method 'onClick'");
    target.week_seventh = finder.castView(view, R.id.week_seventh, "field 'week_seventh'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // every_week_count and remind get a listener but no field; the activity shows their values
    // through every_week_count_txt and remind_txt instead.
    view = finder.findRequiredView(source, R.id.every_week_count, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.remind, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fourteen view fields are set to null; the click listeners stay on the views, and
   * non-view state of the target such as select is left untouched.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.habit_name_edit = null;
    target.habit_describe_edit = null;
    target.flowLayout = null;
    target.every_week_count_txt = null;
    target.remind_txt = null;
    target.repeat_txt = null;
    target.week_first = null;
    target.week_second = null;
    target.week_third = null;
    target.week_fourth = null;
    target.week_fiveth = null;
    target.week_sixth = null;
    target.week_seventh = null;
  }
}
