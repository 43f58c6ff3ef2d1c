/*
 * Popup holding one picker with the strings "1" to "7" and preset to the given value. The picker
 * reports each selection to its own listener, while cancel and sure go to the shared click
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

import java.util.ArrayList;
import java.util.List;

/**
 * 每周次数选择弹窗：1到7次；取消(cancel)和确定(sure)都交给itemsOnClick
 */
public class WeekNumberPickerPopWindow extends PopupWindow {

    /**
     * number must match one of "1" to "7" exactly; anything else leaves the picker on "1".
     */
    public WeekNumberPickerPopWindow(Context context, View.OnClickListener itemsOnClick,
                                     PickerView.onSelectListener numberListener, String number) {
        super(LayoutInflater.from(context).inflate(R.layout.popwindow_week_number_picker, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View view = getContentView();
        view.findViewById(R.id.cancel).setOnClickListener(itemsOnClick);
        view.findViewById(R.id.sure).setOnClickListener(itemsOnClick);
        PickerView numberPicker = (PickerView) view.findViewById(R.id.widget_number_pv);
        // Plain digits with no padding, unlike the time picker's two-digit values.
        List<String> numbers = new ArrayList<>();
        for (int i = 1; i <= 7; i++) {
            numbers.add("" + i);
        }
        numberPicker.setData(numbers);
        // Comes after setData, because setData resets the selection to the first entry.
        numberPicker.setSelected(number);
        numberPicker.setOnSelectListener(numberListener);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
