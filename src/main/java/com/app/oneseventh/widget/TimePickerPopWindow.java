/*
 * Popup with an hour picker and a minute picker filled with two-digit strings and preset to the
 * given values. Each picker reports its own selection to a separate listener, while cancel and
 * sure go to the shared click listener.
 */
package com.app.oneseventh.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.PopupWindow;

import com.app.oneseventh.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 提醒时间选择弹窗：时、分两个选择器，两位数字；取消(cancel)和确定(sure)都交给itemsOnClick
 */
public class TimePickerPopWindow extends PopupWindow {

    /**
     * hour and minute must be in the two-digit form from numbers(); any other string leaves that
     * picker on "00".
     */
    public TimePickerPopWindow(Context context, View.OnClickListener itemsOnClick,
                               PickerView.onSelectListener hourListener, PickerView.onSelectListener minuteListener,
                               String hour, String minute) {
        super(LayoutInflater.from(context).inflate(R.layout.popwindow_time_picker, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View view = getContentView();
        view.findViewById(R.id.cancel).setOnClickListener(itemsOnClick);
        view.findViewById(R.id.sure).setOnClickListener(itemsOnClick);
        PickerView hourPicker = (PickerView) view.findViewById(R.id.widget_hour_pv);
        PickerView minutePicker = (PickerView) view.findViewById(R.id.widget_minute_pv);
        hourPicker.setData(numbers(0, 23));
        minutePicker.setData(numbers(0, 59));
        // Comes after setData, because setData resets the selection to the first entry.
        hourPicker.setSelected(hour);
        minutePicker.setSelected(minute);
        hourPicker.setOnSelectListener(hourListener);
        minutePicker.setOnSelectListener(minuteListener);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * numbers(0, 23) yields 24 strings, "00" through "23".
     */
    private static List<String> numbers(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            // Values below 10 get a leading zero, so 5 becomes "05".
            list.add(i < 10 ? "0" + i : "" + i);
        }
        return list;
    }
}
