/*
 * Binds RetrievePasswordActivity's annotated view fields to their layout views and sends clicks on
 * the send-code and next-step views to the activity's single onClick handler; unbind clears the
 * fields again.
 */
package com.app.oneseventh.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.app.oneseventh.R;

public class RetrievePasswordActivity$$ViewBinder<T extends com.app.oneseventh.activity.RetrievePasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails the bind when the id is not in source, and the quoted text names the
    // field in that failure message. castView then returns the view typed as the field declares
    // it.
    view = finder.findRequiredView(source, R.id.main_title, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.main_title, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.send_verification_code, "field 'send_verification_code' and method 'onClick'");
    target.send_verification_code = finder.castView(view, R.id.send_verification_code, "field 'send_verification_code'");
    // The send-code view is both a field and a click target, so the same view also gets a
    // debouncing listener that forwards to onClick.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.phone_number, "field 'phone_number'");
    target.phone_number = finder.castView(view, R.id.phone_number, "field 'phone_number'");
    view = finder.findRequiredView(source, R.id.verification_code, "field 'verification_code'");
    target.verification_code = finder.castView(view, R.id.verification_code, "field 'verification_code'");
    view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, R.id.progress, "field 'progress'");
    view = finder.findRequiredView(source, R.id.retrieve_password, "field 'retrieve_password'");
    target.retrieve_password = finder.castView(view, R.id.retrieve_password, "field 'retrieve_password'");
    // next_step is bound only for clicks and has no field, so unbind below has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.next_step, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.send_verification_code = null;
    target.phone_number = null;
    target.verification_code = null;
    target.progress = null;
    target.retrieve_password = null;
  }
}
