/*
 * Sets a new password in one of two modes chosen by the TagId intent extra. When TagId equals
 * Constants.VERIFICATION, the update presenter is used and the title shows the change-password
 * text; otherwise the reset presenter and the reset text are used. onCreate reads phone, phoneCode
 * and TagId before initView runs and before any click, since both compare TagId. On success the
 * reset callback returns to login. The update callback clears the stored info, calls
 * UserApplication's exit and then opens login.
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
import com.app.oneseventh.application.UserApplication;
import com.app.oneseventh.constants.Constants;
import com.app.oneseventh.network.frame.utils.StringUtils;
import com.app.oneseventh.presenter.PresenterImpl.ResetPasswordPresenterImpl;
import com.app.oneseventh.presenter.PresenterImpl.UpdatePasswordPresenterImpl;
import com.app.oneseventh.presenter.ResetPasswordPresenter;
import com.app.oneseventh.presenter.UpdatePasswordPresenter;
import com.app.oneseventh.sharedpreferences.Sharedpreferences;
import com.app.oneseventh.view.ResetPasswordView;
import com.app.oneseventh.view.UpdatePasswordView;

public class ResetPasswordActivity extends BaseActivity implements ResetPasswordView, UpdatePasswordView {

    @Bind(R.id.main_title)
    Toolbar toolbar;
    @Bind(R.id.password)
    EditText password;
    @Bind(R.id.password_aggin)
    EditText password_aggin;
    @Bind(R.id.retrieve_password)
    TextView retrieve_password;

    @Bind(R.id.progress)
    ProgressBar progress;

    ResetPasswordPresenter resetPasswordPresenter;
    UpdatePasswordPresenter updatePasswordPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_password;
    }

    String phone;
    String phoneCode;
    /**
     * Callers must supply TagId, because initView and onClick call equals on it directly.
     */
    String TagId;

    @OnClick(R.id.finish)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.finish:
                // Both fields must be non-empty and identical, compared untrimmed. For example,
                // "abc123" and "abc124" fall to the else branch and get the mismatch toast.
                if (!"".equals(password.getText().toString()) && !"".equals(password_aggin.getText().toString()) && password.getText().toString().equals(password_aggin.getText().toString())) {
                    if (StringUtils.checkLength(password.getText().toString(), 6, 20)) {
                        // The argument order differs between the two presenters: update takes
                        // phone, code, password, while reset takes phone, password, code.
                        if (TagId.equals(Constants.VERIFICATION)) {
                            updatePasswordPresenter.getUpdatePassword(phone, phoneCode, password.getText().toString());
                        } else {
                            resetPasswordPresenter.getResetPassword(phone, password.getText().toString(), phoneCode);
                        }
                    } else {
                        ActivityUtils.toast("密码长度过短");
                    }
                } else {
                    // Failures are reported in order: first field empty, then second field empty,
                    // and otherwise the two differ.
                    if ("".equals(password.getText().toString())) {
                        ActivityUtils.toast("请填写密码");
                    } else if ("".equals(password_aggin.getText().toString())) {
                        ActivityUtils.toast("请再填写一次密码");
                    } else {
                        ActivityUtils.toast("两次密码不一致");
                    }
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();

        phone = getIntent().getStringExtra("phone");
        phoneCode = getIntent().getStringExtra("phoneCode");
        TagId = getIntent().getStringExtra("TagId");
        resetPasswordPresenter = new ResetPasswordPresenterImpl(this);
        updatePasswordPresenter = new UpdatePasswordPresenterImpl(this);
        initView();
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

    private void initView() {

        if (TagId.equals(Constants.VERIFICATION)) {
            retrieve_password.setText(R.string.change_password_txt);
        } else {
            retrieve_password.setText(R.string.reset_password_txt);
        }
    }

    @Override
    protected void onResume() {
        resetPasswordPresenter.onResume();
        updatePasswordPresenter.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        resetPasswordPresenter.onDestroy();
        updatePasswordPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void getResetPassword() {
        // This screen is finished before login is opened, so back does not return to it.
        finish();
        ActivityUtils.startActivity(getApplicationContext(), LoginActivity.class);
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
    public void getUpdatePassword() {
        // Clears "WeChatInfo", the key under which registration stores the member id, before
        // exiting and showing login.
        Sharedpreferences.clearInfo("WeChatInfo");
        UserApplication.getInstance().exit();
        ActivityUtils.startActivity(getApplicationContext(), LoginActivity.class);
    }

}
