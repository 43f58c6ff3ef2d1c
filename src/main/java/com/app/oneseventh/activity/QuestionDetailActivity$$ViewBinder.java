/*
 * Connects a QuestionDetailActivity to its inflated layout. bind looks up each view by id, casts
 * it to the type of the matching field and stores it there. It also attaches click handling to the
 * submit and refresh buttons, and unbind later clears the fields. bind must run before any code
 * reads those fields, and unbind leaves the two click listeners in place.
 */
package com.app.oneseventh.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.app.oneseventh.R;

/**
 * The type parameter lets any subclass of QuestionDetailActivity be bound with the same field
 * writes.
 */
public class QuestionDetailActivity$$ViewBinder<T extends com.app.oneseventh.activity.QuestionDetailActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when source has no view with
    // this id, so a layout missing any of these ids stops binding at that point.
    view = finder.findRequiredView(source, R.id.main_title, "field 'toolbar'");
    // castView converts the found view to the field's declared type (for example a
    // ListViewForScrollView for listView), and a view of another type makes the cast fail.
    target.toolbar = finder.castView(view, R.id.main_title, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.head, "field 'head'");
    target.head = finder.castView(view, R.id.head, "field 'head'");
    view = finder.findRequiredView(source, R.id.nickName, "field 'nickName'");
    target.nickName = finder.castView(view, R.id.nickName, "field 'nickName'");
    view = finder.findRequiredView(source, R.id.reply_count, "field 'reply_count'");
    target.reply_count = finder.castView(view, R.id.reply_count, "field 'reply_count'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.answer_edit, "field 'answer_edit'");
    target.answer_edit = finder.castView(view, R.id.answer_edit, "field 'answer_edit'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, R.id.progress, "field 'progress'");
    view = finder.findRequiredView(source, R.id.coach_lable, "field 'coach_lable'");
    target.coach_lable = finder.castView(view, R.id.coach_lable, "field 'coach_lable'");
    view = finder.findRequiredView(source, R.id.swipyRefresh, "field 'swipyRefresh'");
    target.swipyRefresh = finder.castView(view, R.id.swipyRefresh, "field 'swipyRefresh'");
    view = finder.findRequiredView(source, R.id.error_rela, "field 'error_rela'");
    target.error_rela = finder.castView(view, R.id.error_rela, "field 'error_rela'");
    view = finder.findRequiredView(source, R.id.bottom_edit, "field 'bottom_edit'");
    target.bottom_edit = finder.castView(view, R.id.bottom_edit, "field 'bottom_edit'");
    // Here the quoted text names the target method, so it is what the error shows if the submit
    // button is missing.
    view = finder.findRequiredView(source, R.id.submit, "method 'onClick'");
    // DebouncingOnClickListener drops a tap that follows another too closely, then forwards the
    // view to onClick, which tells submit from refresh by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // The refresh button goes to the same onClick as submit.
    view = finder.findRequiredView(source, R.id.refresh, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fourteen bound fields are nulled, and the submit and refresh listeners are not
   * removed.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.content = null;
    target.head = null;
    target.nickName = null;
    target.reply_count = null;
    target.listView = null;
    target.answer_edit = null;
    target.time = null;
    target.scrollView = null;
    target.progress = null;
    target.coach_lable = null;
    target.swipyRefresh = null;
    target.error_rela = null;
    target.bottom_edit = null;
  }
}
