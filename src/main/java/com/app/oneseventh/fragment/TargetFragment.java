/*
 * Shows a grid of tags and a paged, pull-to-refresh list of coach habits, and either one opens
 * another screen. onActivityCreated builds the two presenters and starts the tag and first list
 * requests, then initView creates the adapters. Replies arrive through getTags and setItems, which
 * append to those adapters. Paging state (page, totalPage) is shared between dataOption, which
 * asks for more, and setItems, which recomputes the page count from each reply's total. showError
 * swaps the list for an error panel whose refresh button restarts both requests.
 */
package com.app.oneseventh.fragment;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.oneseventh.R;
import com.app.oneseventh.Utils.ActivityUtils;
import com.app.oneseventh.activity.AddHabitActivity;
import com.app.oneseventh.activity.JoinHabitActivity;
import com.app.oneseventh.activity.LoginActivity;
import com.app.oneseventh.activity.SearchActivity;
import com.app.oneseventh.activity.TargetActivity;
import com.app.oneseventh.adapter.CoachAdapter;
import com.app.oneseventh.adapter.TargetAdapter;
import com.app.oneseventh.constants.Constants;
import com.app.oneseventh.network.result.CoachResult;
import com.app.oneseventh.network.result.TagResult;
import com.app.oneseventh.network.result.WeChatLoginResult;
import com.app.oneseventh.presenter.CoachPresenter;
import com.app.oneseventh.presenter.FindPresenter;
import com.app.oneseventh.presenter.PresenterImpl.CoachPresenterImpl;
import com.app.oneseventh.presenter.PresenterImpl.FindPresenterImpl;
import com.app.oneseventh.sharedpreferences.Sharedpreferences;
import com.app.oneseventh.view.CoachView;
import com.app.oneseventh.view.FindView;
import com.app.oneseventh.widget.GridViewForScrollView;
import com.app.oneseventh.widget.SwipyRefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;

public class TargetFragment extends BaseFragment implements FindView, CoachView, SwipyRefreshLayout.OnRefreshListener {
    /**
     * Page size, kept as a string for the presenters and parsed back to an int for the page math
     * in setItems.
     */
    private static final String SIZE = "10";
    private static final int TOP_REFRESH = 0x01;
    private static final int BOTTOM_REFRESH = 0x02;
    FindPresenter findFragmentPresenter;
    CoachPresenter coachPresenter;

