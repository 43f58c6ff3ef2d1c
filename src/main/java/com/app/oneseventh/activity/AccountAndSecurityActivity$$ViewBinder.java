/*
 * Connects AccountAndSecurityActivity's layout to the activity. bind looks up views by id and
 * casts them into the toolbar, the phone and nickname text fields, the change-password row and the
 * progress bar. Clicks on the phone, WeChat and change-password rows go to the activity's single
 * onClick, which branches on view id. unbind clears the five fields.
 */
package com.app.oneseventh.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.oneseventh.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class AccountAndSecurityActivity$$ViewBinder<T extends com.app.oneseventh.activity.AccountAndSecurityActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup fails with an error naming the quoted field or method when the id is
    // missing from the layout, so the layout and the activity's fields must stay in sync.
    view = (View) finder.findRequiredView(source, R.id.main_title, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.main_title, "field 'toolbar'");
    view = (View) finder.findRequiredView(source, R.id.phone_number, "field 'phone_number'");
    target.phone_number = (TextView) finder.castView(view, R.id.phone_number, "field 'phone_number'");
    view = (View) finder.findRequiredView(source, R.id.weChat_nickname, "field 'weChat_nickname'");
    target.weChat_nickname = (TextView) finder.castView(view, R.id.weChat_nickname, "field 'weChat_nickname'");
    // This row is both kept as a field, so the activity can show or hide it, and wired for clicks,
    // so one lookup serves both purposes.
    view = (View) finder.findRequiredView(source, R.id.change_password_rela, "field 'change_password_rela' and method 'onClick'");
    target.change_password_rela = (AutoRelativeLayout) finder.castView(view, R.id.change_password_rela, "field 'change_password_rela'");
    // The debouncing listener ignores a repeat click arriving before the previous click's dispatch
    // completes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = (ProgressBar) finder.castView(view, R.id.progress, "field 'progress'");
    // The phone and WeChat rows are only clickable, not stored as fields; their listeners still
    // call the same onClick.
    view = (View) finder.findRequiredView(source, R.id.phone_number_rela, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.weChat_nickname_rela, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are dropped; the listeners stay on their views.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.phone_number = null;
    target.weChat_nickname = null;
    target.change_password_rela = null;
    target.progress = null;
  }
}
