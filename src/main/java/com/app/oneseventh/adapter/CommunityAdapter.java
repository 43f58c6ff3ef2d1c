/*
 * Shows community check-in posts with the poster's avatar, nickname, clock count, time, a
 * "#title#content" line, an optional picture, and vote and comment counts, and handles taps on
 * them. While JoinNum equals Constants.NOTJOIN, each of the four tap handlers only shows a toast
 * asking the user to join the habit first. Otherwise the avatar opens a profile, the picture opens
 * a detail screen, and the vote count sends a vote and updates the row and its item. The more
 * button opens a popup offering Report on other people's posts and Delete on the user's own.
 * Delete and report go through presenters that call back into this adapter as their view.
 */
package com.app.oneseventh.adapter;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.app.oneseventh.Listener.CommunityListener;
import com.app.oneseventh.R;
import com.app.oneseventh.Utils.ActivityUtils;
import com.app.oneseventh.Utils.ImageUtils;
import com.app.oneseventh.activity.ImageDetailActivity;
import com.app.oneseventh.activity.OtherProfileActivity;
import com.app.oneseventh.constants.Constants;
import com.app.oneseventh.network.Api.VoteApi;
import com.app.oneseventh.network.code.Code;
import com.app.oneseventh.network.frame.http.RequestManager;
import com.app.oneseventh.network.params.VoteParams;
import com.app.oneseventh.network.result.CommunityResult;
import com.app.oneseventh.network.result.VoteResult;
import com.app.oneseventh.network.result.WeChatLoginResult;
import com.app.oneseventh.presenter.DeleteCommunityPresenter;
import com.app.oneseventh.presenter.PresenterImpl.DeleteCommunityPresenterImpl;
import com.app.oneseventh.presenter.PresenterImpl.ReportCommunityPresenterImpl;
import com.app.oneseventh.presenter.ReportCommunityPresenter;
import com.app.oneseventh.sharedpreferences.Sharedpreferences;
import com.app.oneseventh.view.DeleteCommunityView;
import com.app.oneseventh.view.ReportCommunityView;
import com.app.oneseventh.widget.CustomCircleImageView;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class CommunityAdapter extends BaseAdapter implements DeleteCommunityView, ReportCommunityView {


    /**
     * popupwindow显示的宽度
     */
    private int mShowMorePopupWindowWidth;

    /**
     * popupwindow显示的高度
     */
    private int mShowMorePopupWindowHeight;

    /**
     * 显示更多信息的窗口对象
     */
    private PopupWindow mMorePopupWindow;
    ArrayList<CommunityResult.CommunityList> communityResults;
    Context context;
    /**
     * Read once, when the adapter is created. Its member id is sent with every vote and decides
     * whether a post counts as the user's own.
     */
    WeChatLoginResult weChatInfo = Sharedpreferences.ReadInfo("WeChatInfo");
    DeleteCommunityPresenter deleteCommunityPresenter;
    ReportCommunityPresenter reportCommunityPresenter;
    /**
     * Told only after a delete succeeds; the adapter itself removes nothing from the list.
     */
    CommunityListener communityListener;

    public CommunityAdapter(Context context, ArrayList<CommunityResult.CommunityList> communityResults, CommunityListener communityListener, int JoinNum) {
        this.context = context;
        this.communityResults = communityResults;
        this.communityListener = communityListener;
        this.JoinNum = JoinNum;
        // Each presenter gets this adapter as its view, so its results arrive in
        // getDeleteCommunity or getReportCommunity below.
        deleteCommunityPresenter = new DeleteCommunityPresenterImpl(this);
        reportCommunityPresenter = new ReportCommunityPresenterImpl(this);
    }

    @Override
    public int getCount() {
        return communityResults.size();
    }

    @Override
    public Object getItem(int position) {
        return communityResults.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions and change with add or clear.
        return position;
    }

    /**
     * Fixed at construction and checked against Constants.NOTJOIN at the start of every tap
     * handler.
     */
    int JoinNum;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means no recycled row: the row is inflated unattached and its views
        // are cached in a holder on its tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_community, parent, false);
            viewHolder.head = (CustomCircleImageView) convertView.findViewById(R.id.head);
            viewHolder.name = (TextView) convertView.findViewById(R.id.name);
            viewHolder.clock_count = (TextView) convertView.findViewById(R.id.clock_count);
            viewHolder.clock_time = (TextView) convertView.findViewById(R.id.clock_time);
            viewHolder.clock_content = (TextView) convertView.findViewById(R.id.clock_content);
            viewHolder.clock_pic = (ImageView) convertView.findViewById(R.id.clock_pic);
            viewHolder.vote_count = (TextView) convertView.findViewById(R.id.vote_count);
            viewHolder.comment_count = (TextView) convertView.findViewById(R.id.comment_count);
            viewHolder.item = (AutoRelativeLayout) convertView.findViewById(R.id.item);
            viewHolder.more_image = (ImageView) convertView.findViewById(R.id.more_image);
            convertView.setTag(viewHolder);
            // Scaling runs only on newly inflated rows, so reused rows are not scaled again.
            AutoUtils.autoSize(convertView);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        ImageUtils.getInstance().displayImage(context, communityResults.get(position).getAvatarUrl(), viewHolder.head);
        viewHolder.name.setText(communityResults.get(position).getNickname());
        viewHolder.clock_count.setText(communityResults.get(position).getClock());
        viewHolder.clock_time.setText(communityResults.get(position).getDateline());
        // Title and body are joined with hash marks, so title Run and content 5km show as
        // #Run#5km.
        viewHolder.clock_content.setText("#" + communityResults.get(position).gethTitle() + "#" + communityResults.get(position).getContent());
        // The image URL uses the text NULL to mean no picture, and the picture view is hidden
        // then. Both branches set visibility, so a recycled row never keeps an old picture. A real
        // null URL throws.
        if (!communityResults.get(position).getImgUrl().equals("NULL")) {
            viewHolder.clock_pic.setVisibility(View.VISIBLE);
            ImageUtils.getInstance().displayImage(context, communityResults.get(position).getImgUrl(), viewHolder.clock_pic);
        } else {
            viewHolder.clock_pic.setVisibility(View.GONE);
        }

        // Status 1 marks a post the user has already voted on and gets the filled icon; any other
        // value gets the outline icon.
        if (communityResults.get(position).getStatus().equals("1")) {
            Drawable favorite_s = context.getResources().getDrawable(R.mipmap.icon_favorite_s);
            // setCompoundDrawables draws with the drawable's own bounds, so they are first set to
            // its minimum size; with empty bounds the icon would not show.
            favorite_s.setBounds(0, 0, favorite_s.getMinimumWidth(), favorite_s.getMinimumHeight());
            viewHolder.vote_count.setCompoundDrawables(null, favorite_s, null, null);
        } else {
            Drawable favorite_s = context.getResources().getDrawable(R.mipmap.icon_favorite);
            favorite_s.setBounds(0, 0, favorite_s.getMinimumWidth(), favorite_s.getMinimumHeight());
            viewHolder.vote_count.setCompoundDrawables(null, favorite_s, null, null);
        }
        viewHolder.vote_count.setText(communityResults.get(position).getVote());
        viewHolder.comment_count.setText(communityResults.get(position).getComment());
        // Listeners are replaced on every bind, so each one acts on the post now at this position.
        viewHolder.head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (JoinNum == Constants.NOTJOIN) {
                    ActivityUtils.longToast("请先加入习惯");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("memberId", communityResults.get(position).getMemberId());
                    ActivityUtils.startActivity(context, OtherProfileActivity.class, bundle);
                }
            }
        });

        // A final copy of the holder lets the asynchronous vote callback reach this row's views.
        final ViewHolder holder = viewHolder;
        viewHolder.vote_count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (JoinNum == Constants.NOTJOIN) {
                    ActivityUtils.longToast("请先加入习惯");
                } else {
                    // Sends the member id read at construction with this row's community id. An
                    // error response shows a toast with no change to the row.
                    final CommunityResult.CommunityList item = communityResults.get(position);
                    RequestManager.getInstance().call(new VoteApi(new VoteParams(new VoteParams
                            .Builder()
                            .memberId(weChatInfo.getMemberId())
                            .communityId(communityResults.get(position).getId())), new Response
                            .Listener<VoteResult>() {
                        @Override
                        public void onResponse(VoteResult voteResult) {
                            // Success is judged by the shared Code.code value rather than by any
                            // field read from voteResult. Any other code is handed to
                            // Code.sendCode.
                            if (Code.code == 1) {
                                ActivityUtils.toast("点赞成功");
                                // The filled icon and the new count go onto the row at once,
                                // before the redraw below.
                                Drawable favorite_s = context.getResources().getDrawable(R.mipmap
                                        .icon_favorite_s);
                                favorite_s.setBounds(0, 0, favorite_s.getMinimumWidth(),
                                        favorite_s.getMinimumHeight());
                                holder.vote_count.setCompoundDrawables(null, favorite_s, null,
                                        null);
                                // The displayed count goes up: "7" becomes "8". Non-numeric text
                                // throws NumberFormatException.
                                holder.vote_count.setText(String.valueOf(Integer.valueOf(holder
                                        .vote_count.getText().toString()) + 1));
                                // The post's item takes the vote too, so a rebind keeps it, and
                                // rebinding puts a holder recycled meanwhile back to its own post.
                                item.setStatus("1");
                                item.setVote(String.valueOf(Integer.valueOf(item.getVote()) + 1));
                                notifyDataSetChanged();
                            } else {
                                Code.sendCode(Code.code);
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            ActivityUtils.toast("网络错误请稍后再试");
                        }
                    }));
                }
            }
        });

        viewHolder.clock_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (JoinNum == Constants.NOTJOIN) {
                    ActivityUtils.longToast("请先加入习惯");
                } else {
                    Bundle bundle = new Bundle();
                    // The detail screen receives the picture's URL under the key url.
                    bundle.putString("url", communityResults.get(position).getImgUrl());
                    ActivityUtils.startActivity(context, ImageDetailActivity.class, bundle);
                }
            }
        });
        viewHolder.more_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (JoinNum == Constants.NOTJOIN) {
                    ActivityUtils.longToast("请先加入习惯");
                } else {
                    // Posts by someone else get a popup with only Report visible; the user's own
                    // posts get one with only Delete.
                    if (!communityResults.get(position).getMemberId().equals(weChatInfo
                            .getMemberId())) {
                        LayoutInflater layoutInflater = (LayoutInflater) context
                                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View view = layoutInflater.inflate(R.layout.popwindow_community, null,
                                false);
                        // A fresh popup is built on every tap and stored in mMorePopupWindow,
                        // replacing the reference to any earlier one. The presenter callbacks
                        // dismiss whatever this field then holds.
                        mMorePopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        // A background drawable together with outside touch lets a touch outside
                        // the window close it.
                        mMorePopupWindow.setBackgroundDrawable(new BitmapDrawable());
                        mMorePopupWindow.setOutsideTouchable(true);
                        mMorePopupWindow.setTouchable(true);
                        mMorePopupWindow.setAnimationStyle(R.style.AnimationFadeRight);
                        // Measuring the unattached content gives its natural size, which the
                        // offsets need before the popup is shown.
                        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                        // 获取popupwindow的宽高
                        mShowMorePopupWindowWidth = view.getMeasuredWidth();
                        mShowMorePopupWindowHeight = view.getMeasuredHeight();
                        View contentView = mMorePopupWindow.getContentView();
                        TextView delete_note = (TextView) contentView.findViewById(R.id.delete_note);
                        TextView report = (TextView) contentView.findViewById(R.id.report);
                        report.setVisibility(View.VISIBLE);
                        delete_note.setVisibility(View.GONE);
                        delete_note.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                deleteCommunityPresenter.getDeleteCommunity(communityResults.get(position).getId());

                            }
                        });
                        report.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Sends this post's id; a success comes back through
                                // getReportCommunity, which closes the popup.
                                reportCommunityPresenter.getReportCommunity(communityResults.get(position).getId());

                            }
                        });


                        // When shown, an x offset of minus the popup width puts it just left of
                        // the button. The y offset centres it: a popup 60 high on a button 40 high
                        // gives -50, so it runs from 10 above the button's top to 10 below its
                        // bottom.
                        if (mMorePopupWindow.isShowing()) {
                            mMorePopupWindow.dismiss();// 关闭

                        } else {
                            // 获取imageview的高度
                            int heightMoreBtnView = v.getHeight();
                            // 将圆心定位在图标中间
                            mMorePopupWindow.showAsDropDown(v, -mShowMorePopupWindowWidth, -(mShowMorePopupWindowHeight + heightMoreBtnView) / 2);
                        }
                    } else {
                        // Same setup as the branch above, with the visibilities swapped so only
                        // Delete shows on the user's own post.
                        LayoutInflater layoutInflater = (LayoutInflater) context
                                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View view = layoutInflater.inflate(R.layout.popwindow_community, null,
                                false);
                        mMorePopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        mMorePopupWindow.setBackgroundDrawable(new BitmapDrawable());
                        mMorePopupWindow.setOutsideTouchable(true);
                        mMorePopupWindow.setTouchable(true);
                        mMorePopupWindow.setAnimationStyle(R.style.AnimationFadeRight);
                        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                        // 获取popupwindow的宽高
                        mShowMorePopupWindowWidth = view.getMeasuredWidth();
                        mShowMorePopupWindowHeight = view.getMeasuredHeight();
                        View contentView = mMorePopupWindow.getContentView();
                        TextView delete_note = (TextView) contentView.findViewById(R.id
                                .delete_note);
                        TextView report = (TextView) contentView.findViewById(R.id.report);
                        report.setVisibility(View.GONE);
                        delete_note.setVisibility(View.VISIBLE);
                        delete_note.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Sends this post's id; a success reaches getDeleteCommunity,
                                // which tells the listener and closes the popup.
                                deleteCommunityPresenter.getDeleteCommunity(communityResults.get(position).getId());
                            }
                        });
                        report.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                reportCommunityPresenter.getReportCommunity(communityResults.get(position).getId());
                            }
                        });
                        // Positioning matches the other branch, with the popup left of the button
                        // and vertically centred on it.
                        if (mMorePopupWindow.isShowing()) {
                            mMorePopupWindow.dismiss();// 关闭

                        } else {
                            // 获取imageview的高度
                            int heightMoreBtnView = v.getHeight();
                            // 将圆心定位在图标中间
                            mMorePopupWindow.showAsDropDown(v, -mShowMorePopupWindowWidth, -
                                    (mShowMorePopupWindowHeight
                                            + heightMoreBtnView) / 2);
                        }
                    }
                }
            }
        });
        return convertView;
    }


    private class ViewHolder {
        TextView clock_content;
        TextView clock_count;
        ImageView clock_pic;
        TextView clock_time;
        TextView comment_count;
        CustomCircleImageView head;
        AutoRelativeLayout item;
        ImageView more_image;
        TextView name;
        TextView vote_count;
    }


    /**
     * Appends in array order without notifying the list view; a null array throws.
     */
    public void add(CommunityResult.CommunityList[] communityLists) {
        for (int i = 0; i < communityLists.length; i++) {
            communityResults.add(communityLists[i]);
        }
    }

    /**
     * Empties the caller's list; the list view redraws only after notifyDataSetChanged.
     */
    public void clear() {
        communityResults.clear();
    }

    /**
     * Called by the delete presenter on success: the listener is told first, then the popup held
     * in mMorePopupWindow is closed.
     */
    @Override
    public void getDeleteCommunity() {
        communityListener.onDeleteSuccess();
        mMorePopupWindow.dismiss();
    }

    @Override
    public void getReportCommunity() {

        mMorePopupWindow.dismiss();
    }

    /**
     * The loading and error callbacks from both presenters do nothing: no spinner shows, and
     * showError leaves the popup and the row unchanged.
     */
    @Override
    public void showLoad() {

    }

    @Override
    public void hideLoad() {

    }

    @Override
    public void showError() {

    }
}
