/*
 * Menu popup for a note's detail screen that shows either a report entry or a delete entry. The
 * choice depends on the int passed in.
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
import com.app.oneseventh.constants.Constants;

/**
 * 帖子详情右上角菜单：show为Constants.NOTESHOWREPORT显示举报(report)，NOTESHOWDELETE显示删除(delete_note)
 */
public class NoteDetailMenuPopWindow extends PopupWindow {

    /**
     * The window wraps its content and is focusable; one listener serves both entries.
     */
    public NoteDetailMenuPopWindow(Context context, View.OnClickListener itemsOnClick, int show) {
        super(LayoutInflater.from(context).inflate(R.layout.popwindow_note_detail_menu, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View report = getContentView().findViewById(R.id.report);
        View delete = getContentView().findViewById(R.id.delete_note);
        // Both entries get the listener even when hidden, so only visibility decides what can be
        // tapped.
        report.setOnClickListener(itemsOnClick);
        delete.setOnClickListener(itemsOnClick);
        // Any show value other than the two constants hides both entries, leaving an empty menu.
        // With NOTESHOWDELETE only delete_note is visible.
        report.setVisibility(show == Constants.NOTESHOWREPORT ? View.VISIBLE : View.GONE);
        delete.setVisibility(show == Constants.NOTESHOWDELETE ? View.VISIBLE : View.GONE);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
