/*
 * Shows targets as tabbed pages. onCreate sets up the toolbar, reads which tab to open from the
 * intent and asks a FindPresenter for tag data. The presenter answers through getTags, which
 * builds one pager page per tag, links the tab strip to the pager and jumps to the chosen tab.
 * Leaving by the toolbar arrow or the back key finishes this screen and starts MainActivity with a
 * bundle. The presenter's onResume and onDestroy are forwarded from the matching lifecycle calls,
 * and page timing is reported to MobclickAgent in onResume and onPause.
 */
package com.app.oneseventh.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.Bind;

import com.app.oneseventh.R;
import com.app.oneseventh.Utils.ActivityUtils;
import com.app.oneseventh.adapter.MyPagerAdapter;
import com.app.oneseventh.constants.Constants;
import com.app.oneseventh.network.result.TagResult;
import com.app.oneseventh.presenter.FindPresenter;
import com.app.oneseventh.presenter.PresenterImpl.FindPresenterImpl;
import com.app.oneseventh.view.FindView;
import com.gxz.PagerSlidingTabStrip;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 *
 * 目标列表（假的碎片）
 */
public class TargetActivity extends BaseActivity implements FindView {

    @Bind(R.id.pager)
    ViewPager pager;
    @Bind(R.id.tabs)
    PagerSlidingTabStrip tabs;
    @Bind(R.id.main_title)
    Toolbar toolbar;
    FindPresenter findFragmentPresenter;
    private int selectNum;

    @Override
    public int getLayoutId() {
        return R.layout.activity_find;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // toolbar and pager are used right after super.onCreate, so they must be bound by the time
        // it returns.
        initTitle();
        // 记录点击tabs的哪个item
        selectNum = getIntent().getIntExtra("selectNum", 0);

        findFragmentPresenter = new FindPresenterImpl(this);
        findFragmentPresenter.onTagData();
        // Keeps one page on each side of the current one alive while swiping.
        pager.setOffscreenPageLimit(1);
    }

    private void initTitle() {
        toolbar.setTitle(R.string.target_txt);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.nav_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onfinish();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setImmerseLayout(toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_find, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_search:
                // super is still called after starting the search screen, so the base class also
                // sees the item.
                ActivityUtils.startActivity(getApplicationContext(), SearchActivity.class);
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onResume() {
        findFragmentPresenter.onResume();
        super.onResume();
        MobclickAgent.onPageStart("TargetActivity"); // 统计页面
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("TargetActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        findFragmentPresenter.onDestroy();
        super.onDestroy();
    }

    /**
     * Loading and error callbacks have no visible effect on this screen.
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

    @Override
    public void getTags(TagResult tagResult) {
        // The list holds the same TagResult once per entry of getList(), so the adapter gets one
        // page per tag and every page receives the whole result. For example, 5 tags give 5
        // references to one object, and 0 tags give an empty pager.
        ArrayList<TagResult> list = new ArrayList<>();
        for (int i = 0; i < tagResult.getList().length; i++) {
            list.add(tagResult);
        }
        pager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), list));

        // The adapter is set first, so the strip is linked to a pager that already has its pages.
        tabs.setViewPager(pager);
        // ViewPager clamps the index to the pages it has, so a selectNum of 9 with 5 pages opens
        // the last one.
        pager.setCurrentItem(selectNum);
    }
    /**
     * Finishes this screen and opens MainActivity with checkId "1" and update set to
     * Constants.NOTUPDATE.
     */
    private void onfinish() {
        finish();
        Bundle bundle = new Bundle();
    bundle.putString("checkId", "1");
        bundle.putString("update", Constants.NOTUPDATE);
    ActivityUtils.startActivity(this, MainActivity.class, bundle);

    }
    /**
     * The back key takes the same path as the toolbar arrow. Every key returns false, and super is
     * never called.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode ) {
            case KeyEvent.KEYCODE_BACK:
                onfinish();
                break;    //结束Activity&从栈中移除该Activity
        }
        return false;
    }
}
