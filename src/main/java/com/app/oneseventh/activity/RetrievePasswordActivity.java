/*
 * Runs the phone step of password retrieval. The user enters a phone number and asks
 * PhoneCodePresenter to send an SMS code, then types the code and moves on to
 * ResetPasswordActivity, which receives the phone, the code and the TagId mode flag. onCreate
 * reads TagId before initView, because initView branches on it. In verification mode it prefills
 * and locks the phone field; otherwise it shows the retrieval title. The presenter drives the
 * loading indicator through showLoad and hideLoad, and gets onResume and onDestroy forwarded to
 * it.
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
import com.app.oneseventh.constants.Constants;
import com.app.oneseventh.network.frame.utils.StringUtils;
import com.app.oneseventh.network.result.PhoneCodeResult;
import com.app.oneseventh.presenter.PhoneCodePresenter;
import com.app.oneseventh.presenter.PresenterImpl.PhoneCodePresenterImpl;
import com.app.oneseventh.view.PhoneCodeView;
import com.app.oneseventh.widget.TimerCount;

/**
 *找回密码
 */
public class RetrievePasswordActivity extends BaseActivity implements PhoneCodeView {
    @Bind(R.id.main_title)
    Toolbar toolbar;
    @Bind(R.id.send_verification_code)
    TextView send_verification_code;
    @Bind(R.id.phone_number)
    EditText phone_number;
    @Bind(R.id.verification_code)
    EditText verification_code;
    @Bind(R.id.progress)
    ProgressBar progress;
    @Bind(R.id.retrieve_password)
    TextView retrieve_password;
    /**
     * Mode flag from the launching intent. It is compared with Constants.VERIFICATION in initView
     * and passed on to the next screen.
     */
    String TagId;
    PhoneCodePresenter phoneCodePresenter;
    TimerCount timerCount;
    /**
     * Set only in verification mode, from the intent's phone extra.
     */
    String phone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_retrieve_password;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();
        // Must run before initView, which calls equals on TagId, so the intent has to carry a
        // non-null TagId extra.
        TagId=getIntent().getStringExtra("TagId");
        phoneCodePresenter=new PhoneCodePresenterImpl(this);
        initView();
    }
    @OnClick({R.id.send_verification_code,R.id.next_step})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.send_verification_code:
                // Emptiness is tested first so an empty field gets the fill-in prompt rather than
                // the wrong-format one. Only a number that passes StringUtils.checkPhone starts a
                // TimerCount on the send label and requests the code.
                if(!"".equals(phone_number.getText().toString())) {
                    if(StringUtils.checkPhone(phone_number.getText().toString())) {
                        // Each accepted tap makes a new TimerCount, and this field keeps the
                        // latest one for the cancel in onDestroy.
                        timerCount = new TimerCount(60000,1000,send_verification_code);
                        timerCount.start();
                        phoneCodePresenter.getPhoneCode(phone_number.getText().toString());
                    }else ActivityUtils.toast("请填写正确的手机号");
                }else ActivityUtils.toast("请填写手机号码");
                break;
            case R.id.next_step:
                // Emptiness is checked on the untrimmed text, while the bundle below carries
                // trimmed values.
                if("".equals(phone_number.getText().toString())){
                    ActivityUtils.toast("请填写手机号码");
                }else if("".equals(verification_code.getText().toString())){
                    ActivityUtils.toast("请填写验证码");
                }else{
                    String phone=phone_number.getText().toString().trim();
                    String phoneCode=verification_code.getText().toString().trim();
                    Bundle bundle=new Bundle();
                    bundle.putString("phone",phone);
                    bundle.putString("phoneCode",phoneCode);
                    bundle.putString("TagId",TagId);
                    // Hands phone, phoneCode and TagId to ResetPasswordActivity. This activity is
                    // not finished, so it stays in the back stack.
                    ActivityUtils.startActivity(getApplicationContext(),ResetPasswordActivity.class,bundle);
                }
                break;
        }
    }
    private void initTitle(){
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
    private void initView(){
        // In verification mode the number comes from the intent and the field is made unfocusable
        // so it cannot be edited.
        if(TagId.equals(Constants.VERIFICATION)){
            retrieve_password.setText(R.string.verify_identity_txt);
            phone=getIntent().getStringExtra("phone");
            phone_number.setText(phone);
            phone_number.setFocusable(false);
        }else{
            retrieve_password.setText(R.string.retrieve_password_txt);
        }
    }
    @Override
    protected void onResume() {
        phoneCodePresenter.onResume();
        super.onResume();
    }
    @Override
    protected void onDestroy() {
        phoneCodePresenter.onDestroy();
        // timerCount stays null until the first accepted send tap.
        if (timerCount != null) {
            timerCount.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void getPhoneCode(PhoneCodeResult result) {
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

}
