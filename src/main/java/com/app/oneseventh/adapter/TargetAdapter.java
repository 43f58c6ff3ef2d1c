/*
 * Shows tag categories in rows of the item_target layout, each with a title, an image and an
 * optional description. The tag id, from "0" through "7", selects a fixed bundled image and
 * description, and id "0" has no description. A tag whose istrue value is 1 has its image drawn at
 * half opacity.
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
import com.app.oneseventh.network.result.TagResult;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class TargetAdapter extends BaseAdapter {
    /**
     * The list is stored as passed, so add and clear change the caller's list.
     */
    private ArrayList<TagResult.List> tagList;
    private Context context;

    public TargetAdapter(Context context, ArrayList<TagResult.List> tagList) {
        this.context = context;
        this.tagList = tagList;
    }

    @Override
    public int getCount() {
        return tagList.size();
    }

    @Override
    public Object getItem(int position) {
        return tagList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Reuses the ViewHolder kept in a recycled row's tag, and scales and looks up the views only
     * when the row is inflated.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_target, parent, false);
            viewHolder.image = (ImageView) convertView.findViewById(R.id.image);
            viewHolder.title = (TextView) convertView.findViewById(R.id.title);
            viewHolder.content = (TextView) convertView.findViewById(R.id.content);
            convertView.setTag(viewHolder);
            AutoUtils.autoSize(convertView);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.title.setText(tagList.get(position).getTagName());
        // A recycled row may have had its content hidden
        viewHolder.content.setVisibility(View.VISIBLE);
        // The ids are compared as strings. "0" hides the description, "1" through "7" each set
        // their own image and text, and any other id leaves the image and text as they were
        // before.
        if (tagList.get(position).getId().equals("0")) {
            ImageUtils.getInstance().displayImage(context, R.mipmap.image_hot, viewHolder.image);
            viewHolder.content.setVisibility(View.GONE);
        } else if (tagList.get(position).getId().equals("1")) {
            ImageUtils.getInstance().displayImage(context, R.mipmap.image_grow, viewHolder.image);
            viewHolder.content.setText(R.string.grow_up_cotent_txt);
        } else if (tagList.get(position).getId().equals("2")) {
            ImageUtils.getInstance().displayImage(context, R.mipmap.image_beatiful, viewHolder.image);
            viewHolder.content.setText(R.string.temperament_content_txt);
        } else if (tagList.get(position).getId().equals("3")) {
            ImageUtils.getInstance().displayImage(context, R.mipmap.image_health, viewHolder.image);
            viewHolder.content.setText(R.string.healthy_content_txt);
        } else if (tagList.get(position).getId().equals("4")) {
            ImageUtils.getInstance().displayImage(context, R.mipmap.image_relationship, viewHolder.image);
            viewHolder.content.setText(R.string.relationship_content_txt);
        } else if (tagList.get(position).getId().equals("5")) {
            ImageUtils.getInstance().displayImage(context, R.mipmap.image_timework, viewHolder.image);
            viewHolder.content.setText(R.string.efficiency_content_txt);
        } else if (tagList.get(position).getId().equals("6")) {
            ImageUtils.getInstance().displayImage(context, R.mipmap.image_skill, viewHolder.image);
            viewHolder.content.setText(R.string.skill_content_txt);
        } else if (tagList.get(position).getId().equals("7")) {
            ImageUtils.getInstance().displayImage(context, R.mipmap.image_crackpot, viewHolder.image);
            viewHolder.content.setText(R.string.crackpot_content_txt);
        }
        // istrue is parsed as an integer, so a value that is not numeric throws
        // NumberFormatException here. For example, "1" gives an alpha of 0.5 and "0" gives 1. Both
        // branches set the alpha so a recycled row does not keep the previous item's fading.
        if (Integer.valueOf(tagList.get(position).getIstrue()) == 1){
            viewHolder.image.setAlpha(0.5f);
        } else {
            viewHolder.image.setAlpha(1f);
        }

        return convertView;
    }

    /**
     * Items are appended without notifying the list view, so the caller must refresh it.
     */
    public void add(TagResult.List[] lists) {
        for (int i = 0; i < lists.length; i++) {
            tagList.add(lists[i]);
        }
    }

    /**
     * The list view is not notified here either.
     */
    public void clear() {
        tagList.clear();
    }

    private class ViewHolder {
        ImageView image;
        TextView title;
        TextView content;
    }
}
