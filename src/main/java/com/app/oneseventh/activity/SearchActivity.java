/*
 * Shows a search screen where a toolbar SearchView queries habits and coaches as the user types,
 * and a tag cloud of hot keywords is shown while the query is empty. Each non-empty text change
 * records the query, asks SearchPresenter for results and installs fresh title and true-name
 * adapters over the shared lists. setItems later fills those adapters and toggles the section
 * headers and the empty notice. HotSearchListPresenter loads the keyword list in initView and
 * again from the refresh button when no query has been typed. showError swaps the results for an
 * error panel whose refresh button retries the request that fits the stored query.
 */
package com.app.oneseventh.activity;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.oneseventh.R;
import com.app.oneseventh.adapter.SearchTitleAdapter;
import com.app.oneseventh.adapter.SearchTrueAdapter;
import com.app.oneseventh.constants.Constants;
import com.app.oneseventh.network.result.HotSearchListResult;
import com.app.oneseventh.network.result.SearchResult;
import com.app.oneseventh.presenter.HotSearchListPresenter;
import com.app.oneseventh.presenter.PresenterImpl.HotSearchListPresenterImpl;
import com.app.oneseventh.presenter.PresenterImpl.SearchPresenterImpl;
import com.app.oneseventh.presenter.SearchPresenter;
import com.app.oneseventh.view.HotSearchListView;
import com.app.oneseventh.view.MySearchView;
import com.umeng.analytics.MobclickAgent;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;

public class SearchActivity extends BaseActivity implements MySearchView , HotSearchListView {

    @Bind(R.id.main_title) Toolbar toolbar;
    @Bind(R.id.progress) ProgressBar progress;
    @Bind(R.id.title_listView) ListView titleListView;
    @Bind(R.id.truename_listView) ListView truenameListView;
    @Bind(R.id.habit_name) TextView habitName;
    @Bind(R.id.coach_name) TextView coachName;
    @Bind(R.id.flowLayout) TagFlowLayout flowLayout;
    @Bind(R.id.hot_search_rela) RelativeLayout hot_search_rela;
    @Bind(R.id.nothing) TextView nothing;
    @Bind(R.id.error_rela) AutoRelativeLayout error_rela;
    @Bind(R.id.scrollView) ScrollView scrollView;
    private InputMethodManager manager;
    private SearchView searchview;

