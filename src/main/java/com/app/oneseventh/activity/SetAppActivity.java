/*
 * Runs the settings screen. Three presenters load the signed-in member's profile and
 * message-reminder state, and the screen reacts to their callbacks, using the member id from the
 * stored WeChatInfo record. The reminder toggle keeps its state in remind: getRemindStatus fills
 * it, onClick flips it before asking the server to store the new value, and getMessageRemind
 * redraws the switch from the reply. Both the toolbar arrow and the hardware back key go to
 * MainActivity with checkId "3" rather than just finishing. Logging out, or a 1006 code on the
 * profile request, clears WeChatInfo and calls the application's exit.
 */
package com.app.oneseventh.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.oneseventh.R;
import com.app.oneseventh.Utils.ActivityUtils;
import com.app.oneseventh.Utils.ImageUtils;
import com.app.oneseventh.application.UserApplication;
import com.app.oneseventh.constants.Constants;
import com.app.oneseventh.network.code.Code;
import com.app.oneseventh.network.result.MessageRemindResult;
import com.app.oneseventh.network.result.PersonDataResult;
import com.app.oneseventh.network.result.RemindStatusResult;
import com.app.oneseventh.network.result.WeChatLoginResult;
import com.app.oneseventh.presenter.MessageRemindPresenter;
import com.app.oneseventh.presenter.PersonDataPresenter;
import com.app.oneseventh.presenter.PresenterImpl.MessageRemindPresenterImpl;
import com.app.oneseventh.presenter.PresenterImpl.PersonDataPresenterImpl;
import com.app.oneseventh.presenter.PresenterImpl.RemindStatusPresenterImpl;
import com.app.oneseventh.presenter.RemindStatusPresenter;
import com.app.oneseventh.sharedpreferences.Sharedpreferences;
import com.app.oneseventh.view.MessageRemindView;
import com.app.oneseventh.view.PersonDataView;
import com.app.oneseventh.view.RemindStatusView;
import com.app.oneseventh.widget.CustomCircleImageView;
import com.app.oneseventh.widget.QuitAppPopwindow;
import com.app.oneseventh.wxapi.WXEntryActivity;
import com.umeng.analytics.MobclickAgent;

public class SetAppActivity extends BaseActivity implements PersonDataView, MessageRemindView, RemindStatusView {

    @Bind(R.id.main_title)
    Toolbar toolbar;
    @Bind(R.id.edit_user_data)
    TextView edit_user_data;
    @Bind(R.id.head)
    CustomCircleImageView head;
    @Bind(R.id.message_tip)
    ImageView message_tip;
    PersonDataPresenter personDataPresenter;
    MessageRemindPresenter messageRemindPresenter;
    /**
     * Read when the activity object is built, before onCreate. initView and the toggle both use
     * its member id.
     */
    WeChatLoginResult weChatInfo = Sharedpreferences.ReadInfo("WeChatInfo");
    @Bind(R.id.progress)
    ProgressBar progress;
    RemindStatusPresenter remindStatusPresenter;
    /**
     * Reminder flag as the server reports it; "1" shows the open switch image. It stays null until
     * getRemindStatus arrives, and taps on the toggle are ignored until then.
     */
    private String remind;
    QuitAppPopwindow quitAppPopwindow;

    @OnClick({R.id.user_profile_rela, R.id.message_tip, R.id.about_habit_rela, R.id.quit_login, R.id.acount_and_serurity_rela})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.user_profile_rela:
                Bundle bundle = new Bundle();
                // Opening the profile passes TAGID USERSET and closes this screen.
                bundle.putString("TAGID", Constants.USERSET);
                ActivityUtils.startActivity(getApplicationContext(), UserProfileActivity.class, bundle);
                finish();
                return;
            case R.id.message_tip:
                if (remind != null) {
                    if (remind.equals("1")) {
                        // Sends the opposite value and updates remind at once, without waiting for
                        // the reply. The image changes only when getMessageRemind is called back.
                        messageRemindPresenter.getMessageRemind(weChatInfo.getMemberId(), "0");
                        remind = "0";
                    } else {
                        messageRemindPresenter.getMessageRemind(weChatInfo.getMemberId(), "1");
                        remind = "1";
                    }
                }
                return;
            case R.id.acount_and_serurity_rela:
                ActivityUtils.startActivity(getApplicationContext(), AccountAndSecurityActivity.class);
                break;
            case R.id.about_habit_rela:
                ActivityUtils.startActivity(getApplicationContext(), AboutActivity.class);

