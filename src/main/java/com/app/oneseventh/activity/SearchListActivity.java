/*
 * Shows search results for a query and type taken from Intent extras. It asks a SearchPresenter
 * for pages of ten and gets them back through the MySearchView callbacks setItems, showLoad,
 * hideLoad and showError. The query text, current page and total page count are shared by three
 * callers: the first search, the pull-up loader and the SearchView listener, which goes back to
 * page 1 on every new non-empty query. type picks which single list is filled and counted for
 * paging: titles when it is "0", true names otherwise. The presenter must exist before initView,
 * because initView starts the first search.
 */
package com.app.oneseventh.activity;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.oneseventh.R;
import com.app.oneseventh.Utils.ActivityUtils;
import com.app.oneseventh.adapter.SearchTitleAdapter;
import com.app.oneseventh.adapter.SearchTrueAdapter;
import com.app.oneseventh.constants.Constants;
import com.app.oneseventh.network.result.SearchResult;
import com.app.oneseventh.presenter.PresenterImpl.SearchPresenterImpl;
import com.app.oneseventh.presenter.SearchPresenter;
import com.app.oneseventh.view.MySearchView;
import com.app.oneseventh.widget.SwipyRefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;

public class SearchListActivity extends BaseActivity implements MySearchView, SwipyRefreshLayout.OnRefreshListener {

    @Bind(R.id.main_title)
    Toolbar toolbar;
    @Bind(R.id.progress)
    ProgressBar progress;
    @Bind(R.id.title_listView)
    ListView titleListView;
    @Bind(R.id.truename_listView)
    ListView truenameListView;
    /**
     * page counts from 1 and is sent as a string. totalpage is recomputed from each response and
     * stops load-more once page reaches it.
     */
    private int page = 1;
    private int totalpage = 1;
    /**
     * Direction codes for dataOption. Only BOTTOM_REFRESH has a branch, so a pull-down only stops
     * the spinner.
     */
    private static final int TOP_REFRESH = 1;
    private static final int BOTTOM_REFRESH = 2;
    /**
     * Page size kept as a string for the presenter. setItems parses it back to 10 to work out page
     * counts.
     */
    private static final String SEARCHSIZE = "10";
    ArrayList<SearchResult.SearchListTrueName> searchListTrueNames;
    ArrayList<SearchResult.SearchListTitle> searchListTitles;
    SearchTitleAdapter searchTitleAdapter;
    SearchTrueAdapter searchTrueAdapter;
    private String queryTextString;
    private SearchView searchview;
    private MenuItem search;
    @Bind(R.id.habit_name)
    TextView habitName;
    @Bind(R.id.coach_name)
    TextView coachName;
    @Bind(R.id.nothing)
    TextView nothing;
    private String type;
    @Bind(R.id.swipyRefresh)
    SwipyRefreshLayout swipyRefresh;
    @Bind(R.id.error_rela)
    AutoRelativeLayout error_rela;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    private InputMethodManager manager;
    SearchPresenter searchPresenter;

