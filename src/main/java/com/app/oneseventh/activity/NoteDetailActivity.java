/*
 * Shows one community check-in post with its paged comment list, and lets the member comment on
 * it, vote for it, and delete or report it. onCreate reads communityId and noteId from the
 * launching intent and creates six presenters that each take this activity as their view, and
 * initView sends the first details and comment-page requests. The presenters answer through
 * setCommunitys, getCommentList, getCommentPublish, getVote, getDeleteCommunity and the shared
 * load and error callbacks. page, totalpage and the comment adapter form the shared paging state:
 * a full reload resets page to 1 and clears the adapter before asking for page 1, and pulling for
 * more asks for the next page until totalpage is reached. startActivity uses noteId to choose
 * where the back arrow, the Back key and a successful delete lead before this activity finishes.
 */
package com.app.oneseventh.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.oneseventh.R;
import com.app.oneseventh.Utils.ActivityUtils;
import com.app.oneseventh.Utils.ImageUtils;
import com.app.oneseventh.adapter.CommetListAdapter;
import com.app.oneseventh.constants.Constants;
import com.app.oneseventh.network.code.Code;
import com.app.oneseventh.network.result.CommentListResult;
import com.app.oneseventh.network.result.CommunityResult;
import com.app.oneseventh.network.result.WeChatLoginResult;
import com.app.oneseventh.presenter.CommentListPresenter;
import com.app.oneseventh.presenter.CommentPublishPresenter;
import com.app.oneseventh.presenter.CommunityPresenter;
import com.app.oneseventh.presenter.DeleteCommunityPresenter;
import com.app.oneseventh.presenter.PresenterImpl.CommentListPresenterImpl;
import com.app.oneseventh.presenter.PresenterImpl.CommentPublishPresenterImpl;
import com.app.oneseventh.presenter.PresenterImpl.CommunityPresenterImpl;
import com.app.oneseventh.presenter.PresenterImpl.DeleteCommunityPresenterImpl;
import com.app.oneseventh.presenter.PresenterImpl.ReportCommunityPresenterImpl;
import com.app.oneseventh.presenter.PresenterImpl.VotePresenterImpl;
import com.app.oneseventh.presenter.ReportCommunityPresenter;
import com.app.oneseventh.presenter.VotePresenter;
import com.app.oneseventh.sharedpreferences.Sharedpreferences;
import com.app.oneseventh.view.CommentListView;
import com.app.oneseventh.view.CommentPublishView;
import com.app.oneseventh.view.CommunityView;
import com.app.oneseventh.view.DeleteCommunityView;
import com.app.oneseventh.view.ReportCommunityView;
import com.app.oneseventh.view.VoteView;
import com.app.oneseventh.widget.CustomCircleImageView;
import com.app.oneseventh.widget.ListViewForScrollView;
import com.app.oneseventh.widget.NoteDetailMenuPopWindow;
import com.app.oneseventh.widget.SwipyRefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;

