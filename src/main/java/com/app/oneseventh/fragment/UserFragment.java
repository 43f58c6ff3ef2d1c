/*
 * Shows the signed-in member's profile and a paged list of their community posts, and sends taps
 * to other screens. The member id comes from login info read at construction; onActivityCreated
 * builds both presenters and initView starts the first profile and post requests. The presenters
 * answer through getPersonData and setCommunitys, and setCommunitys appends rows and recomputes
 * totalPage, which dataOption checks before loading another page. The shared page counter is reset
 * to 1, with the list cleared, by a retry, a top pull, a deletion and a signature edit.
 */
package com.app.oneseventh.fragment;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.oneseventh.Listener.CommunityListener;
import com.app.oneseventh.Listener.ModifyPSListener;
import com.app.oneseventh.R;
import com.app.oneseventh.Utils.ActivityUtils;
import com.app.oneseventh.Utils.ImageUtils;
import com.app.oneseventh.activity.ClockListActivity;
import com.app.oneseventh.activity.CreateHabitListActivity;
import com.app.oneseventh.activity.LoginActivity;
import com.app.oneseventh.activity.MessageActivity;
import com.app.oneseventh.activity.NoteDetailActivity;
import com.app.oneseventh.activity.SetAppActivity;
import com.app.oneseventh.activity.UserProfileActivity;
import com.app.oneseventh.activity.VoteListActivity;
import com.app.oneseventh.adapter.CommunityAdapter;
import com.app.oneseventh.application.UserApplication;
import com.app.oneseventh.constants.Constants;
import com.app.oneseventh.network.code.Code;
import com.app.oneseventh.network.result.CommunityResult;
import com.app.oneseventh.network.result.PersonDataResult;
import com.app.oneseventh.network.result.WeChatLoginResult;
import com.app.oneseventh.presenter.MyCommunityPresenter;
import com.app.oneseventh.presenter.PersonDataPresenter;
import com.app.oneseventh.presenter.PresenterImpl.MyCommunityPresenterImpl;
import com.app.oneseventh.presenter.PresenterImpl.PersonDataPresenterImpl;
import com.app.oneseventh.sharedpreferences.Sharedpreferences;
import com.app.oneseventh.view.MyCommunityView;
import com.app.oneseventh.view.PersonDataView;
import com.app.oneseventh.widget.CustomCircleImageView;
import com.app.oneseventh.widget.ListViewForScrollView;
import com.app.oneseventh.widget.SwipyRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * Acts as the callback target for both presenters, the pull-to-refresh layout, the post adapter
 * and the signature dialog, and each of those callbacks writes straight to the bound view fields.
 */
