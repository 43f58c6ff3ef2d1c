/*
 * Binds the note detail screen's views onto the activity's fields and attaches its click handlers
 * when ButterKnife binds the activity. bind finds each id in source through the finder, casts the
 * view to the field's type and stores it on the target. Five views (head, clock_pic, vote_count,
 * submit, refresh) get a debouncing listener that forwards to the target's single onClick(View),
 * which switches on the view id. unbind clears only the field references, so the click listeners
 * stay attached to their views.
 */
package com.app.oneseventh.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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

public class NoteDetailActivity$$ViewBinder<T extends com.app.oneseventh.activity.NoteDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so binding fails if the layout lacks any of these ids, and the quoted
   * description names the field or method in that failure. The cast also fails if the view's class
   * does not match the field type, so changing a widget type in the layout means changing the
   * field type with it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_title, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.main_title, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.head, "field 'head' and method 'onClick'");
    target.head = (CustomCircleImageView) finder.castView(view, R.id.head, "field 'head'");
    // DebouncingOnClickListener drops clicks that arrive before the main thread has handled the
    // re-enable posted after the previous click, so a fast double tap reaches target.onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = (TextView) finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.clock_count, "field 'clock_count'");
    target.clock_count = (TextView) finder.castView(view, R.id.clock_count, "field 'clock_count'");
    view = finder.findRequiredView(source, R.id.clock_time, "field 'clock_time'");
    target.clock_time = (TextView) finder.castView(view, R.id.clock_time, "field 'clock_time'");
    view = finder.findRequiredView(source, R.id.clock_content, "field 'clock_content'");
    target.clock_content = (TextView) finder.castView(view, R.id.clock_content, "field 'clock_content'");
    view = finder.findRequiredView(source, R.id.clock_pic, "field 'clock_pic' and method 'onClick'");
    target.clock_pic = (ImageView) finder.castView(view, R.id.clock_pic, "field 'clock_pic'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // vote_count is both a displayed counter and a button: clicks on it reach the vote case in the
    // activity's onClick.
    view = finder.findRequiredView(source, R.id.vote_count, "field 'vote_count' and method 'onClick'");
    target.vote_count = (TextView) finder.castView(view, R.id.vote_count, "field 'vote_count'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.comment_count, "field 'comment_count'");
    target.comment_count = (TextView) finder.castView(view, R.id.comment_count, "field 'comment_count'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = (ListViewForScrollView) finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.all_comment_count, "field 'all_comment_count'");
    target.all_comment_count = (TextView) finder.castView(view, R.id.all_comment_count, "field 'all_comment_count'");
    view = finder.findRequiredView(source, R.id.comment, "field 'comment'");
    target.comment = (EditText) finder.castView(view, R.id.comment, "field 'comment'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = (ScrollView) finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.swipyRefresh, "field 'swipyRefresh'");
    target.swipyRefresh = (SwipyRefreshLayout) finder.castView(view, R.id.swipyRefresh, "field 'swipyRefresh'");
    view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = (ProgressBar) finder.castView(view, R.id.progress, "field 'progress'");
    view = finder.findRequiredView(source, R.id.error_rela, "field 'error_rela'");
    target.error_rela = (AutoRelativeLayout) finder.castView(view, R.id.error_rela, "field 'error_rela'");
    view = finder.findRequiredView(source, R.id.bottom_edit, "field 'bottom_edit'");
    target.bottom_edit = (AutoRelativeLayout) finder.castView(view, R.id.bottom_edit, "field 'bottom_edit'");
    // submit and refresh have no field in the activity; they are looked up only to attach the
    // click listener, which is why the description mentions just the method.
    view = finder.findRequiredView(source, R.id.submit, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.refresh, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls all seventeen view fields set in bind so the activity no longer holds the views; submit
   * and refresh were never stored and need no clearing.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.head = null;
    target.name = null;
    target.clock_count = null;
    target.clock_time = null;
    target.clock_content = null;
    target.clock_pic = null;
    target.vote_count = null;
    target.comment_count = null;
    target.listView = null;
    target.all_comment_count = null;
    target.comment = null;
    target.scrollView = null;
    target.swipyRefresh = null;
    target.progress = null;
    target.error_rela = null;
    target.bottom_edit = null;
  }
}
