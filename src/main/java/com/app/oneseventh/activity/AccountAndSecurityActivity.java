/*
 * Shows which phone number and WeChat account are bound to the stored member, and routes the user
 * from there. onCreate asks the is-bind presenter about the member id taken from the saved WeChat
 * info. Its getIsBind callback fills phone, unionid and nickName, and shows the change-password
 * row only when a phone is bound. Clicks then branch on those fields: verify or bind a phone, bind
 * WeChat, or change the password.
 */
package com.app.oneseventh.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.oneseventh.R;
import com.app.oneseventh.Utils.ActivityUtils;
import com.app.oneseventh.constants.Constants;
import com.app.oneseventh.network.result.IsBindResult;
import com.app.oneseventh.network.result.WeChatLoginResult;
import com.app.oneseventh.presenter.BoundWeChatPresenter;
import com.app.oneseventh.presenter.IsBindPresenter;
import com.app.oneseventh.presenter.PresenterImpl.BoundWeChatPresenterImpl;
import com.app.oneseventh.presenter.PresenterImpl.IsBindPresenterImpl;
import com.app.oneseventh.sharedpreferences.Sharedpreferences;
import com.app.oneseventh.view.BoundWeChatView;
import com.app.oneseventh.view.IsBindView;
import com.app.oneseventh.wxapi.WXEntryActivity;
import com.zhy.autolayout.AutoRelativeLayout;

public class AccountAndSecurityActivity extends BaseActivity implements IsBindView, BoundWeChatView {
    @Bind(R.id.main_title)
    Toolbar toolbar;
    @Bind(R.id.phone_number)
    TextView phone_number;
    @Bind(R.id.weChat_nickname)
    TextView weChat_nickname;
    @Bind(R.id.change_password_rela)
    AutoRelativeLayout change_password_rela;
    @Bind(R.id.progress)
    ProgressBar progress;
    /**
     * phone, unionid and nickName stay null until getIsBind sets them; a null phone or nickName
     * steers onClick toward binding.
     */
    String unionid;
    IsBindPresenter isBindPresenter;
    /**
     * Read once when the activity object is constructed, before onCreate. onCreate calls
     * getMemberId on it directly, so saved WeChat info is expected to exist.
     */
    WeChatLoginResult weChatInfo = Sharedpreferences.ReadInfo("WeChatInfo");
    BoundWeChatPresenter boundWeChatPresenter;
    String phone;
    String nickName;

    @OnClick({R.id.phone_number_rela, R.id.weChat_nickname_rela, R.id.change_password_rela})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.phone_number_rela:
                // With a bound phone the user verifies it first; otherwise they go straight to
                // binding one. Either way this screen finishes, so a new instance fetches the
                // binding status again in its own onCreate.
                if (phone != null) {
                    bundle.putString("phone", phone);
                    bundle.putString("unionid", unionid);
                    ActivityUtils.startActivity(getApplicationContext(), VerifyPhoneActivity.class, bundle);
                    finish();
                } else {
                    // unionid is still null here if getIsBind found no WeChat binding.
                    bundle.putString("unionid", unionid);
                    ActivityUtils.startActivity(getApplicationContext(), BoundPhoneActivity.class, bundle);
                    finish();
                }

                break;
            case R.id.weChat_nickname_rela:
                if (nickName != null) {
                    ActivityUtils.toast("已经绑定过微信了");
                } else {
                    // Sets WXEntryActivity's static ISLOGIN to false and its phone to this
                    // screen's value before asking the presenter to bind WeChat.
                    WXEntryActivity.ISLOGIN = false;
                    WXEntryActivity.phone = phone;
                    boundWeChatPresenter.getBoundWeChat();
                }

                break;
            case R.id.change_password_rela:
                // This row is visible only when a phone is bound, so phone is normally set on this
                // path.
                bundle.putString("TagId", Constants.VERIFICATION);
                bundle.putString("phone", phone);
                ActivityUtils.startActivity(getApplicationContext(), RetrievePasswordActivity.class, bundle);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();
        isBindPresenter = new IsBindPresenterImpl(this);
        boundWeChatPresenter = new BoundWeChatPresenterImpl(this);
        isBindPresenter.getIsBind(weChatInfo.getMemberId());
    }

    private void initTitle() {
        toolbar.setTitle(R.string.account_and_security_txt);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.nav_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setImmerseLayout(toolbar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_and_security;
    }

    @Override
    protected void onResume() {
        isBindPresenter.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        isBindPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void getIsBind(IsBindResult isBindResult) {
        // An empty phone string means no phone is bound. For example, "" hides the change-password
        // row and leaves phone null, while a non-empty number fills the label and shows the row.
        if (!"".equals(isBindResult.getPhone())) {
            phone = isBindResult.getPhone();
            phone_number.setText(isBindResult.getPhone());
            change_password_rela.setVisibility(View.VISIBLE);
        } else {
            change_password_rela.setVisibility(View.GONE);
        }
        // A non-null unionid counts as WeChat being bound. nickName is then set, which makes later
        // taps on the WeChat row only show a toast.
        if (isBindResult.getUnionid() != null) {
            unionid = isBindResult.getUnionid();
            nickName=isBindResult.getNickname();
            weChat_nickname.setText(isBindResult.getNickname());
        }
    }

    @Override
    public void showLoad() {

        // showLoad and hideLoad switch the progress bar between VISIBLE and GONE.
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoad() {
        progress.setVisibility(View.GONE);
    }

    @Override
    public void showError() {

    }


}