    @OnClick({R.id.refresh})
    public void onClick(View view) {
        // Retries the current query at the current page after hiding the error panel that
        // showError made visible.
        switch (view.getId()) {
            case R.id.refresh:
                error_rela.setVisibility(View.GONE);
                searchPresenter.Search(queryTextString, String.valueOf(page), SEARCHSIZE);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();
        // Must be assigned before initView, which calls Search on it straight away.
        searchPresenter = new SearchPresenterImpl(this);
        initView();
    }

    private void initTitle() {
        toolbar.setTitle("");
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
        // type decides which list setItems fills. queryText seeds both the first search and the
        // text shown in the SearchView.
        type = getIntent().getStringExtra("type");
        queryTextString = getIntent().getStringExtra("queryText");
        manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        searchListTitles = new ArrayList<>();
        // Each adapter wraps a list owned by this activity. setItems appends through add, so pages
        // build up until the listener clears them.
        searchTitleAdapter = new SearchTitleAdapter(this, searchListTitles, Constants.SEARCHLIST, "");
        titleListView.setAdapter(searchTitleAdapter);

        searchListTrueNames = new ArrayList<>();
        searchTrueAdapter = new SearchTrueAdapter(this, searchListTrueNames, Constants.SEARCHLIST, "");
        truenameListView.setAdapter(searchTrueAdapter);
        // First request, always page 1 since page has not moved yet.
        searchPresenter.Search(queryTextString, String.valueOf(page), SEARCHSIZE);
        swipyRefresh.setOnRefreshListener(this);
    }

    /**
     * Handles the end of a swipe. For a bottom pull it moves to the next page and asks for more,
     * unless there are none left: at page 3 of 3 it shows a toast instead. The spinner is stopped
     * straight away in every case, not when results arrive.
     */
    private void dataOption(int type) {
        switch (type) {
            case BOTTOM_REFRESH://刷新
                if (page < totalpage) {
                    page++;
                    searchPresenter.onSearchLoadMore(queryTextString, String.valueOf(page), SEARCHSIZE);
                } else {
                    ActivityUtils.toast("已经没有啦");
                }
                break;
            default:
                break;
        }
        swipyRefresh.setRefreshing(false);
    }


    @Override
    public void onRefresh(int direction) {
        // TOP_REFRESH falls to the default branch, so pulling down reloads nothing.
        dataOption(TOP_REFRESH);
    }

    @Override
    public void onLoad(int direction) {
        dataOption(BOTTOM_REFRESH);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_list;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_search, menu);
        search = menu.findItem(R.id.ab_search);
        // Collapsing the item and then expanding the SearchView opens the search field inline
        // without the user tapping the icon.
        search.collapseActionView();
        searchview = (SearchView) search.getActionView();
        searchview.onActionViewExpanded();
        SearchManager mSearchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchableInfo info = mSearchManager.getSearchableInfo(getComponentName());
        searchview.setSearchableInfo(info);
        // Runs before the listener below is attached, so showing the incoming query does not
        // itself trigger onQueryTextChange.
        searchview.setQuery(queryTextString, true);
        searchview.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting does nothing but consume the event; searching already happens as the
                // text changes.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // Every edit throws away the current results. A non-empty query becomes the text
                // that refresh and load-more reuse, and restarts at page 1. Clearing the field
                // hides the headers and the empty label without searching.
                searchTitleAdapter.clear();
                searchTrueAdapter.clear();
                if (!query.equals("")) {
                    queryTextString = query;
                    page = 1;
                    searchPresenter.Search(query, String.valueOf(page), SEARCHSIZE);

                } else {
                    habitName.setVisibility(View.GONE);
                    coachName.setVisibility(View.GONE);
                    nothing.setVisibility(View.GONE);

                }
                return true;
            }

        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        // The presenter is resumed before super.onResume, and analytics are started after it.
        searchPresenter.onResume();
        super.onResume();
        MobclickAgent.onPageStart("SearchListActivity");
        MobclickAgent.onResume(this);
    }

    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("SearchListActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        searchPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void setItems(SearchResult searchs) {
        // The keyboard is hidden for every response, including a null one. A null response leaves
        // the lists, labels and totalpage untouched.
        hideKeyboard();
        if (searchs != null) {
            scrollView.setVisibility(View.VISIBLE);
            if (type.equals("0")) {//习惯
                if (searchs.getListTitle() != null) {
                    habitName.setVisibility(View.VISIBLE);
                    searchTitleAdapter.add(searchs.getListTitle());
                    searchTitleAdapter.notifyDataSetChanged();
                } else {
                    habitName.setVisibility(View.GONE);
                }
                // Ceiling division by the page size. For 25 results, 25 % 10 = 5 > 0, so totalpage
                // = 25 / 10 + 1 = 3. For 30 results the remainder is 0, giving exactly 3. For 0
                // results totalpage becomes 0, so load-more always shows the toast.
                if (searchs.getTotalTitle() % Integer.valueOf(SEARCHSIZE) > 0) {
                    totalpage = searchs.getTotalTitle() / Integer.valueOf(SEARCHSIZE) + 1;
                } else {
                    totalpage = searchs.getTotalTitle() / Integer.valueOf(SEARCHSIZE);
                }
            } else {
                if (searchs.getListTruename() != null) {
                    coachName.setVisibility(View.VISIBLE);
                    searchTrueAdapter.add(searchs.getListTruename());
                    searchTrueAdapter.notifyDataSetChanged();
                } else {
                    coachName.setVisibility(View.GONE);
                }
                if (searchs.getTotalTruename() % Integer.valueOf(SEARCHSIZE) > 0) {
                    totalpage = searchs.getTotalTruename() / Integer.valueOf(SEARCHSIZE) + 1;
                } else {
                    totalpage = searchs.getTotalTruename() / Integer.valueOf(SEARCHSIZE);
                }
            }
            // Only the list of this screen's type counts, so the empty label shows when the
            // response lacks it, even if it carries the other list.
            if ((type.equals("0") ? searchs.getListTitle() : searchs.getListTruename()) == null) {
                nothing.setVisibility(View.VISIBLE);
            } else {
                nothing.setVisibility(View.GONE);
            }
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
        error_rela.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.GONE);
    }

    private void hideKeyboard() {
        // Skipped when the window's soft input mode is exactly STATE_HIDDEN, or when no view has
        // focus to give a window token. HIDE_NOT_ALWAYS leaves the keyboard up if the user opened
        // it explicitly.
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null)
                manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

}
