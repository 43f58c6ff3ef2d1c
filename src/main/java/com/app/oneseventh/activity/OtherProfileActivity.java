/*
 * Shows one member's profile and their community posts in a pull-to-refresh list. onCreate reads
 * memberId from the intent, sets the title and creates both presenters, then initView asks them
 * for the profile and page 1 of posts. The presenters answer through getPersonData,
 * getOtherCommunity, showLoad, hideLoad and showError. page, totalpage and the adapter's list are
 * shared state: a top pull, the retry button and a delete reset page to 1 and clear the list. A
 * bottom pull advances page only while page is below the totalpage worked out from the last
 * response.
 */
package com.app.oneseventh.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.oneseventh.Listener.CommunityListener;
import com.app.oneseventh.R;
import com.app.oneseventh.Utils.ActivityUtils;
import com.app.oneseventh.Utils.ImageUtils;
import com.app.oneseventh.adapter.CommunityAdapter;
import com.app.oneseventh.application.UserApplication;
import com.app.oneseventh.constants.Constants;
import com.app.oneseventh.network.code.Code;
import com.app.oneseventh.network.result.CommunityResult;
import com.app.oneseventh.network.result.PersonDataResult;
import com.app.oneseventh.network.result.WeChatLoginResult;
import com.app.oneseventh.presenter.OtherCommunityPresenter;
import com.app.oneseventh.presenter.PersonDataPresenter;
import com.app.oneseventh.presenter.PresenterImpl.OtherCommunityPresenterImpl;
import com.app.oneseventh.presenter.PresenterImpl.PersonDataPresenterImpl;
import com.app.oneseventh.sharedpreferences.Sharedpreferences;
import com.app.oneseventh.view.OtherCommunityView;
import com.app.oneseventh.view.PersonDataView;
import com.app.oneseventh.widget.CustomCircleImageView;
import com.app.oneseventh.widget.ListViewForScrollView;
import com.app.oneseventh.widget.SwipyRefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;

public class OtherProfileActivity extends BaseActivity implements PersonDataView, OtherCommunityView, SwipyRefreshLayout.OnRefreshListener, CommunityListener {

	@Bind(R.id.main_title)
	Toolbar toolbar;
	@Bind(R.id.user_head)
	CustomCircleImageView user_head;
	@Bind(R.id.clock_count)
	TextView clock_count;
	@Bind(R.id.fill_count)
	TextView fill_count;
	@Bind(R.id.nickName)
	TextView nickName;
	@Bind(R.id.content)
	TextView content;
	@Bind(R.id.user_profile_linear)
	LinearLayout user_profile_linear;
	@Bind(R.id.TA_habit_rela)
	RelativeLayout TA_habit_rela;
	@Bind(R.id.user_profile)
	TextView user_profile;
	@Bind(R.id.edit_slogan)
	ImageView edit_slogan;
	@Bind(R.id.listView)
	ListViewForScrollView listView;
	@Bind(R.id.nothing)
	TextView nothing;
	@Bind(R.id.progress)
	ProgressBar progress;
	@Bind(R.id.scrollView)
	ScrollView scrollView;
	@Bind(R.id.swipyRefresh)
	SwipyRefreshLayout swipyRefresh;
	@Bind(R.id.error_rela)
	AutoRelativeLayout error_rela;
	CommunityAdapter communityAdapter;
	ArrayList<CommunityResult.CommunityList> communityResults;
	OtherCommunityPresenter otherCommunityPresenter;
	PersonDataPresenter personDataPresenter;
	/**
	 * Read when the activity object is built, before onCreate. Its member id goes with every posts
	 * request and is compared with memberId to choose the title.
	 */
	WeChatLoginResult weChatInfo = Sharedpreferences.ReadInfo("WeChatInfo");
	private String memberId;
	/**
	 * Recomputed on each posts response that has a list. It starts at 1, so page 1 counts as the
	 * last page until a response arrives.
	 */
	private int totalpage = 1;
	private int page = 1;
	private String coachId;
	/**
	 * Sent to the presenter as a string, and parsed back to 10 when totalpage is computed.
	 */
	private static final String SIZE="10";
	private static final int TOP_REFRESH=1;
	private static final int BOTTOM_REFRESH=2;

