/*
 * Connects LoginActivity's annotated fields and click handler to the views in its layout. bind
 * looks up each view by id and stores five of them on the target. It routes clicks from
 * see_password, weChat_login, phone_login, register and forget_password to the one target.onClick,
 * which switches on the view id. unbind clears the same five fields. Every lookup is required, so
 * bind fails if any id is absent from the layout.
 */
package com.app.oneseventh.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.oneseventh.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView throws with the quoted description if the id is missing. castView then
    // casts to the field's declared type, so a view of another type fails here too.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, R.id.progress, "field 'progress'");
    view = finder.findRequiredView(source, R.id.phone_number, "field 'phone_number'");
    target.phone_number = finder.castView(view, R.id.phone_number, "field 'phone_number'");
    view = finder.findRequiredView(source, R.id.password, "field 'password'");
    target.password = finder.castView(view, R.id.password, "field 'password'");
    // see_password is both stored and clickable, so one lookup serves both uses and its
    // description names both.
    view = finder.findRequiredView(source, R.id.see_password, "field 'see_password' and method 'onClick'");
    target.see_password = finder.castView(view, R.id.see_password, "field 'see_password'");
    // DebouncingOnClickListener drops clicks that arrive while an earlier one is still being
    // handled. It then passes the clicked view to onClick so the target can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The next four views are only click sources. No field keeps them, so unbind has nothing of
    // theirs to clear.
    view = finder.findRequiredView(source, R.id.weChat_login, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.phone_login, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.register, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.forget_password, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls only the five fields that bind assigned; the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.progress = null;
    target.phone_number = null;
    target.password = null;
    target.see_password = null;
  }
}
