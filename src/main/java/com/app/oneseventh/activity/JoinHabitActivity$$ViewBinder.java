package com.app.oneseventh.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.oneseventh.R;

/**
 * Binds JoinHabitActivity's fields by id and routes its clickable ids to onClick.
 */
public class JoinHabitActivity$$ViewBinder<T extends com.app.oneseventh.activity.JoinHabitActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_title, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.main_title, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, R.id.progress, "field 'progress'");
    view = finder.findRequiredView(source, R.id.error_rela, "field 'error_rela'");
    target.error_rela = finder.castView(view, R.id.error_rela, "field 'error_rela'");
    view = finder.findRequiredView(source, R.id.swipyRefresh, "field 'swipyRefresh'");
    target.swipyRefresh = finder.castView(view, R.id.swipyRefresh, "field 'swipyRefresh'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.coach_head, "field 'coach_head'");
    target.coach_head = finder.castView(view, R.id.coach_head, "field 'coach_head'");
    view = finder.findRequiredView(source, R.id.coach_name, "field 'coach_name'");
    target.coach_name = finder.castView(view, R.id.coach_name, "field 'coach_name'");
    view = finder.findRequiredView(source, R.id.habit_description, "field 'habit_description'");
    target.habit_description = finder.castView(view, R.id.habit_description, "field 'habit_description'");
    view = finder.findRequiredView(source, R.id.join_count, "field 'join_count'");
    target.join_count = finder.castView(view, R.id.join_count, "field 'join_count'");
    view = finder.findRequiredView(source, R.id.clock_count, "field 'clock_count'");
    target.clock_count = finder.castView(view, R.id.clock_count, "field 'clock_count'");
    view = finder.findRequiredView(source, R.id.week_clock, "field 'week_clock'");
    target.week_clock = finder.castView(view, R.id.week_clock, "field 'week_clock'");
    view = finder.findRequiredView(source, R.id.join_btn, "field 'join_btn' and method 'onClick'");
    target.join_btn = finder.castView(view, R.id.join_btn, "field 'join_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.clock_btn, "field 'clock_btn' and method 'onClick'");
    target.clock_btn = finder.castView(view, R.id.clock_btn, "field 'clock_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.add_note, "field 'add_note' and method 'onClick'");
    target.add_note = finder.castView(view, R.id.add_note, "field 'add_note'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.update_description, "field 'update_description' and method 'onClick'");
    target.update_description = finder.castView(view, R.id.update_description, "field 'update_description'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.nothing, "field 'nothing'");
    target.nothing = finder.castView(view, R.id.nothing, "field 'nothing'");
    view = finder.findRequiredView(source, R.id.refresh, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rank_list, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.introduction, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.progress = null;
    target.error_rela = null;
    target.swipyRefresh = null;
    target.scrollView = null;
    target.coach_head = null;
    target.coach_name = null;
    target.habit_description = null;
    target.join_count = null;
    target.clock_count = null;
    target.week_clock = null;
    target.join_btn = null;
    target.clock_btn = null;
    target.add_note = null;
    target.update_description = null;
    target.listView = null;
    target.nothing = null;
  }
}
