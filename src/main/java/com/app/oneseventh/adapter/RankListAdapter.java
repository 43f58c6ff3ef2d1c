/*
 * Binds ranking records to list rows, giving the first three positions their own layouts and the
 * rest a common one. getItemViewType and createViewByRank both decide by position, and getView
 * fills the avatar, nickname and a clock count text, then shows the rank number as position plus
 * one for rows after the third. Tapping a row opens the member's profile.
 */
package com.app.oneseventh.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.oneseventh.R;
import com.app.oneseventh.Utils.ActivityUtils;
import com.app.oneseventh.Utils.ImageUtils;
import com.app.oneseventh.activity.OtherProfileActivity;
import com.app.oneseventh.network.result.RankListResult;
import com.app.oneseventh.widget.CustomCircleImageView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class RankListAdapter extends BaseAdapter {

    /**
     * View type ids for the first three positions.
     */
    final int TYPE_first = 0;
    final int TYPE_second = 1;
    final int TYPE_third = 2;
    Context context;
    ArrayList<RankListResult.RankList> rankLists;

    public RankListAdapter(Context context, ArrayList<RankListResult.RankList> rankLists) {
        this.context = context;
        this.rankLists = rankLists;
    }

    @Override
    public int getCount() {
        return rankLists.size();
    }

    @Override
    public Object getItem(int position) {
        return rankLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Traced by position: 0 gives 0, 1 gives 1, 2 gives 2, and every later position keeps the
        // starting value -1.
        int type = -1;
        if (position == 0){
            type = TYPE_first;
        }else if (position == 1){
            type = TYPE_second;
        }else if (position == 2) {
            type = TYPE_third;
        }
        return type;
    }

    @Override
    public int getViewTypeCount() {
        // Returns a fixed 10, more than the three non-negative types getItemViewType produces.
        return 10;
    }

    /**
     * Position 0, 1 and 2 each inflate their own layout; every other position inflates item_rank.
     */
    private View createViewByRank(int position, ViewGroup parent){
        View view;
        switch (position){
            case 0:{
                view = LayoutInflater.from(context).inflate(R.layout.item_rank_first, parent, false);
            }
            break;
            case 1:{
                view = LayoutInflater.from(context).inflate(R.layout.item_rank_second, parent, false);
            }
            break;
            case 2:{
                view = LayoutInflater.from(context).inflate(R.layout.item_rank_third, parent, false);
            }
            break;
            default:{
                view = LayoutInflater.from(context).inflate(R.layout.item_rank, parent, false);
            }
            break;
        }
        return view;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();

            // The layout is picked from the position of the row that first creates this view.
            convertView = createViewByRank(position, parent);
            if(position != 0 || position != 1 || position!= 2) {
                viewHolder.rank_num = (Button) convertView.findViewById(R.id.rank_num);
            }
            viewHolder.head = (CustomCircleImageView) convertView.findViewById(R.id.head);
            viewHolder.name = (TextView) convertView.findViewById(R.id.name);
            viewHolder.clock_count = (TextView) convertView.findViewById(R.id.clock_count);
            viewHolder.item = (RelativeLayout) convertView.findViewById(R.id.item);
            convertView.setTag(viewHolder);
            AutoUtils.autoSize(convertView);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Avatar, nickname and clock count are set on every bind, so recycled rows show the
        // current record.
        ImageUtils.getInstance().displayImage(context, rankLists.get(position).getAvatarUrl(), viewHolder.head);
        viewHolder.name.setText(rankLists.get(position).getNickname());
        // The clock value is placed between a fixed prefix and suffix, for example a clock of 30
        // yields the prefix, then 30, then the suffix.
        viewHolder.clock_count.setText("已经坚持" + rankLists.get(position).getClock() + "天");

        // The first three rows get an empty rank text; later rows show position plus one, so
        // position 3 shows "4".
        if(position == 0){
            viewHolder.rank_num.setText("");
        }else if(position == 1){
            viewHolder.rank_num.setText("");
        }else if(position == 2){
            viewHolder.rank_num.setText("");
        }else{
            viewHolder.rank_num.setText(String.valueOf(position+1));
        }

        // Rebound on every call so the tap uses this row's current position and member id.
        viewHolder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("memberId", rankLists.get(position).getMemberId());
                ActivityUtils.startActivity(context, OtherProfileActivity.class, bundle);
            }
        });
        return convertView;
    }

    /**
     * Appends in array order to the list shared with the caller; a redraw needs
     * notifyDataSetChanged.
     */
    public void add(RankListResult.RankList[] rankList) {
        for (int i = 0; i < rankList.length; i++) {
            this.rankLists.add(rankList[i]);
        }
    }

    public void clear() {
        rankLists.clear();
    }

    /**
     * Per-row cache of the rank row views, stored as the row's tag.
     */
    private class ViewHolder {
        /* 排行榜里面的布局 */
        Button rank_num;
        CustomCircleImageView head;
        TextView name;
        TextView clock_count;
        RelativeLayout item;
    }

}
