/*
 * Binds question records to rows of the item_questionlist layout, showing text, nickname, reply
 * count, avatar, time and a coach label. Tapping a row opens the question detail screen when the
 * adapter was built for a logged-in user; otherwise it shows a login popup whose login button
 * stores a tag id and the habit id in static fields of three login-related activities before
 * opening LoginActivity. Tapping the avatar always opens the poster's profile.
 */
package com.app.oneseventh.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.oneseventh.R;
import com.app.oneseventh.Utils.ActivityUtils;
import com.app.oneseventh.Utils.ImageUtils;
import com.app.oneseventh.activity.LoginActivity;
import com.app.oneseventh.activity.OtherProfileActivity;
import com.app.oneseventh.activity.PerfectInformationActivity;
import com.app.oneseventh.activity.QuestionDetailActivity;
import com.app.oneseventh.network.result.QuestionListResult;
import com.app.oneseventh.widget.CustomCircleImageView;
import com.app.oneseventh.widget.UnLoginPopwindow;
import com.app.oneseventh.wxapi.WXEntryActivity;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class QuestionListAdapter extends BaseAdapter {

    ArrayList<QuestionListResult.QuestionList> questionList;
    Context context;
    /**
     * Holds the popup most recently created by a row tap; the popup's click handler dismisses it
     * through this field.
     */
    UnLoginPopwindow unLoginPopwindow;
    /**
     * Overwritten each time getView binds a row, so it holds the habit id of the most recently
     * bound row, and that value is what the login button hands on.
     */
    String habitId;
    /**
     * Fixed at construction; true routes row taps to the login popup instead of the detail screen.
     */
    boolean unlogin;

    public QuestionListAdapter(Context context, ArrayList<QuestionListResult.QuestionList> questionList, boolean unlogin) {
        this.context = context;
        this.questionList = questionList;
        this.unlogin = unlogin;
    }

    /**
     * 设置未登录的点击事件
     */
    private View.OnClickListener unLoginOnclick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Dismisses the popup for any button; only the login button then does anything else.
            unLoginPopwindow.dismiss();
            switch (v.getId()) {
                case R.id.login_btn: {//登录
                    // The static fields on all three activities are set before the login screen
                    // starts, so each of them can read the values whatever path the login takes.
                    WXEntryActivity.tagId = "2";
                    LoginActivity.tagId = "2";
                    PerfectInformationActivity.tagId = "2";
                    WXEntryActivity.habitId = habitId;
                    LoginActivity.habitId = habitId;
                    PerfectInformationActivity.habitId = habitId;
                    ActivityUtils.startActivity(context, LoginActivity.class);
                }
                break;
            }
        }
    };

    @Override
    public int getCount() {
        return questionList.size();
    }

    @Override
    public Object getItem(int position) {
        return questionList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Same holder pattern as the other adapters: inflate and look up views once, then reuse
        // them through the view tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_questionlist, parent, false);
            viewHolder.content = (TextView) convertView.findViewById(R.id.content);
            viewHolder.head = (CustomCircleImageView) convertView.findViewById(R.id.head);
            viewHolder.nickName = (TextView) convertView.findViewById(R.id.nickName);
            viewHolder.reply_count = (TextView) convertView.findViewById(R.id.reply_count);
            viewHolder.time = (TextView) convertView.findViewById(R.id.time);
            viewHolder.item = (RelativeLayout) convertView.findViewById(R.id.item);
            viewHolder.coach_lable = (TextView) convertView.findViewById(R.id.coach_lable);
            convertView.setTag(viewHolder);
            AutoUtils.autoSize(convertView);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.content.setText(questionList.get(position).gethQuestion());
        viewHolder.nickName.setText(questionList.get(position).getNickname());
        // Reply count is the answer number with a fixed text suffix appended.
        viewHolder.reply_count.setText(questionList.get(position).getAnswerNum() + "个回复");
        ImageUtils.getInstance().displayImage(context, questionList.get(position).getAvatarUrl(), viewHolder.head);
        viewHolder.time.setText(questionList.get(position).getDateline());
        habitId = questionList.get(position).getHabitId();
        // A new listener is attached on every bind, replacing the old one, so a recycled row
        // always acts on its current position.
        viewHolder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!unlogin) {
                    Bundle bundle = new Bundle();
                    // Both ids are read from the list at tap time, so they match the row's record
                    // as it is when tapped.
                    bundle.putString("questionId", questionList.get(position).getId());
                    bundle.putString("habitId", questionList.get(position).getHabitId());
                    ActivityUtils.startActivity(context, QuestionDetailActivity.class, bundle);
                } else {
                    unLoginPopwindow = new UnLoginPopwindow(context, unLoginOnclick, R.string.must_login_answer_txt);
                    unLoginPopwindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
            }
        });
        // Opens the profile with the poster's member id, whatever the login state.
        viewHolder.head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("memberId", questionList.get(position).getMemberId());
                ActivityUtils.startActivity(context, OtherProfileActivity.class, bundle);
            }
        });
        // The coach id must parse as an integer, or Integer.valueOf throws NumberFormatException;
        // for example "0" hides the label and "12" shows it.
        if (Integer.valueOf(questionList.get(position).getCoachId()) > 0) {
            viewHolder.coach_lable.setVisibility(View.VISIBLE);
        } else {
            viewHolder.coach_lable.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Appends in array order to the list shared with the caller; a redraw needs
     * notifyDataSetChanged.
     */
    public void add(QuestionListResult.QuestionList[] questionList) {
        for (int i = 0; i < questionList.length; i++) {
            this.questionList.add(questionList[i]);
        }
    }

    public void clear() {
        questionList.clear();
    }

    /**
     * Per-row cache of the views found in item_questionlist, stored as the row's tag.
     */
    private class ViewHolder {
        /* 问题列表*/
        TextView content;
        CustomCircleImageView head;
        TextView nickName;
        TextView reply_count;
        RelativeLayout item;
        TextView time;
        TextView coach_lable;
    }
}
