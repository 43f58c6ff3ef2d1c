/*
 * Collects feedback text and optional contact details, and submits them through a presenter with
 * the member id, the app version name and a device description. onClick checks the text, builds
 * the request and hands it to the presenter created in onCreate. The presenter reports back
 * through showLoad, hideLoad and getFeedBack, which closes the screen with a success toast. Only
 * an empty feedback text is rejected on the device; the contact field may be left empty.
 */
package com.app.oneseventh.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.oneseventh.R;
import com.app.oneseventh.Utils.ActivityUtils;
import com.app.oneseventh.network.result.WeChatLoginResult;
import com.app.oneseventh.presenter.FeedBackPresenter;
import com.app.oneseventh.presenter.PresenterImpl.FeedBackPresenterImpl;
import com.app.oneseventh.sharedpreferences.Sharedpreferences;
import com.app.oneseventh.view.FeedBackView;

public class FeedBackActivity extends BaseActivity implements FeedBackView {


    @Bind(R.id.main_title)
    Toolbar toolbar;
    @Bind(R.id.content)
    EditText content;
    @Bind(R.id.contact_information)
    EditText contact_information;
    @Bind(R.id.progress)
    ProgressBar progress;
    FeedBackPresenter feedBackPresenter;
    /**
     * Read when the activity object is constructed; each submit takes the member id from it.
     */
    WeChatLoginResult weChatInfo = Sharedpreferences.ReadInfo("WeChatInfo");

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @OnClick({R.id.submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit://提交反馈
                // Only the exact empty string is rejected, so text made of spaces alone is still
                // sent.
                if (!"".equals(content.getText().toString())) {
                    String model = Build.MODEL;     // 手机型号
                    String brand = Build.BRAND;//手机品牌
                    String sdk = Build.VERSION.SDK;      // SDK版本
                    String release = Build.VERSION.RELEASE;  // android系统版本号
                    // The device description joins brand, model, API level string and release with
                    // tab characters in that order, giving four fields that can be split on tabs.
                    feedBackPresenter.getFeedBack(weChatInfo.getMemberId(), content.getText().toString(), contact_information.getText().toString(), getVersion(), brand + "\t"
                            + model + "\t"
                            + sdk + "\t"
                            + release);
                } else ActivityUtils.toast("请填写反馈");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();
        feedBackPresenter = new FeedBackPresenterImpl(FeedBackActivity.this);
    }

    private void initTitle() {
        toolbar.setTitle(R.string.submit_feedback_txt);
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
    public void getFeedBack() {
        // Reached only when the presenter reports success; the screen closes and the longer toast
        // confirms the submission.
        finish();
        ActivityUtils.longToast("提交成功");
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

    // 获取版本号
    public String getVersion() {
        // Stays null if the package lookup throws, and onClick then sends that null as the
        // version.
        String versionName = null;
        try {
            // 获取packagemanager的实例
            PackageManager packageManager = getPackageManager();
            // getPackageName()是当前应用的包名
            PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(), 0);
            // This is the version name from this app's own package info; it can be null if the
            // manifest declares none.
            versionName = packInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }
}
