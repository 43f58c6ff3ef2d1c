/*
 * Checks the member's phone number with an SMS code before opening BoundNewPhoneActivity. The
 * number arrives in the launching intent and is shown in two text views across two panels; the
 * send button starts a countdown and asks PhoneCodePresenter for a code, and the submit button
 * sends member id, number and typed code to BindChangePresenter. When getBindChange is called it
 * opens BoundNewPhoneActivity with the unionid extra. Both presenters follow the activity's resume
 * and destroy calls, and back or the toolbar arrow returns to AccountAndSecurityActivity.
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
import com.app.oneseventh.presenter.BindChangePresenter;
import com.app.oneseventh.presenter.PhoneCodePresenter;
import com.app.oneseventh.presenter.PresenterImpl.BindChangePresenterImpl;
import com.app.oneseventh.presenter.PresenterImpl.PhoneCodePresenterImpl;
import com.app.oneseventh.sharedpreferences.Sharedpreferences;
import com.app.oneseventh.view.BindChangeView;
import com.app.oneseventh.view.PhoneCodeView;
import com.app.oneseventh.widget.TimerCount;
import com.zhy.autolayout.AutoRelativeLayout;

public class VerifyPhoneActivity extends BaseActivity implements PhoneCodeView, BindChangeView {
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
    @Bind(R.id.first_rela)
    AutoRelativeLayout first_rela;
    @Bind(R.id.current_phone_number)
    TextView current_phone_number;
    @Bind(R.id.second_rela)
    AutoRelativeLayout second_rela;

    PhoneCodePresenter phoneCodePresenter;
    BindChangePresenter bindChangePresenter;
    TimerCount timerCount;

    WeChatLoginResult weChatInfo = Sharedpreferences.ReadInfo("WeChatInfo");
    /**
     * phone and unionid come from the launching intent in onCreate; phone is the number sent in
     * both requests.
     */
    String phone ;
    String unionid;
    @Override
    public int getLayoutId() {
        return R.layout.activity_verify_phone;
    }

    @OnClick({R.id.send_verification_code,R.id.bound_new_phone_number,R.id.bound_new_phone_numbe})
    public void onClick(View view){
        switch(view.getId()){
            case R.id.send_verification_code:
                // An empty phone shows the fill-in toast; a number that fails checkPhone shows the
                // correct-number toast; otherwise a countdown of 60000 ms in 1000 ms steps, 60
                // ticks, starts on the send button before the code is requested.
                if(!"".equals(phone)){
                    if(StringUtils.checkPhone(phone)){
                        timerCount = new TimerCount(60000L, 1000L,send_verification_code);
                        timerCount.start();
                        phoneCodePresenter.getPhoneCode(phone);
                    }else{
                        ActivityUtils.toast("请填写正确的手机号");
                    }
                }else{
                    ActivityUtils.toast("请填写手机号码");
                }
                break;
            case R.id.bound_new_phone_number:
                // Only swaps the panels; no request is made here.
                first_rela.setVisibility(View.GONE);
                second_rela.setVisibility(View.VISIBLE);
                break;
            case R.id.bound_new_phone_numbe:
                // The typed code must be non-empty; the request carries the stored member id and
                // the intent's phone.
                if(!"".equals(verification_code.getText().toString())){
                    bindChangePresenter.getBindChange(weChatInfo.getMemberId(),phone,verification_code.getText().toString());
                }else{
                    if(verification_code.getText().toString().equals("")){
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
        // Both extras are read before initView, which puts phone into the two text views.
        phone = getIntent().getStringExtra("phone");
        unionid = getIntent().getStringExtra("unionid");
        phoneCodePresenter = new PhoneCodePresenterImpl(this);
        bindChangePresenter = new BindChangePresenterImpl(this);
        initView();
    }
    private void initTitle(){
        toolbar.setTitle(R.string.verify_phone_txt);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.nav_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toAccountAndSecurityActivity();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setImmerseLayout(toolbar);
    }

    private void toAccountAndSecurityActivity(){
        finish();
        ActivityUtils.startActivity(getApplicationContext(),AccountAndSecurityActivity.class);
    }
    private void initView(){
        phone_number.setText(phone);
        current_phone_number.setText(phone);
    }

    @Override
    protected void onResume() {
        phoneCodePresenter.onResume();
        bindChangePresenter.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        phoneCodePresenter.onDestroy();
        bindChangePresenter.onDestroy();
        // timerCount is only created once a valid number is sent, so it can still be null here;
        // cancelling stops the countdown from outliving the activity.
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

    /**
     * Opens BoundNewPhoneActivity with the unionid extra from the launching intent; this activity
     * is not finished here.
     */
    @Override
    public void getBindChange() {
        Bundle bundle = new Bundle();
        bundle.putString("unionid",unionid);
        ActivityUtils.startActivity(getApplicationContext(),BoundNewPhoneActivity.class,bundle);
    }

    /**
     * Routes back through toAccountAndSecurityActivity before the default handling.
     */
    @Override
    public void onBackPressed() {
        toAccountAndSecurityActivity();
        super.onBackPressed();
    }
}
