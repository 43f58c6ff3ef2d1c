/*
 * Fills the toolbar, pager and tab-strip fields of a TargetActivity from its layout and clears
 * them again. bind looks up each id through the ButterKnife finder and casts the view to the
 * field's type. Each lookup is required, and the quoted text names the field in any error. unbind
 * sets the same three fields back to null.
 */
package com.app.oneseventh.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.app.oneseventh.R;
import com.gxz.PagerSlidingTabStrip;

public class TargetActivity$$ViewBinder<T extends com.app.oneseventh.activity.TargetActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_title, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.main_title, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = finder.castView(view, R.id.pager, "field 'pager'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
  }

  /**
   * Only the three bound fields are cleared; the activity's other state is left as it is.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.pager = null;
    target.tabs = null;
  }
}
