/*
 * Shows the current member's vote list in a pull-to-refresh list with paging. Network requests go
 * through VoteListPresenter, and results come back through the VoteListView callbacks. onCreate
 * sets up the toolbar and creates the presenter, then initView requests page 1. Each result
 * reaches getVoteList, which appends rows to the adapter and recomputes totalpage. Top pulls reset
 * page and clear the adapter, while bottom pulls advance page until totalpage is reached. page,
 * totalpage and voteLists are shared by the refresh handler, the click handlers and the result
 * callback.
 */
package com.app.oneseventh.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.oneseventh.R;
import com.app.oneseventh.Utils.ActivityUtils;
import com.app.oneseventh.adapter.VoteListAdapter;
import com.app.oneseventh.constants.Constants;
import com.app.oneseventh.network.result.VoteListResult;
import com.app.oneseventh.network.result.WeChatLoginResult;
import com.app.oneseventh.presenter.PresenterImpl.VoteListPresenterImpl;
import com.app.oneseventh.presenter.VoteListPresenter;
import com.app.oneseventh.sharedpreferences.Sharedpreferences;
import com.app.oneseventh.view.VoteListView;
import com.app.oneseventh.widget.SwipyRefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;

public class VoteListActivity extends BaseActivity implements VoteListView,SwipyRefreshLayout.OnRefreshListener{
    
    @Bind(R.id.main_title) Toolbar toolbar;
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
    
    /**
     * Retry after an error: hides the error panel and requests the current page again without
     * clearing the adapter.
     */
    @OnClick(R.id.refresh)
    public void onClick(View view) {
        switch(view.getId()){
            case R.id.refresh:
                error_rela.setVisibility(View.GONE);
                voteListPresenter.getVoteList(weChatInfo.getMemberId(),String.valueOf(page),SIZE);
                break;
        }
    }
    
    private static final String SIZE = "10";
    /**
     * Read once when the activity object is constructed, before onCreate runs; every request uses
     * its member id.
     */
    WeChatLoginResult weChatInfo = Sharedpreferences.ReadInfo("WeChatInfo");
    
    private static final int TOP_REFRESH = 1;
    private static final int BOTTOM_REFRESH = 2;
    private InputMethodManager manager;
    VoteListPresenter voteListPresenter;
    VoteListAdapter voteListAdapter;
    /**
     * Stays 1 until a result arrives, so a bottom pull before any result (page 1 < 1 is false)
     * loads nothing. page is 1-based.
     */
    private int totalpage=1;
    private int page = 1;
    ArrayList<VoteListResult.VoteList> voteLists;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();
        // The presenter must exist before initView, which sends the first request through it.
        voteListPresenter = new VoteListPresenterImpl(this);
        initView();
    }
    
    private void initTitle() {
        toolbar.setTitle(R.string.vote_list_txt);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.nav_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setImmerseLayout(toolbar);
    }
    
    private void initView() {
        voteListPresenter.getVoteList(weChatInfo.getMemberId(),String.valueOf(page),SIZE);
        manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        voteLists = new ArrayList<>();
        voteListAdapter = new VoteListAdapter(this,voteLists);
        listView.setAdapter(voteListAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the note detail for the tapped vote's community, passing the vote note id
                // constant. It then finishes this list, so back does not return to it.
                Bundle bundle = new Bundle();
                bundle.putString("communityId",voteLists.get(position).getCommunityId());
                bundle.putString("noteId",Constants.NDETAILVOTE);
                ActivityUtils.startActivity(getApplicationContext(), NoteDetailActivity.class,bundle);
                finish();
            }
        });
        swipyRefresh.setOnRefreshListener(this);
    }
    
    /**
     * TOP_REFRESH restarts at page 1 with an emptied adapter. BOTTOM_REFRESH requests the next
     * page only while page < totalpage; with totalpage 3, two pulls load pages 2 and 3 and the
     * next pull shows the no-more toast. In both cases the spinner stops right after the request
     * is issued, not when its result arrives.
     */
    private void dataOption(int direction) {
        switch(direction){
            case TOP_REFRESH:
                page = 1;
                voteListAdapter.clear();
                voteListPresenter.getLoadMore(weChatInfo.getMemberId(),String.valueOf(page),SIZE);
                ActivityUtils.toast("刷新成功");
                break;
            case BOTTOM_REFRESH:
                if(page < totalpage){
                    page++;
                    voteListPresenter.getLoadMore(weChatInfo.getMemberId(),String.valueOf(page),SIZE);
                }else {
                    ActivityUtils.toast("已经没有啦");
                }
                break;
        }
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
        voteListPresenter.onResume();
        super.onResume();
        MobclickAgent.onPageStart("VoteListActivity");
        MobclickAgent.onResume(this);
    }
    
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("VoteListActivity");
        MobclickAgent.onPause(this);
    }
    
    @Override
    protected void onDestroy() {
        voteListPresenter.onDestroy();
        super.onDestroy();
    }
    
    @Override
    public void getVoteList(VoteListResult voteListResult) {
        // A null list shows the empty panel in place of the list. A non-null list is appended, so
        // a fresh list requires clearing the adapter first, as the top refresh does.
        if(voteListResult.getList() !=null){
            swipyRefresh.setVisibility(View.VISIBLE);
            no_thing_rela.setVisibility(View.GONE);
            voteListAdapter.add(voteListResult.getList());
            voteListAdapter.notifyDataSetChanged();
            // Rounds the page count up. Total 25 with SIZE 10 gives 25 % 10 = 5 > 0, so 25 / 10 +
            // 1 = 3 pages. Total 20 gives exactly 2, and total 0 gives 0, which blocks any further
            // bottom loads.
            if(voteListResult.getTotal() %Integer.valueOf(SIZE) > 0){
                totalpage = voteListResult.getTotal()/Integer.valueOf(SIZE) +1;
            }else {
                totalpage = voteListResult.getTotal()/Integer.valueOf(SIZE);
            }
        }else {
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
    
    /**
     * The error panel replaces both the list and the empty panel; the refresh view inside it leads
     * back to onClick.
     */
    @Override
    public void showError() {
        error_rela.setVisibility(View.VISIBLE);
        swipyRefresh.setVisibility(View.GONE);
        no_thing_rela.setVisibility(View.GONE);
    }
    
    /**
     * Every id the binder looks up must exist in this layout, since all of those lookups are
     * required.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_vote_list;
    }
}
