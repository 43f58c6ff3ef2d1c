/*
 * Binds a list of habit records to rows of the item_myhabit layout for an Android list, reusing
 * row views through a tag-stored holder. getView reads one record and sets the count and title
 * texts, a background picked by the record's tag id, the done checkbox, and a row of seven day
 * checkboxes. The cycle number decides how many of those day boxes are visible, and the week
 * number decides how many are checked. The list is held by reference, so add and clear change the
 * same list the caller passed in.
 */
package com.app.oneseventh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.app.oneseventh.R;
import com.app.oneseventh.network.result.MyHabitResult;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class MyHabitAdapter extends BaseAdapter {

    /**
     * Backing data shared with the caller; index in this list equals the row position used by
     * every adapter method.
     */
    ArrayList<MyHabitResult.MyHabitList> myHabitResults;
    Context context;

    /**
     * Both arguments are stored as given, not copied; the context is used later for inflating
     * rows.
     */
    public MyHabitAdapter(Context context, ArrayList<MyHabitResult.MyHabitList> myHabitResults) {
        this.context = context;
        this.myHabitResults = myHabitResults;
    }


    @Override
    public int getCount() {
        // Row count follows the list size directly, so an empty list yields an empty list view.
        return myHabitResults.size();
    }

    @Override
    public Object getItem(int position) {
        return myHabitResults.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they are not stable across add or clear.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        // Holder pattern: a fresh row is inflated and its views looked up once, then the holder
        // rides on the view's tag; a recycled row gets its holder back from the tag and skips all
        // findViewById calls.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_myhabit, parent, false);
            viewHolder.all_count = (TextView) convertView.findViewById(R.id.all_count);
            viewHolder.habit_name = (TextView) convertView.findViewById(R.id.habit_name);
            viewHolder.item = (AutoRelativeLayout) convertView.findViewById(R.id.item);
            viewHolder.checkbox = (CheckBox) convertView.findViewById(R.id.checkbox);
            viewHolder.item_first = (CheckBox) convertView.findViewById(R.id.item_first);
            viewHolder.item_second = (CheckBox) convertView.findViewById(R.id.item_second);
            viewHolder.item_third = (CheckBox) convertView.findViewById(R.id.item_third);
            viewHolder.item_fourth = (CheckBox) convertView.findViewById(R.id.item_fourth);
            viewHolder.item_fifth = (CheckBox) convertView.findViewById(R.id.item_fifth);
            viewHolder.item_sixth = (CheckBox) convertView.findViewById(R.id.item_sixth);
            viewHolder.item_seventh = (CheckBox) convertView.findViewById(R.id.item_seventh);
            convertView.setTag(viewHolder);
            // Runs only when the row is first inflated, so the autolayout scaling is applied once
            // per view and not again on reuse.
            AutoUtils.autoSize(convertView);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.all_count.setText(myHabitResults.get(position).getClock());
        viewHolder.habit_name.setText(myHabitResults.get(position).gethTitle());

        // Each tag id from "1" to "7" selects one background image; any other value leaves the
        // background as it was, and a null tag id throws NullPointerException on equals.
        if (myHabitResults.get(position).getTagId().equals("1")) {
            viewHolder.item.setBackgroundResource(R.mipmap.check_image_grow);
        }
        if (myHabitResults.get(position).getTagId().equals("2")) {
            viewHolder.item.setBackgroundResource(R.mipmap.check_image_beatiful);
        }
        if (myHabitResults.get(position).getTagId().equals("3")) {
            viewHolder.item.setBackgroundResource(R.mipmap.check_image_health);
        }
        if (myHabitResults.get(position).getTagId().equals("4")) {
            viewHolder.item.setBackgroundResource(R.mipmap.check_image_relationship);
        }
        if (myHabitResults.get(position).getTagId().equals("5")) {
            viewHolder.item.setBackgroundResource(R.mipmap.check_image_timework);
        }
        if (myHabitResults.get(position).getTagId().equals("6")) {
            viewHolder.item.setBackgroundResource(R.mipmap.check_image_skill);
        }
        if (myHabitResults.get(position).getTagId().equals("7")) {
            viewHolder.item.setBackgroundResource(R.mipmap.check_image_crackpot);
        }
         /* 是否完成 打卡*/
        if (myHabitResults.get(position).getIstrue().equals("1")) {
            // Only the exact string "1" checks the box; every other value unchecks it, so a
            // recycled row never keeps the previous record's state.
            viewHolder.checkbox.setChecked(true);
        }else{
            viewHolder.checkbox.setChecked(false);
        }

        // Shows the first N of the seven day boxes for cycle number N; for example "3" makes the
        // first three VISIBLE and the fourth to seventh GONE. Every branch sets all seven boxes so
        // a recycled row does not keep old visibility.
        if (myHabitResults.get(position).getCycleNum().equals("1")) {
            viewHolder.item_first.setVisibility(View.VISIBLE);
            viewHolder.item_second.setVisibility(View.GONE);
            viewHolder.item_third.setVisibility(View.GONE);
            viewHolder.item_fourth.setVisibility(View.GONE);
            viewHolder.item_fifth.setVisibility(View.GONE);
            viewHolder.item_sixth.setVisibility(View.GONE);
            viewHolder.item_seventh.setVisibility(View.GONE);
        } else if (myHabitResults.get(position).getCycleNum().equals("2")) {
            viewHolder.item_first.setVisibility(View.VISIBLE);
            viewHolder.item_second.setVisibility(View.VISIBLE);
            viewHolder.item_third.setVisibility(View.GONE);
            viewHolder.item_fourth.setVisibility(View.GONE);
            viewHolder.item_fifth.setVisibility(View.GONE);
            viewHolder.item_sixth.setVisibility(View.GONE);
            viewHolder.item_seventh.setVisibility(View.GONE);
        } else if (myHabitResults.get(position).getCycleNum().equals("3")) {
            viewHolder.item_first.setVisibility(View.VISIBLE);
            viewHolder.item_second.setVisibility(View.VISIBLE);
            viewHolder.item_third.setVisibility(View.VISIBLE);
            viewHolder.item_fourth.setVisibility(View.GONE);
            viewHolder.item_fifth.setVisibility(View.GONE);
            viewHolder.item_sixth.setVisibility(View.GONE);
            viewHolder.item_seventh.setVisibility(View.GONE);
        } else if (myHabitResults.get(position).getCycleNum().equals("4")) {
            viewHolder.item_first.setVisibility(View.VISIBLE);
            viewHolder.item_second.setVisibility(View.VISIBLE);
            viewHolder.item_third.setVisibility(View.VISIBLE);
            viewHolder.item_fourth.setVisibility(View.VISIBLE);
            viewHolder.item_fifth.setVisibility(View.GONE);
            viewHolder.item_sixth.setVisibility(View.GONE);
            viewHolder.item_seventh.setVisibility(View.GONE);
        } else if (myHabitResults.get(position).getCycleNum().equals("5")) {
            viewHolder.item_first.setVisibility(View.VISIBLE);
            viewHolder.item_second.setVisibility(View.VISIBLE);
            viewHolder.item_third.setVisibility(View.VISIBLE);
            viewHolder.item_fourth.setVisibility(View.VISIBLE);
            viewHolder.item_fifth.setVisibility(View.VISIBLE);
            viewHolder.item_sixth.setVisibility(View.GONE);
            viewHolder.item_seventh.setVisibility(View.GONE);
        } else if (myHabitResults.get(position).getCycleNum().equals("6")) {
            viewHolder.item_first.setVisibility(View.VISIBLE);
            viewHolder.item_second.setVisibility(View.VISIBLE);
            viewHolder.item_third.setVisibility(View.VISIBLE);
            viewHolder.item_fourth.setVisibility(View.VISIBLE);
            viewHolder.item_fifth.setVisibility(View.VISIBLE);
            viewHolder.item_sixth.setVisibility(View.VISIBLE);
            viewHolder.item_seventh.setVisibility(View.GONE);
        } else if (myHabitResults.get(position).getCycleNum().equals("7")) {
            viewHolder.item_first.setVisibility(View.VISIBLE);
            viewHolder.item_second.setVisibility(View.VISIBLE);
            viewHolder.item_third.setVisibility(View.VISIBLE);
            viewHolder.item_fourth.setVisibility(View.VISIBLE);
            viewHolder.item_fifth.setVisibility(View.VISIBLE);
            viewHolder.item_sixth.setVisibility(View.VISIBLE);
            viewHolder.item_seventh.setVisibility(View.VISIBLE);
        } else {
            // Any cycle number outside "1" to "7" hides all seven day boxes.
            viewHolder.item_first.setVisibility(View.GONE);
            viewHolder.item_second.setVisibility(View.GONE);
            viewHolder.item_third.setVisibility(View.GONE);
            viewHolder.item_fourth.setVisibility(View.GONE);
            viewHolder.item_fifth.setVisibility(View.GONE);
            viewHolder.item_sixth.setVisibility(View.GONE);
            viewHolder.item_seventh.setVisibility(View.GONE);
        }
        // Checks the first N boxes for week number N, for example "2" checks the first two and
        // unchecks the other five. This is independent of the cycle number, so week "5" with cycle
        // "3" also checks the fourth and fifth boxes even though they are hidden.
        if (myHabitResults.get(position).getWeekNum().equals("1")) {
            viewHolder.item_first.setChecked(true);
            viewHolder.item_second.setChecked(false);
            viewHolder.item_third.setChecked(false);
            viewHolder.item_fourth.setChecked(false);
            viewHolder.item_fifth.setChecked(false);
            viewHolder.item_sixth.setChecked(false);
            viewHolder.item_seventh.setChecked(false);
        } else if (myHabitResults.get(position).getWeekNum().equals("2")) {
            viewHolder.item_first.setChecked(true);
            viewHolder.item_second.setChecked(true);
            viewHolder.item_third.setChecked(false);
            viewHolder.item_fourth.setChecked(false);
            viewHolder.item_fifth.setChecked(false);
            viewHolder.item_sixth.setChecked(false);
            viewHolder.item_seventh.setChecked(false);
        } else if (myHabitResults.get(position).getWeekNum().equals("3")) {
            viewHolder.item_first.setChecked(true);
            viewHolder.item_second.setChecked(true);
            viewHolder.item_third.setChecked(true);
            viewHolder.item_fourth.setChecked(false);
            viewHolder.item_fifth.setChecked(false);
            viewHolder.item_sixth.setChecked(false);
            viewHolder.item_seventh.setChecked(false);
        } else if (myHabitResults.get(position).getWeekNum().equals("4")) {
            viewHolder.item_first.setChecked(true);
            viewHolder.item_second.setChecked(true);
            viewHolder.item_third.setChecked(true);
            viewHolder.item_fourth.setChecked(true);
            viewHolder.item_fifth.setChecked(false);
            viewHolder.item_sixth.setChecked(false);
            viewHolder.item_seventh.setChecked(false);
        } else if (myHabitResults.get(position).getWeekNum().equals("5")) {
            viewHolder.item_first.setChecked(true);
            viewHolder.item_second.setChecked(true);
            viewHolder.item_third.setChecked(true);
            viewHolder.item_fourth.setChecked(true);
            viewHolder.item_fifth.setChecked(true);
            viewHolder.item_sixth.setChecked(false);
            viewHolder.item_seventh.setChecked(false);
        } else if (myHabitResults.get(position).getWeekNum().equals("6")) {
            viewHolder.item_first.setChecked(true);
            viewHolder.item_second.setChecked(true);
            viewHolder.item_third.setChecked(true);
            viewHolder.item_fourth.setChecked(true);
            viewHolder.item_fifth.setChecked(true);
            viewHolder.item_sixth.setChecked(true);
            viewHolder.item_seventh.setChecked(false);
        } else if (myHabitResults.get(position).getWeekNum().equals("7")) {
            viewHolder.item_first.setChecked(true);
            viewHolder.item_second.setChecked(true);
            viewHolder.item_third.setChecked(true);
            viewHolder.item_fourth.setChecked(true);
            viewHolder.item_fifth.setChecked(true);
            viewHolder.item_sixth.setChecked(true);
            viewHolder.item_seventh.setChecked(true);
        } else {
            // Any week number outside "1" to "7" unchecks every day box.
            viewHolder.item_first.setChecked(false);
            viewHolder.item_second.setChecked(false);
            viewHolder.item_third.setChecked(false);
            viewHolder.item_fourth.setChecked(false);
            viewHolder.item_fifth.setChecked(false);
            viewHolder.item_sixth.setChecked(false);
            viewHolder.item_seventh.setChecked(false);
        }

        return convertView;
    }

    /**
     * Appends the array's entries in order to the shared list; the list view only redraws after
     * notifyDataSetChanged is called on this adapter.
     */
    public void add(MyHabitResult.MyHabitList[] myHabitResults) {
        for (int i = 0; i < myHabitResults.length; i++) {
            this.myHabitResults.add(myHabitResults[i]);
        }
    }

    /**
     * Empties the shared list, which the caller also sees; as with add, a redraw needs
     * notifyDataSetChanged.
     */
    public void clear() {
        myHabitResults.clear();
    }

    /**
     * Per-row cache of the views found in item_myhabit, stored as the row's tag.
     */
    private class ViewHolder {
        /* 我的习惯 */
        TextView all_count;
        TextView habit_name;
        /**
         * Reflects the record's istrue value.
         */
        CheckBox checkbox;
        /**
         * The seven day boxes, from first to seventh; visibility follows the cycle number and
         * checked state follows the week number.
         */
        CheckBox item_first;
        CheckBox item_second;
        CheckBox item_third;
        CheckBox item_fourth;
        CheckBox item_fifth;
        CheckBox item_sixth;
        CheckBox item_seventh;
        /**
         * Row container whose background is chosen by the tag id.
         */
        AutoRelativeLayout item;
    }
}
