/*
 * Feeds a list view one message per row from the caller's ArrayList of MessageList, held by
 * reference. getView inflates item_message and scales it with AutoUtils only when no row is
 * recycled, then on each call looks up text_message, sets the message content and picks its colour
 * from the status.
 */
package com.app.oneseventh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.oneseventh.R;
import com.app.oneseventh.network.result.MessageResult;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

/**
 * Messages, one text_message row each, read ones (status "1") in the read colour as MessageActivity
 * sets them. add and clear leave notifying the view to the caller.
 */
public class MessageAdapter extends BaseAdapter {

    ArrayList<MessageResult.MessageList> messageLists;
    Context context;

    public MessageAdapter(Context context, ArrayList<MessageResult.MessageList> messageLists) {
        this.context = context;
        this.messageLists = messageLists;
    }

    @Override
    public int getCount() {
        return messageLists.size();
    }

    @Override
    public Object getItem(int position) {
        return messageLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_message, parent, false);
            AutoUtils.autoSize(convertView);
        }
        TextView text_message = (TextView) convertView.findViewById(R.id.text_message);
        text_message.setText(messageLists.get(position).getContent());
        // Both branches set a colour because recycled rows keep the last one: status "1" gives
        // B3B3B3, "0" or any other value the login text colour.
        if (messageLists.get(position).getStatus().equals("1")) {
            text_message.setTextColor(context.getResources().getColor(R.color.B3B3B3));
        } else {
            text_message.setTextColor(context.getResources().getColor(R.color.login_txt_color));
        }
        return convertView;
    }

    /**
     * Appends each element in array order after the existing ones.
     */
    public void add(MessageResult.MessageList[] messageList) {
        for (int i = 0; i < messageList.length; i++) {
            messageLists.add(messageList[i]);
        }
    }

    public void clear() {
        messageLists.clear();
    }
}
