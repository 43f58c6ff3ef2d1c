package com.app.oneseventh.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.oneseventh.R;

/**
 * Binds image_detail by id; a click on it goes to onClick.
 */
public class ImageDetailActivity$$ViewBinder<T extends com.app.oneseventh.activity.ImageDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image_detail, "field 'image_detail' and method 'onClick'");
    target.image_detail = finder.castView(view, R.id.image_detail, "field 'image_detail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.image_detail = null;
  }
}
