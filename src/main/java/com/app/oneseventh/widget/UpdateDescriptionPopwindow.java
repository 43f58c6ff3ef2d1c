/*
 * Confirmation popup for changing a habit's description, with both buttons wired to the caller's
 * listener.
 */
package com.app.oneseventh.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.app.oneseventh.R;

/**
 * 修改习惯描述确认：确定(sure_btn)、取消(cancel_btn)都交给itemsOnClick
 */
public class UpdateDescriptionPopwindow extends PopupWindow {

    /**
     * The caller tells the buttons apart by the sure_btn or cancel_btn id of the clicked view.
     */
    public UpdateDescriptionPopwindow(Context context, View.OnClickListener itemsOnClick) {
        super(LayoutInflater.from(context).inflate(R.layout.popwindow_update_description, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        getContentView().findViewById(R.id.sure_btn).setOnClickListener(itemsOnClick);
        getContentView().findViewById(R.id.cancel_btn).setOnClickListener(itemsOnClick);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
