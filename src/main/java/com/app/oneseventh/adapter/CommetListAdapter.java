/*
 * Binds comments to list rows showing the commenter's avatar, nickname, text and time, plus a
 * coach label when the comment carries a positive coach id. Tapping the avatar opens the
 * commenter's profile. Views are cached in a holder on the row's tag, so recycled rows are only
 * refilled. The adapter works on the caller's list directly, and after add or clear the caller
 * must call notifyDataSetChanged.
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
import com.app.oneseventh.network.result.CommentListResult;
import com.app.oneseventh.widget.CustomCircleImageView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class CommetListAdapter extends BaseAdapter {

    ArrayList<CommentListResult.CommentList> commentLists;
    Context context;

    public CommetListAdapter(Context context, ArrayList<CommentListResult.CommentList> commentLists) {
        this.context = context;
        this.commentLists = commentLists;
    }

    @Override
    public int getCount() {
        return commentLists.size();
    }

    @Override
    public Object getItem(int position) {
        return commentLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change when the list is cleared or extended.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_commet, parent, false);
            viewHolder.coach_lable = (TextView) convertView.findViewById(R.id.coach_lable);
            viewHolder.content = (TextView) convertView.findViewById(R.id.content);
            viewHolder.head = (CustomCircleImageView) convertView.findViewById(R.id.head);
            viewHolder.time = (TextView) convertView.findViewById(R.id.time);
            viewHolder.nickName = (TextView) convertView.findViewById(R.id.nickName);
            convertView.setTag(viewHolder);
            AutoUtils.autoSize(convertView);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.content.setText(commentLists.get(position).getComment());
        viewHolder.nickName.setText(commentLists.get(position).getNickname());
        // The avatar URL goes straight to the image loader, with no fallback for an empty string
        // as in the coach list.
        ImageUtils.getInstance().displayImage(context, commentLists.get(position).getAvatarUrl(), viewHolder.head);
        viewHolder.time.setText(commentLists.get(position).getDateline());
        // The coach id is parsed as an integer: "0" hides the label and "15" shows it. Text that
        // is not an integer throws NumberFormatException, and a null id throws as well.
        if (Integer.valueOf(commentLists.get(position).getCoachId()) > 0) {
            viewHolder.coach_lable.setVisibility(View.VISIBLE);
        } else {
            // Both branches set the visibility, so a recycled row never keeps the label from an
            // earlier coach comment.
            viewHolder.coach_lable.setVisibility(View.GONE);
        }
        // Rebinding replaces the click listener, so a tapped avatar always opens the profile of
        // the commenter now at this position.
        viewHolder.head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("memberId", commentLists.get(position).getMemberId());
                ActivityUtils.startActivity(context, OtherProfileActivity.class, bundle);
            }
        });
        return convertView;
    }


    private class ViewHolder {
        TextView coach_lable;
        TextView content;
        CustomCircleImageView head;
        TextView nickName;
        TextView time;
    }

    /**
     * Appends in order without notifying the list view; an empty array leaves the list as it was.
     */
    public void add(CommentListResult.CommentList[] commentList) {
        for (int i = 0; i < commentList.length; i++) {
            commentLists.add(commentList[i]);
        }
    }

    public void clear() {
        commentLists.clear();
    }
}
