/*
 * Shows vote entries in rows of the item_vote_list layout. Each row has the voter's avatar,
 * nickname, vote count, time, habit title, and a line combining a community nickname with content.
 * An optional picture appears only when the entry has an image URL. add drops entries marked not
 * valid, so the list holds only valid entries.
 */
package com.app.oneseventh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.oneseventh.R;
import com.app.oneseventh.Utils.ImageUtils;
import com.app.oneseventh.network.result.VoteListResult;
import com.app.oneseventh.widget.CustomCircleImageView;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class VoteListAdapter extends BaseAdapter {
    Context context;
    ArrayList<VoteListResult.VoteList> voteLists;

    /**
     * Keeps the caller's list itself, and both add and clear modify it.
     */
    public VoteListAdapter(Context context, ArrayList<VoteListResult.VoteList> voteLists) {
        this.context = context;
        this.voteLists = voteLists;
    }

    @Override
    public int getCount() {
        return voteLists.size();
    }

    @Override
    public Object getItem(int position) {
        return voteLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Row views are looked up and scaled once, when the row is inflated, and are then reused
     * through the ViewHolder stored in the row's tag.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_vote_list, parent, false);
            viewHolder.head = (CustomCircleImageView) convertView.findViewById(R.id.head);
            viewHolder.nickName = (TextView) convertView.findViewById(R.id.nickName);
            viewHolder.vote_count = (TextView) convertView.findViewById(R.id.vote_count);
            viewHolder.time = (TextView) convertView.findViewById(R.id.time);
            viewHolder.habit_name = (TextView) convertView.findViewById(R.id.habit_name);
            viewHolder.image = (ImageView) convertView.findViewById(R.id.image);
            viewHolder.content = (TextView) convertView.findViewById(R.id.content);
            viewHolder.content_item = (AutoRelativeLayout) convertView.findViewById(R.id.content_item);
            convertView.setTag(viewHolder);
            AutoUtils.autoSize(convertView);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        ImageUtils.getInstance().displayImage(context, voteLists.get(position).getAvatarUrl(), viewHolder.head);
        viewHolder.nickName.setText(voteLists.get(position).getNickname());
        // The vote number is placed inside a fixed Chinese phrase. For example, a vote value of 3
        // gives the phrase with "3" before the closing "次".
        viewHolder.vote_count.setText("给我加油了"+voteLists.get(position).getVote()+"次");
        viewHolder.time.setText(voteLists.get(position).getDateline());
        viewHolder.habit_name.setText(voteLists.get(position).gethTitle());
        // The community nickname and the content are joined with a full-width colon.
        viewHolder.content.setText(voteLists.get(position).getCommunityNickname()+"："+voteLists.get(position).getContent());

        // The server marks a missing image with the literal text "NULL", not a null reference, and
        // a null imgUrl would throw here. Both branches set the visibility so a reused row cannot
        // keep a stale picture.
        if (!voteLists.get(position).getImgUrl().equals("NULL")){
            viewHolder.image.setVisibility(View.VISIBLE);
            ImageUtils.getInstance().displayImage(context, voteLists.get(position).getImgUrl(), viewHolder.image);
        }else {
            viewHolder.image.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Entries whose valid value equals "0" are skipped, and every other value is added. The list
     * view is not notified.
     */
    public void add(VoteListResult.VoteList [] voteList){
        for (int i = 0 ; i < voteList.length ; i++){
            if (!voteList[i].getValid().equals("0")){
                voteLists.add(voteList[i]);
            }
        }
    }

    /**
     * The list is emptied without notifying the list view.
     */
    public void clear(){
        voteLists.clear();
    }
    private class ViewHolder{
        ImageView image;
        TextView nickName;
        TextView vote_count;
        TextView time;
        TextView habit_name;
        TextView content;
        CustomCircleImageView head;
        AutoRelativeLayout content_item;
    }
}
