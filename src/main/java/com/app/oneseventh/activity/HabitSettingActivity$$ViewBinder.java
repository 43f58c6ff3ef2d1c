/*
 * Binds the habit setting screen's views into the fields of a HabitSettingActivity and routes
 * their clicks to its single onClick method. bind looks up each view in the source by resource id,
 * casts it into the matching target field and, for clickable views, attaches a debouncing listener
 * that forwards to target.onClick, where the view id decides the action. unbind later clears the
 * same twelve field references. The fields can only be used after bind has run, and they are null
 * again after unbind.
 */
package com.app.oneseventh.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.oneseventh.R;

public class HabitSettingActivity$$ViewBinder<T extends HabitSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener must be attached right after its own
    // findRequiredView and before the variable is overwritten by the next lookup.
    View view;
    // The quoted text only describes the binding; Butter Knife puts it in the error it raises when
    // a required view is absent.
    view = finder.findRequiredView(source, R.id.main_title, "field 'toolbar'");
    // castView converts the found View to the field's declared type, here the Toolbar.
    target.toolbar = finder.castView(view, R.id.main_title, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.every_week_count_txt, "field 'every_week_count_txt'");
    target.every_week_count_txt = finder.castView(view, R.id.every_week_count_txt, "field 'every_week_count_txt'");
    view = finder.findRequiredView(source, R.id.remind_txt, "field 'remind_txt'");
    target.remind_txt = finder.castView(view, R.id.remind_txt, "field 'remind_txt'");
    // The description names both the field and the method, because this checkbox is stored in a
    // field and also forwards its clicks.
    view = finder.findRequiredView(source, R.id.week_first, "field 'week_first' and method 'onClick'");
    target.week_first = finder.castView(view, R.id.week_first, "field 'week_first'");
    // DebouncingOnClickListener drops a click that arrives while another click is still being
    // handled, so a fast double tap toggles a weekday once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Every listener calls the same target.onClick; the activity tells the views apart by
        // view.getId().
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.week_second, "field 'week_second' and method 'onClick'");
    target.week_second = finder.castView(view, R.id.week_second, "field 'week_second'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.week_third, "field 'week_third' and method 'onClick'");
    target.week_third = finder.castView(view, R.id.week_third, "field 'week_third'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.week_fourth, "field 'week_fourth' and method 'onClick'");
    target.week_fourth = finder.castView(view, R.id.week_fourth, "field 'week_fourth'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.week_fiveth, "field 'week_fiveth' and method 'onClick'");
    target.week_fiveth = finder.castView(view, R.id.week_fiveth, "field 'week_fiveth'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.week_sixth, "field 'week_sixth' and method 'onClick'");
    target.week_sixth = finder.castView(view, R.id.week_sixth, "field 'week_sixth'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.week_seventh, "field 'week_seventh' and method 'onClick'");
    target.week_seventh = finder.castView(view, R.id.week_seventh, "field 'week_seventh'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // repeat_txt is both a field, whose label the activity changes, and a click target that checks
    // or clears all seven days.
    view = finder.findRequiredView(source, R.id.repeat_txt, "field 'repeat_txt' and method 'onClick'");
    target.repeat_txt = finder.castView(view, R.id.repeat_txt, "field 'repeat_txt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The progress bar only gets a field and no listener; the activity shows and hides it around
    // network calls.
    view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, R.id.progress, "field 'progress'");
    // remind and every_week_count are bound only for their clicks, with no field, so unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.remind, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.every_week_count, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only field references are cleared here; listeners stay attached to the views, which still
    // hold the target.
    target.toolbar = null;
    target.every_week_count_txt = null;
    target.remind_txt = null;
    target.week_first = null;
    target.week_second = null;
    target.week_third = null;
    target.week_fourth = null;
    target.week_fiveth = null;
    target.week_sixth = null;
    target.week_seventh = null;
    target.repeat_txt = null;
    target.progress = null;
  }
}
