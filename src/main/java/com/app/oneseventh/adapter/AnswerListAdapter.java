/*
 * Feeds a list view one answer per row from an ArrayList of AnswerList held by reference. getView
 * inflates item_commet only when no row is recycled, finds its five child views once into a
 * ViewHolder stored as the row's tag, and scales the new row with AutoUtils; every call then
 * writes the answer text, nickname, avatar, date and coach label from the entry at that position.
 */
package com.app.oneseventh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.oneseventh.R;
import com.app.oneseventh.Utils.ImageUtils;
import com.app.oneseventh.network.result.AnswerListResult;
import com.app.oneseventh.widget.CustomCircleImageView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

/**
 * Answers to a question, in the comment row layout. add and clear change the caller's list and
 * leave notifying the view to the caller.
 */
public class AnswerListAdapter extends BaseAdapter {

    /**
     * The caller's list object itself, so entries it adds or removes show up here after
     * notifyDataSetChanged.
     */
    ArrayList<AnswerListResult.AnswerList> answerLists;
    Context context;

    public AnswerListAdapter(Context context, ArrayList<AnswerListResult.AnswerList> answerLists) {
        this.context = context;
        this.answerLists = answerLists;
    }

    @Override
    public int getCount() {
        return answerLists.size();
    }

    @Override
    public Object getItem(int position) {
        return answerLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled row already carries its holder in the tag, which saves the findViewById
        // lookups.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_commet, parent, false);
            viewHolder.coach_lable = (TextView) convertView.findViewById(R.id.coach_lable);
            viewHolder.content = (TextView) convertView.findViewById(R.id.content);
            viewHolder.head = (CustomCircleImageView) convertView.findViewById(R.id.head);
            viewHolder.time = (TextView) convertView.findViewById(R.id.time);
            viewHolder.nickName = (TextView) convertView.findViewById(R.id.nickName);
            convertView.setTag(viewHolder);
            // Runs once per inflated row; reused rows are not scaled again.
            AutoUtils.autoSize(convertView);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.content.setText(answerLists.get(position).gethAnswer());
        viewHolder.nickName.setText(answerLists.get(position).getNickname());
        ImageUtils.getInstance().displayImage(context, answerLists.get(position).getAvatarUrl(), viewHolder.head);
        viewHolder.time.setText(answerLists.get(position).getDateline());
        // A coach id above zero marks the coach's answer, as in the question header.
        if (Integer.valueOf(answerLists.get(position).getCoachId()) > 0) {
            // Both branches set visibility because a recycled row keeps the previous answer's
            // label; a coach id of 12 shows it, 0 hides it.
            viewHolder.coach_lable.setVisibility(View.VISIBLE);
        } else {
            viewHolder.coach_lable.setVisibility(View.GONE);
        }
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
     * Appends in array order after the existing entries; an empty array changes nothing.
     */
    public void add(AnswerListResult.AnswerList[] answerList) {
        for (int i = 0; i < answerList.length; i++) {
            answerLists.add(answerList[i]);
        }
    }

    /**
     * Empties the list shared with the caller, not a copy.
     */
    public void clear() {
        answerLists.clear();
    }
}
