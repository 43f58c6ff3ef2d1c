/*
 * Fills the image, date and progress fields of a TopImageViewActivity from its layout and clears
 * them again. bind finds each required view by id through the ButterKnife finder and casts it to
 * the field's type, with the quoted text naming the field in any error. unbind sets the three
 * fields back to null.
 */
package com.app.oneseventh.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.oneseventh.R;

public class TopImageViewActivity$$ViewBinder<T extends com.app.oneseventh.activity.TopImageViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.date, "field 'date'");
    target.date = finder.castView(view, R.id.date, "field 'date'");
    view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, R.id.progress, "field 'progress'");
  }

  @Override public void unbind(T target) {
    target.image = null;
    target.date = null;
    target.progress = null;
  }
}
