/*
 * Binds the toolbar, the two password fields, the title text and the progress bar of the password
 * screen into the activity by id. Clicks on the finish view go to the activity's onClick through a
 * debouncing listener. unbind clears exactly the five bound fields and leaves the listener on the
 * view.
 */
package com.app.oneseventh.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.oneseventh.R;

public class ResetPasswordActivity$$ViewBinder<T extends ResetPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_title, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.main_title, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.password, "field 'password'");
    target.password = finder.castView(view, R.id.password, "field 'password'");
    view = finder.findRequiredView(source, R.id.password_aggin, "field 'password_aggin'");
    target.password_aggin = finder.castView(view, R.id.password_aggin, "field 'password_aggin'");
    view = finder.findRequiredView(source, R.id.retrieve_password, "field 'retrieve_password'");
    target.retrieve_password = finder.castView(view, R.id.retrieve_password, "field 'retrieve_password'");
    view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, R.id.progress, "field 'progress'");
    // finish is bound only for its click, so there is no field for it to fill or clear.
    view = finder.findRequiredView(source, R.id.finish, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.password = null;
    target.password_aggin = null;
    target.retrieve_password = null;
    target.progress = null;
  }
}
