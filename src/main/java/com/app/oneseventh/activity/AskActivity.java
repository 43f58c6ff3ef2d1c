/*
 * Lets the user type a question about a habit and submit it through the ask-habit presenter, along
 * with the member ID from the stored WeChat login info. habitId, habitName and TagId come from the
 * launching intent and are only carried along. A successful submit and every way of going back
 * both start HabitIntroductionActivity with those three values and then finish this activity. The
 * presenter follows the activity's resume and destroy calls and drives the progress bar through
 * showLoad and hideLoad.
 */
package com.app.oneseventh.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Bind;

import com.app.oneseventh.R;
import com.app.oneseventh.Utils.ActivityUtils;
import com.app.oneseventh.network.result.WeChatLoginResult;
import com.app.oneseventh.presenter.AskHabitPresenter;
import com.app.oneseventh.presenter.PresenterImpl.AskHabitPresenterImpl;
import com.app.oneseventh.sharedpreferences.Sharedpreferences;
import com.app.oneseventh.view.AskHabitView;

public class AskActivity extends BaseActivity implements AskHabitView {

    @Bind(R.id.main_title)
    Toolbar toolbar;
    @Bind(R.id.progress)
    ProgressBar progress;
    @Bind(R.id.ask_edit)
    EditText ask_edit;

    /**
     * Read once when the activity object is constructed, before onCreate runs.
     */
    WeChatLoginResult weChatInfo = Sharedpreferences.ReadInfo("WeChatInfo");
    AskHabitPresenter askHabitPresenter;
    String habitId;
    String habitName;
    String TagId;
    private InputMethodManager manager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass inflates the layout and binds the views, which initTitle needs.
        super.onCreate(savedInstanceState);
        initTitle();
        habitId = getIntent().getStringExtra("habitId");
        TagId = getIntent().getStringExtra("TagId");
        habitName = getIntent().getStringExtra("habitName");
        askHabitPresenter = new AskHabitPresenterImpl(this);
        manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    private void initTitle() {
        toolbar.setTitle(R.string.ask);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.nav_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation goes through onback rather than a plain finish, so the habit
                // introduction screen is reopened.
                onback();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setImmerseLayout(toolbar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ask;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_ask, menu);
        // Returning true lets the inflated menu be displayed.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.ask:
                // Blank input shows a toast. Otherwise the keyboard is hidden and input over 100
                // characters is rejected, so 100 characters are submitted and 101 are not.
                if (ask_edit.getText().toString() != null && !ask_edit.getText().toString().equals("")){
                    hideKeyboard();
                    if (ask_edit.getText().toString().length()>100) {
                        ActivityUtils.toast("内容过长,请删减文字");
                    }else {
                        // Arguments go in the order member ID, habit ID, question text; habitName
                        // and TagId are not sent.
                        askHabitPresenter.getHabitQuestion(weChatInfo.getMemberId(), habitId, ask_edit.getText().toString());
                    }
                }else {
                    ActivityUtils.toast("你还没填写问题");
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    protected void onResume() {
        askHabitPresenter.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        askHabitPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onSuccess() {
        ActivityUtils.toast("提交成功");
        // Passes the same three extras as onback, so success and back both reopen the introduction
        // screen with identical input.
        Bundle bundle = new Bundle();
        bundle.putString("habitId",habitId);
        bundle.putString("habitName",habitName);
        bundle.putString("TagId",TagId);
        ActivityUtils.startActivity(getApplicationContext(),HabitIntroductionActivity.class,bundle);
        finish();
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
     * 当前有焦点且软键盘未设为隐藏时，隐藏软键盘
     */
    private void hideKeyboard() {
        // manager is assigned in onCreate, so this depends on onCreate having run. HIDE_NOT_ALWAYS
        // leaves a keyboard that was forced open.
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null) {
                manager.hideSoftInputFromWindow(
                        getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
    /**
     * 点击返回
     */
    private void onback(){
        Bundle bundle = new Bundle();
        bundle.putString("habitId",habitId);
        bundle.putString("habitName",habitName);
        bundle.putString("TagId",TagId);
        ActivityUtils.startActivity(getApplicationContext(),HabitIntroductionActivity.class,bundle);
        finish();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back starts the introduction screen and finishes this activity instead of using the
        // default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onback();
        }
        // False is returned for every key and super.onKeyDown is never called, so no key gets the
        // superclass handling here.
        return false;
    }
}
