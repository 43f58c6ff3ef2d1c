/*
 * Login screen that takes a phone number and password, or starts a WeChat login, and hands the
 * network work to two presenters. The presenters are created in onCreate and are forwarded
 * onResume and onDestroy. onClick checks the input before calling PhoneLoginPresenter. When a
 * PhoneLoginResult comes back, getPhoneLogin stores the member id and startActivity picks the next
 * screen from the static tagId: MainActivity when it is empty, JoinHabitActivity for "1" and
 * HabitIntroductionActivity for "2". showLoad and hideLoad toggle the progress bar for the
 * presenters.
 */
package com.app.oneseventh.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.oneseventh.R;
import com.app.oneseventh.Utils.ActivityUtils;
import com.app.oneseventh.application.UserApplication;
import com.app.oneseventh.constants.Constants;
import com.app.oneseventh.network.frame.utils.StringUtils;
import com.app.oneseventh.network.result.PhoneLoginResult;
import com.app.oneseventh.network.result.WeChatLoginResult;
import com.app.oneseventh.presenter.LoginPresenter;
import com.app.oneseventh.presenter.PhoneLoginPresenter;
import com.app.oneseventh.presenter.PresenterImpl.LoginPresenterImpl;
import com.app.oneseventh.presenter.PresenterImpl.PhoneLoginPresenterImpl;
import com.app.oneseventh.sharedpreferences.Sharedpreferences;
import com.app.oneseventh.view.LoginView;
import com.app.oneseventh.view.PhoneLoginView;
import com.app.oneseventh.wxapi.WXEntryActivity;

/**
 * Implements both view interfaces so the two presenters call back into the same screen.
 */
public class LoginActivity extends BaseActivity implements LoginView,PhoneLoginView{

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    LoginPresenter loginPresenter;
    PhoneLoginPresenter phoneLoginPresenter;

    /**
     * Public static routing state read by startActivity; it starts empty. habitId, habitName and
     * TagId are passed on as extras when tagId is "1" or "2". Because they are static, the values
     * outlive this activity until startActivity resets tagId.
     */
    public static String tagId = "";
    public static String habitId = "";
    public static String habitName = "";
    public static String TagId = "";

    @Bind(R.id.progress)
    ProgressBar progress;

    @Bind(R.id.phone_number)
    EditText phone_number;

    @Bind(R.id.password)
    EditText password;

    @Bind(R.id.see_password)
    ImageView see_password;

    WeChatLoginResult weChatInfo = Sharedpreferences.ReadInfo("WeChatInfo");

    /**
     * True while the password is masked. Each see_password click flips it together with the
     * transformation and the icon.
     */
    private boolean flag = true;

