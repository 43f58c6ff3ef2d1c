/*
 * Links the settings screen's views to SetAppActivity fields and routes five clickable views to
 * its single onClick, which tells them apart by id. message_tip is both a field and a click
 * source. quit_login, user_profile_rela, about_habit_rela and acount_and_serurity_rela only
 * forward clicks. Every lookup is required, so the layout must contain all nine ids.
 */
package com.app.oneseventh.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.oneseventh.R;

public class SetAppActivity$$ViewBinder<T extends SetAppActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_title, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.main_title, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.edit_user_data, "field 'edit_user_data'");
    target.edit_user_data = finder.castView(view, R.id.edit_user_data, "field 'edit_user_data'");
    view = finder.findRequiredView(source, R.id.head, "field 'head'");
    target.head = finder.castView(view, R.id.head, "field 'head'");
    // One lookup serves both the message_tip field and its click listener, so the description
    // names both.
    view = finder.findRequiredView(source, R.id.message_tip, "field 'message_tip' and method 'onClick'");
    target.message_tip = finder.castView(view, R.id.message_tip, "field 'message_tip'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, R.id.progress, "field 'progress'");
    // From here on each view gets a listener but no field. Every one of them calls the same
    // onClick, and unbind leaves them alone.
    view = finder.findRequiredView(source, R.id.quit_login, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_profile_rela, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.about_habit_rela, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.acount_and_serurity_rela, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears just the five view fields. Listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.edit_user_data = null;
    target.head = null;
    target.message_tip = null;
    target.progress = null;
  }
}
