/*
 * Shows the signed-in member's clock list one page at a time, with pull-down refresh, pull-up
 * load-more, and error, empty and loading overlays. The activity sends requests to a presenter
 * with the member id, the current page and a fixed size of 10. The presenter answers through the
 * view methods: getClockList appends a page to the adapter and recomputes the page count, and
 * showLoad, hideLoad and showError switch the overlays. dataOption, which picks the next page,
 * shares the page and totalpage fields with getClockList, which sets the limit. The presenter is
 * created in onCreate, and every later callback here uses it.
 */
package com.app.oneseventh.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.oneseventh.R;
import com.app.oneseventh.Utils.ActivityUtils;
import com.app.oneseventh.adapter.ClockListAdapter;
import com.app.oneseventh.network.result.ClockListResult;
import com.app.oneseventh.network.result.WeChatLoginResult;
import com.app.oneseventh.presenter.ClockListPresenter;
import com.app.oneseventh.presenter.PresenterImpl.ClockListPresenterImpl;
import com.app.oneseventh.sharedpreferences.Sharedpreferences;
import com.app.oneseventh.view.ClockListView;
import com.app.oneseventh.widget.SwipyRefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;

public class ClockListActivity extends BaseActivity implements ClockListView, SwipyRefreshLayout.OnRefreshListener {
    /**
     * The page size is sent to the presenter as a string and is parsed back to 10 for the
     * page-count arithmetic in getClockList.
     */
    private static final String SIZE = "10";
    private static final int TOP_REFRESH = 1;
    private static final int BOTTOM_REFRESH = 2;
    @Bind(R.id.main_title)
    Toolbar toolbar;
    @Bind(R.id.listView)
    ListView listView;
    @Bind(R.id.swipyRefresh)
    SwipyRefreshLayout swipyRefresh;
    @Bind(R.id.progress)
    ProgressBar progress;
    @Bind(R.id.error_rela)
    AutoRelativeLayout error_rela;
    @Bind(R.id.no_thing_rela)
    AutoRelativeLayout no_thing_rela;
    ClockListAdapter clockListAdapter;
    /**
     * Starts at 1, so a pull-up before any result arrives finds page 1 not below totalpage 1 and
     * only shows the nothing-more toast.
     */
    private int totalpage = 1;
    private int page = 1;
    /**
     * Read when the activity object is constructed, before onCreate runs; every request below
     * dereferences it for the member id.
     */
    WeChatLoginResult weChatInfo = Sharedpreferences.ReadInfo("WeChatInfo");
    ArrayList<ClockListResult.ClockList> clockLists;
    ClockListPresenter clockListPresenter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_clock_list;
    }

    @OnClick(R.id.refresh)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.refresh://网络请求失败重新请求
                error_rela.setVisibility(View.GONE);
                // Retries with the current page number, so after a failed load-more the same page
                // is asked for again rather than page 1.
                clockListPresenter.getClockList(weChatInfo.getMemberId(), String.valueOf(page), SIZE);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();
        // The presenter gets this activity as its view, so its results come back through
        // getClockList, showLoad, hideLoad and showError.
        clockListPresenter = new ClockListPresenterImpl(this);
        clockListPresenter.getClockList(weChatInfo.getMemberId(), String.valueOf(page), SIZE);
        initView();
    }

    private void initTitle() {
        toolbar.setTitle(R.string.clock_list_txt);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.nav_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setImmerseLayout(toolbar);
    }

    private void initView() {
        clockLists = new ArrayList<>();
        clockListAdapter = new ClockListAdapter(getApplicationContext(), clockLists);
        listView.setAdapter(clockListAdapter);
        swipyRefresh.setOnRefreshListener(this);
    }

    /**
     * Top refresh sets page back to 1 and empties the adapter before asking again, so the reloaded
     * first page replaces the rows instead of being added to them. Bottom refresh asks for the
     * next page only while page is below totalpage. For example, with totalpage 3 it loads pages 2
     * and 3, and the next pull-up shows the nothing-more toast.
     */
    private void dataOption(int index) {
        switch (index) {
            case TOP_REFRESH:
                page = 1;
                clockListAdapter.clear();
                clockListPresenter.getLoadMore(weChatInfo.getMemberId(), String.valueOf(page), SIZE);
                // This toast appears as soon as the request is issued, not when its result
                // arrives.
                ActivityUtils.toast("刷新成功");
                break;
            case BOTTOM_REFRESH:
                if (page < totalpage) {
                    page++;
                    clockListPresenter.getLoadMore(weChatInfo.getMemberId(), String.valueOf(page), SIZE);
                } else
                    ActivityUtils.toast("已经没有啦");
                break;
        }
        // Stops the refresh spinner right after the request is sent, in both directions, and also
        // when no request was made.
        swipyRefresh.setRefreshing(false);
    }

    @Override
    public void onRefresh(int index) {
        dataOption(TOP_REFRESH);
    }

    @Override
    public void onLoad(int index) {
        dataOption(BOTTOM_REFRESH);
    }

    @Override
    protected void onResume() {
        clockListPresenter.onResume();
        super.onResume();
        // The page start here and the page end in onPause form a pair, so analytics records time
        // spent on this screen under this name.
        MobclickAgent.onPageStart("ClockListActivity");
        MobclickAgent.onResume(this);
    }

    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ClockListActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        clockListPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void getClockList(ClockListResult clockListResult) {
        // A null list switches to the empty overlay. A non-null list, even an empty one, keeps the
        // list shown and is added after the rows already in the adapter.
        if (clockListResult.getList() != null) {
            swipyRefresh.setVisibility(View.VISIBLE);
            no_thing_rela.setVisibility(View.GONE);
            clockListAdapter.add(clockListResult.getList());
            clockListAdapter.notifyDataSetChanged();
            // Rounds the total up to whole pages. A total of 25 gives 25 % 10 = 5 > 0, so 25 / 10
            // + 1 = 3 pages. A total of 20 gives exactly 2. A total of 0 gives 0, so no load-more
            // is asked for after that.
            if (clockListResult.getTotal() % Integer.valueOf(SIZE) > 0) {
                totalpage = clockListResult.getTotal() / Integer.valueOf(SIZE) + 1;
            } else {
                totalpage = clockListResult.getTotal() / Integer.valueOf(SIZE);
            }
        } else {
            no_thing_rela.setVisibility(View.VISIBLE);
            swipyRefresh.setVisibility(View.GONE);
        }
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
        // Hides both the list and the empty overlay so only the error overlay with its retry
        // button shows; onClick hides it again before it retries.
        error_rela.setVisibility(View.VISIBLE);
        swipyRefresh.setVisibility(View.GONE);
        no_thing_rela.setVisibility(View.GONE);
    }
}