                break;
            case R.id.quit_login:
                // Kept in a field so that menuOnlick can dismiss it.
                quitAppPopwindow = new QuitAppPopwindow(SetAppActivity.this, menuOnlick);
                quitAppPopwindow.showAtLocation(toolbar,
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
        }
    }

    private View.OnClickListener menuOnlick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Any button in the popup closes it. Only quit_btn goes on to clear WeChatInfo, call
            // exit and open MainActivity.
            quitAppPopwindow.dismiss();
            switch (v.getId()) {
                case R.id.quit_btn:
                    Sharedpreferences.clearInfo("WeChatInfo");
                    UserApplication.getInstance().exit();
                    ActivityUtils.startActivity(getApplicationContext(), MainActivity.class);
                    break;
            }
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.activity_set_app;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();
        // All three presenters must exist before initView, which uses two of them, and before
        // onResume and onDestroy forward to them.
        personDataPresenter = new PersonDataPresenterImpl(this);
        messageRemindPresenter = new MessageRemindPresenterImpl(this);
        remindStatusPresenter = new RemindStatusPresenterImpl(this);
        initView();


    }

    private void initTitle() {
        toolbar.setTitle(R.string.set_app_txt);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.nav_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toolbar back takes the same route as the hardware back key.
                onStartMain();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setImmerseLayout(toolbar);

    }

    private void initView() {
        personDataPresenter.getPersonData(weChatInfo.getMemberId());
        remindStatusPresenter.getRemindStatus(weChatInfo.getMemberId());
    }

    @Override
    protected void onResume() {
        personDataPresenter.onResume();
        messageRemindPresenter.onResume();
        remindStatusPresenter.onResume();
        super.onResume();
        MobclickAgent.onPageStart("SetAppActivity");
        MobclickAgent.onResume(this);
    }

    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("SetAppActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        personDataPresenter.onDestroy();
        messageRemindPresenter.onDestroy();
        remindStatusPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void getPersonData(PersonDataResult personDataResult) {
        // A null result means the request failed, and the code it left in Code.code decides what
        // follows. 1006 blanks the habit fields held by three activities, clears WeChatInfo, calls
        // exit and opens LoginActivity. Any other code is passed to Code.sendCode.
        if (personDataResult != null) {
            edit_user_data.setText(personDataResult.getNickname());
            ImageUtils.getInstance().displayImage(this,personDataResult.getAvatarUrl(), head);
        }else{
            if(Code.code == 1006){
                WXEntryActivity.habitId ="";
                WXEntryActivity.habitName = "";
                WXEntryActivity.TagId = "";
                LoginActivity.habitId = "";
                LoginActivity.habitName = "";
                LoginActivity.TagId = "";
                PerfectInformationActivity.habitId = "";
                PerfectInformationActivity.habitName = "";
                PerfectInformationActivity.TagId = "";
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

    }

    @Override
    public void getRemindStatus(RemindStatusResult remindStatusResult) {
        remind = remindStatusResult.getRemind();
        // Any value other than "1" shows the switch closed.
        if (remind.equals("1")) {
            message_tip.setImageResource(R.mipmap.set_btn_open);
        } else {
            message_tip.setImageResource(R.mipmap.set_btn_close);

        }
    }

    @Override
    public void getMessageRemind(MessageRemindResult messageRemindResult) {
        // The switch follows the value in the server's reply, which may differ from what remind
        // was set to on tap.
        if (messageRemindResult.getRemind().equals("1")) {
            message_tip.setImageResource(R.mipmap.set_btn_open);
        } else {
            message_tip.setImageResource(R.mipmap.set_btn_close);

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed to onStartMain. Every key, back included, returns false without calling
        // super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onStartMain();
        }
        return false;
    }

    /**
     * Opens MainActivity with checkId "3" and update set to NOTUPDATE, then finishes this screen.
     */
    private void onStartMain() {
        Bundle bundle = new Bundle();
        bundle.putString("checkId", "3");
        bundle.putString("update",Constants.NOTUPDATE);
        ActivityUtils.startActivity(getApplicationContext(), MainActivity.class, bundle);
        finish();
    }
}
