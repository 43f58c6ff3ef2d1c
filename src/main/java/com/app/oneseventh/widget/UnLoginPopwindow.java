/*
 * Popup shown to a user who is not logged in, with a caller-chosen message and login and cancel
 * buttons sent to one listener.
 */
package com.app.oneseventh.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.app.oneseventh.R;

/**
 * 未登录提示：显示textId的提示语，登录(login_btn)、取消(cancel_btn)都交给itemsOnClick
 */
public class UnLoginPopwindow extends PopupWindow {

    /**
     * textId is a string resource id passed to TextView.setText, not the text itself.
     */
    public UnLoginPopwindow(Context context, View.OnClickListener itemsOnClick, int textId) {
        super(LayoutInflater.from(context).inflate(R.layout.popwindow_unlogin, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ((TextView) getContentView().findViewById(R.id.widget_unlogin_txt)).setText(textId);
        // The caller tells the buttons apart by the login_btn or cancel_btn id of the view it
        // receives.
        getContentView().findViewById(R.id.login_btn).setOnClickListener(itemsOnClick);
        getContentView().findViewById(R.id.cancel_btn).setOnClickListener(itemsOnClick);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
