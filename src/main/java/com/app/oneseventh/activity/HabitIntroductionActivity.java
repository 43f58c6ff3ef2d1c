/*
 * Shows a habit's introduction (coach avatar, promoter name, description) above a paged list of
 * questions about it. onCreate reads habitId, TagId and habitName from the intent, creates the two
 * presenters, and initView sends the first request to each. The presenters answer through
 * getHabitIntrodution, onSuccess, showLoad/hideLoad and showError. Pull-down and pull-up gestures
 * go through dataOption, which uses the shared page and totalpage counters. The toolbar arrow and
 * the back key reopen JoinHabitActivity with the same three extras.
 */
package com.app.oneseventh.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.oneseventh.R;
import com.app.oneseventh.Utils.ActivityUtils;
import com.app.oneseventh.Utils.ImageUtils;
import com.app.oneseventh.adapter.QuestionListAdapter;
import com.app.oneseventh.network.result.HabitIntroductionResult;
import com.app.oneseventh.network.result.QuestionListResult;
import com.app.oneseventh.network.result.WeChatLoginResult;
import com.app.oneseventh.presenter.HabitIntroductionPresenter;
import com.app.oneseventh.presenter.PresenterImpl.HabitIntroductionPresenterImpl;
import com.app.oneseventh.presenter.PresenterImpl.QuestionListPresenterImpl;
import com.app.oneseventh.presenter.QuestionListPresenter;
import com.app.oneseventh.sharedpreferences.Sharedpreferences;
import com.app.oneseventh.view.HabitIntroductionView;
import com.app.oneseventh.view.QuestionListView;
import com.app.oneseventh.widget.CustomCircleImageView;
import com.app.oneseventh.widget.ListViewForScrollView;
import com.app.oneseventh.widget.SwipyRefreshLayout;
import com.app.oneseventh.widget.UnLoginPopwindow;
import com.app.oneseventh.wxapi.WXEntryActivity;
import com.umeng.analytics.MobclickAgent;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;

/**
 * 习惯介绍页
 */
