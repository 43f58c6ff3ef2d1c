/*
 * Binds the splash image: bind looks up img_splash in the source, casts it and stores it in
 * imgSplash, and unbind clears that reference.
 */
package com.app.oneseventh.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.app.oneseventh.R;

public class WelcomeActivity$$ViewBinder<T extends WelcomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_splash, "field 'imgSplash'");
    target.imgSplash = finder.castView(view, R.id.img_splash, "field 'imgSplash'");
  }

  @Override public void unbind(T target) {
    target.imgSplash = null;
  }
}
