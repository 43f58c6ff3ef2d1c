/*
 * Binds title search results into rows of the item_coach layout, showing the member's name,
 * avatar, habit title, description and two counts. When the adapter is built in search mode, the
 * third row also shows a "more" link that opens SearchListActivity for the same query. Tapping a
 * row sends its title to a HotSearchPresenter and stores that row's habit id and title. When the
 * presenter later calls getHotSearch, those stored values are used to open JoinHabitActivity. The
 * list passed to the constructor is the one that add and clear change.
 */
package com.app.oneseventh.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.oneseventh.R;
import com.app.oneseventh.Utils.ActivityUtils;
import com.app.oneseventh.Utils.ImageUtils;
import com.app.oneseventh.activity.JoinHabitActivity;
import com.app.oneseventh.activity.SearchListActivity;
import com.app.oneseventh.constants.Constants;
import com.app.oneseventh.network.result.SearchResult;
import com.app.oneseventh.presenter.HotSearchPresenter;
import com.app.oneseventh.presenter.PresenterImpl.HotSearchPresenterImpl;
import com.app.oneseventh.view.HotSearchView;
import com.app.oneseventh.widget.CustomCircleImageView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class SearchTitleAdapter extends BaseAdapter implements HotSearchView {
    Context context;
    ArrayList<SearchResult.SearchListTitle> searchListTitles;
    HotSearchPresenter hotSearchPresenter;
    /**
     * Set by the most recent row tap and read in getHotSearch, so they describe whichever row was
     * tapped last.
     */
    private String habitId;
    private String habitName;
    /**
     * Compared with Constants.SEARCH in two places: it decides whether the "more" link can appear
     * and which TagId goes to JoinHabitActivity.
     */
    private String type;
    private String queryText;

    /**
     * The list is stored by reference, so later add and clear calls change the caller's list as
     * well. The adapter registers itself as the presenter's view so that the presenter's callbacks
     * come back here.
     */
    public SearchTitleAdapter(Context context, ArrayList<SearchResult.SearchListTitle> searchListTitles
                              , String type, String queryText) {
        this.context = context;
        this.searchListTitles = searchListTitles;
        this.type = type;
        this.queryText = queryText;
        hotSearchPresenter = new HotSearchPresenterImpl(this);
    }

    @Override
    public int getCount() {
        return searchListTitles.size();
    }

    @Override
    public Object getItem(int position) {
        return searchListTitles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Reuses a recycled row's ViewHodler from its tag, so findViewById runs only when a row is
     * first inflated. All text, images and listeners are set again on every call because a
     * recycled row still holds the previous item's data.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHodler viewHodler;
        if (convertView == null) {
            viewHodler = new ViewHodler();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_coach, parent, false);
            viewHodler.content = (TextView) convertView.findViewById(R.id.content);
            viewHodler.join_count = (TextView) convertView.findViewById(R.id.join_count);
            viewHodler.clock_count = (TextView) convertView.findViewById(R.id.clock_count);
            viewHodler.habit_name = (TextView) convertView.findViewById(R.id.habit_name);
            viewHodler.name = (TextView) convertView.findViewById(R.id.name);
            viewHodler.imageView = (CustomCircleImageView) convertView.findViewById(R.id.head);
            viewHodler.item = (RelativeLayout) convertView.findViewById(R.id.item);
            viewHodler.more = (TextView) convertView.findViewById(R.id.more);
            convertView.setTag(viewHodler);
            // Only newly inflated rows are scaled, because recycled rows were already scaled when
            // they were created.
            AutoUtils.autoSize(convertView);
        } else {
            viewHodler = (ViewHodler) convertView.getTag();
        }

        viewHodler.name.setText(searchListTitles.get(position).getTruename());
        viewHodler.habit_name.setText(searchListTitles.get(position).gethTitle());
        viewHodler.content.setText(searchListTitles.get(position).gethDescription());
        viewHodler.join_count.setText(searchListTitles.get(position).gethTotal());
        viewHodler.clock_count.setText(searchListTitles.get(position).getAllClock());
        // Every branch sets the visibility explicitly so a recycled row cannot keep "more" shown.
        // In search mode with five results, only index 2, the third row, shows the link.
        if (type.equals(Constants.SEARCH)){
            if (position == 2){
                viewHodler.more.setVisibility(View.VISIBLE);
            }else {
                viewHodler.more.setVisibility(View.GONE);
            }
        }else {
            viewHodler.more.setVisibility(View.GONE);
        }
        ImageUtils.getInstance().displayImage(context, searchListTitles.get(position).getAvatarUrl(), viewHodler.imageView);

        // Sends type "0" together with the original query text to the full result list.
        viewHodler.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "0");
                bundle.putString("queryText",queryText);
                ActivityUtils.startActivity(context, SearchListActivity.class, bundle);
            }
        });

        // position is final so the listener reads the item that was bound to this row at the time
        // of this call.
        viewHodler.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hotSearchPresenter.getHotSearch(searchListTitles.get(position).gethTitle());
                habitId = searchListTitles.get(position).getHabitId();
                habitName = searchListTitles.get(position).gethTitle();
            }
        });

        return convertView;
    }

    /**
     * The new items are appended but notifyDataSetChanged is not called, so they appear at the
     * next refresh the caller triggers.
     */
    public void add(SearchResult.SearchListTitle[] searchListTitles) {
        for (int i = 0; i < searchListTitles.length; i++) {
            this.searchListTitles.add(searchListTitles[i]);
        }
    }

    /**
     * This method notifies the list, unlike add, so the list view empties immediately.
     */
    public void clear() {
        if (searchListTitles != null) {
            searchListTitles.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Invoked through the HotSearchView interface and forwards the habit stored by the last row
     * tap. The TagId tells JoinHabitActivity whether the request came from search mode or from
     * another mode.
     */
    @Override
    public void getHotSearch() {
        Bundle bundle = new Bundle();
        bundle.putString("habitId", habitId);
        bundle.putString("habitName", habitName);
        if (type.equals(Constants.SEARCH)) {
            bundle.putString("TagId", Constants.JOINHABITSEARCH);
        } else {
            bundle.putString("TagId", Constants.JOINHABITSEARCHLIST);
        }
        ActivityUtils.startActivity(context, JoinHabitActivity.class, bundle);
    }

    /**
     * The loading and error callbacks do nothing, so presenter loading states have no visible
     * effect in this list.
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

    /**
     * Holds the views of one inflated row and is attached to it as its tag.
     */
    private class ViewHodler {
        TextView name;
        TextView content;
        TextView join_count;
        TextView clock_count;
        TextView habit_name;
        CustomCircleImageView imageView;
        RelativeLayout item;
        TextView more;

    }
}
