/*
 * Shows the user's messages in a paged list with pull-down refresh and pull-up loading, marks
 * tapped messages as read and opens the screen each message type points to. A presenter fetches
 * pages and reports back through getMessageList, showLoad, hideLoad and showError. The page and
 * totalPage fields carry the paging state, and new pages are appended through the adapter. Tapping
 * an unread row first posts a status change and navigates only once the server reports success.
 * Both the toolbar's back arrow and the back key return to the main screen and close this one.
 */
package com.app.oneseventh.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.app.oneseventh.R;
import com.app.oneseventh.Utils.ActivityUtils;
import com.app.oneseventh.adapter.MessageAdapter;
import com.app.oneseventh.constants.Constants;
import com.app.oneseventh.network.Api.MessageStatusApi;
import com.app.oneseventh.network.code.Code;
import com.app.oneseventh.network.frame.http.RequestManager;
import com.app.oneseventh.network.params.MessageStatusParams;
import com.app.oneseventh.network.result.MessageResult;
import com.app.oneseventh.network.result.MessageStatusResult;
import com.app.oneseventh.network.result.WeChatLoginResult;
import com.app.oneseventh.presenter.MessagePresenter;
import com.app.oneseventh.presenter.PresenterImpl.MessagePresenterImpl;
import com.app.oneseventh.sharedpreferences.Sharedpreferences;
import com.app.oneseventh.view.MessageView;
import com.app.oneseventh.widget.SwipyRefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;

/**
 * 消息
 */
public class MessageActivity extends BaseActivity implements MessageView, SwipyRefreshLayout.OnRefreshListener {
    /**
     * Page size, sent as a string with every request; the page arithmetic parses it back to the
     * number 10.
     */
    private static final String SIZE = "10";

    //滑动刷新条件
    private static final int TOP_REFRESH = 1;//下拉
    private static final int BOTTOM_REFRESH = 2;//上拉

    @Bind(R.id.main_title)
    Toolbar toolbar;
    @Bind(R.id.listView)
    ListView listView;
    @Bind(R.id.no_message)
    RelativeLayout no_message;
    @Bind(R.id.swipyRefresh)
    SwipyRefreshLayout swipyRefresh;
    @Bind(R.id.progress)
    ProgressBar progress;
    @Bind(R.id.error_rela)
    AutoRelativeLayout error_rela;

    /**
     * The adapter is built over messageLists, and the click handler reads rows from that list by
     * position.
     */
    MessageAdapter messageAdapter;
    MessagePresenter messagePresenter;

    ArrayList<MessageResult.MessageList> messageLists;
    /**
     * Read from shared preferences once, when the activity object is constructed; its member id
     * identifies the user in every message request.
     */
    WeChatLoginResult weChatInfo = Sharedpreferences.ReadInfo("WeChatInfo");

