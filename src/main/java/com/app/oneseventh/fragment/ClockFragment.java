/*
 * Home tab that lists the habits the logged-in member has joined, in pages of SIZE items, with
 * pull-down to reload and pull-up to append the next page. The member id comes from login info
 * read from shared preferences when the fragment object is built. Each request goes through
 * HomePresenter, which reports back via setItemS, showLoad, hideLoad and showError. Tapping a row
 * opens JoinHabitActivity for that habit and finishes the host activity. The add button and the
 * menu's add action open the habit-adding screens.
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
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.oneseventh.R;
import com.app.oneseventh.Utils.ActivityUtils;
import com.app.oneseventh.activity.AddHabitActivity;
import com.app.oneseventh.activity.JoinHabitActivity;
import com.app.oneseventh.activity.TargetActivity;
import com.app.oneseventh.adapter.MyHabitAdapter;
import com.app.oneseventh.constants.Constants;
import com.app.oneseventh.network.result.MyHabitResult;
import com.app.oneseventh.network.result.WeChatLoginResult;
import com.app.oneseventh.presenter.HomePresenter;
import com.app.oneseventh.presenter.PresenterImpl.HomePresenterImpl;
import com.app.oneseventh.sharedpreferences.Sharedpreferences;
import com.app.oneseventh.view.HomeView;
import com.app.oneseventh.widget.SwipyRefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;

/**
 * 主页Fragment
 */
public class ClockFragment extends BaseFragment implements HomeView,SwipyRefreshLayout.OnRefreshListener{

    /**
     * Codes passed to dataOption to choose between reloading from page 1 and appending the next
     * page.
     */
    private static final int TOP_REFRESH = 1;
    private static final int BOTTOM_REFRESH = 2;


    private static final String SIZE = "10";

    @Bind(R.id.swipyRefresh)
    SwipyRefreshLayout swipyRefresh;
    @Bind(R.id.listView)
    ListView listView;
    MyHabitAdapter myHabitAdapter;
    private HomePresenter homeFragmentPresenter;
    @Bind(R.id.nothing_rela)
    RelativeLayout nothing_rela;
    @Bind(R.id.error_rela)
    AutoRelativeLayout error_rela;//加载失败
    @Bind(R.id.progress)
    ProgressBar progress;//加载中

    /**
     * Read once at construction under the Constants.INFO key, so a login change after this
     * fragment is built isn't picked up; every request uses its member id.
     */
    WeChatLoginResult weChatInfo = Sharedpreferences.ReadInfo(Constants.INFO);
    private ArrayList<MyHabitResult.MyHabitList> myHabitResults;
    private int page = 1;
    /**
     * Stays 0 until the first result arrives, so a pull-up before then only shows the no-more
     * toast.
     */
    private int totalPage;

    @OnClick({R.id.add_habit,R.id.refresh})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.add_habit:
                Bundle bundle = new Bundle();
                // TargetActivity receives selectNum 0; this screen stays open here, unlike the
                // other navigation paths in this fragment.
                bundle.putInt("selectNum",0);
                ActivityUtils.startActivity(getActivity(), TargetActivity.class, bundle);
                break;
            case R.id.refresh:
                error_rela.setVisibility(View.GONE);
                // Retries the page that was last requested, keeping the page counter as it is.
                homeFragmentPresenter.getMyHabit(weChatInfo.getMemberId(),String.valueOf(page),SIZE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Needed so that onCreateOptionsMenu below is called for this fragment.
        setHasOptionsMenu(true);
        // The presenter must exist before initView, which sends the first request.
        homeFragmentPresenter=new HomePresenterImpl(this);
        initView();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears the items already in the menu so that only menu_clock's entries show while this
        // fragment is active.
        menu.clear();
        inflater.inflate(R.menu.menu_clock,menu);
        super.onCreateOptionsMenu(menu, inflater);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.action_add:
                Bundle bundle = new Bundle();
                // Tells AddHabitActivity it was opened from the clock screen; the host activity
                // then finishes.
                bundle.putString("tagId",Constants.ADDHABITCLOCK);
                ActivityUtils.startActivity(getActivity(),AddHabitActivity.class,bundle);
                getActivity().finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void initView() {
        myHabitResults = new ArrayList<>();
        myHabitAdapter = new MyHabitAdapter(getActivity(),myHabitResults);
        listView.setAdapter(myHabitAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putString("habitId",myHabitResults.get(position).getHabitId());
                bundle.putString("habitName",myHabitResults.get(position).gethTitle());
                bundle.putString("TagId",Constants.JOINHABITCLOCK);
                ActivityUtils.startActivity(getActivity(), JoinHabitActivity.class, bundle);
                getActivity().finish();
            }
        });
        swipyRefresh.setOnRefreshListener(this);
        // Loads page 1 right away; unlike ChildFindFragment, there is no wait for visibility.
        homeFragmentPresenter.getMyHabit(weChatInfo.getMemberId(),String.valueOf(page),SIZE);
    }

    /**
     * 下拉和刷新操作，1下拉刷新为最新消息，2上拉加载下一页
     */
    private void dataOption(int data){
        switch (data){
            case TOP_REFRESH:
                // Clears first so the reloaded page 1 replaces the old rows; the toast shows when
                // the request is sent.
                myHabitAdapter.clear();
                page = 1;
                homeFragmentPresenter.getLoadMore(weChatInfo.getMemberId(),String.valueOf(page),SIZE);
                ActivityUtils.toast("刷新成功");
                break;
            case BOTTOM_REFRESH:
                // For example, a total of 12 gives totalPage 2: one pull-up loads page 2, and the
                // next one only shows the toast.
                if (page<totalPage)
                {
                    page+=1;
                    homeFragmentPresenter.getLoadMore(weChatInfo.getMemberId(),String.valueOf(page),SIZE);
                }
                else
                    ActivityUtils.toast("已经没有啦");
                break;
            default:
                break;
        }
        // Ends the spinner immediately; the items arrive later through setItemS.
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
    public void setItemS(MyHabitResult items) {
        if (items!=null){
            if (items.getList()!=null){
                swipyRefresh.setVisibility(View.VISIBLE);
                // Ceiling division of total by SIZE: 12 gives 12/10 + 1 = 2, 20 gives 2, and 0
                // gives 0.
                if (items.getTotal()%Integer.valueOf(SIZE)>0){
                    totalPage = items.getTotal()/Integer.valueOf(SIZE)+1;
                }
                else {
                    totalPage = items.getTotal()/Integer.valueOf(SIZE);
                }
                nothing_rela.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
                myHabitAdapter.add(items.getList());
                myHabitAdapter.notifyDataSetChanged();
            }
            else {
                // A null response or a null list shows the empty-state view and leaves totalPage
                // unchanged.
                nothing_rela.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
            }
        }
        else {
            nothing_rela.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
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
        // Hides the list container too; a later successful setItemS makes it visible again.
        error_rela.setVisibility(View.VISIBLE);
        swipyRefresh.setVisibility(View.GONE);
    }

    /**
     * 友盟统计
     */
    @Override
    public void onResume() {
        homeFragmentPresenter.onResume();
        super.onResume();
        // Pairs with onPageEnd in onPause, so the analytics page time covers only the period while
        // this fragment is resumed.
        MobclickAgent.onPageStart("ClockFragment");
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ClockFragment");
    }

    @Override
    public void onDestroy() {
        homeFragmentPresenter.onDestroy();
        super.onDestroy();
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

}