    SearchPresenter searchPresenter;
    /**
     * Created once in initView and passed to every adapter built in onQueryTextChange.
     */
    ArrayList<SearchResult.SearchListTitle> searchListTitles;
    ArrayList<SearchResult.SearchListTrueName> searchListTrueNames;
    SearchTitleAdapter searchTitleAdapter;
    SearchTrueAdapter searchTrueAdapter;
    HotSearchListPresenter hotSearchListPresenter;
    private static final String SEARCHSIZE="3";//搜索条目个数
    private static final String SIZE="12";//热搜条目个数
    /**
     * Every search asks for the first page. It is sent with SEARCHSIZE as strings because the
     * presenter's Search call takes string arguments.
     */
    private static final int page=1;
    private MenuItem search;
    /**
     * Last non-empty query. The empty branch of onQueryTextChange does not reset it, so after the
     * box is cleared, refresh still repeats that query.
     */
    private String queryTextString;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();
        searchPresenter=new SearchPresenterImpl(this);
        hotSearchListPresenter=new HotSearchListPresenterImpl(this);
        initView();
    }
    @OnClick({R.id.refresh})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.refresh:
                // The error panel is hidden before the retry is issued.
                error_rela.setVisibility(View.GONE);
                // A stored query repeats the search. With none yet, for example after the first
                // hot-list load failed, the hot keywords are fetched again with SIZE.
                if(queryTextString!=null && !"".equals(queryTextString)){
                    searchPresenter.Search(queryTextString,String.valueOf(page),SEARCHSIZE);
                }else
                    hotSearchListPresenter.getHotSearchList(SIZE);
                break;
        }
    }

    private void initTitle(){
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

    private void initView(){
        // Kept for hideKeyboard, which setItems calls on each result.
        manager = ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE));
        searchListTitles=new ArrayList<>();
        searchListTrueNames=new ArrayList<>();
        // The hot keyword request is issued during onCreate, before any query exists.
        hotSearchListPresenter.getHotSearchList(SIZE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        search= menu.findItem(R.id.ab_search);
        // The item is collapsed and its SearchView is then expanded directly, which opens the text
        // field without a tap on the search icon.
        search.collapseActionView();
        searchview = (SearchView) search.getActionView();
        searchview.onActionViewExpanded();
        SearchManager mSearchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // Reads the searchable configuration for this activity's own component and attaches it to
        // the view.
        SearchableInfo info = mSearchManager.getSearchableInfo(getComponentName());
        searchview.setSearchableInfo(info);
        searchview.setOnQueryTextListener(new android.support.v7.widget.SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String queryText) {
                // Submitting adds nothing because each text change already searched. Returning
                // true marks the submit as handled, so SearchView does not run its default submit
                // handling.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String queryText) {
                // Runs on every keystroke. Typing "run" sends three searches, for "r", "ru" and
                // "run", and each one installs new adapters built with that query text.
                if(!queryText.equals("")) {
                    queryTextString=queryText;
                    searchPresenter.Search(queryText, String.valueOf(page), SEARCHSIZE);
                    searchTitleAdapter = new SearchTitleAdapter(SearchActivity.this, searchListTitles, Constants.SEARCH, queryText);
                    titleListView.setAdapter(searchTitleAdapter);
                    searchTrueAdapter = new SearchTrueAdapter(SearchActivity.this, searchListTrueNames, Constants.SEARCH, queryText);
                    truenameListView.setAdapter(searchTrueAdapter);
                    hot_search_rela.setVisibility(View.GONE);
                }else{
                    habitName.setVisibility(View.GONE);
                    coachName.setVisibility(View.GONE);
                    nothing.setVisibility(View.GONE);
                    hot_search_rela.setVisibility(View.VISIBLE);
                }
                // Both adapters are cleared after the request is sent. Earlier results disappear,
                // and the lists stay empty until setItems adds the new ones.
                searchTitleAdapter.clear();
                searchTrueAdapter.clear();
                return true;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    protected void onResume() {
        searchPresenter.onResume();
        super.onResume();
        MobclickAgent.onPageStart("SearchActivity"); //统计页面
        MobclickAgent.onResume(this);          //统计时长
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("SearchActivity"); // 保证 onPageEnd 在onPause 之前调用
        MobclickAgent.onPause(this);
    }
    @Override
    protected void onDestroy() {
        searchPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void setItems(SearchResult result) {
        // Each arrival of results hides the soft keyboard first.
        hideKeyboard();
        // A null result leaves every view as it was. Otherwise each header shows only when its
        // list came back non-null, and the nothing notice shows only when both are null.
        if(result!=null) {
            scrollView.setVisibility(View.VISIBLE);
            if (result.getListTitle() != null) {
                habitName.setVisibility(View.VISIBLE);
                // Adds to the adapter that onQueryTextChange just cleared, then notifies so the
                // list redraws.
                searchTitleAdapter.add(result.getListTitle());
                searchTitleAdapter.notifyDataSetChanged();
            } else {
                habitName.setVisibility(View.GONE);
            }
            if (result.getListTruename() != null) {
                coachName.setVisibility(View.VISIBLE);
                searchTrueAdapter.add(result.getListTruename());
                searchTrueAdapter.notifyDataSetChanged();
            } else {
                coachName.setVisibility(View.GONE);
            }
            if (result.getListTruename() == null && result.getListTitle() == null) {
                nothing.setVisibility(View.VISIBLE);
            } else nothing.setVisibility(View.GONE);
        }
    }
    @Override
    public void getHotSearchList(HotSearchListResult result) {
        // Keywords are copied in array order, so tag positions match keyWord indexes in the click
        // listener below.
        if(result.getList()!=null){
            final ArrayList<String> keyWord=new ArrayList<>();
            for(int i=0;i<result.getList().length;i++){
                keyWord.add(result.getList()[i].getKeyword());
            }
            final TagAdapter<String> tagAdapter=new TagAdapter<String>(keyWord) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    // Inflated against flowLayout without attaching, so layout params come from
                    // the tag container while TagFlowLayout adds the view itself. AutoUtils then
                    // scales the text view.
                    TextView tv = (TextView) LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_hot_search, flowLayout, false);
                    tv.setText(s);
                    AutoUtils.autoSize(tv);
                    return tv;
                }
            };
            flowLayout.setAdapter(tagAdapter);
            flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // setQuery fills the search box, which fires onQueryTextChange and so runs the
                    // search; submit true then calls onQueryTextSubmit. Re-setting the same
                    // adapter rebuilds the tag views.
                    searchview.setQuery(keyWord.get(position).toString(), true);
                    flowLayout.setAdapter(tagAdapter);
                    return true;
                }
            });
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
        // Errors hide the results scroll area and show the panel whose refresh button calls
        // onClick.
        error_rela.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.GONE);
    }
    private void hideKeyboard() {
        // Acts only when the window's soft input mode is not the hidden state and some view has
        // focus, since the focused view's window token is needed. HIDE_NOT_ALWAYS leaves a
        // keyboard that was shown by a forced request.
        if ((this.getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) && (this.getCurrentFocus() != null)) {
            this.manager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
