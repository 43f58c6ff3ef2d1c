/*
 * Lists the habits of one coach, whose id comes from the launching intent, in pages of 10. The
 * screen has pull-down refresh, pull-up load-more, and error, empty and loading overlays. Requests
 * go to a coach presenter with the coach id, the current page and the size. Results come back
 * through setItems, which appends rows and sets totalPage, and through showLoad, hideLoad and
 * showError. Tapping a row opens the join-habit screen for that habit and closes this list. In
 * onCreate, coachId and the presenter must be set before initView, because initView sends the
 * first request.
 */
package com.app.oneseventh.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.oneseventh.R;
import com.app.oneseventh.Utils.ActivityUtils;
import com.app.oneseventh.adapter.CoachAdapter;
import com.app.oneseventh.constants.Constants;
import com.app.oneseventh.network.result.CoachResult;
import com.app.oneseventh.presenter.CoachPresenter;
import com.app.oneseventh.presenter.PresenterImpl.CoachPresenterImpl;
import com.app.oneseventh.view.CoachView;
import com.app.oneseventh.widget.SwipyRefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;

public class CreateHabitListActivity extends BaseActivity implements CoachView, SwipyRefreshLayout.OnRefreshListener {
    private static final int TOP_REFRESH = 1;
    private static final int BOTTOM_REFRESH = 2;
    private static final String SIZE = "10";
    @Bind(R.id.main_title)
    Toolbar toolbar;
    @Bind(R.id.swipyRefresh)
    SwipyRefreshLayout swipyRefresh;
    @Bind(R.id.listView)
    ListView listView;
    @Bind(R.id.progress)
    ProgressBar progress;
    @Bind(R.id.error_rela)
    AutoRelativeLayout error_rela;
    @Bind(R.id.no_thing_rela)
    AutoRelativeLayout no_thing_rela;
    /**
     * Set to 1 by initView and by every top refresh, and raised by one for each load-more that
     * totalPage allows.
     */
    private int page;
    /**
     * Starts at 1, so load-more does nothing until a result has set the real page count.
     */
    private int totalPage = 1;
    CoachAdapter coachAdapter;
    private ArrayList<CoachResult.CoachList> lists;
    CoachPresenter coachPresenter;
    /**
     * Taken from the intent extra "coachId", which is null when the extra is absent; it is passed
     * unchanged to every request.
     */
    private String coachId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_habit_list;
    }

    @OnClick(R.id.refresh)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.refresh://网络请求失败重新请求
                error_rela.setVisibility(View.GONE);
                // Retries with the current page, so after a failed load-more that same page is
                // requested again.
                coachPresenter.getCoach(coachId, String.valueOf(page), SIZE);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();
        // Read before initView because the first request that initView sends needs it.
        coachId = getIntent().getStringExtra("coachId");
        coachPresenter = new CoachPresenterImpl(this);
        initView();
    }

    private void initTitle() {
        toolbar.setTitle(R.string.TA_habit_txt);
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

    @Override
    protected void onResume() {
        coachPresenter.onResume();
        super.onResume();
        MobclickAgent.onPageStart("CreateHabitListActivity");
        MobclickAgent.onResume(this);
    }

    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("CreateHabitListActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        coachPresenter.onDestroy();
        super.onDestroy();
    }

    private void initView() {
        page = 1;
        lists = new ArrayList<>();
        coachAdapter = new CoachAdapter(CreateHabitListActivity.this, lists);
        listView.setAdapter(coachAdapter);
        // The first page is requested here, after the adapter and list are in place to receive it.
        coachPresenter.getCoach(coachId, String.valueOf(page), SIZE);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // Hands the join screen the tapped habit's id, title and coach id, plus the
                // JOINHABITCREATECOACH tag, all read from lists at the tapped position.
                bundle.putString("habitId", lists.get(position).getHabitId());
                bundle.putString("habitName", lists.get(position).getHtitle());
                bundle.putString("TagId", Constants.JOINHABITCREATECOACH);
                bundle.putString("coachId", lists.get(position).getCoachId());
                ActivityUtils.startActivity(getApplicationContext(), JoinHabitActivity.class, bundle);
                // Finishing here means going back from the join screen skips this list.
                finish();
            }
        });
        swipyRefresh.setOnRefreshListener(this);
    }


    /**
     * Top refresh empties the adapter and sets page back to 1 before reloading, so old rows are
     * not kept under the new first page. Bottom refresh moves on only while page is below
     * totalPage. For example, with totalPage 2 a pull-up from page 1 loads page 2, and the next
     * one only shows the nothing-more toast.
     */
    private void dataOption(int index) {
        switch (index) {
            case TOP_REFRESH:
                coachAdapter.clear();
                page = 1;
                coachPresenter.onCoachLoadMore(coachId, String.valueOf(page), SIZE);
                ActivityUtils.toast("刷新成功");
                break;
            case BOTTOM_REFRESH:
                if (page < totalPage) {
                    page++;
                    coachPresenter.onCoachLoadMore(coachId, String.valueOf(page), SIZE);
                } else
                    ActivityUtils.toast("已经没有啦");

                break;
        }
        // Stops the spinner right away in both directions, whether or not a request was sent.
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
    public void setItems(CoachResult coachResults) {
        // A null result and a result with a null list both end in the same state: the list is
        // hidden and the empty overlay is shown.
        if (coachResults != null) {
            if (coachResults.getList() != null) {
                swipyRefresh.setVisibility(View.VISIBLE);
                no_thing_rela.setVisibility(View.GONE);
                coachAdapter.add(coachResults.getList());
                coachAdapter.notifyDataSetChanged();
                // Rounds up to whole pages. A total of 31 gives 31 % 10 = 1 > 0, so 3 + 1 = 4
                // pages. A total of 30 gives 3. A total of 0 gives 0.
                if (coachResults.getTotal() % Integer.valueOf(SIZE) > 0) {
                    totalPage = coachResults.getTotal() / Integer.valueOf(SIZE) + 1;
                } else {
                    totalPage = coachResults.getTotal() / Integer.valueOf(SIZE);
                }
            } else {
                swipyRefresh.setVisibility(View.GONE);
                no_thing_rela.setVisibility(View.VISIBLE);
            }
        } else {
            swipyRefresh.setVisibility(View.GONE);
            no_thing_rela.setVisibility(View.VISIBLE);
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
        // Leaves only the error overlay visible, so its retry button is the one way to request the
        // page again.
        error_rela.setVisibility(View.VISIBLE);
        no_thing_rela.setVisibility(View.GONE);
        swipyRefresh.setVisibility(View.GONE);
    }


}