public class UserFragment extends BaseFragment implements PersonDataView,MyCommunityView,
        SwipyRefreshLayout.OnRefreshListener,CommunityListener,ModifyPSListener {


    @Bind(R.id.clock_count)
    TextView clock_count;
    @Bind(R.id.fill_count)
    TextView fill_count;
    @Bind(R.id.user_head)
    CustomCircleImageView user_head;
    @Bind(R.id.nickName)
    TextView nickName;
    @Bind(R.id.content)
    TextView content;
    @Bind(R.id.user_profile_linear)
    LinearLayout user_profile_linear;
    @Bind(R.id.wo_habit_rela)
    RelativeLayout wo_habit_rela;
    @Bind(R.id.user_profile)
    TextView user_profile;
    @Bind(R.id.progress)
    android.widget.ProgressBar progress;
    @Bind(R.id.nothing)
    TextView nothing;
    @Bind(R.id.listView)
    ListViewForScrollView listView;
    @Bind(R.id.scrollView)
    android.widget.ScrollView scrollView;

    private  static final int TOP_REFRESH = 1;
    private final static int BOTTOM_REFRESH = 2;
    /**
     * Page size, sent as a string in requests and parsed back to an int when the page count is
     * derived.
     */
    private  static final String SIZE = "10";
    @Bind(R.id.error_rela)
    com.zhy.autolayout.AutoRelativeLayout error_rela;


    CommunityAdapter communityAdapter;
    ArrayList<CommunityResult.CommunityList> communityResults;
    WeChatLoginResult weChatInfo;
    PersonDataPresenter personDataPresenter;
    MyCommunityPresenter myCommunityPresenter;

    /**
     * One-based index of the last page requested.
     */
    private  int page =1;
    /**
     * Stays 0 until the first list arrives, so a bottom pull before then hits the else branch in
     * dataOption, since 1 < 0 is false.
     */
    private int totalPage;
    /**
     * Filled from the profile response and passed to CreateHabitListActivity; it is null until a
     * profile has been received.
     */
    private String coachId;

    @Bind(R.id.swipyRefresh)
    SwipyRefreshLayout swipyRefresh;

    /**
     * Login info is read once here, so every request this instance makes uses the member id stored
     * at construction time.
     */
    public UserFragment() {
        weChatInfo = Sharedpreferences.ReadInfo("WeChatInfo");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user;
    }


    @OnClick({R.id.refresh, R.id.content, R.id.clock_linear,
            R.id.user_head, R.id.fill_linear, R.id.wo_habit_rela})
    public  void onClick(View view){
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.refresh:
                error_rela.setVisibility(View.GONE);
                // A retry reloads page 1 into an emptied list, as a top pull does.
                page = 1;
                communityAdapter.clear();
                myCommunityPresenter.getMyCommunity(weChatInfo.getMemberId(),
                        String.valueOf(page), SIZE);
                // The refresh layout hidden by showError becomes visible again only once
                // getPersonData receives a non-null result.
                personDataPresenter.getPersonData(weChatInfo.getMemberId());
                break;
            case R.id.content:
                showAlertDialog();
                break;
            case R.id.clock_linear:
                ActivityUtils.startActivity(getActivity(), ClockListActivity.class);
                break;
            case R.id.user_head:
                bundle.putString("TAGID", Constants.USERUSER);
                ActivityUtils.startActivity(getActivity(), UserProfileActivity.class,bundle);
                // The host activity is finished after the launch, so this screen is not left on
                // the back stack.
                getActivity().finish();
                break;
            case R.id.fill_linear:
                ActivityUtils.startActivity(getActivity(), VoteListActivity.class);
                break;
            case R.id.wo_habit_rela:
                bundle.putString("coachId", coachId);
                ActivityUtils.startActivity(getActivity(),CreateHabitListActivity.class,bundle);
                break;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected would not
        // be invoked.
        setHasOptionsMenu(true);
        // Both presenters must exist before initView, which sends requests through them.
        personDataPresenter = new PersonDataPresenterImpl(this);
        myCommunityPresenter = new MyCommunityPresenterImpl(this);
        initView();
    }
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first drops any items already placed in the menu, leaving only those of
        // menu_user.
        menu.clear();
        inflater.inflate(R.menu.menu_user,menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onResume() {
        // Presenters get resume and destroy calls before the superclass does.
        personDataPresenter.onResume();
        myCommunityPresenter.onResume();
        super.onResume();
        // Page statistics are started here and ended in onPause under the same name.
        MobclickAgent.onPageStart("UserFragment");


    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("UserFragment");
    }

    @Override
    public void onDestroy() {
        personDataPresenter.onDestroy();
        myCommunityPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_message:
                ActivityUtils.startActivity(getActivity(), MessageActivity.class);
                getActivity().finish();
                break;
            case R.id.action_settings:
                ActivityUtils.startActivity(getActivity(), SetAppActivity.class);
                getActivity().finish();
                break;
        }
        // The superclass result is returned even for the two items handled above.
        return super.onOptionsItemSelected(item);
    }

    private void initView() {
        // Starts at the top of the scroll view and keeps the embedded list from taking focus.
        scrollView.smoothScrollTo(0,0);
        listView.setFocusable(false);
        myCommunityPresenter.getMyCommunity(weChatInfo.getMemberId(),
                String.valueOf(page), SIZE);
        personDataPresenter.getPersonData(weChatInfo.getMemberId());
        // The adapter is built over communityResults, the same list the item click indexes by
        // position.
        communityResults = new ArrayList<CommunityResult.CommunityList>();
        communityAdapter =new CommunityAdapter(getActivity(),communityResults,
                this,Constants.JOIN );
        listView.setAdapter(communityAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // The tapped row's id is passed as communityId, and the host activity is finished
                // after NoteDetailActivity is started.
                bundle.putString("communityId", communityResults.get(position).getId());
                bundle.putString("noteId",Constants.NDETAILUSER);
                ActivityUtils.startActivity(getActivity(), NoteDetailActivity.class,bundle);
                getActivity().finish();
            }
        });
        swipyRefresh.setOnRefreshListener(this);
    }

    /**
     * TOP_REFRESH reloads page 1 and the profile; BOTTOM_REFRESH asks for the next page while page
     * < totalPage. With 25 posts totalPage is 3: bottom pulls request pages 2 and 3, and the next
     * one only shows the toast.
     */
    private void dataOption(int option) {
        switch (option) {
            case TOP_REFRESH:
                communityAdapter.clear();
                page =1;
                myCommunityPresenter.getMCLoadMore(weChatInfo.getMemberId(),
                        String.valueOf(page), SIZE);
                personDataPresenter.getLoadMore(weChatInfo.getMemberId());
                // The toast appears as soon as the request is sent, before any response.
                ActivityUtils.toast("刷新成功");
                break;
            case BOTTOM_REFRESH:
                if (page < totalPage) {
                    page++;
                    myCommunityPresenter.getMCLoadMore(weChatInfo.getMemberId(),
                            String.valueOf(page), SIZE);
                } else {
                    ActivityUtils.toast("已经没有啦");
                }
                break;
        }
        // The spinner is stopped straight after the requests are issued, whatever branch ran.
        swipyRefresh.setRefreshing(false);
    }

    /**
     * 下拉刷新
     * @param index
     */
    @Override
    public void onRefresh(int index) {
        // The index argument is ignored; every top pull does a full reload.
        dataOption(TOP_REFRESH);
    }

    /**
     * 上拉加载
     * @param index
     */
    @Override
    public void onLoad(int index) {
        // The index is ignored here as well.
        dataOption(BOTTOM_REFRESH);
    }

    @Override
    public void getPersonData(PersonDataResult personDataResult) {
        // A null result means the request failed, with the status left in Code.code.
        if (personDataResult != null) {
            swipyRefresh.setVisibility(View.VISIBLE);
            // Only a coach sees the introduction and the habit row; otherwise the row is hidden
            // and user_profile keeps its current text.
            if (personDataResult.getIsCoach().equals("1")) {
                user_profile.setText(personDataResult.getIntroduction());
                wo_habit_rela.setVisibility(View.VISIBLE);
            }
            else {
                wo_habit_rela.setVisibility(View.GONE);
            }
            ImageUtils.getInstance().displayImage(getActivity(),
                    personDataResult.getAvatarUrl(), user_head);
            clock_count.setText(personDataResult.getClock());
            fill_count.setText(personDataResult.getVote());
            nickName.setText(personDataResult.getNickname());
            coachId = personDataResult.getCoachId();
            // An empty slogan is replaced by a prompt string, since tapping content opens the
            // signature editor.
            if (personDataResult.getSlogan().equals(""))
                content.setText(R.string.click_write_signature_txt);
            else content.setText(personDataResult.getSlogan());

        } else {
            // 1006: login expired, force the user to log in again
            if (Code.code == 1006) {
                // Stored login is erased and the app exits before the login screen is opened.
                Sharedpreferences.clearInfo("WeChatInfo");
                UserApplication.getInstance().exit();
                ActivityUtils.startActivity(getActivity(), LoginActivity.class);
            }
            else
                Code.sendCode(Code.code);
        }
    }

    @Override
    public void setCommunitys(CommunityResult community) {
        if (community != null) {
            // A null list shows the empty hint; a non-null list, even an empty one, is appended to
            // the rows already shown.
            if (community.getList() != null) {
                nothing.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
                communityAdapter.add(community.getList());
                communityAdapter.notifyDataSetChanged();
                // Ceiling division: a total of 25 gives 25 / 10 = 2 plus 1 for the remainder 5, so
                // 3 pages; a total of 20 gives exactly 2.
                if((community.getTotal() % Integer.valueOf(SIZE))>0) {
                    totalPage = (community.getTotal() / Integer.valueOf(SIZE)) + 1;
                }
                else totalPage = (community.getTotal() / Integer.valueOf(SIZE));
            }
            else {
                nothing.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
            }
        }
        else {
            nothing.setVisibility(View.VISIBLE);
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
        // The error panel replaces the whole refreshable area until a retry succeeds.
        error_rela.setVisibility(View.VISIBLE);
        swipyRefresh.setVisibility(View.GONE);
    }

    /**
     * Unlike onSuccess, only the posts are reloaded after a deletion; the profile is left as is.
     */
    @Override
    public void onDeleteSuccess() {
        // After a deletion the rows are dropped and page 1 is requested again.
        page = 1;
        communityAdapter.clear();
        communityAdapter.notifyDataSetChanged();
        myCommunityPresenter.getMyCommunity(weChatInfo.getMemberId(),
                String.valueOf(page), SIZE);
    }

    private void showAlertDialog() {
        // Create an instance of the dialog fragment and show it
        DialogFragment newFragment = ModifyPSDialogFragment.newInstance(this);
        // The dialog gets this fragment as its ModifyPSListener, and onSuccess below implements
        // that interface.
        newFragment.show(getFragmentManager(), "dialog");

    }

    @Override
    public void onSuccess() {
        // After an edit, the profile and page 1 of the posts are both reloaded.
        page = 1;
        // The adapter is emptied and redrawn at once, so the old rows disappear before the new
        // ones arrive.
        communityAdapter.clear();
        communityAdapter.notifyDataSetChanged();
        personDataPresenter.getPersonData(weChatInfo.getMemberId());
        myCommunityPresenter.getMyCommunity(weChatInfo.getMemberId(),
                String.valueOf(page), SIZE);
    }
}
