/*
 * Looks up the toolbar, question text box and progress bar of AskActivity by resource ID and
 * stores them in its fields. Unbind sets the same three fields back to null. Each lookup is
 * required, so a layout lacking one of the IDs fails at bind time.
 */
package com.app.oneseventh.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.app.oneseventh.R;

public class AskActivity$$ViewBinder<T extends AskActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_title, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.main_title, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.ask_edit, "field 'ask_edit'");
    target.ask_edit = finder.castView(view, R.id.ask_edit, "field 'ask_edit'");
    view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, R.id.progress, "field 'progress'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.ask_edit = null;
    target.progress = null;
  }
}
