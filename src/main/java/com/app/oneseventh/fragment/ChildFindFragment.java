/*
 * Shows one paged list of coach habits for the tag id passed in its arguments, and loads data only
 * once the fragment has both been created and first become visible to the user. The CoachPresenter
 * fetches pages of SIZE items and calls back setItems, showLoad, hideLoad and showError. setItems
 * appends the rows to the adapter and recomputes totalPage, which the pull-up handler checks
 * before asking for the next page. Pull-down clears the list and restarts at page 1. Tapping a row
 * opens JoinHabitActivity for that habit and finishes the current activity.
 */
package com.app.oneseventh.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.oneseventh.R;
import com.app.oneseventh.Utils.ActivityUtils;
import com.app.oneseventh.activity.JoinHabitActivity;
import com.app.oneseventh.adapter.CoachAdapter;
import com.app.oneseventh.constants.Constants;
import com.app.oneseventh.network.result.CoachResult;
import com.app.oneseventh.presenter.CoachPresenter;
import com.app.oneseventh.presenter.PresenterImpl.CoachPresenterImpl;
import com.app.oneseventh.view.CoachView;
import com.app.oneseventh.widget.SwipyRefreshLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;

/**
 * 找教练主页面子页面
 */
public class ChildFindFragment extends BaseFragment implements CoachView,SwipyRefreshLayout.OnRefreshListener{


    /**
     * Codes passed to dataOption to choose between restarting the list and loading the next page.
     */
    private static final int TOP_REFRESH = 1;
    private static final int BOTTOM_REFRESH = 2;

    private static final String SIZE = "10";
    private int page;
    /**
     * Starts at 1 so no next page is requested before the first result sets the real page count.
     */
    private int totalPage = 1;
    CoachAdapter coachAdapter;
    /**
     * Replaced by the "tagId" argument in onActivityCreated and sent with every list request.
     */
    private String tag = "0";
    ArrayList<CoachResult.CoachList> lists;
    CoachPresenter childFindPresenter;

    /**
     * Lifecycle flags for the lazy load: the first resume and the first visibility changes are
     * handled differently from later ones. isPrepared marks that one of the two load conditions
     * has already been reached.
     */
    private boolean isFirstResume = true;
    private boolean isFirstVisible = true;
    private boolean isFirstInvisible = true;
    private boolean isPrepared;


    @Bind(R.id.swipyRefresh)
    SwipyRefreshLayout swipyRefresh;
    @Bind(R.id.listView)
    ListView listView;
    @Bind(R.id.progress)
    ProgressBar progress;
    @Bind(R.id.error_rela)
    AutoRelativeLayout error_rela;//加载失败
    @Bind(R.id.not_open)
    RelativeLayout not_open;//没有数据