    /**
     * totalPage is set only in getMessageList and stays 0 until the first list arrives; page is
     * the last page requested and starts at 1.
     */
    private int totalPage;
    private int page = 1;
    /**
     * Holds the tapped row's text view so the asynchronous status callback can recolor that row
     * later.
     */
    private TextView text_message;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initTitle();
        initView();
    }

    /**
     * 初始化toolbar
     */
    private void initTitle() {
        toolbar.setTitle(R.string.message_txt);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.nav_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onStartMain();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setImmerseLayout(toolbar);
    }

    /**
     * 初始化控件
     */
    private void initView() {
        messageLists = new ArrayList<>();
        messageAdapter = new MessageAdapter(getApplicationContext(), messageLists);
        listView.setAdapter(messageAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // The row view is looked up on each tap, so text_message always refers to the row
                // tapped most recently.
                text_message = (TextView) view.findViewById(R.id.text_message);
                //判断消息是否已读
                if (messageLists.get(position).getStatus().equals("1")) {//已读
                    text_message.setTextColor(getResources().getColor(R.color.B3B3B3));
                    //判断消息类型
                    if (messageLists.get(position).getType().equals("1")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("communityId", messageLists.get(position).getMsgId());
                        bundle.putString("noteId", Constants.NDETAILMESSAGE);
                        ActivityUtils.startActivity(getApplicationContext(), NoteDetailActivity.class, bundle);

                        finish();
                    } else if (messageLists.get(position).getType().equals("2")) {
                        ActivityUtils.startActivity(getApplicationContext(), VoteListActivity.class);
                    } else if (messageLists.get(position).getType().equals("3")) {
                        String[] message = messageLists.get(position).getMsgId().split(",");

                        Bundle bundle = new Bundle();
                        bundle.putString("questionId", message[0]);
                        bundle.putString("habitId", message[1]);
                        ActivityUtils.startActivity(getApplicationContext(), QuestionDetailActivity.class, bundle);
                    } else if (messageLists.get(position).getType().equals("4")) {
                        String[] message = messageLists.get(position).getMsgId().split(",");

                        Bundle bundle = new Bundle();
                        bundle.putString("questionId", message[0]);
                        bundle.putString("habitId", message[1]);
                        ActivityUtils.startActivity(getApplicationContext(), QuestionDetailActivity.class, bundle);
                    }
                } else {//未读
                    // Colors the row at once; the grey read color replaces it only after the
                    // server confirms the change.
                    text_message.setTextColor(getResources().getColor(R.color.login_txt_color));
                    //消息设置为已读
                    MessageStatusApi messageStatusApi =
                            new MessageStatusApi(new MessageStatusParams(new MessageStatusParams.Builder()
                                    .messageId(messageLists.get(position).getMessageId())),
                                    new Response.Listener<MessageStatusResult>() {
                                        @Override
                                        public void onResponse(MessageStatusResult messageStatusResult) {
                                            // Success is judged by the static Code.code, not by a
                                            // field of messageStatusResult; 1 means success, and
                                            // any other value is passed to Code.sendCode.
                                            if (Code.code == 1) {
                                                text_message.setTextColor(getResources().getColor(R.color.B3B3B3));
                                                //判断消息类型
                                                if (messageLists.get(position).getType().equals("1")) {
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("communityId", messageLists.get(position).getMsgId());
                                                    bundle.putString("noteId", Constants.NDETAILMESSAGE);
                                                    ActivityUtils.startActivity(getApplicationContext(), NoteDetailActivity.class, bundle);

                                                    finish();
                                                } else if (messageLists.get(position).getType().equals("2")) {
                                                    ActivityUtils.startActivity(getApplicationContext(), VoteListActivity.class);
                                                } else if (messageLists.get(position).getType().equals("3")) {
                                                    String[] message = messageLists.get(position).getMsgId().split(",");

                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("questionId", message[0]);
                                                    bundle.putString("habitId", message[1]);
                                                    ActivityUtils.startActivity(getApplicationContext(), QuestionDetailActivity.class, bundle);
                                                } else if (messageLists.get(position).getType().equals("4")) {
                                                    String[] message = messageLists.get(position).getMsgId().split(",");

                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("questionId", message[0]);
                                                    bundle.putString("habitId", message[1]);
                                                    ActivityUtils.startActivity(getApplicationContext(), QuestionDetailActivity.class, bundle);
                                                }
                                            } else {
                                                Code.sendCode(Code.code);
                                            }
                                        }
                                    }, new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError volleyError) {
                                    // On a network failure the row keeps its unread color and no
                                    // screen is opened.
                                    ActivityUtils.toast("网络错误请稍后再试");
                                }
                            });
                    RequestManager.getInstance().call(messageStatusApi);
                }
            }
        });

        messagePresenter = new MessagePresenterImpl(this);
        // Requests page 1 at startup; the rows arrive later through getMessageList.
        messagePresenter.getMessage(weChatInfo.getMemberId(), String.valueOf(page), SIZE);

        //下拉刷新注册监听
        swipyRefresh.setOnRefreshListener(this);
    }

    /**
     * 刷新数据
     *
     * @param option
     */
    private void dataOption(int option) {
        // Pull-down restarts from page 1; pull-up asks for the next page only while pages remain.
        switch (option) {
            case TOP_REFRESH:
                // The adapter is cleared first because getMessageList appends, so without this the
                // new first page would land after the old rows.
                messageAdapter.clear();

                page = 1;
                messagePresenter.getLoadMore(weChatInfo.getMemberId(), String.valueOf(page), SIZE);

                // The toast appears when the request is sent, before any response arrives.
                ActivityUtils.toast("刷新成功");
                break;
            case BOTTOM_REFRESH:
                // Example: with totalPage 3, page 2 becomes 3 and page 3 is requested, while page
                // 3 requests nothing. Before any list has arrived totalPage is 0, so pulling up
                // only shows the toast.
                if (page < totalPage) {
                    page++;

                    messagePresenter.getLoadMore(weChatInfo.getMemberId(), String.valueOf(page), SIZE);
                } else {
                    ActivityUtils.toast("已经没有啦");
                }
                break;
        }

        // Hides the refresh indicator as soon as the request is issued, without waiting for the
        // response.
        swipyRefresh.setRefreshing(false);
    }

    /**
     * 刷新监听
     *
     * @param index
     */
    @Override
    public void onRefresh(int index) {
        // The index argument is not used; any pull-down triggers a full reload.
        dataOption(TOP_REFRESH);
    }

    /**
     * 刷新监听
     *
     * @param index
     */
    @Override
    public void onLoad(int index) {
        dataOption(BOTTOM_REFRESH);
    }

    @Override
    protected void onResume() {
        // The presenter is notified before the base class resumes and analytics page tracking
        // starts.
        messagePresenter.onResume();
        super.onResume();
        MobclickAgent.onPageStart("MessageActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MessageActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the activity is torn down.
        messagePresenter.onDestroy();
        super.onDestroy();
    }

    /**
     * 返回消息
     *
     * @param messageResult
     */
    @Override
    public void getMessageList(MessageResult messageResult) {
        // Only a null list counts as no messages; a non-null list is appended and shown even when
        // it is empty.
        if (messageResult.getList() != null) {
            swipyRefresh.setVisibility(View.VISIBLE);
            no_message.setVisibility(View.GONE);

            messageAdapter.add(messageResult.getList());
            messageAdapter.notifyDataSetChanged();

            //计算总页数
            if ((messageResult.getTotal() % Integer.valueOf(SIZE)) > 0) {
                totalPage = messageResult.getTotal() / Integer.valueOf(SIZE) + 1;
            } else {
                totalPage = messageResult.getTotal() / Integer.valueOf(SIZE);
            }
        } else {//当前没有数据
            no_message.setVisibility(View.VISIBLE);
            swipyRefresh.setVisibility(View.GONE);
        }
    }

    /**
     * 显示加载动画
     */
    @Override
    public void showLoad() {
        progress.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏加载动画
     */
    @Override
    public void hideLoad() {
        progress.setVisibility(View.GONE);
    }

    /**
     * 显示加载错误信息
     */
    @Override
    public void showError() {
        // The error panel replaces the list; the retry handler hides it again.
        error_rela.setVisibility(View.VISIBLE);
        swipyRefresh.setVisibility(View.GONE);
    }

    /**
     * 再点重试
     *
     * @param view
     */
    @OnClick(R.id.refresh)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.refresh:
                error_rela.setVisibility(View.GONE);

                // Retries with getMessage at the current page number, so after a failed pull-up it
                // requests that later page again rather than page 1.
                messagePresenter.getMessage(weChatInfo.getMemberId(), String.valueOf(page), SIZE);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press goes to the main screen rather than simply finishing this activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onStartMain();
        }
        return false;
    }

    /**
     * 跳转主页
     */
    private void onStartMain() {
        Bundle bundle = new Bundle();
        // The main screen receives checkId "3" and the NOTUPDATE flag; finishing afterwards takes
        // this screen off the back stack.
        bundle.putString("checkId", "3");
        bundle.putString("update", Constants.NOTUPDATE);
        ActivityUtils.startActivity(getApplicationContext(), MainActivity.class, bundle);

        finish();
    }
}