    @Bind(R.id.progress)
    ProgressBar progress;
    @Bind(R.id.gridview)
    GridViewForScrollView gridview;
    @Bind(R.id.swipyRefresh)
    SwipyRefreshLayout swipyRefresh;
    @Bind(R.id.error_rela)
    AutoRelativeLayout error_rela;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.listView)
    ListView listView;
    TargetAdapter targetAdapter;
    CoachAdapter coachAdapter;
    private ArrayList<CoachResult.CoachList> lists;
    private ArrayList<TagResult.List> taglists;

    /**
     * Starts at 1, so a bottom pull before any reply finds no further page.
     */
    private int totalPage = 1;
    private int page;
    private String tag = "0";
    /**
     * Read once at construction; its member id decides whether recruiting opens the add-habit
     * screen or the login screen.
     */
    WeChatLoginResult weChatInfo = Sharedpreferences.ReadInfo("WeChatInfo");

    @Override
    public int getLayoutId() {
        return R.layout.fragment_target;
    }

    @OnClick({R.id.refresh, R.id.recruiting})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.refresh:
                error_rela.setVisibility(View.GONE);
                // Hides the error panel and requests both the tags and page 1 again, into emptied
                // lists.
                targetAdapter.clear();
                coachAdapter.clear();
                page = 1;
                findFragmentPresenter.onTagData();
                coachPresenter.getHabitList(tag, String.valueOf(page), SIZE);
                break;
            case R.id.recruiting:
                // An empty member id sends the user to login instead; otherwise the hosting
                // activity is finished after the next one is launched.
                if (!weChatInfo.getMemberId().equals("")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("tagId", Constants.ADDHABITTARGET);
                    ActivityUtils.startActivity(getActivity(), AddHabitActivity.class, bundle);
                    getActivity().finish();
                } else {
                    ActivityUtils.startActivity(getActivity(), LoginActivity.class);
                }
                break;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
        findFragmentPresenter = new FindPresenterImpl(this);
        coachPresenter = new CoachPresenterImpl(this);
        findFragmentPresenter.onTagData();
        coachPresenter.getHabitList(tag, String.valueOf(page), SIZE);
        initView();
    }

    private void initView() {
        // Scrolls the outer view to the top; listView is made non-focusable, a common way to stop
        // a list nested in a ScrollView from pulling the scroll position to itself.
        scrollView.smoothScrollTo(0, 0);
        listView.setFocusable(false);
        page = 1;
        lists = new ArrayList<>();
        coachAdapter = new CoachAdapter(getActivity(), lists);
        listView.setAdapter(coachAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // Reads from lists, the same list handed to CoachAdapter, by clicked position.
                bundle.putString("habitId", lists.get(position).getHabitId());
                bundle.putString("habitName", lists.get(position).getHtitle());
                bundle.putString("TagId", Constants.JOINHABITTARGETCOACH);
                ActivityUtils.startActivity(getActivity(), JoinHabitActivity.class, bundle);
                getActivity().finish();
            }
        });
        taglists = new ArrayList<>();
        targetAdapter = new TargetAdapter(getActivity(), taglists);
        gridview.setAdapter(targetAdapter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position,
                                    long id) {
                Bundle bundle = new Bundle();
                // The grid position is passed as selectNum, so TargetActivity receives the index,
                // not a tag id.
                bundle.putInt("selectNum", position);
                ActivityUtils.startActivity(getActivity(), TargetActivity.class, bundle);
                getActivity().finish();
            }
        });
        swipyRefresh.setOnRefreshListener(this);
    }

    private void dataOption(int refresh) {
        switch (refresh) {
            case TOP_REFRESH:
                // A top pull drops the loaded items and reloads page 1; the success toast is shown
                // when the request is issued, not when a reply arrives.
                coachAdapter.clear();
                page = 1;
                coachPresenter.onLoadMore(tag, String.valueOf(page), SIZE);
                ActivityUtils.toast("刷新成功");
                break;
            case BOTTOM_REFRESH:
                // Bottom pulls stop at totalPage: with 25 items, totalPage is 3, so pages 2 and 3
                // are fetched and the third pull only shows the no-more toast.
                if (page < totalPage) {
                    page++;
                    coachPresenter.onLoadMore(tag, String.valueOf(page), SIZE);
                } else {
                    ActivityUtils.toast("已经没有啦");
                }
                break;
        }
        // The spinner is stopped straight after the request is issued in both cases, not after the
        // data returns.
        swipyRefresh.setRefreshing(false);
    }

    @Override
    public void onRefresh(int direction) {
        dataOption(TOP_REFRESH);
    }

    @Override
    public void onLoad(int direction) {
        dataOption(BOTTOM_REFRESH);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first keeps items added by the host activity from appearing next to this
        // fragment's search menu.
        menu.clear();
        inflater.inflate(R.menu.menu_find, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_search:
                ActivityUtils.startActivity(getActivity(), SearchActivity.class);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        findFragmentPresenter.onResume();
        coachPresenter.onResume();
        super.onResume();
        // Paired with onPageEnd in onPause so Umeng analytics records the time this page is shown.
        MobclickAgent.onPageStart("TargetFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("TargetFragment");
    }

    @Override
    public void onDestroy() {
        findFragmentPresenter.onDestroy();
        coachPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void showLoad() {
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoad() {
        progress.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        error_rela.setVisibility(View.VISIBLE);
        // The error panel replaces the refresh layout; setItems shows the layout again once a list
        // arrives.
        swipyRefresh.setVisibility(View.GONE);
    }

    @Override
    public void getTags(TagResult result) {
        // Tags are appended to what the adapter holds, so a repeat request needs targetAdapter
        // cleared first, as the refresh button does.
        if (result.getList() != null) {
            targetAdapter.add(result.getList());
            targetAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setItems(CoachResult coachResults) {
        if (coachResults != null) {
            if (coachResults.getList() != null) {
                swipyRefresh.setVisibility(View.VISIBLE);
                // Each reply is appended, so top refresh and the refresh button clear the adapter
                // before requesting page 1.
                coachAdapter.add(coachResults.getList());
                coachAdapter.notifyDataSetChanged();
                // Ceiling division: a total of 25 gives 25 % 10 = 5, so 25 / 10 + 1 = 3 pages; a
                // total of 20 gives exactly 2; a total of 0 gives 0, which also blocks bottom
                // pulls.
                if (coachResults.getTotal() % Integer.valueOf(SIZE) > 0) {
                    totalPage = coachResults.getTotal() / Integer.valueOf(SIZE) + 1;
                } else {
                    totalPage = coachResults.getTotal() / Integer.valueOf(SIZE);
                }
            }
        }
    }
}
