/*
 * Shows coach entries in a list: each row has the coach's name, habit title, description, join and
 * clock totals and a round avatar, and tapping the avatar opens that coach's profile. Each row is
 * inflated once, and its views are cached in a holder stored as the row's tag so later binds only
 * refill it. The adapter reads and changes the caller's own list through add and clear. Neither
 * method notifies the list view, so the caller must call notifyDataSetChanged afterwards.
 */
package com.app.oneseventh.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.oneseventh.R;
import com.app.oneseventh.Utils.ActivityUtils;
import com.app.oneseventh.Utils.ImageUtils;
import com.app.oneseventh.activity.OtherProfileActivity;
import com.app.oneseventh.network.result.CoachResult;
import com.app.oneseventh.widget.CustomCircleImageView;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class CoachAdapter extends BaseAdapter {
    private ArrayList<CoachResult.CoachList> lists;
    private Context context;

    public CoachAdapter(Context context, ArrayList<CoachResult.CoachList> lists) {
        this.context = context;
        this.lists = lists;
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids are not stable across add or clear.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means there is no row to recycle. The layout is inflated against the
        // parent without attaching, so the list view can add it with the right layout params.
        if (convertView == null) {
            viewHolder = new ViewHolder();

            convertView = LayoutInflater.from(context).inflate(R.layout.item_coach, parent, false);
            viewHolder.content = (TextView) convertView.findViewById(R.id.content);
            viewHolder.join_count = (TextView) convertView.findViewById(R.id.join_count);
            viewHolder.clock_count = (TextView) convertView.findViewById(R.id.clock_count);
            viewHolder.habit_name = (TextView) convertView.findViewById(R.id.habit_name);
            viewHolder.name = (TextView) convertView.findViewById(R.id.name);
            viewHolder.head = (CustomCircleImageView) convertView.findViewById(R.id.head);
            viewHolder.item = (AutoRelativeLayout) convertView.findViewById(R.id.item);
            convertView.setTag(viewHolder);
            // Scaling runs only for freshly inflated rows, so a recycled row is not scaled a
            // second time.
            AutoUtils.autoSize(convertView);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.name.setText(lists.get(position).getTruename());
        viewHolder.habit_name.setText(lists.get(position).getHtitle());
        viewHolder.content.setText(lists.get(position).getHdescription());
        viewHolder.join_count.setText(lists.get(position).gethTotal());
        viewHolder.clock_count.setText(lists.get(position).getAllClock());
        // An empty avatar URL shows the default head, so a recycled row drops the last coach's
        // avatar; a null URL throws here.
        if (!lists.get(position).getAvatarUrl().equals("")) {
            ImageUtils.getInstance().displayImage(context, lists.get(position).getAvatarUrl(), viewHolder.head);
        } else {
            ImageUtils.getInstance().displayImage(context, R.mipmap.deafult_image, viewHolder.head);
        }
        // A new listener replaces the old one on every bind. A recycled row therefore opens the
        // profile of the coach now at this position, not the one it first showed.
        viewHolder.head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The profile screen receives the coach's member id under the key memberId.
                bundle.putString("memberId", lists.get(position).getMemberId());
                ActivityUtils.startActivity(context, OtherProfileActivity.class, bundle);
            }
        });
        return convertView;
    }


    private static class ViewHolder {
        TextView clock_count;
        TextView content;
        TextView habit_name;
        CustomCircleImageView head;
        AutoRelativeLayout item;
        TextView join_count;
        TextView name;
    }


    /**
     * Appends in array order without notifying the list view; a null array throws.
     */
    public void add(CoachResult.CoachList[] coachLists) {
        for (int i = 0; i < coachLists.length; i++) {
            lists.add(coachLists[i]);
        }
    }

    public void clear() {
        lists.clear();
    }
}