    /**
     * One handler serves all five clicks, wired through the view binder, and the view id selects
     * the action.
     */
    @OnClick({R.id.register, R.id.see_password,R.id.forget_password,R.id.phone_login,R.id.weChat_login})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.register:
                ActivityUtils.startActivity(getApplicationContext(), RegisterActivity.class);
                break;
            case R.id.see_password:
                // Example: the first click, with flag true, shows the password as plain text, sets
                // the login_visibility icon and leaves flag false. The next click masks the
                // password again.
                if (flag) {//如果以显示的形式显示密码
                    password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    see_password.setBackgroundResource(R.mipmap.login_visibility);
                    flag = false;
                }else {
                    password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    see_password.setBackgroundResource(R.mipmap.login_visibility_off);
                    flag = true;
                }
                break;
            case R.id.forget_password:
                Bundle bundle = new Bundle();
                bundle.putString("TagId",Constants.RETRIEVE);
                ActivityUtils.startActivity(getApplicationContext(),RetrievePasswordActivity.class,bundle);
                break;
            case R.id.phone_login:
                // When isFastDoubleClick returns true, the tap is ignored with no toast.
                if (!ActivityUtils.isFastDoubleClick()){
                    // Checks run in order: both fields non-empty, the phone format via
                    // StringUtils.checkPhone, then the password length via checkLength with bounds
                    // 6 and 20. The first check that fails shows its toast, and no request is
                    // sent.
                    if (!"".equals(phone_number.getText().toString())&&!"".equals(password.getText().toString())){
                        if (StringUtils.checkPhone(phone_number.getText().toString())){
                            if (StringUtils.checkLength(password.getText().toString(),6,20)){
                                phoneLoginPresenter.getPhoneLogin(phone_number.getText().toString(),password.getText().toString());
                            }else{
                                ActivityUtils.toast("密码长度过短");
                            }
                        }else{
                            ActivityUtils.toast("请填写正确的手机号");
                        }

                    }else {
                        // If both fields are empty, only the phone message appears. The password
                        // message appears only when the phone is filled in.
                        if ("".equals(phone_number.getText().toString())){
                            ActivityUtils.toast("请填写手机号码");
                        }else if ("".equals(password.getText().toString())){
                            ActivityUtils.toast("请填写密码");
                        }
                    }
                }
                break;
            case R.id.weChat_login:
                // Sets the static WXEntryActivity.ISLOGIN to true before the presenter starts the
                // WeChat login. This class never clears it.
                WXEntryActivity.ISLOGIN = true;
                loginPresenter.wechatLogin();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initTitle needs toolbar already bound to its view.
        initTitle();
        // Both presenters get this activity as their view. onResume and onDestroy forward to them,
        // so they must exist before onResume runs.
        loginPresenter = new LoginPresenterImpl(this);
        phoneLoginPresenter = new PhoneLoginPresenterImpl(this);
    }

    private void initTitle() {
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.nav_back);
        // The navigation icon simply finishes this screen.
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
        // Presenters are resumed before super.onResume and destroyed before super.onDestroy.
        loginPresenter.onResume();
        phoneLoginPresenter.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        loginPresenter.onDestroy();
        phoneLoginPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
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
    public void getPhoneLogin(PhoneLoginResult result) {
        // Stores the returned member id under "WeChatInfo", the same key MainActivity reads for
        // its login check on the clock and user tabs.
        Sharedpreferences.WriteInfo("WeChatInfo", result.getMemberId());
        startActivity();
    }

    /**
     * Finishes this screen, then routes by tagId. Example: tagId "2" sends habitId, habitName and
     * TagId to HabitIntroductionActivity, then clears tagId here, in WXEntryActivity and in
     * PerfectInformationActivity. Any tagId other than "", "1" or "2" only finishes the screen.
     */
    private void startActivity(){
        LoginActivity.this.finish();
        Bundle bundle = new Bundle();
        if (tagId.equals("")){
            // With no tag, UserApplication.exit runs first. MainActivity is then started with
            // checkId "1", which its switchFragment maps to the TargetFragment tab, and with
            // update set to Constants.ISUPDATE so its version check can offer the dialog.
            UserApplication.getInstance().exit();
            bundle.putString("checkId", "1");
            bundle.putString("update", Constants.ISUPDATE);
            ActivityUtils.startActivity(getApplicationContext(), MainActivity.class, bundle);
        }else if (tagId.equals("1")){
            bundle.putString("habitId", habitId);
            bundle.putString("habitName", habitName);
            bundle.putString("TagId", TagId);
            ActivityUtils.startActivity(getApplicationContext(), JoinHabitActivity.class, bundle);
            // Reset here and on the other login screens so a later login without a caller-set tag
            // goes to MainActivity.
            tagId = WXEntryActivity.tagId = PerfectInformationActivity.tagId = "";
            finish();
        }else if (tagId.equals("2")){
            bundle.putString("habitId", habitId);
            bundle.putString("habitName", habitName);
            bundle.putString("TagId", TagId);
            ActivityUtils.startActivity(getApplicationContext(), HabitIntroductionActivity.class, bundle);
            tagId = WXEntryActivity.tagId = PerfectInformationActivity.tagId = "";
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the screen directly and consumes the event; every other key returns false.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {//按下的如果是BACK
            finish();
            return true;
        }
        return false;
    }

}
