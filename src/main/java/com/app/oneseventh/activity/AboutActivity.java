/*
 * Shows the installed version and asks the version presenter for the server's version. The
 * getAppVersion callback stores that version and the download URL, then labels either the newer
 * version or an up-to-date notice. Tapping update repeats the comparison and, when the server
 * version is newer, offers a dialog. Its confirm button starts and binds DownloadService with the
 * URL, and the connection callback begins the download. Tapping feedback opens FeedBackActivity.
 */
package com.app.oneseventh.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.oneseventh.R;
import com.app.oneseventh.Utils.ActivityUtils;
import com.app.oneseventh.Utils.VersionManagementUtil;
import com.app.oneseventh.network.result.AppVersionResult;
import com.app.oneseventh.presenter.AppVersionPresenter;
import com.app.oneseventh.presenter.PresenterImpl.AppVersionPresenterImpl;
import com.app.oneseventh.update.DownloadService;
import com.app.oneseventh.view.AppVersionView;

public class AboutActivity extends BaseActivity implements AppVersionView {
    @Bind(R.id.main_title)
    Toolbar toolbar;
    @Bind(R.id.version)
    TextView version;
    @Bind(R.id.new_version)
    TextView new_version;
    /**
     * Set only once the service connects; onDestroy reads it to decide whether to stop the
     * service.
     */
    private DownloadService.DownloadBinder binder;
    AppVersionPresenter appVersionPresenter;
    /**
     * Both stay empty until getAppVersion runs, so an update click before then does nothing.
     */
    String apkUrl = "";
    String apkVersion = "";
    /**
     * Set once bindService is called, so onDestroy also unbinds a connection still on its way.
     */
    private boolean isBinded;

    ServiceConnection conn = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
            isBinded = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast expects DownloadService to hand back a DownloadBinder. start is called as
            // soon as the connection exists, so confirming the dialog is what begins the download.
            binder = (DownloadService.DownloadBinder) service;
            isBinded = true;
            binder.start();
        }
    };

    @OnClick({R.id.version_update, R.id.feedback})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.version_update:
                if (!"".equals(apkVersion)) {
                    String currentVersion = VersionManagementUtil.getVersion(this);
                    // A result of 1 is treated as the server version being newer. Any other
                    // result, including equal versions, only shows a toast.
                    int newVersion = VersionManagementUtil.VersionComparison(apkVersion, currentVersion);
                    if (newVersion == 1) {
                        showUpdateDialog();
                    } else {
                        ActivityUtils.toast("已是最新版本");
                    }
                }

                break;
            case R.id.feedback:
                // An application context works here because ActivityUtils adds
                // FLAG_ACTIVITY_NEW_TASK.
                ActivityUtils.startActivity(getApplicationContext(), FeedBackActivity.class);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();
        // The label is the version_name string followed by the installed version.
        version.setText(getString(R.string.version_name) + VersionManagementUtil.getVersion(this));
        appVersionPresenter = new AppVersionPresenterImpl(this);
        // The call is asynchronous; the result arrives later through getAppVersion, which fills
        // apkVersion and apkUrl.
        appVersionPresenter.getAppVersion();

    }

    private void initTitle() {
        toolbar.setTitle(R.string.about_txt);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.nav_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The navigation arrow just closes this screen.
                finish();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setImmerseLayout(toolbar);
    }

    @Override
    public void getAppVersion(AppVersionResult appVersionResult) {
        // Stored so a later update click can compare again without another request.
        apkVersion = appVersionResult.getVersion();
        apkUrl = appVersionResult.getUpdateUrl();
        String currentVersion = VersionManagementUtil.getVersion(this);
        int newVersion = VersionManagementUtil.VersionComparison(appVersionResult.getVersion(), currentVersion);
        if (newVersion == 1) {
            new_version.setText(appVersionResult.getVersion());
        } else {
            new_version.setText("已是最新版本");
        }

    }

    @Override
    public void showLoad() {

    }

    @Override
    public void hideLoad() {

    }

    @Override
    public void showError() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void onResume() {
        appVersionPresenter.onResume();
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        appVersionPresenter.onDestroy();
        super.onDestroy();
        // Unbinding a connection that was never bound throws, hence the flag check.
        if (isBinded) {
            unbindService(conn);
        }
        // The service was also started with startService, so unbinding alone leaves it running. It
        // is stopped only when the binder reports the download canceled. binder stays null if no
        // connection was ever made, which skips this block.
        if (binder != null) {
            if (binder.isCanceled()) {
                Intent it = new Intent(this, DownloadService.class);
                it.putExtra("url", apkUrl);
                stopService(it);
            }
        }

    }

    private void showUpdateDialog() {
        final AlertDialog myDialog = new AlertDialog.Builder(this).create();
        // show() comes before setContentView because AlertDialog installs its own layout when
        // first shown, which would replace a custom view set earlier.
        myDialog.show();
        myDialog.getWindow().setContentView(R.layout.update_dialog);
        myDialog.getWindow().findViewById(R.id.cancel_btn).
                setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        myDialog.dismiss();
                    }
                });
        myDialog.getWindow().findViewById(R.id.sure_btn).
                setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent it = new Intent(AboutActivity.this, DownloadService.class);
                        it.putExtra("url", apkUrl);
                        // Starting before binding keeps the service alive after this activity
                        // unbinds in onDestroy. bindService's return value records whether a
                        // connection is pending.
                        startService(it);
                        isBinded = bindService(it, conn, BIND_AUTO_CREATE);
                        myDialog.dismiss();
                    }
                });
    }


}
