/*
 * Binds clock-in records to list rows that show a day count, a habit title and a day value. Each
 * row is inflated once, and its views are cached in a holder stored as the row's tag so later
 * binds only refill the text. The adapter reads and changes the list it was given, so add and
 * clear act on the caller's own list. Neither calls notifyDataSetChanged, so the list view shows
 * the change only after that call.
 */
package com.app.oneseventh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.oneseventh.R;
import com.app.oneseventh.network.result.ClockListResult;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class ClockListAdapter extends BaseAdapter {

    ArrayList<ClockListResult.ClockList> clockLists;
    Context context;

    public ClockListAdapter(Context context, ArrayList<ClockListResult.ClockList> clockLists) {
        this.context = context;
        this.clockLists = clockLists;
    }

    @Override
    public int getCount() {
        return clockLists.size();
    }

    @Override
    public Object getItem(int position) {
        return clockLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift whenever items are added or cleared.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_clock_list, parent, false);
            viewHolder.all_days = (TextView) convertView.findViewById(R.id.all_days);
            viewHolder.habit_name = (TextView) convertView.findViewById(R.id.habit_name);
            viewHolder.time = (TextView) convertView.findViewById(R.id.time);
            convertView.setTag(viewHolder);
            AutoUtils.autoSize(convertView);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The count gets the day unit appended, so a count of 12 shows as 12天.
        viewHolder.all_days.setText(clockLists.get(position).getAllClock() + "天");
        viewHolder.habit_name.setText(clockLists.get(position).gethTitle());
        viewHolder.time.setText(clockLists.get(position).getDay());
        return convertView;
    }


    private class ViewHolder {
        TextView all_days;
        TextView habit_name;
        TextView time;
    }

    /**
     * Appends in array order without notifying the list view; an empty array adds nothing and a
     * null array throws.
     */
    public void add(ClockListResult.ClockList[] clockList) {
        for (int i = 0; i < clockList.length; i++) {
            clockLists.add(clockList[i]);
        }
    }

    public void clear() {
        clockLists.clear();
    }
}