public class HabitIntroductionActivity extends BaseActivity implements HabitIntroductionView, QuestionListView,
        SwipyRefreshLayout.OnRefreshListener {

    /**
     * Page size, kept as a string because the presenters take strings. onSuccess parses it back to
     * 10 to count pages.
     */
    private static final String SIZE = "10";
    private static final int TOP_REFRESH = 1;
    private String habitId,habitName;
    private static final int BOTTOM_REFRESH = 2;

    /**
     * page is the last page requested and totalpage is set by onSuccess. Both start at 1, so
     * pulling up before any result arrives only shows the "nothing more" toast.
     */
    private int totalpage = 1, page = 1;

    @Bind(R.id.about_habit)
    TextView about_habit;
    @Bind(R.id.coach_head)
    CustomCircleImageView coach_head;
    @Bind(R.id.promoter)
    TextView promoter;
    @Bind(R.id.about_habit_txt)
    TextView about_habit_txt;
    @Bind(R.id.listView)
    ListViewForScrollView listView;
    @Bind(R.id.main_title)
    Toolbar toolbar;
    @Bind(R.id.swipyRefresh)
    SwipyRefreshLayout swipyRefresh;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.progress)
    ProgressBar progress;
    @Bind(R.id.error_rela)
    AutoRelativeLayout error_rela;

    HabitIntroductionPresenter habitIntroductionPresenter;
    QuestionListPresenter questionListPresenter;
    ArrayList<QuestionListResult.QuestionList> questionList;
    QuestionListAdapter questionListAdapter;

    UnLoginPopwindow unLoginPopwindow;
    private String memberId;
    private String TagId;
    /**
     * Read once, when the activity is constructed. An empty member id selects the logged-out
     * branches here and in initView.
     */
    WeChatLoginResult weChatInfo = Sharedpreferences.ReadInfo("WeChatInfo");

    @OnClick({R.id.refresh, R.id.coach_head, R.id.ask})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // Retry after an error: hides the error layout and repeats both requests, from page 1
            // into an emptied list.
            case R.id.refresh:
                error_rela.setVisibility(View.GONE);
                page = 1;
                questionListAdapter.clear();
                habitIntroductionPresenter.getIntroduction(habitId);
                questionListPresenter.getQuestionList(habitId, String.valueOf(page), SIZE);
                break;
            case R.id.coach_head:
                // memberId comes from getHabitIntrodution and is null if the introduction has not
                // loaded yet.
                bundle.putString("memberId", memberId);
                ActivityUtils.startActivity(getApplicationContext(), OtherProfileActivity.class, bundle);
                break;
            case R.id.ask:
                // A logged-in user goes to AskActivity with the habit extras and this screen
                // closes. Otherwise the login prompt pops up anchored to the toolbar at the bottom
                // of the window.
                if (!weChatInfo.getMemberId().equals("")) {
                    bundle.putString("habitId", habitId);
                    bundle.putString("habitName", habitName);
                    bundle.putString("TagId",TagId);
                    ActivityUtils.startActivity(getApplicationContext(), AskActivity.class, bundle);
                    finish();
                }else {
                    unLoginPopwindow = new UnLoginPopwindow(this,unLoginOnclick,R.string.must_login_ask_txt);
                    unLoginPopwindow.showAtLocation(toolbar, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
                break;
            default:
                break;
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_habit_introduction;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();
        habitId = getIntent().getStringExtra("habitId");
        TagId = getIntent().getStringExtra("TagId");
        habitName = getIntent().getStringExtra("habitName");
        habitIntroductionPresenter = new HabitIntroductionPresenterImpl(this);
        questionListPresenter = new QuestionListPresenterImpl(this);
        // Runs after both presenters exist, because initView sends requests through them.
        initView();
    }

    private void initTitle() {
        toolbar.setTitle(R.string.habit_introducation_txt);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.nav_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setImmerseLayout(toolbar);
    }

    private void initView() {
        scrollView.smoothScrollTo(0, 0);
        listView.setFocusable(false);//listview不获取焦点
        habitIntroductionPresenter.getIntroduction(habitId);
        // Both requests go out before the adapter and list are created in the following lines.
        questionListPresenter.getQuestionList(habitId, String.valueOf(page), SIZE);
        questionList = new ArrayList<>();
        // The adapter's last argument is true only when no member id is stored.
        if (!weChatInfo.getMemberId().equals("")) {
            questionListAdapter = new QuestionListAdapter(getApplicationContext(), questionList, false);
        } else {
            questionListAdapter = new QuestionListAdapter(getApplicationContext(), questionList, true);
        }
        listView.setAdapter(questionListAdapter);


        swipyRefresh.setOnRefreshListener(this);
    }


    /**
     * For TOP_REFRESH it resets to page 1, clears the adapter and requests page 1 again. For
     * BOTTOM_REFRESH with page 2 and totalpage 3, page becomes 3 and page 3 is requested. A later
     * pull with page 3 only shows the toast.
     */
    private void dataOption(int option) {
        switch (option) {
            case TOP_REFRESH:
                page = 1;
                questionListAdapter.clear();
                questionListPresenter.getLoadMore(habitId,String.valueOf(page),SIZE);
                // This toast is shown as soon as the request is sent, before any response.
                ActivityUtils.toast("刷新成功");
                break;
            case BOTTOM_REFRESH:
                if (page < totalpage) {
                    page++;
                    questionListPresenter.getLoadMore(habitId,String.valueOf(page),SIZE);
                } else {
                    ActivityUtils.toast("已经没有啦");
                }
                break;
        }
        // The spinner is stopped right away in both cases, not when the data arrives.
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
        // The presenters are resumed before super.onResume and the analytics page start.
        habitIntroductionPresenter.onResume();
        questionListPresenter.onResume();
        super.onResume();
        MobclickAgent.onPageStart("HabitIntroductionActivity"); //统计页面
        MobclickAgent.onResume(this);           //统计时长
    }

    @Override
    public void onPause() {
        super.onPause();
        // 友盟统计
        MobclickAgent.onPageEnd("HabitIntroductionActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // The presenters are torn down before the activity's own onDestroy.
        habitIntroductionPresenter.onDestroy();
        questionListPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void getHabitIntrodution(HabitIntroductionResult habitIntroductionResult) {
        ImageUtils.getInstance().displayImage(this, habitIntroductionResult.getAvatarUrl(), coach_head);
        promoter.setText(habitIntroductionResult.getTruename());
        about_habit.setText(habitIntroductionResult.gethDescription());
        about_habit_txt.setText("关于" + habitIntroductionResult.gethTitle());
        // Kept for the coach_head click, which opens that member's profile.
        memberId = habitIntroductionResult.getMemberId();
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
        // The list is hidden and the error layout shown. Its refresh button is the way back;
        // onSuccess makes the list visible again.
        swipyRefresh.setVisibility(View.GONE);
        error_rela.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(QuestionListResult questionListresult) {
        if (questionListresult != null) {
            if (questionListresult.getList() != null) {
                swipyRefresh.setVisibility(View.VISIBLE);
                questionListAdapter.add(questionListresult.getList());
                questionListAdapter.notifyDataSetChanged();
                // Ceiling division by the page size. A total of 25 gives 25 % 10 = 5 > 0, so 2 + 1
                // = 3 pages. A total of 20 gives exactly 2, and a total of 0 gives 0.
                if (questionListresult.getTotal() % (Integer.valueOf(SIZE)) > 0) {
                    totalpage = questionListresult.getTotal() / (Integer.valueOf(SIZE)) + 1;
                } else {
                    totalpage = questionListresult.getTotal() / (Integer.valueOf(SIZE));
                }
            }
        }
    }

    private void onBack() {
        // Passes back the same habitId, habitName and TagId this screen was opened with, then
        // finishes.
        Bundle bundle = new Bundle();
        bundle.putString("habitId", habitId);
        bundle.putString("habitName", habitName);
        bundle.putString("TagId",TagId);
        ActivityUtils.startActivity(getApplicationContext(), JoinHabitActivity.class, bundle);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through onBack. The method returns false for every key, including back, so the
        // key is reported as not handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBack();
        }
        return false;
    }


    //未登录提示弹框点击事件
    private View.OnClickListener unLoginOnclick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The popup is dismissed first, so any of its buttons closes it. Only login_btn does
            // anything more.
            unLoginPopwindow.dismiss();
            switch (v.getId()) {
                case R.id.login_btn:
                    // The tag and this habit's id, name and TagId are written to static fields of
                    // the login screens before LoginActivity starts.
                    WXEntryActivity.tagId = "2";
                    LoginActivity.tagId = "2";
                    PerfectInformationActivity.tagId = "2";
                    WXEntryActivity.habitId = habitId;
                    LoginActivity.habitId = habitId;
                    PerfectInformationActivity.habitId = habitId;
                    WXEntryActivity.habitName = habitName;
                    LoginActivity.habitName = habitName;
                    PerfectInformationActivity.habitName = habitName;
                    WXEntryActivity.TagId = TagId;
                    LoginActivity.TagId = TagId;
                    PerfectInformationActivity.TagId = TagId;
                    // No bundle is passed. The habit reaches the login screens only through the
                    // static fields set above.
                    ActivityUtils.startActivity(getApplicationContext(), LoginActivity.class);
                    break;
            }
        }
    };

}
