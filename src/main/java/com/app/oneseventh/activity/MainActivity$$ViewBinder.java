/*
 * Binds MainActivity's toolbar, its three tab radio buttons and their radio group from the layout
 * by id; every lookup is required. unbind clears the same five fields. No listeners are attached
 * here, because MainActivity sets the group's listener itself. Field names differ from ids:
 * radioHome is bound to radio_clock and toolbar to main_title.
 */
package com.app.oneseventh.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.app.oneseventh.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names the field, not the id. It appears in the exception when the view is
    // missing or of another type.
    view = finder.findRequiredView(source, R.id.main_title, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.main_title, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.radio_clock, "field 'radioHome'");
    target.radioHome = finder.castView(view, R.id.radio_clock, "field 'radioHome'");
    view = finder.findRequiredView(source, R.id.radio_target, "field 'radioTarget'");
    target.radioTarget = finder.castView(view, R.id.radio_target, "field 'radioTarget'");
    view = finder.findRequiredView(source, R.id.radio_user, "field 'radioUser'");
    target.radioUser = finder.castView(view, R.id.radio_user, "field 'radioUser'");
    view = finder.findRequiredView(source, R.id.id_radioGroup, "field 'mRadioGroup'");
    target.mRadioGroup = finder.castView(view, R.id.id_radioGroup, "field 'mRadioGroup'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.radioHome = null;
    target.radioTarget = null;
    target.radioUser = null;
    target.mRadioGroup = null;
  }
}
