/*
 * Fills the toolbar, habit name, description editor and progress fields of an
 * UpdateDescriptionActivity, and wires its save button. bind finds each required view by id
 * through the ButterKnife finder and casts it to its field's type. It then sets a debouncing click
 * listener on save that forwards to target.onClick, so a click that arrives while a previous one
 * is still being debounced is dropped. unbind nulls only the four fields, so the save listener
 * stays on its view.
 */
package com.app.oneseventh.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.oneseventh.R;

public class UpdateDescriptionActivity$$ViewBinder<T extends com.app.oneseventh.activity.UpdateDescriptionActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_title, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.main_title, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.habit_name, "field 'habit_name'");
    target.habit_name = finder.castView(view, R.id.habit_name, "field 'habit_name'");
    view = finder.findRequiredView(source, R.id.habit_describe_edit, "field 'habit_describe_edit'");
    target.habit_describe_edit = finder.castView(view, R.id.habit_describe_edit, "field 'habit_describe_edit'");
    view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, R.id.progress, "field 'progress'");
    // The save view is looked up only to attach the listener and is not stored in a field.
    view = finder.findRequiredView(source, R.id.save, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View view
      ) {
        target.onClick(view);
      }
    });
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.habit_name = null;
    target.habit_describe_edit = null;
    target.progress = null;
  }
}
