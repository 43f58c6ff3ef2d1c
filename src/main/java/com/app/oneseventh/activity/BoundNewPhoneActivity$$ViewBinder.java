/*
 * Binds the toolbar, phone and code inputs, send-code label and progress bar of
 * BoundNewPhoneActivity by resource ID and casts them into its fields. The send-code label and the
 * confirm button both forward clicks to the activity's single onClick, which tells them apart by
 * view ID. Each lookup is required, so a missing ID fails at bind time.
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

public class BoundNewPhoneActivity$$ViewBinder<T extends BoundNewPhoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_title, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.main_title, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.phone_number, "field 'phone_number'");
    target.phone_number = finder.castView(view, R.id.phone_number, "field 'phone_number'");
    view = finder.findRequiredView(source, R.id.verification_code, "field 'verification_code'");
    target.verification_code = finder.castView(view, R.id.verification_code, "field 'verification_code'");
    view = finder.findRequiredView(source, R.id.send_verification_code, "field 'send_verification_code' and method 'onClick'");
    target.send_verification_code = finder.castView(view, R.id.send_verification_code, "field 'send_verification_code'");
    // The debouncing listener drops repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, R.id.progress, "field 'progress'");
    // The confirm button is looked up only to attach its listener. It has no field, so unbind does
    // not touch it.
    view = finder.findRequiredView(source, R.id.sure, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.phone_number = null;
    target.verification_code = null;
    target.send_verification_code = null;
    target.progress = null;
  }
}