public class NoteDetailActivity extends BaseActivity implements CommentListView, CommunityView, CommentPublishView,
        VoteView, DeleteCommunityView, ReportCommunityView,
        SwipyRefreshLayout.OnRefreshListener {
    @Bind(R.id.main_title)
    Toolbar toolbar;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.head)
    CustomCircleImageView head;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.clock_count)
    TextView clock_count;
    @Bind(R.id.clock_time)
    TextView clock_time;
    @Bind(R.id.clock_content)
    TextView clock_content;
    @Bind(R.id.clock_pic)
    ImageView clock_pic;
    @Bind(R.id.vote_count)
    TextView vote_count;
    @Bind(R.id.comment_count)
    TextView comment_count;
    @Bind(R.id.listView)
    ListViewForScrollView listView;
    @Bind(R.id.all_comment_count)
    TextView all_comment_count;
    @Bind(R.id.comment)
    EditText comment;
    @Bind(R.id.swipyRefresh)
    SwipyRefreshLayout swipyRefresh;
    @Bind(R.id.progress)
    ProgressBar progress;
    @Bind(R.id.error_rela)
    AutoRelativeLayout error_rela;
    @Bind(R.id.bottom_edit)
    AutoRelativeLayout bottom_edit;
    /**
     * Read once when the activity object is constructed; its member id goes with the details,
     * publish and vote requests and is compared with the post author to choose the menu.
     */
    WeChatLoginResult weChatInfo = Sharedpreferences.ReadInfo("WeChatInfo");

    /**
     * Page size, passed to the presenters as a string and parsed back to 10 in getCommentList to
     * work out totalpage.
     */
    private static final String SIZE = "10";
    /**
     * Number of comment pages, recomputed on each comment-list reply; it stays 1 until the first
     * reply, so asking for more before then only shows the no-more toast.
     */
    private int totalpage = 1;
    CommentListPresenter commentListPresenter;
    CommunityPresenter communityPresenter;
    CommentPublishPresenter commentPublishPresenter;
    VotePresenter votePresenter;
    DeleteCommunityPresenter deleteCommunityPresenter;
    ReportCommunityPresenter reportCommunityPresenter;
    private String communityId;
    private String noteId;
    /**
     * One-based index of the last comment page requested; every full reload resets it to 1, and
     * only dataOption raises it, when another page exists.
     */
    private int page = 1;
    /**
     * ImageUrl and memberId are both set by setCommunitys and stay null until details arrive,
     * which is what the avatar click, the picture click and the menu choice then see.
     */
    private String ImageUrl;
    private String memberId;
    /**
     * Options for dataOption: TOP_REFRESH reloads from page 1, BOTTOM_REFRESH appends the next
     * page.
     */
    private static final int TOP_REFRESH = 1;
    private static final int BOTTOM_REFRESH = 2;

    @OnClick({R.id.refresh, R.id.submit, R.id.head, R.id.vote_count, R.id.clock_pic})
    public void onClick(View v) {
        Bundle b = new Bundle();
        switch (v.getId()) {
            case R.id.refresh:
                // Hides the error panel and requests the details and the first comment page again,
                // into an emptied list; setCommunitys shows the content views once details arrive.
                error_rela.setVisibility(View.GONE);
                page = 1;
                commetListAdapter.clear();
                communityPresenter.getCommunity(communityId, weChatInfo.getMemberId());
                commentListPresenter.getCommentList(communityId, String.valueOf(page), SIZE);
                break;
            case R.id.submit:
                // 预防多次点击
                if (!ActivityUtils.isFastDoubleClick()) {
                    // An empty field only gets the enter-a-comment toast. Otherwise the keyboard
                    // is hidden first, text longer than 100 characters is refused with a too-long
                    // toast, and only 1 to 100 characters are sent along with the logged-in
                    // member's id.
                    if (!comment.getText().toString().equals("")) {
                        hideKeyboard();
                        if (comment.getText().toString().length() > 100) {
                            ActivityUtils.toast("内容过长,请删减文字");
                        } else {
                            commentPublishPresenter.getCommentPublish(weChatInfo.getMemberId(),
                                    communityId, comment.getText().toString());
                        }
                    } else {
                        ActivityUtils.toast("请先输入评论内容");
                    }
                }
                break;
            case R.id.head:
                // memberId is the post author's id from setCommunitys, so tapping the avatar
                // before details load opens the profile with a null id.
                b.putString("memberId", memberId);
                ActivityUtils.startActivity(getApplicationContext(), OtherProfileActivity.class, b);
                break;
            case R.id.vote_count:
                votePresenter.getVote(communityId, weChatInfo.getMemberId());
                break;
            case R.id.clock_pic:
                b.putString("url", ImageUrl);
                ActivityUtils.startActivity(getApplicationContext(), ImageDetailActivity.class, b);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initTitle runs right after super.onCreate and already uses the bound toolbar, so the
        // layout and its fields must be in place by the time the base class returns.
        super.onCreate(savedInstanceState);
        initTitle();
        setImmerseLayout(findViewById(R.id.main_title));

        // communityId identifies the post in every request; noteId is matched against the
        // Constants keys in startActivity.
        communityId = getIntent().getStringExtra("communityId");
        noteId = getIntent().getStringExtra("noteId");
        // Every presenter must exist before initView sends requests and before onResume, which
        // forwards to all six.
        commentListPresenter = new CommentListPresenterImpl(this);
        communityPresenter = new CommunityPresenterImpl(this);
        commentPublishPresenter = new CommentPublishPresenterImpl(this);
        votePresenter = new VotePresenterImpl(this);
        deleteCommunityPresenter = new DeleteCommunityPresenterImpl(this);
        reportCommunityPresenter = new ReportCommunityPresenterImpl(this);
        initView();

    }

    private void initTitle() {
        toolbar.setTitle(R.string.note_detail_txt);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.nav_back);
        // The back arrow does not call finish directly but goes through startActivity, so leaving
        // opens the screen chosen by noteId.
        toolbar.setNavigationOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity();
                    }
                });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setImmerseLayout(toolbar);
    }

    /**
     * The extras for the target screen are copied from this activity's own launch intent, so a
     * caller must pass habitId, habitName and TagId, or memberId, for them to arrive. finish runs
     * after the new screen is started, whichever branch was taken.
     */
    private void startActivity() {
        Bundle b = new Bundle();
        // 按来源返回:1习惯详情,2他人主页,4投票列表,5消息,其他返回首页
        if (noteId.equals(Constants.NDETAILJOIN)) {
            b.putString("habitId", getIntent().getStringExtra("habitId"));
            b.putString("habitName", getIntent().getStringExtra("habitName"));
            b.putString("TagId", getIntent().getStringExtra("TagId"));
            ActivityUtils.startActivity(getApplicationContext(), JoinHabitActivity.class, b);
        } else if (noteId.equals(Constants.NDETAILOTHER)) {
            b.putString("memberId", getIntent().getStringExtra("memberId"));
            ActivityUtils.startActivity(getApplicationContext(), OtherProfileActivity.class, b);
        } else if (noteId.equals(Constants.NDETAILVOTE)) {
            ActivityUtils.startActivity(getApplicationContext(), VoteListActivity.class);
        } else if (noteId.equals(Constants.NDETAILMESSAGE)) {
            ActivityUtils.startActivity(getApplicationContext(), MessageActivity.class);
        } else {
            b.putString("checkId", "3");
            b.putString("update", Constants.NOTUPDATE);
            ActivityUtils.startActivity(getApplicationContext(), MainActivity.class, b);
        }
        finish();
    }

    CommetListAdapter commetListAdapter;
    ArrayList<CommentListResult.CommentList> commentLists;
    private InputMethodManager manager;

    private void initView() {
        // The input method manager is fetched here, so hideKeyboard must not run before initView.
        manager = ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE));
        scrollView.smoothScrollTo(0, 0);
        listView.setFocusable(false);
        // 获取打卡详情
        communityPresenter.getCommunity(communityId, weChatInfo.getMemberId());
        // Both requests are sent before the adapter below is created, so their replies must arrive
        // after initView returns, because getCommentList writes into commetListAdapter.
        commentListPresenter.getCommentList(communityId, String.valueOf(page), SIZE);
        commentLists = new ArrayList<>();
        commetListAdapter = new CommetListAdapter(this, commentLists);
        listView.setAdapter(commetListAdapter);
        // This activity receives both onRefresh and onLoad, which map to TOP_REFRESH and
        // BOTTOM_REFRESH.
        swipyRefresh.setOnRefreshListener(this);
    }

    NoteDetailMenuPopWindow noteDetailMenuPopWindow;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_note_detail, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.note_detail_more:
                // NOTESHOWDELETE is passed only when details have loaded and the author is the
                // logged-in member. Before details arrive, memberId is null and NOTESHOWREPORT is used.
                if (memberId == null || !memberId.equals(weChatInfo.getMemberId())) {
                    noteDetailMenuPopWindow = new NoteDetailMenuPopWindow(getApplicationContext(), menuOnlick, Constants.NOTESHOWREPORT);
                } else {
                    noteDetailMenuPopWindow = new NoteDetailMenuPopWindow(getApplicationContext(), menuOnlick, Constants.NOTESHOWDELETE);
                }
                noteDetailMenuPopWindow.showAsDropDown(findViewById(R.id.note_detail_more));
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private View.OnClickListener menuOnlick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The popup dismissed here is the one built most recently in onOptionsItemSelected. A
            // successful delete comes back through getDeleteCommunity.
            noteDetailMenuPopWindow.dismiss();
            switch (v.getId()) {
                case R.id.delete_note: {
                    deleteCommunityPresenter.getDeleteCommunity(communityId);
                }
                break;
                case R.id.report: {
                    reportCommunityPresenter.getReportCommunity(communityId);

                }
                break;
            }
        }
    };

    /**
     * Both branches stop the refresh spinner at once, without waiting for a reply. A top refresh
     * empties the adapter and requests page 1, and its success toast shows when the request is
     * sent. A bottom refresh asks for more only when another page exists: with 25 comments
     * totalpage is 3, so from page 1 it requests page 2, then page 3, and at page 3 it shows the
     * no-more toast.
     */
    private void dataOption(int option) {
        switch (option) {
            case TOP_REFRESH:
                page = 1;
                commetListAdapter.clear();
                commentListPresenter.getLoadMore(communityId, String.valueOf(page), SIZE);
                ActivityUtils.toast("刷新成功");
                break;
            case BOTTOM_REFRESH:
                if (page < totalpage) {
                    page++;
                    commentListPresenter.getLoadMore(communityId, String.valueOf(page), SIZE);
                } else {
                    ActivityUtils.toast("已经没有啦");
                }
                break;
        }
        swipyRefresh.setRefreshing(false);
    }

    /**
     * The direction argument is ignored; which of the two callbacks fired decides the option.
     */
    @Override
    public void onRefresh(int direction) {
        dataOption(TOP_REFRESH);
    }

    @Override
    public void onLoad(int direction) {
        dataOption(BOTTOM_REFRESH);
    }

    @Override
    protected void onResume() {
        // Presenters are resumed before super.onResume. The analytics page start and resume here
        // pair with the page end and pause in onPause under the same page name.
        commentListPresenter.onResume();
        communityPresenter.onResume();
        commentPublishPresenter.onResume();
        votePresenter.onResume();
        deleteCommunityPresenter.onResume();
        reportCommunityPresenter.onResume();
        super.onResume();

        // 统计打卡详情
        MobclickAgent.onPageStart("NoteDetailActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // 统计打卡详情
        MobclickAgent.onPageEnd("NoteDetailActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        commentListPresenter.onDestroy();
        communityPresenter.onDestroy();
        commentPublishPresenter.onDestroy();
        votePresenter.onDestroy();
        deleteCommunityPresenter.onDestroy();
        reportCommunityPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_note_detail;
    }

    // 获取打卡详情
    @Override
    public void setCommunitys(CommunityResult communityResult) {
        // A null list counts as failure and passes Code.code to Code.sendCode; otherwise only the
        // first entry is read. Showing bottom_edit and swipyRefresh undoes showError.
        if (communityResult.getList() != null) {
            bottom_edit.setVisibility(View.VISIBLE);
            swipyRefresh.setVisibility(View.VISIBLE);
            memberId = communityResult.getList()[0].getMemberId();
            ImageUrl = communityResult.getList()[0].getImgUrl();
            ImageUtils.getInstance().displayImage(this, communityResult.getList()[0].getAvatarUrl(), head);
            name.setText(communityResult.getList()[0].getNickname());
            clock_content.setText(communityResult.getList()[0].getContent());
            vote_count.setText(communityResult.getList()[0].getVote());
            clock_time.setText(communityResult.getList()[0].getDateline());
            clock_content.setText(communityResult.getList()[0].getContent());
            clock_count.setText(communityResult.getList()[0].getClock());
            comment_count.setText(communityResult.getList()[0].getComment());
            // The literal text "NULL" means there is no picture and hides the view; any other
            // value is loaded as an image URL.
            if (!communityResult.getList()[0].getImgUrl().equals("NULL")) {
                clock_pic.setVisibility(View.VISIBLE);
                ImageUtils.getInstance().displayImage(this, communityResult.getList()[0].getImgUrl(), clock_pic);
            } else {
                clock_pic.setVisibility(View.GONE);
            }
            // Status "1" selects the filled favorite icon and any other value the outline one.
            // setBounds is needed because setCompoundDrawables draws with the drawable's own
            // bounds, which are empty until set.
            if (communityResult.getList()[0].getStatus().equals("1")) {
                // 已经点赞
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_favorite_s);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                vote_count.setCompoundDrawables(null, drawable, null, null);
            } else {
                // 未点赞
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_favorite);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                vote_count.setCompoundDrawables(null, drawable, null, null);
            }
        } else {
            Code.sendCode(Code.code);
        }
    }

    // 获取评论列表
    @Override
    public void getCommentList(CommentListResult commentListResult) {
        // A reply with a null list changes nothing. Otherwise the page is appended, the header
        // shows the total, and totalpage is the total divided by 10, rounded up: 25 gives 2
        // remainder 5, so 3 pages; 20 gives exactly 2; 0 gives 0.
        if (commentListResult.getList() != null) {
            all_comment_count.setText("评论(" + commentListResult.getTotal() + ")");
            commetListAdapter.add(commentListResult.getList());
            commetListAdapter.notifyDataSetChanged();
            if (commentListResult.getTotal() % Integer.valueOf(SIZE) > 0) {
                totalpage = commentListResult.getTotal() / Integer.valueOf(SIZE) + 1;
            } else {
                totalpage = commentListResult.getTotal() / Integer.valueOf(SIZE);
            }
        }

    }

    // 发布评论
    @Override
    public void getCommentPublish() {
        // 发布评论成功,隐藏键盘,清空控件,重新获取评论列表
        hideKeyboard();
        comment.setText("");
        // The details are requested again as well, so the header's comment count refreshes
        // together with the list.
        page = 1;
        commetListAdapter.clear();
        // 获取打卡详情
        communityPresenter.getCommunity(communityId, weChatInfo.getMemberId());
        commentListPresenter.getCommentList(communityId, String.valueOf(page), SIZE);
    }

    // 投票
    @Override
    public void getVote() {
        // Reloads the same way as after publishing, which also throws away any unsent comment
        // text. The filled icon is set at once, and the details reply then sets it again from the
        // post's status.
        hideKeyboard();
        comment.setText("");
        page = 1;
        commetListAdapter.clear();
        // 获取打卡详情
        communityPresenter.getCommunity(communityId, weChatInfo.getMemberId());
        commentListPresenter.getCommentList(communityId, String.valueOf(page), SIZE);
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_favorite_s);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        vote_count.setCompoundDrawables(null, drawable, null, null);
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
        // Replaces the content and the comment bar with the error panel, whose refresh button
        // starts a full reload.
        error_rela.setVisibility(View.VISIBLE);
        bottom_edit.setVisibility(View.GONE);
        swipyRefresh.setVisibility(View.GONE);
    }

    @Override
    public void getDeleteCommunity() {
        // A deleted post has nothing left to show, so the screen leaves the same way as the back
        // arrow.
        startActivity();
    }


    @Override
    public void getReportCommunity() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back hides the keyboard and leaves through startActivity. Every key, Back included,
        // returns false, and super.onKeyDown is never called.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            hideKeyboard();
            startActivity();
        }
        return false;
    }

    private void hideKeyboard() {
        // Skips when the window's soft input mode equals the state-hidden value, and needs a
        // focused view to supply the window token. HIDE_NOT_ALWAYS leaves open a keyboard that was
        // shown with the forced flag.
        if (this.getWindow().getAttributes().softInputMode !=
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (this.getCurrentFocus() != null)
                manager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

}
