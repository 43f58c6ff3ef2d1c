/*
 * Shows a paged rank list for the habit id passed in the intent. initView asks the presenter for
 * page 1, and the presenter answers through setRankList, showLoad/hideLoad and showError. The
 * fields page and totalpage are shared: setRankList derives totalpage from each result's total,
 * and dataOption checks it before asking for more. An empty result shows the no-content panel and
 * a failed one shows the error panel with a retry button.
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
import com.app.oneseventh.adapter.RankListAdapter;
import com.app.oneseventh.network.result.RankListResult;
import com.app.oneseventh.presenter.PresenterImpl.RankListPresenterImpl;
import com.app.oneseventh.presenter.RankListPresenter;
import com.app.oneseventh.view.RankListView;
import com.app.oneseventh.widget.SwipyRefreshLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;

/**
 * Serves as the presenter's view and as the pull-down and pull-up listener.
 */
public class RankListActivity extends BaseActivity implements RankListView, SwipyRefreshLayout.OnRefreshListener {
    private static final int TOP_REFRESH = 1;
    private static final int BOTTOM_REFRESH = 2;
    /**
     * Filled in initView from the "habitId" extra and reused by every later request.
     */
    String habitId;
    @Bind(R.id.main_title)
    Toolbar toolbar;
    @Bind(R.id.listView)
    ListView listView;
    @Bind(R.id.swipyRefresh)
    SwipyRefreshLayout swipyRefresh;
    @Bind(R.id.progress)
    ProgressBar progress;
    @Bind(R.id.no_thing_rela)
    AutoRelativeLayout no_thing_rela;
    @Bind(R.id.error_rela)
    AutoRelativeLayout error_rela;
    RankListPresenter rankListPresenter;
    ArrayList<RankListResult.RankList> ranklist;
    RankListAdapter ranklistAdapter;
    private int page = 1;
    /**
     * totalpage keeps its default of 0 until the first list arrives, so a pull-up before then only
     * shows the no-more toast.
     */
    private int totalpage;
    private static final String SIZE = "10";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();
        rankListPresenter = new RankListPresenterImpl(this);
        initView();
    }

    private void initTitle() {
        toolbar.setTitle(R.string.rank_list_txt);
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
        habitId = getIntent().getStringExtra("habitId");
        // The first page is requested before the adapter is created and attached to the list.
        rankListPresenter.getRankList(habitId, String.valueOf(page), SIZE);
        ranklist = new ArrayList<>();
        ranklistAdapter = new RankListAdapter(RankListActivity.this, ranklist);
        listView.setAdapter(ranklistAdapter);
        swipyRefresh.setOnRefreshListener(this);
    }

    /**
     * Pull-down clears the adapter and asks for page 1 through getLoadMore. Pull-up advances page
     * only while page < totalpage; with a total of 10 totalpage is 1, so the first pull-up already
     * shows the no-more toast.
     */
    private void dataOption(int option) {
        switch (option) {
            case TOP_REFRESH:
                page = 1;
                ranklistAdapter.clear();
                rankListPresenter.getLoadMore(habitId, String.valueOf(page), SIZE);
                ActivityUtils.toast("刷新成功");
                break;
            case BOTTOM_REFRESH:
                if (page < totalpage) {
                    ++page;
                    rankListPresenter.getLoadMore(habitId, String.valueOf(page), SIZE);
                } else {
                    ActivityUtils.toast("已经没有啦");
                }
                break;
        }
        // The spinner stops as soon as the request is issued, whichever branch ran.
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

    /**
     * Retry hides the error panel and asks getRankList for the current value of page. It neither
     * resets page nor clears the adapter, so any returned rows are appended after those already
     * shown.
     */
    @OnClick({R.id.refresh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.refresh:
                error_rela.setVisibility(View.GONE);
                rankListPresenter.getRankList(habitId, String.valueOf(page), SIZE);
                break;
        }
    }

    @Override
    protected void onResume() {
        // The presenter is resumed before the activity's own onResume and destroyed before its
        // onDestroy.
        rankListPresenter.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        rankListPresenter.onDestroy();
        super.onDestroy();
    }

    /**
     * A null result and a result whose list is null both lead to the no-content panel. Otherwise
     * the rows are appended and totalpage becomes the ceiling of total / 10: 31 gives 3 + 1 = 4
     * and 30 gives 3.
     */
    @Override
    public void setRankList(RankListResult rankList) {
        if (rankList != null) {
            if (rankList.getList() != null) {
                // Showing the list here undoes an earlier showError, but the no-content panel
                // stays visible if an earlier result had shown it.
                swipyRefresh.setVisibility(View.VISIBLE);
                ranklistAdapter.add(rankList.getList());
                ranklistAdapter.notifyDataSetChanged();
                if (rankList.getTotal() % Integer.valueOf(SIZE) > 0) {
                    totalpage = rankList.getTotal() / Integer.valueOf(SIZE) + 1;
                } else {
                    totalpage = rankList.getTotal() / Integer.valueOf(SIZE);
                }
            } else {
                no_thing_rela.setVisibility(View.VISIBLE);
                swipyRefresh.setVisibility(View.GONE);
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
        // The list is hidden and the error panel shown; the panel's refresh button leads back
        // through onClick.
        swipyRefresh.setVisibility(View.GONE);
        error_rela.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rank_list;
    }
}
