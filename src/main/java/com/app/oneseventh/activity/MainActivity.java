/*
 * Main screen with three tabs, each a fragment created on first use inside R.id.fragment_ins. A
 * tab switch hides every fragment, then adds or shows one, all in a single transaction. The first
 * tab comes from the "checkId" extra. The clock and user tabs need a stored member id; without one
 * they fall back to the target tab and open LoginActivity. On creation the screen asks
 * AppVersionPresenter for the latest version and may offer an update dialog that starts and binds
 * DownloadService with the APK url. Back must be pressed twice within three seconds to exit.
 */
package com.app.oneseventh.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;

import com.app.oneseventh.R;
import com.app.oneseventh.Utils.ActivityUtils;
import com.app.oneseventh.Utils.VersionManagementUtil;
import com.app.oneseventh.application.UserApplication;
import com.app.oneseventh.constants.Constants;
import com.app.oneseventh.fragment.ClockFragment;
import com.app.oneseventh.fragment.TargetFragment;
import com.app.oneseventh.fragment.UserFragment;
import com.app.oneseventh.network.result.AppVersionResult;
import com.app.oneseventh.network.result.WeChatLoginResult;
import com.app.oneseventh.presenter.AppVersionPresenter;
import com.app.oneseventh.presenter.PresenterImpl.AppVersionPresenterImpl;
import com.app.oneseventh.sharedpreferences.Sharedpreferences;
import com.app.oneseventh.update.DownloadService;
import com.app.oneseventh.view.AppVersionView;
import com.umeng.analytics.MobclickAgent;

