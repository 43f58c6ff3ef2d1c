/*
 * Connects UserFragment's view fields and its click handler to the views of an inflated layout.
 * bind looks each id up in source through the finder, casts the view to the field's type and
 * stores it on the target, and for six ids also attaches a listener that forwards clicks to
 * target.onClick. unbind later drops the stored views by nulling the same fields, so bind must run
 * before any of those fields is read.
 */
package com.app.oneseventh.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.oneseventh.R;

/**
 * T is bounded by UserFragment, so the same binder serves that fragment and any subclass, writing
 * its package-visible fields directly.
 */
public class UserFragment$$ViewBinder<T extends UserFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is absent from source, and the quoted text names the field
   * or method that needed it, so a layout missing any of these ids cannot be bound.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipyRefresh, "field 'swipyRefresh'");
    target.swipyRefresh = finder.castView(view, R.id.swipyRefresh, "field 'swipyRefresh'");
    view = finder.findRequiredView(source, R.id.clock_count, "field 'clock_count'");
    target.clock_count = finder.castView(view, R.id.clock_count, "field 'clock_count'");
    view = finder.findRequiredView(source, R.id.fill_count, "field 'fill_count'");
    target.fill_count = finder.castView(view, R.id.fill_count, "field 'fill_count'");
    // One lookup serves both the field and the click listener for user_head; content and
    // wo_habit_rela follow the same pattern.
    view = finder.findRequiredView(source, R.id.user_head, "field 'user_head' and method 'onClick'");
    target.user_head = finder.castView(view, R.id.user_head, "field 'user_head'");
    // The debouncing listener suppresses rapid repeated clicks before calling doClick, and each
    // listener captures the final target, so clicks reach that same fragment, whose onClick tells
    // the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.nickName, "field 'nickName'");
    target.nickName = finder.castView(view, R.id.nickName, "field 'nickName'");
    view = finder.findRequiredView(source, R.id.content, "field 'content' and method 'onClick'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_profile_linear, "field 'user_profile_linear'");
    target.user_profile_linear = finder.castView(view, R.id.user_profile_linear, "field 'user_profile_linear'");
    view = finder.findRequiredView(source, R.id.wo_habit_rela, "field 'wo_habit_rela' and method 'onClick'");
    target.wo_habit_rela = finder.castView(view, R.id.wo_habit_rela, "field 'wo_habit_rela'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_profile, "field 'user_profile'");
    target.user_profile = finder.castView(view, R.id.user_profile, "field 'user_profile'");
    view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, R.id.progress, "field 'progress'");
    view = finder.findRequiredView(source, R.id.nothing, "field 'nothing'");
    target.nothing = finder.castView(view, R.id.nothing, "field 'nothing'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.error_rela, "field 'error_rela'");
    target.error_rela = finder.castView(view, R.id.error_rela, "field 'error_rela'");
    // clock_linear, fill_linear and refresh get only a listener, because the fragment keeps no
    // field for them.
    view = finder.findRequiredView(source, R.id.clock_linear, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fill_linear, "method 'onClick'");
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
   * Only the fourteen fields are cleared; the listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.swipyRefresh = null;
    target.clock_count = null;
    target.fill_count = null;
    target.user_head = null;
    target.nickName = null;
    target.content = null;
    target.user_profile_linear = null;
    target.wo_habit_rela = null;
    target.user_profile = null;
    target.progress = null;
    target.nothing = null;
    target.listView = null;
    target.scrollView = null;
    target.error_rela = null;
  }
}
