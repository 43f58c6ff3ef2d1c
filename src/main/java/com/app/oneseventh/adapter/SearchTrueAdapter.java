/*
 * Binds real-name search results into rows of the item_coach layout, showing the member's name,
 * avatar, habit title, description and two counts. When the adapter is built in search mode, the
 * third row also shows a "more" link that opens SearchListActivity with type "1" for the same
 * query. Tapping a row sends that result's real name, not its title, to a HotSearchPresenter, and
 * stores the row's habit id and title. When the presenter calls getHotSearch, those stored values
 * are used to open JoinHabitActivity.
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

public class SearchTrueAdapter extends BaseAdapter implements HotSearchView {
    Context context;
    ArrayList<SearchResult.SearchListTrueName> searchListTrueNames;
    HotSearchPresenter hotSearchPresenter;
    /**
     * Written on each row tap and read in getHotSearch, so they always reflect the row tapped
     * last.
     */
    private String habitId;
    private String habitName;
    /**
     * Compared with Constants.SEARCH to decide whether the "more" link can show and which TagId
     * JoinHabitActivity receives.
     */
    private String type;
    private String queryText;

    /**
     * The list is kept by reference, so add and clear work on the caller's list. The presenter is
     * given this adapter as its view, which makes the adapter the target of its getHotSearch
     * callback.
     */
    public SearchTrueAdapter(Context context, ArrayList<SearchResult.SearchListTrueName> searchListTrueNames
                             , String type, String queryText) {
        this.context = context;
        this.searchListTrueNames = searchListTrueNames;
        this.type = type;
        this.queryText = queryText;
        hotSearchPresenter = new HotSearchPresenterImpl(this);
    }

    @Override
    public int getCount() {
        return searchListTrueNames.size();
    }

    @Override
    public Object getItem(int position) {
        return searchListTrueNames.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * A recycled row keeps its ViewHodler in its tag, so views are looked up only when the row is
     * first inflated. Text, avatar, the visibility of "more" and both listeners are all reset on
     * every call, because the row may still show another item's data.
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
            // Scaling is applied once, when the row is created, and recycled rows keep that scale.
            AutoUtils.autoSize(convertView);
        } else {
            viewHodler = (ViewHodler) convertView.getTag();
        }

        viewHodler.name.setText(searchListTrueNames.get(position).getTruename());
        viewHodler.habit_name.setText(searchListTrueNames.get(position).gethTitle());
        viewHodler.content.setText(searchListTrueNames.get(position).gethDescription());
        viewHodler.join_count.setText(searchListTrueNames.get(position).gethTotal());
        viewHodler.clock_count.setText(searchListTrueNames.get(position).getAllClock());
        // Visibility is set on every path so a reused row cannot keep the link shown. For example,
        // in search mode with four results, only index 2 shows "more", and in any other mode no
        // row shows it.
        if (type.equals(Constants.SEARCH)){
            if (position == 2){
                viewHodler.more.setVisibility(View.VISIBLE);
            }else {
                viewHodler.more.setVisibility(View.GONE);
            }
        }else {
            viewHodler.more.setVisibility(View.GONE);
        }
        ImageUtils.getInstance().displayImage(context, searchListTrueNames.get(position).getAvatarUrl(), viewHodler.imageView);

        // Sends type "1" and the query text, which sets this list apart from the title list's type
        // "0".
        viewHodler.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                bundle.putString("queryText",queryText);
                ActivityUtils.startActivity(context, SearchListActivity.class, bundle);
            }
        });

        // The presenter receives the real name, while the stored habitName is the habit title, so
        // the two values differ.
        viewHodler.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hotSearchPresenter.getHotSearch(searchListTrueNames.get(position).getTruename());
                habitId = searchListTrueNames.get(position).getHabitId();
                habitName = searchListTrueNames.get(position).gethTitle();
            }
        });

        return convertView;
    }

    /**
     * The new entries are appended without notifyDataSetChanged, so the caller has to trigger the
     * refresh.
     */
    public void add(SearchResult.SearchListTrueName[] searchListTitles) {
        for (int i = 0; i < searchListTitles.length; i++) {
            this.searchListTrueNames.add(searchListTitles[i]);
        }
    }

    /**
     * The list is emptied and the view is notified at once, and a null list is skipped.
     */
    public void clear() {
        if (searchListTrueNames != null) {
            searchListTrueNames.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Uses the habit id and title stored by the last row tap. The TagId distinguishes search mode
     * from any other mode for JoinHabitActivity.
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
     * These presenter callbacks are empty, so load and error states are not shown here.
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
     * Caches one row's views and is attached to that row as its tag.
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