public class MainActivity extends BaseActivity implements AppVersionView {
    AppVersionPresenter appVersionPresenter;
    @Bind(R.id.main_title)
    Toolbar toolbar;
    @Bind(R.id.radio_clock)
    RadioButton radioHome;
    @Bind(R.id.radio_target)
    RadioButton radioTarget;
    @Bind(R.id.radio_user)
    RadioButton radioUser;
    @Bind(R.id.id_radioGroup)
    RadioGroup mRadioGroup;
    /**
     * Shared between two kinds of caller. switchFragment and the tab listener begin this
     * transaction and hide the fragments; the check*Fragment methods add or show one fragment and
     * commit. So each check*Fragment call must follow a fresh beginTransaction and hideFragemnts.
     */
    private FragmentTransaction transaction;
    private ClockFragment homeFragment;
    private TargetFragment targetFragment;
    private UserFragment userFragment;
    /**
     * Default tab id. initViews overwrites it with the "checkId" extra, which may be null.
     */
    String checkedId = "1";
    /**
     * Stays Constants.ISUPDATE unless the intent carries another "update" value. Only ISUPDATE
     * lets getAppVersion offer the dialog.
     */
    String update = Constants.ISUPDATE;
    String apkUrl = "";
    /**
     * Time of the last back press that showed the exit toast; 0 means there has been none yet.
     */
    private long exitTime = 0;
    /**
     * Read once when the activity is constructed. The tab listener checks its member id, and an
     * empty id sends the user to LoginActivity.
     */
    WeChatLoginResult weChatInfo = Sharedpreferences.ReadInfo("WeChatInfo");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();
        initViews();
    }

    private void initTitle() {
        toolbar.setTitle(R.string.app_name);
        setSupportActionBar(toolbar);
        getSupportActionBar().setIcon(R.mipmap.icon_oneseven);
        setImmerseLayout(toolbar);
    }

    @Override
    public void onResume() {
        // Forwards onResume to the presenter before super, then reports the resume to
        // MobclickAgent; onPause reports the pause after super.
        appVersionPresenter.onResume();
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


    private void initViews() {
        // checkId may be null, which switchFragment treats like "1".
        checkedId = getIntent().getStringExtra("checkId");
        if (getIntent().getStringExtra("update")!=null){
            update = getIntent().getStringExtra("update");
        }
        // switchFragment runs before the listener is set, so its setChecked call does not trigger
        // onCheckedChanged. Example: checkId "3" hides all fragments, creates and commits
        // UserFragment, and checks radioUser.
        switchFragment(checkedId);
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each tab change starts its own transaction and hides every created fragment
                // before the chosen one is shown.
                transaction = getSupportFragmentManager().beginTransaction();
                hideFragemnts(transaction);
                switch (checkedId) {
                    case R.id.radio_target:
                        checkFindFragment();
                        break;
                    case R.id.radio_clock:
                        // Without a member id, the clock and user tabs call switchFragment("1")
                        // and open LoginActivity. switchFragment checks radioTarget, which
                        // re-enters this listener for the target tab.
                        if (weChatInfo.getMemberId().equals("")){
                            switchFragment("1");
                            ActivityUtils.startActivity(getApplicationContext(), LoginActivity.class);
                        }else {
                            checkClockFragment();
                        }
                        break;
                    case R.id.radio_user:
                        if (weChatInfo.getMemberId().equals("")){
                            switchFragment("1");
                            ActivityUtils.startActivity(getApplicationContext(), LoginActivity.class);
                        }else {
                            checkUserFragment();
                        }
                        break;
                }
            }
        });
        // Created here during onCreate so that onResume and onDestroy can forward to it. The
        // version request is sent once per creation.
        appVersionPresenter = new AppVersionPresenterImpl(this);
        appVersionPresenter.getAppVersion();
    }

    /**
     * Maps "2" to the clock tab, "3" to user, and "1" or null to target. Any other string begins a
     * transaction that is never committed, so the current tab stays as it is.
     */
    public void switchFragment(String checkingId) {//分类
        transaction = getSupportFragmentManager().beginTransaction();
        hideFragemnts(transaction);
        if (checkingId != null) {
            if (checkingId.equals("2")) {
                checkClockFragment();
                radioHome.setChecked(true);
            } else if (checkingId.equals("3")) {
                checkUserFragment();
                radioUser.setChecked(true);
            } else if (checkingId.equals("1")) {
                checkFindFragment();
                radioTarget.setChecked(true);
            }
        } else {
            checkFindFragment();
            radioTarget.setChecked(true);
        }
    }

    /**
     * Hides only fragments already created; null ones have not been added yet.
     */
    private void hideFragemnts(FragmentTransaction transaction) {//隐藏
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (targetFragment != null) {
            transaction.hide(targetFragment);
        }
        if (userFragment != null) {
            transaction.hide(userFragment);
        }
    }

    /**
     * Adds the fragment on first use and shows it afterwards, so each tab keeps one instance and
     * its state across switches. Then it commits the shared transaction. The other two check
     * methods follow the same pattern.
     */
    public void checkClockFragment() {//打卡
        toolbar.setTitle(R.string.clock_txt);
        if (homeFragment == null) {
            homeFragment = new ClockFragment();
            transaction.add(R.id.fragment_ins, homeFragment);
        } else {
            transaction.show(homeFragment);
        }
        transaction.commit();
    }

    public void checkFindFragment() {//习惯管理
        toolbar.setTitle(R.string.target_txt);
        if (targetFragment == null) {
            targetFragment = new TargetFragment();
            transaction.add(R.id.fragment_ins, targetFragment);
        } else {
            transaction.show(targetFragment);
        }
        transaction.commit();
    }

    public void checkUserFragment() {//我的
        toolbar.setTitle(R.string.user_txt);
        if (userFragment == null) {
            userFragment = new UserFragment();
            transaction.add(R.id.fragment_ins, userFragment);
        } else {
            transaction.show(userFragment);
        }
        transaction.commit();
    }

    @Override
    protected void onDestroy() {
        appVersionPresenter.onDestroy();
        super.onDestroy();
        // Unbinds only if bindService reported success. DownloadService is stopped only when a
        // binder was received and reports it was canceled, passing the same url extra used to
        // start it.
        if (isBinded) {
            unbindService(conn);
        }
        if (binder != null && binder.isCanceled()) {
            Intent it = new Intent(MainActivity.this, DownloadService.class);
            it.putExtra("url", apkUrl);
            stopService(it);
        }
    }


    @Override
    public void getAppVersion(AppVersionResult appVersionResult) {//版本更新
        // apkUrl is saved before the check, so the dialog and onDestroy use the latest url.
        apkUrl = appVersionResult.getUpdateUrl();
        if (update.equals(Constants.ISUPDATE)) {
            String currentVersion = VersionManagementUtil.getVersion(this);
            // The dialog appears only when VersionComparison of the server version against the
            // installed version returns 1. Other results, or an update value other than ISUPDATE,
            // show nothing.
            if (VersionManagementUtil.VersionComparison(appVersionResult.getVersion(), currentVersion) == 1) {
                showUpdateDialog();
            }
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


    /**
     * Set when the service connects; null until then, which onDestroy checks.
     */
    private DownloadService.DownloadBinder binder;
    private boolean isBinded;
    /**
     * isBinded is set once bindService is called, so onDestroy also unbinds a connection still on
     * its way; a disconnect clears it. The download starts as soon as the binder arrives.
     */
    ServiceConnection conn = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
            isBinded = false;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            binder = (DownloadService.DownloadBinder) service;
            isBinded = true;
            binder.start();
        }

    };

    private void showUpdateDialog() {//更新dialog
        final AlertDialog myDialog = new AlertDialog.Builder(this).create();
        // show() must run before setContentView on the window, because the dialog builds its
        // window content on first show. The buttons are then found in the custom update_dialog
        // layout.
        myDialog.show();
        myDialog.getWindow().setContentView(R.layout.update_dialog);
        myDialog.getWindow().findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
        myDialog.getWindow().findViewById(R.id.sure_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(MainActivity.this, DownloadService.class);
                it.putExtra("url", apkUrl);
                // startService keeps the service running after this activity goes away.
                // bindService with BIND_AUTO_CREATE delivers the binder to conn, which starts the
                // download.
                startService(it);
                isBinded = bindService(it, conn, Context.BIND_AUTO_CREATE);
                myDialog.dismiss();
            }
        });
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {//按下的如果是BACK
            // Example: a first back press at 10000 ms, with exitTime 0, is more than 3000 ms
            // later, so it shows the toast and records 10000. A second press at 12000 ms is 2000
            // ms later, so the app exits. Back is always consumed; other keys return false.
            if ((System.currentTimeMillis() - exitTime) > 3000) {//系统当前时间与点击间的时间间隔
                ActivityUtils.toast("再按一次退出程序");
                exitTime = System.currentTimeMillis();// 系统当前时间
            } else {
                UserApplication.getInstance().exit();// 程序退出
            }
            return true;
        }
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

}
