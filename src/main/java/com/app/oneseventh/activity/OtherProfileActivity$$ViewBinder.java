/*
 * Connects each view field of OtherProfileActivity to its view in the layout source, and later
 * clears those fields. bind looks up every view by id with findRequiredView and casts it to the
 * field's type with castView. For TA_habit_rela and refresh it also attaches a debouncing click
 * listener that forwards to the activity's onClick. unbind sets the sixteen bound fields back to
 * null and does not touch the click listeners.
 */
package com.app.oneseventh.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.oneseventh.R;

public class OtherProfileActivity$$ViewBinder<T extends OtherProfileActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is missing, and uses the description string to name the
   * field or method. The single local view is reassigned for each id, so every listener is
   * attached to the view that was just found.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_title, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.main_title, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.user_head, "field 'user_head'");
    target.user_head = finder.castView(view, R.id.user_head, "field 'user_head'");
    view = finder.findRequiredView(source, R.id.clock_count, "field 'clock_count'");
    target.clock_count = finder.castView(view, R.id.clock_count, "field 'clock_count'");
    view = finder.findRequiredView(source, R.id.fill_count, "field 'fill_count'");
    target.fill_count = finder.castView(view, R.id.fill_count, "field 'fill_count'");
    view = finder.findRequiredView(source, R.id.nickName, "field 'nickName'");
    target.nickName = finder.castView(view, R.id.nickName, "field 'nickName'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.user_profile_linear, "field 'user_profile_linear'");
    target.user_profile_linear = finder.castView(view, R.id.user_profile_linear, "field 'user_profile_linear'");
    // TA_habit_rela is both a field and a click source, so its lookup text names both. The
    // listener is set on the same view after the cast.
    view = finder.findRequiredView(source, R.id.TA_habit_rela, "field 'TA_habit_rela' and method 'onClick'");
    target.TA_habit_rela = finder.castView(view, R.id.TA_habit_rela, "field 'TA_habit_rela'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled.
    // doClick then passes the clicked view to target.onClick, which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_profile, "field 'user_profile'");
    target.user_profile = finder.castView(view, R.id.user_profile, "field 'user_profile'");
    view = finder.findRequiredView(source, R.id.edit_slogan, "field 'edit_slogan'");
    target.edit_slogan = finder.castView(view, R.id.edit_slogan, "field 'edit_slogan'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.nothing, "field 'nothing'");
    target.nothing = finder.castView(view, R.id.nothing, "field 'nothing'");
    view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, R.id.progress, "field 'progress'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.swipyRefresh, "field 'swipyRefresh'");
    target.swipyRefresh = finder.castView(view, R.id.swipyRefresh, "field 'swipyRefresh'");
    view = finder.findRequiredView(source, R.id.error_rela, "field 'error_rela'");
    target.error_rela = finder.castView(view, R.id.error_rela, "field 'error_rela'");
    // refresh is looked up only to attach the click listener and has no field, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.refresh, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls every field that bind set, in the same order. After this the activity must not reach its
   * views through these fields.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.user_head = null;
    target.clock_count = null;
    target.fill_count = null;
    target.nickName = null;
    target.content = null;
    target.user_profile_linear = null;
    target.TA_habit_rela = null;
    target.user_profile = null;
    target.edit_slogan = null;
    target.listView = null;
    target.nothing = null;
    target.progress = null;
    target.scrollView = null;
    target.swipyRefresh = null;
    target.error_rela = null;
  }
}
