/*
 * Connects UserProfileActivity's annotated fields and click handler to its layout. bind looks up
 * each required view by id in source, casts it to the field's type and assigns it, and routes
 * clicks on the avatar and the confirm button to the single onClick. unbind clears the same four
 * fields afterwards.
 */
package com.app.oneseventh.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.oneseventh.R;
import com.app.oneseventh.widget.CustomCircleImageView;

public class UserProfileActivity$$ViewBinder<T extends com.app.oneseventh.activity.UserProfileActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_title, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.main_title, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.nickName_edit, "field 'nickName_edit'");
    target.nickName_edit = finder.castView(view, R.id.nickName_edit, "field 'nickName_edit'");
    view = finder.findRequiredView(source, R.id.head, "field 'head' and method 'onClick'");
    target.head = finder.castView(view, R.id.head, "field 'head'");
    // The debouncing listener drops rapid repeated clicks, so one tap on the avatar leads to one
    // onClick call rather than several.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, R.id.progress, "field 'progress'");
    // The confirm button is found only to attach its listener; it has no field, so unbind has
    // nothing of it to clear.
    view = finder.findRequiredView(source, R.id.sure_btn, "method 'onClick'");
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
    target.nickName_edit = null;
    target.head = null;
    target.progress = null;
  }
}
