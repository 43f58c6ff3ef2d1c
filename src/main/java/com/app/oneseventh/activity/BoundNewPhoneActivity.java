/*
 * Binds a phone number to the logged-in member. The user enters a number and requests an SMS code
 * through the phone-code presenter, which also starts a countdown on the send label. Confirming
 * sends the member ID, phone, code, the unionid passed in by the caller and the "phone" type to
 * the bind-member presenter. When the bind succeeds, the activity finishes and opens
 * AccountAndSecurityActivity.
 */
package com.app.oneseventh.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.oneseventh.R;
import com.app.oneseventh.Utils.ActivityUtils;
import com.app.oneseventh.network.frame.utils.StringUtils;
import com.app.oneseventh.network.result.PhoneCodeResult;
import com.app.oneseventh.network.result.WeChatLoginResult;
import com.app.oneseventh.presenter.BindMemberPresenter;
import com.app.oneseventh.presenter.PhoneCodePresenter;
import com.app.oneseventh.presenter.PresenterImpl.BindMemberPresenterImpl;
import com.app.oneseventh.presenter.PresenterImpl.PhoneCodePresenterImpl;
import com.app.oneseventh.sharedpreferences.Sharedpreferences;
import com.app.oneseventh.view.BindMemberView;
import com.app.oneseventh.view.PhoneCodeView;
import com.app.oneseventh.widget.TimerCount;

public class BoundNewPhoneActivity extends BaseActivity implements PhoneCodeView,BindMemberView {

    @Bind(R.id.main_title)
    Toolbar toolbar;
    @Bind(R.id.phone_number)
    EditText phone_number;
    @Bind(R.id.verification_code)
    EditText verification_code;
    @Bind(R.id.send_verification_code)
    TextView send_verification_code;
    @Bind(R.id.progress)
    ProgressBar progress;

    /**
     * Both presenters are created in onCreate and report back through the PhoneCodeView and
     * BindMemberView methods below.
     */
    PhoneCodePresenter phoneCodePresenter;
    BindMemberPresenter bindMemberPresenter;
    TimerCount timerCount;

    /**
     * Read once at construction, before onCreate; the bind request uses its member ID.
     */
    WeChatLoginResult weChatInfo = Sharedpreferences.ReadInfo("WeChatInfo");
    /**
     * Taken from the launching intent in onCreate; null when the caller passes no such extra.
     */
    String unionid;
    private static final String WEIXIN = "weixin";
    private static final String PHONE = "phone";
    @OnClick({
            R.id.send_verification_code,
            R.id.sure  // 确定修改
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.send_verification_code:
                // An empty field and a number rejected by StringUtils.checkPhone each show a toast
                // and send nothing.
                if (!"".equals(phone_number.getText().toString())) {
                    if (StringUtils.checkPhone(phone_number.getText().toString())) {
                        // The countdown is built with 60000, 1000 and the send label, then started
                        // before the request. The field keeps only the latest timer, which
                        // onDestroy cancels.
                        timerCount = new TimerCount(60000, 1000,send_verification_code);
                        timerCount.start();
                        phoneCodePresenter.getPhoneCode(phone_number.getText().toString());
                    } else {
                        ActivityUtils.toast("请填写正确的手机号");
                    }
                } else {
                    ActivityUtils.toast("请填写手机号码");
                }
                break;
            case R.id.sure: // 确定修改
                // Both inputs are trimmed, so whitespace-only input counts as empty.
                String registerPhone = phone_number.getText().toString().trim();
                String registerPhoenCode = verification_code.getText().toString().trim();
                if (!(registerPhone.equals("")) && !registerPhoenCode.equals("")){
                    bindMemberPresenter.getBindMember(weChatInfo.getMemberId(),registerPhone,unionid,registerPhoenCode,PHONE);
                }else {
                    // When both inputs are empty, only the missing-phone toast is shown because
                    // that check comes first.
                    if (registerPhone.equals("")){
                        ActivityUtils.toast("请填写手机号码");
                    }else if (registerPhoenCode.equals("")){
                        ActivityUtils.toast("请填写验证码");
                    }
                }
                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();
        unionid = getIntent().getStringExtra("unionid");
        phoneCodePresenter = new PhoneCodePresenterImpl(this);
        bindMemberPresenter = new BindMemberPresenterImpl(this);
    }

    private void initTitle() {
        toolbar.setTitle(R.string.bound_new_phone_txt);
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
        return R.layout.activity_bound_new_phone;
    }

    @Override
    protected void onResume() {
        phoneCodePresenter.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        phoneCodePresenter.onDestroy();
        bindMemberPresenter.onDestroy();
        // The timer exists only after a code was requested, hence the null check before
        // cancelling.
        if (timerCount != null) {
            timerCount.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void getPhoneCode(PhoneCodeResult phoneCodeResult) {
        // 验证码以短信发到手机，由用户自己填写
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
    public void getBindMember() {
        // The account-and-security screen is started from the application context after this
        // activity has been told to finish.
        finish();
        ActivityUtils.startActivity(getApplicationContext(),AccountAndSecurityActivity.class);
    }
}
