/*
 * Lets a user bind a phone number and password to the member stored in preferences under
 * "WeChatInfo". The phone number and password come from the screen, and the unionid comes from the
 * intent. The send-code button checks the number, starts a TimerCount on the button and asks
 * PhoneCodePresenter for an SMS code. The finish view validates the three fields and hands them to
 * BindMemberPresenter. That presenter calls back getBindMember on success, which closes this
 * screen and opens AccountAndSecurityActivity. showLoad and hideLoad let both presenters toggle
 * the progress bar, and the presenters follow this activity's onResume and onDestroy.
 */
package com.app.oneseventh.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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

public class BoundPhoneActivity extends BaseActivity implements PhoneCodeView, BindMemberView {
    @Bind(R.id.main_title)
    Toolbar toolbar;
    @Bind(R.id.phone_number)
    EditText phone_number;
    @Bind(R.id.verification_code)
    EditText verification_code;
    @Bind(R.id.passwrod)
    EditText passwrod;
    @Bind(R.id.send_verification_code)
    TextView send_verification_code;
    @Bind(R.id.see_password)
    ImageView see_password;
    @Bind(R.id.progress)
    ProgressBar progress;

    /**
     * Tells the next tap on see_password what to do: true reveals the password text, false masks
     * it again.
     */
    private boolean flag = true;
    String unionid;

    /**
     * Read once, when the activity object is constructed; its member id is sent with the bind
     * request.
     */
    WeChatLoginResult weChatInfo = Sharedpreferences.ReadInfo("WeChatInfo");

    private static final String PHONE = "phone", WEIXIN = "weixin";
    PhoneCodePresenter phoneCodePresenter;
    BindMemberPresenter bindMemberPresenter;
    TimerCount timerCount;

    @OnClick({R.id.send_verification_code, R.id.see_password,R.id.finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.send_verification_code:
                // The checks run on the untrimmed text, so the timer and the code request start
                // only for a non-empty number that StringUtils.checkPhone accepts.
                if (!"".equals(phone_number.getText().toString())) {
                    if (StringUtils.checkPhone(phone_number.getText().toString())) {
                        // A new TimerCount is built on each accepted tap, and the field keeps only
                        // the latest one, which is the one onDestroy cancels.
                        timerCount = new TimerCount(60000, 1000, send_verification_code);
                        timerCount.start();
                        phoneCodePresenter.getPhoneCode(phone_number.getText().toString());
                    } else {
                        ActivityUtils.toast("请填写正确的手机号");
                    }
                } else {
                    ActivityUtils.toast("请填写手机号码");
                }
                break;
            case R.id.see_password:
                // HideReturnsTransformationMethod shows the characters as typed, while
                // PasswordTransformationMethod masks them; the icon is swapped to match and the
                // flag is flipped.
                if (flag) {
                    passwrod.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                    see_password.setBackgroundResource(R.mipmap.login_visibility_off);
                    flag = false;
                } else {
                    passwrod.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                    see_password.setBackgroundResource(R.mipmap.login_visibility);
                    flag = true;
                }
                break;
            case R.id.finish:
                // All three inputs are trimmed, so input made only of spaces counts as empty
                // below.
                String registerPhone = phone_number.getText().toString().trim();
                String registerPassword = passwrod.getText().toString().trim();
                String registerPhoenCode = verification_code.getText().toString().trim();
                // Only one toast is shown, for the first empty field in this order: phone, then
                // code, then password. For example, an empty code and an empty password report
                // only the code.
                if (registerPhone.equals("") || registerPassword.equals("") || registerPhoenCode.equals("")) {
                    if (registerPhone.equals("")) {
                        ActivityUtils.toast("请填写手机号码");
                    } else if (registerPhoenCode.equals("")) {
                        ActivityUtils.toast("请填写验证码");
                    } else if (registerPassword.equals("")) {
                        ActivityUtils.toast("请填写密码");
                    }
                } else if(!StringUtils.checkLength(registerPassword, 6, 20)){
                        ActivityUtils.toast("密码长度过短");
                }else{
                    // PHONE is sent as a fixed type value; unionid comes from the intent and is
                    // null if the caller did not supply the extra.
                    bindMemberPresenter.getBindMember(weChatInfo.getMemberId(),registerPhone,unionid,registerPhoenCode,PHONE,registerPassword);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();
        // The unionid and both presenters are set up here, before any click can reach onClick.
        unionid = getIntent().getStringExtra("unionid");
        phoneCodePresenter = new PhoneCodePresenterImpl(this);
        bindMemberPresenter = new BindMemberPresenterImpl(this);
    }

    /**
     * The title is cleared and a back arrow is shown; tapping it just finishes the activity.
     */
    private void initTitle() {
        toolbar.setTitle("");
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

    @Override
    protected void onResume() {
        // Both presenters are resumed before the superclass resumes, and in onDestroy they are
        // destroyed before it.
        phoneCodePresenter.onResume();
        bindMemberPresenter.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        phoneCodePresenter.onDestroy();
        bindMemberPresenter.onDestroy();
        // The timer exists only if the send-code button was accepted at least once.
        if (timerCount != null) {
            timerCount.cancel();
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bound_phone;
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
        finish();
        ActivityUtils.startActivity(getApplicationContext(), AccountAndSecurityActivity.class);
    }
}