	@OnClick({R.id.refresh,R.id.TA_habit_rela})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.refresh:
				error_rela.setVisibility(View.GONE);
				// A retry reloads page 1 into an emptied list, as a top pull does.
				page = 1;
				communityAdapter.clear();
				personDataPresenter.getPersonData(memberId);
				otherCommunityPresenter.getOtherCommunity(memberId,weChatInfo.getMemberId(), String.valueOf(page), SIZE);
				break;
			case R.id.TA_habit_rela:
				//跳转到他的习惯列表
				Bundle bundle=new Bundle();
				// coachId is set only in getPersonData, so it is null until the profile has
				// arrived.
				bundle.putString("coachId", coachId);
				ActivityUtils.startActivity(getApplicationContext(), CreateHabitListActivity.class, bundle);
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		memberId = getIntent().getStringExtra("memberId");
		initTitle();
		otherCommunityPresenter = new OtherCommunityPresenterImpl(this);
		personDataPresenter = new PersonDataPresenterImpl(this);
		initView();
	}

	@Override
    public int getLayoutId() {
		return R.layout.activity_other_profile;
	}

	private void initTitle() {
		// Viewing one's own profile gives a different title. weChatInfo.getMemberId() must be
		// non-null for this equals call.
		if (weChatInfo.getMemberId().equals(memberId)) {
			toolbar.setTitle(R.string.my_user_data_txt);
		} else {
			toolbar.setTitle(R.string.other_user_data_txt);
		}
		// The toolbar becomes the action bar here so that getSupportActionBar below refers to it.
		setSupportActionBar(toolbar);
		toolbar.setNavigationIcon(R.mipmap.nav_back);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		setImmerseLayout(toolbar);
	}

	private void initView() {
		// Starts the ScrollView at the top so the profile header shows first. The list is kept
		// from taking focus so that it does not pull the scroll position down to itself.
		scrollView.smoothScrollTo(0, 0);
		// 不获取焦点
		listView.setFocusable(false);
		personDataPresenter.getPersonData(memberId);
		otherCommunityPresenter.getOtherCommunity(memberId,weChatInfo.getMemberId(), String.valueOf(page), SIZE);
		communityResults = new ArrayList<>();
		communityAdapter = new CommunityAdapter(this, communityResults, this,Constants.JOIN);
		listView.setAdapter(communityAdapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Bundle bundle = new Bundle();
				bundle.putString("communityId", communityResults.get(position).getId());
				bundle.putString("noteId", Constants.NDETAILOTHER);
				bundle.putString("memberId", memberId);
				ActivityUtils.startActivity(getApplicationContext(), NoteDetailActivity.class, bundle);
				// The profile closes after a post is opened, so going back from the detail does
				// not return here.
				finish();
			}
		});
		swipyRefresh.setOnRefreshListener(this);
	}

	/**
	 * 数据操作（添加、重新加载）
	 *
	 * @param type
	 */
	private void dataOption(int type) {
		// The spinner is stopped right after the request is sent, not when the response arrives.
		// The top-refresh toast is likewise shown before any data returns.
		switch (type) {
			case TOP_REFRESH:
				page = 1;
				communityAdapter.clear();
				//重新加载用户信息
				personDataPresenter.getPersonData(memberId);
				//重新加载新的数据
				otherCommunityPresenter.getOtherLoadMore(memberId,weChatInfo.getMemberId(), String.valueOf(page), SIZE);
				ActivityUtils.toast("刷新成功");
				break;
			case BOTTOM_REFRESH:
				// With totalpage 3, pulls from page 1 request page 2 and then page 3. A further
				// pull finds 3 not below 3 and only shows the toast.
				if(page<totalpage){
					page++;
					otherCommunityPresenter.getOtherLoadMore(memberId,weChatInfo.getMemberId(), String.valueOf(page), SIZE);
				}else{
					ActivityUtils.toast("已经没有啦");
				}
				break;
		}
		swipyRefresh.setRefreshing(false);
	}

	@Override
	public void onRefresh(int direction) {
		// direction is not used; whether onRefresh or onLoad fires decides the action.
		dataOption(TOP_REFRESH);
	}

	@Override
	public void onLoad(int direction) {
		dataOption(BOTTOM_REFRESH);
	}

	@Override
	protected void onResume() {
		personDataPresenter.onResume();
		super.onResume();
		MobclickAgent.onPageStart("OtherProfileActivity");
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("OtherProfileActivity");
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onDestroy() {
		// Only the profile presenter receives the destroy event; otherCommunityPresenter gets no
		// lifecycle calls.
		personDataPresenter.onDestroy();
		super.onDestroy();
	}

	/**
	 * 用户的资料
	 * @param personDataResult
	 */
	@Override
	public void getPersonData(PersonDataResult personDataResult) {
		if (personDataResult != null) {
			swipyRefresh.setVisibility(View.VISIBLE);
			// isCoach is compared as the string "1". Only then is the introduction shown and the
			// habit-list entry made visible.
			if (personDataResult.getIsCoach().equals("1")) {
				user_profile.setText(personDataResult.getIntroduction());
				TA_habit_rela.setVisibility(View.VISIBLE);
			} else {
				TA_habit_rela.setVisibility(View.GONE);
			}
			// The avatar is loaded only for a non-empty URL; otherwise the head view keeps
			// whatever it showed before.
			if (personDataResult.getAvatarUrl() != null && !personDataResult.getAvatarUrl().equals("")) {
				ImageUtils.getInstance().displayImage(this, personDataResult.getAvatarUrl(), user_head);
			}
			clock_count.setText(personDataResult.getClock());
			fill_count.setText(personDataResult.getVote());
			nickName.setText(personDataResult.getNickname());
			coachId=personDataResult.getCoachId();
			// An empty slogan is replaced by a placeholder string resource.
			if (personDataResult.getSlogan().equals("")) {
				content.setText(R.string.no_have_signature_txt);
			} else {
				content.setText(personDataResult.getSlogan());
			}
		} else {
			// A null result means the request failed, and the shared Code.code picks the outcome.
			// 1006 clears the saved WeChatInfo, exits through UserApplication and opens
			// LoginActivity. Any other code goes to Code.sendCode.
			if(Code.code==1006){
				Sharedpreferences.clearInfo("WeChatInfo");
				UserApplication.getInstance().exit();
				ActivityUtils.startActivity(getApplicationContext(), LoginActivity.class);
			}else{
				Code.sendCode(Code.code);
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
		// The error layout replaces the whole refresh area. A later successful profile response
		// makes swipyRefresh visible again, and the refresh button hides error_rela.
		error_rela.setVisibility(View.VISIBLE);
		swipyRefresh.setVisibility(View.GONE);
	}

	@Override
	public void onDeleteSuccess() {
		//清除数据
		page = 1;
		// notifyDataSetChanged runs at once, so the emptied list shows before the reloaded rows
		// arrive.
		communityAdapter.clear();
		communityAdapter.notifyDataSetChanged();
		//重新加载新的数据
		otherCommunityPresenter.getOtherCommunity(memberId,weChatInfo.getMemberId(), String.valueOf(page), SIZE);
	}

	@Override
	public void getOtherCommunity(CommunityResult communityResult) {
		if (communityResult != null) {
			if (communityResult.getList() != null) {
				// New rows are appended. Only dataOption's TOP_REFRESH, the retry and onDeleteSuccess
				// clear the list.
				nothing.setVisibility(View.GONE);
				listView.setVisibility(View.VISIBLE);
				communityAdapter.add(communityResult.getList());
				communityAdapter.notifyDataSetChanged();
				// 判断服务器返回的数据大小和每页显示数据大小是否整除 得到总页数
				if (communityResult.getTotal() % Integer.valueOf(SIZE) > 0) {
					totalpage = communityResult.getTotal() / Integer.valueOf(SIZE) + 1;
				} else {
					totalpage = communityResult.getTotal() / Integer.valueOf(SIZE);
				}
			} else {
				// With no list, or no response at all, the empty text is shown. Rows already in
				// the adapter and totalpage are left unchanged, only hidden.
				nothing.setVisibility(View.VISIBLE);
				listView.setVisibility(View.GONE);
			}
		} else {
			nothing.setVisibility(View.VISIBLE);
			listView.setVisibility(View.GONE);
		}
	}
}
