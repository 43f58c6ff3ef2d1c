/*
 * Runs phone-number registration: the user asks for an SMS code, types the code and a password,
 * and submits. The screen serves as the view for two presenters, one that requests the code and
 * one that registers. onClick validates the input before handing it to a presenter, and the
 * presenters report back through showLoad, hideLoad and onPhoneRegister. On success,
 * onPhoneRegister opens the profile screen with the phone and password. On failure it reads the
 * shared Code.code to choose between a popup and a generic message. The presenters are created in
 * onCreate and so exist before any click or onResume, and onDestroy releases them together with
 * the countdown.
 */
package com.app.oneseventh.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.app.oneseventh.R;
import com.app.oneseventh.Utils.ActivityUtils;
import com.app.oneseventh.network.code.Code;
import com.app.oneseventh.network.frame.utils.StringUtils;
import com.app.oneseventh.network.result.PhoneCodeResult;
import com.app.oneseventh.network.result.PhoneRegisterResult;
import com.app.oneseventh.presenter.PhoneCodePresenter;
import com.app.oneseventh.presenter.PhoneRegisterPresenter;
import com.app.oneseventh.presenter.PresenterImpl.PhoneCodePresenterImpl;
import com.app.oneseventh.presenter.PresenterImpl.PhoneRegisterPresenterImpl;
import com.app.oneseventh.sharedpreferences.Sharedpreferences;
import com.app.oneseventh.view.PhoneCodeView;
import com.app.oneseventh.view.PhoneRegisterView;
import com.app.oneseventh.widget.HadRegisterPopwindow;
import com.app.oneseventh.widget.TimerCount;

public class RegisterActivity extends BaseActivity implements PhoneCodeView, PhoneRegisterView {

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

    PhoneCodePresenter phoneCodePresenter;
    PhoneRegisterPresenter phoneRegisterPresenter;
    TimerCount timerCount;

    /**
     * True while the password is masked, and each tap on see_password flips it together with the
     * transformation and the icon.
     */
    private boolean flag = true;

    HadRegisterPopwindow hadRegisterPopwindow;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @OnClick({R.id.send_verification_code, R.id.see_password, R.id.next_step})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.send_verification_code:
                // The empty check comes first so that an empty field and a malformed number get
                // different toasts. The text is not trimmed here, unlike in next_step.
                if (!"".equals(phone_number.getText().toString())) {

                    if (StringUtils.checkPhone(phone_number.getText().toString())) {
                        // Each valid tap builds a new 60-second countdown with 1-second ticks
                        // bound to the send button. The field keeps only the latest timer, and
                        // that is the one onDestroy cancels.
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
                if (flag) {
                    passwrod.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    see_password.setBackgroundResource(R.mipmap.login_visibility);
                    flag = false;
                } else {
                    passwrod.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    see_password.setBackgroundResource(R.mipmap.login_visibility_off);
                    flag = true;
                }
                break;
            case R.id.next_step:
                // 获取推送id
                String pushId = JPushInterface.getRegistrationID(this);//获取pushId
                Sharedpreferences.WritePushId("pushId", pushId);
                // 下一步
                String registerPhone = phone_number.getText().toString().trim();
                String registerPassword = passwrod.getText().toString().trim();
                String registerPhoenCode = verification_code.getText().toString().trim();
                // All three trimmed fields must be non-empty before the password bounds are
                // checked and registration is sent with the push id.
                if (!registerPhone.equals("") && !registerPassword.equals("") && !registerPhoenCode.equals("")) {
                    if (StringUtils.checkLength(registerPassword, 6, 20)) {
                        phoneRegisterPresenter.getPhoneRegister(registerPhone, registerPassword, pushId, registerPhoenCode);
                    } else {
                        ActivityUtils.toast("密码长度过短");
                    }
                } else {
                    // When several fields are empty, only the first in the order phone, code,
                    // password is reported, because each message returns at once.
                    if (registerPhone.equals("")) {
                        ActivityUtils.toast("请填写手机号码");
                        return;
                    }

                    if (registerPhoenCode.equals("")) {
                        ActivityUtils.toast("请填写验证码");
                        return;
                    }

                    if (registerPassword.equals("")) {
                        ActivityUtils.toast("请填写密码");
                        return;
                    }
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();

        // Both presenters take this activity as their view, which is how their results reach
        // showLoad, hideLoad, getPhoneCode and onPhoneRegister.
        phoneCodePresenter = new PhoneCodePresenterImpl(this);
        phoneRegisterPresenter = new PhoneRegisterPresenterImpl(this);
    }

    private void initTitle() {
        toolbar.setTitle("");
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
    protected void onResume() {
        // Presenters are resumed before super.onResume, the reverse of onDestroy, where they are
        // released before super.onDestroy.
        phoneRegisterPresenter.onResume();
        phoneCodePresenter.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        phoneRegisterPresenter.onDestroy();
        phoneCodePresenter.onDestroy();
        // timerCount stays null until the first valid send tap, hence the guard.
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
    public void onPhoneRegister(PhoneRegisterResult phoneRegisterResult) {
        // A null result means registration failed. The reason is not passed in but read from the
        // static Code.code.
        if (phoneRegisterResult != null) {
            ActivityUtils.toast("注册成功!");
            // The member id is saved under the key "WeChatInfo", and the trimmed phone and
            // password travel in the bundle. This activity is not finished, so it stays on the
            // back stack.
            Sharedpreferences.WriteInfo("WeChatInfo", phoneRegisterResult.getMemberId());
            Bundle bundle = new Bundle();
            bundle.putString("registerPhone", phone_number.getText().toString().trim());
            bundle.putString("registerPassword", passwrod.getText().toString().trim());
            ActivityUtils.startActivity(getApplicationContext(), PerfectInformationActivity.class, bundle);
        } else {

            // Code 2010 opens the popup at the bottom centre of the toolbar's window, and any
            // other code is handed to Code.sendCode.
            if (Code.code == 2010) {
                hadRegisterPopwindow = new HadRegisterPopwindow(RegisterActivity.this, menuOnlick);
                hadRegisterPopwindow.showAtLocation(toolbar, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            } else {
                Code.sendCode(Code.code);
            }
        }
    }

    /**
     * Every click in the popup dismisses it first, and only sure_btn also closes the registration
     * screen.
     */
    private View.OnClickListener menuOnlick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            hadRegisterPopwindow.dismiss();

            switch (v.getId()) {
                case R.id.sure_btn:
                    finish();
                    break;

                default:
                    break;
            }
        }
    };

}
