/*
 * Shows one question with its paged answers and lets the user post a new answer. onCreate reads
 * the question and habit ids from the intent, creates three presenters and asks for the question
 * detail and the first page of answers. The presenters report back through onSuccess,
 * getAnswerList, showLoad/hideLoad, showError and getHabitAnswer. The fields page and totalpage
 * are shared state: getAnswerList recomputes totalpage after each result, and dataOption reads it
 * to decide whether pulling up may ask for another page. Pulling down, retrying and posting an
 * answer all start again from page 1 with an emptied list.
 */
package com.app.oneseventh.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.oneseventh.R;
import com.app.oneseventh.Utils.ActivityUtils;
import com.app.oneseventh.Utils.ImageUtils;
import com.app.oneseventh.adapter.AnswerListAdapter;
import com.app.oneseventh.network.result.AnswerListResult;
import com.app.oneseventh.network.result.QuestionListResult;
import com.app.oneseventh.network.result.WeChatLoginResult;
import com.app.oneseventh.presenter.AnswerListpresenter;
import com.app.oneseventh.presenter.HabitAnswerPresenter;
import com.app.oneseventh.presenter.PresenterImpl.AnswerListPresenterImpl;
import com.app.oneseventh.presenter.PresenterImpl.HabitAnswerPresenterImpl;
import com.app.oneseventh.presenter.PresenterImpl.QuestionListPresenterImpl;
import com.app.oneseventh.presenter.QuestionListPresenter;
import com.app.oneseventh.sharedpreferences.Sharedpreferences;
import com.app.oneseventh.view.AnswerListView;
import com.app.oneseventh.view.HabitAnswerView;
import com.app.oneseventh.view.QuestionListView;
import com.app.oneseventh.widget.CustomCircleImageView;
import com.app.oneseventh.widget.ListViewForScrollView;
import com.app.oneseventh.widget.SwipyRefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;

/**
 * Acts as the view for all three presenters and as the listener for both refresh directions of the
 * SwipyRefreshLayout.
 */