    @OnClick({R.id.refresh})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.refresh:
                error_rela.setVisibility(View.GONE);
                // Retries the page that was last requested, which is not necessarily page 1.
                childFindPresenter.getHabitList(tag,String.valueOf(page),SIZE);
                break;
            default:
                break;
        }
    }

    /**
     * Callers must pass a bundle holding a "tagId" string; onActivityCreated reads it from
     * getArguments().
     */
    public static Fragment getInstance(Bundle bundle){
        ChildFindFragment childFindFragment = new ChildFindFragment();
        childFindFragment.setArguments(bundle);
        return childFindFragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        tag = getArguments().getString("tagId");
        childFindPresenter = new CoachPresenterImpl(this);

        // One of two calls to initPrepare; the other comes from the first
        // setUserVisibleHint(true). Whichever of the two runs second triggers the first load.
        initPrepare();

    }

    /**
     * 初始化参数，并设置数据
     */
    private void initView() {
        // Resets paging and builds a fresh adapter over lists; the row listener indexes lists by
        // position, which assumes the adapter shows the items of that same list.
        page =1;
        lists = new ArrayList<>();
        coachAdapter = new CoachAdapter(getActivity(),lists);
        listView.setAdapter(coachAdapter);
        childFindPresenter.getHabitList(tag,String.valueOf(page),SIZE);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putString("habitId",lists.get(position).getHabitId());
                bundle.putString("habitName",lists.get(position).getHtitle());
                bundle.putString("TagId", Constants.JOINHABITCOACH);
                ActivityUtils.startActivity(getActivity(),JoinHabitActivity.class,bundle);
                // Finishes the host activity, so leaving JoinHabitActivity doesn't return to this
                // screen.
                getActivity().finish();
            }
        });

        swipyRefresh.setOnRefreshListener(this);
    }
    /**
     * 下拉和刷新操作，1下拉刷新为最新消息，2上拉加载下一页
     */
    private void dataOption(int data){
        switch (data){
            case TOP_REFRESH:
                // Clears the rows before requesting, so the refreshed page 1 replaces the old rows
                // rather than following them; the toast shows as soon as the request is sent.
                coachAdapter.clear();
                page = 1;
                childFindPresenter.onLoadMore(tag,String.valueOf(page),SIZE);
                ActivityUtils.toast("刷新成功");
                break;
            case BOTTOM_REFRESH:
                // With a total of 25 and SIZE 10, totalPage is 3, so pull-ups load pages 2 and 3,
                // and the next one only shows the toast.
                if (page<totalPage)
                {
                    page+=1;
                    childFindPresenter.onLoadMore(tag,String.valueOf(page),SIZE);
                }
                else
                    ActivityUtils.toast("已经没有啦");
                break;
            default:
                break;
        }
        // Stops the spinner right away; the results arrive later through setItems.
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
    public void setItems(CoachResult coachResults) {
        if (coachResults!=null){
            if (coachResults.getList()!=null){
                swipyRefresh.setVisibility(View.VISIBLE);
                not_open.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
                coachAdapter.add(coachResults.getList());
                coachAdapter.notifyDataSetChanged();
                // Ceiling division: a total of 25 gives 25/10 + 1 = 3 pages, 30 gives exactly 3,
                // and 0 gives 0.
                if (coachResults.getTotal()%Integer.valueOf(SIZE)>0){
                    totalPage = coachResults.getTotal()/Integer.valueOf(SIZE)+1;
                }
                else {
                    totalPage = coachResults.getTotal()/Integer.valueOf(SIZE);
                }
            }
            else {
                // A null list hides the list and shows the empty-state view, and totalPage keeps
                // its previous value.
                not_open.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
            }
        }
        else {
            not_open.setVisibility(View.VISIBLE);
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
        // Hides the whole refresh layout; setItems makes it visible again after a later successful
        // load.
        error_rela.setVisibility(View.VISIBLE);
        swipyRefresh.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        childFindPresenter.onResume();
        super.onResume();
        // Skips the first resume, which comes during creation; later resumes while the fragment is
        // visible call onUserVisible.
        if (this.isFirstResume) {
            this.isFirstResume = false;
            return;
        }
        if (getUserVisibleHint()){
            onUserVisible();
        }
    }

    @Override
    public void onDestroy() {
        childFindPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getUserVisibleHint()){
            onUserInvisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The first visible call goes to initPrepare for the lazy load; later ones only call the
        // empty onUserVisible hook.
        if (isVisibleToUser){
            if (isFirstVisible){
                isFirstVisible=false;
                initPrepare();
            }
            else {
                onUserVisible();
            }
        }else {
            if (isFirstInvisible) {
                isFirstInvisible = false;
                onFirstUserInvisible();
            } else {
                onUserInvisible();
            }
        }
    }

    /**
     * 视图创建与首次可见都到达后才加载数据
     */
    public synchronized void initPrepare(){
        // The second arrival (view created and also visible) loads the data; the first only
        // records readiness. The method is synchronized so the flag check and the flag set happen
        // together.
        if (isPrepared){
            onFirstUserVisible();
        }
        else {
            isPrepared = true;
        }
    }

    public void onFirstUserVisible(){
        initView();
    }
    public void onUserVisible(){

    }

    public void onFirstUserInvisible(){

    }
    public void onUserInvisible(){

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_child_find;
    }
}
