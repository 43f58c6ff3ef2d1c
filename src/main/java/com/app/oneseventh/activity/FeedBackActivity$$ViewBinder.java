/*
 * Connects the feedback screen's toolbar, two text fields and progress bar to the target activity,
 * and sends taps on the submit view to its onClick. Each view is looked up by id and then cast to
 * the field's type; the lookup throws, naming the field or method, if the layout lacks the view.
 * unbind nulls the four fields.
 */
package com.app.oneseventh.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.oneseventh.R;

public class FeedBackActivity$$ViewBinder<T extends com.app.oneseventh.activity.FeedBackActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_title, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.main_title, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.contact_information, "field 'contact_information'");
    target.contact_information = finder.castView(view, R.id.contact_information, "field 'contact_information'");
    view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, R.id.progress, "field 'progress'");
    // Submit has no field; it is found only to attach the debouncing handler, so a quick double
    // tap sends one submission.
    view = finder.findRequiredView(source, R.id.submit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.content = null;
    target.contact_information = null;
    target.progress = null;
  }
}