public class QuestionDetailActivity extends BaseActivity implements AnswerListView, HabitAnswerView, QuestionListView,
        SwipyRefreshLayout.OnRefreshListener {
    /**
     * Option codes for dataOption: TOP_REFRESH for a pull-down and BOTTOM_REFRESH for a pull-up.
     */
    private static final int TOP_REFRESH = 1;
    private static final int BOTTOM_REFRESH = 2;
    @Bind(R.id.main_title)
    Toolbar toolbar;
    @Bind(R.id.content)
    TextView content;
    @Bind(R.id.head)
    CustomCircleImageView head;
    @Bind(R.id.nickName)
    TextView nickName;
    @Bind(R.id.reply_count)
    TextView reply_count;
    @Bind(R.id.listView)
    ListViewForScrollView listView;
    @Bind(R.id.answer_edit)
    EditText answer_edit;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.progress)
    ProgressBar progress;
    @Bind(R.id.coach_lable)
    TextView coach_lable;
    @Bind(R.id.swipyRefresh)
    SwipyRefreshLayout swipyRefresh;
    @Bind(R.id.error_rela)
    AutoRelativeLayout error_rela;
    @Bind(R.id.bottom_edit)
    AutoRelativeLayout bottom_edit;
    AnswerListpresenter answerListpresenter;
    HabitAnswerPresenter habitAnswerPresenter;
    QuestionListPresenter questionListPresenter;
    AnswerListAdapter answerListAdapter;
    ArrayList<AnswerListResult.AnswerList> answerlist;
    /**
     * Read once, when the activity object is built, from shared preferences under "WeChatInfo";
     * only submit uses it, for the member id.
     */
    WeChatLoginResult weChatInfo = Sharedpreferences.ReadInfo("WeChatInfo");
    private String questionId;
    private String habitId;
    /**
     * Kept as a string because the presenters take string arguments; the page count math parses it
     * back to 10 with Integer.valueOf.
     */
    private static final String SIZE = "10";
    /**
     * page is the last answer page requested, and totalpage starts at 1, so a pull-up before any
     * answer result arrives only shows the no-more toast.
     */
    private int page = 1;
    private int totalpage = 1;
    private InputMethodManager manager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bound views are used right after super.onCreate, so they must already be filled in
        // by that point.
        super.onCreate(savedInstanceState);
        initTitle();
        // getStringExtra yields null when the caller did not put the extra, and these values are
        // passed unchanged to every request.
        questionId = getIntent().getStringExtra("questionId");
        habitId = getIntent().getStringExtra("habitId");
        answerListpresenter = new AnswerListPresenterImpl(this);
        habitAnswerPresenter = new HabitAnswerPresenterImpl(this);
        questionListPresenter = new QuestionListPresenterImpl(this);
        initView();
    }

    private void initTitle() {
        toolbar.setTitle(R.string.question_detail_txt);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.nav_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Finishing on the navigation tap closes the screen without going through onKeyDown.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setImmerseLayout(toolbar);
    }

    @Override
    protected void onResume() {
        // The presenters are resumed before super.onResume, and the analytics page start is
        // recorded after it.
        habitAnswerPresenter.onResume();
        answerListpresenter.onResume();
        questionListPresenter.onResume();
        super.onResume();
        MobclickAgent.onPageStart("QuestionDetailActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("QuestionDetailActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // The presenters are released before super.onDestroy, while the activity is still fully
        // alive.
        habitAnswerPresenter.onDestroy();
        answerListpresenter.onDestroy();
        questionListPresenter.onDestroy();
        super.onDestroy();
    }

    private void initView() {
        questionListPresenter.getQuestionDetail(habitId, questionId);
        manager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Starting at the top and keeping the list unfocusable stops the nested list from taking
        // focus and scrolling the ScrollView away from the question header.
        scrollView.smoothScrollTo(0, 0);
        listView.setFocusable(false);
        answerListpresenter.getAnswerList(questionId, String.valueOf(page), SIZE);
        answerlist = new ArrayList<>();
        answerListAdapter = new AnswerListAdapter(this, answerlist);
        listView.setAdapter(answerListAdapter);
        swipyRefresh.setOnRefreshListener(this);
    }

    /**
     * Pull-down resets to page 1, empties the adapter and reloads both the detail and the answers.
     * Pull-up asks for the next page only while page < totalpage. With 25 answers totalpage is 3,
     * so pull-ups request pages 2 and 3, and the next one shows the toast saying there is no more.
     */
    private void dataOption(int option) {
        switch (option) {
            case TOP_REFRESH:
                page = 1;
                answerListAdapter.clear();
                questionListPresenter.getLoadQDetail(habitId, questionId);
                answerListpresenter.getLoadMore(questionId, String.valueOf(page), SIZE);
                ActivityUtils.toast("刷新成功");
                break;
            case BOTTOM_REFRESH:
                if (page < totalpage) {
                    ++page;
                    questionListPresenter.getLoadQDetail(habitId, questionId);
                    answerListpresenter.getLoadMore(questionId, String.valueOf(page), SIZE);
                } else {
                    ActivityUtils.toast("已经没有啦");
                }
                break;
        }
        // The spinner is stopped right after the requests are issued, not when their results come
        // back.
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

    @OnClick({R.id.submit, R.id.refresh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit:
                // The submit checks run in order: the double-tap guard, the empty check, then
                // hiding the keyboard before the length check, so an over-long answer also hides
                // the keyboard. Only text of 1 to 100 characters is sent.
                if (!ActivityUtils.isFastDoubleClick()) {
                    if (!answer_edit.getText().toString().equals("")) {
                        hideKeyboard();
                        if (answer_edit.getText().toString().length() > 100) {
                            ActivityUtils.toast("内容过长,请删减文字");
                        } else {
                            habitAnswerPresenter.getHabitAnswer(questionId, weChatInfo.getMemberId(),
                                    answer_edit.getText().toString());
                        }
                    } else {
                        // An empty answer gets a prompt to fill it in before submitting.
                        ActivityUtils.toast("请先填写回答,再提交");
                    }
                }
                break;
            case R.id.refresh:
                // Retry starts again at page 1 in an emptied list, and shows the content again
                // only when a detail result comes back.
                error_rela.setVisibility(View.GONE);
                page = 1;
                answerListAdapter.clear();
                questionListPresenter.getQuestionDetail(habitId, questionId);
                answerListpresenter.getAnswerList(questionId, String.valueOf(page), SIZE);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_detail;
    }

    @Override
    public void onSuccess(QuestionListResult questionListResult) {
        // Only a null list is skipped. The question fields are all read from element 0, and
        // showing the content views here is what brings them back after showError.
        if (questionListResult.getList() != null) {
            swipyRefresh.setVisibility(View.VISIBLE);
            bottom_edit.setVisibility(View.VISIBLE);
            ImageUtils.getInstance().displayImage(getApplicationContext(), questionListResult.getList()[0].getAvatarUrl(), head);
            content.setText(questionListResult.getList()[0].gethQuestion());
            nickName.setText(questionListResult.getList()[0].getNickname());
            // The answer count is followed by the suffix that labels it as replies.
            reply_count.setText(questionListResult.getList()[0].getAnswerNum() + "个回复");
            time.setText(questionListResult.getList()[0].getDateline());
            // coachId is parsed as an int, and a value above 0 marks the asker as a coach.
            if (Integer.valueOf(questionListResult.getList()[0].getCoachId()) > 0) {
                coach_lable.setVisibility(View.VISIBLE);
            } else {
                coach_lable.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getAnswerList(AnswerListResult answerListResult) {
        // Each result is appended to the adapter's existing items, so callers that restart at page
        // 1 must clear the adapter first.
        answerListAdapter.add(answerListResult.getList());
        answerListAdapter.notifyDataSetChanged();
        // totalpage is the ceiling of total / 10: 25 gives 25 % 10 = 5 > 0, so 2 + 1 = 3; 20 gives
        // exactly 2; 0 gives 0.
        if (answerListResult.getTotal() % Integer.valueOf(SIZE) > 0) {
            totalpage = answerListResult.getTotal() / Integer.valueOf(SIZE) + 1;
        } else {
            totalpage = answerListResult.getTotal() / Integer.valueOf(SIZE);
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
        // Hides the content and the answer box and shows the error panel, whose refresh button
        // goes through onClick to reload from page 1.
        error_rela.setVisibility(View.VISIBLE);
        swipyRefresh.setVisibility(View.GONE);
        bottom_edit.setVisibility(View.GONE);
    }

    @Override
    public void getHabitAnswer() {
        // Runs once a posted answer is accepted: it clears the input and reloads the detail and
        // page 1 of the answers, which picks up the new reply and the new count.
        hideKeyboard();
        answer_edit.setText("");
        answerListAdapter.clear();
        page = 1;
        questionListPresenter.getQuestionDetail(habitId, questionId);
        answerListpresenter.getAnswerList(questionId, String.valueOf(page), SIZE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                break;
        }
        // Back finishes the activity, and false is returned for every key, including back.
        return false;
    }

    private void hideKeyboard() {
        // 软键盘未设为隐藏 && 有获取焦点的view
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                && getCurrentFocus() != null) {
            // 用焦点view的token隐藏软键盘
            manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
