/*
 * Confirmation popup for logging out, with the quit and cancel buttons both passed to the caller's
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
 * 退出登录确认：退出(quit_btn)、取消(cancel_btn)都交给itemsOnClick
 */
public class QuitAppPopwindow extends PopupWindow {

    /**
     * The caller tells the buttons apart by the quit_btn or cancel_btn id of the clicked view.
     */
    public QuitAppPopwindow(Context context, View.OnClickListener itemsOnClick) {
        super(LayoutInflater.from(context).inflate(R.layout.popwindow_quit_app, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        getContentView().findViewById(R.id.quit_btn).setOnClickListener(itemsOnClick);
        getContentView().findViewById(R.id.cancel_btn).setOnClickListener(itemsOnClick);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
