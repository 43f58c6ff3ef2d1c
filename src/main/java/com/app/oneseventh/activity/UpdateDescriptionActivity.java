/*
 * Lets the user change a habit's description. onCreate reads habitId, habitName and
 * habitDescription from the intent, shows the name and puts the old text in the editor. Pressing
 * save with non-empty text opens a confirmation popup. Its sure button sends the id and the
 * current text to the presenter. When the presenter reports success through getUpdateDescription,
 * the activity returns RESULT_OK to its caller and finishes. Loading is shown through the progress
 * bar.
 */
package com.app.oneseventh.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.oneseventh.R;
import com.app.oneseventh.Utils.ActivityUtils;
import com.app.oneseventh.presenter.PresenterImpl.UpdateDescriptionPresenterImpl;
import com.app.oneseventh.presenter.UpdateDescriptionPresenter;
import com.app.oneseventh.view.UpdateDescriptionView;
import com.app.oneseventh.widget.UpdateDescriptionPopwindow;

/**
 * 描述更新页面
 */
public class UpdateDescriptionActivity extends BaseActivity implements UpdateDescriptionView {

    @Bind(R.id.main_title)
    Toolbar toolbar;
    UpdateDescriptionPopwindow updateDescriptionPopwindow;
    String habitId, habitName, habitDescription;
    UpdateDescriptionPresenter updateDescriptionPresenter;
    @Bind(R.id.habit_name)
    TextView habit_name;
    @Bind(R.id.habit_describe_edit)
    EditText habit_describe_edit;
    @Bind(R.id.progress)
    ProgressBar progress;

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_introduction;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();
        habitId = getIntent().getStringExtra("habitId");
        habitName = getIntent().getStringExtra("habitName");
        habitDescription = getIntent().getStringExtra("habitDescription");
        updateDescriptionPresenter = new UpdateDescriptionPresenterImpl(this);
        initView();
    }

    private void initTitle() {
        toolbar.setTitle(R.string.update_description_txt);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.nav_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // Leaving by the arrow sets no result, so the caller gets Activity's default
              // RESULT_CANCELED.
              finish();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setImmerseLayout(toolbar);
    }

    private void initView() {
        habit_name.setText(habitName);
        habit_describe_edit.setText(habitDescription);
    }

    @Override
    protected void onResume() {
        updateDescriptionPresenter.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        updateDescriptionPresenter.onDestroy();
        super.onDestroy();
    }

    @OnClick({R.id.save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.save:
                // Only an exactly empty string is rejected. A text of two spaces still opens the
                // popup.
                if(!"".equals(habit_describe_edit.getText().toString())){
                    // A new popup is built on each valid save, and its buttons all report to
                    // menuOnlick.
                    updateDescriptionPopwindow = new UpdateDescriptionPopwindow(UpdateDescriptionActivity.this, menuOnlick);
                    updateDescriptionPopwindow.showAtLocation(toolbar, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }else {
                    ActivityUtils.toast("请填写习惯描述");
                }
                break;

        }
    }

    /**
     * As a field initializer this listener exists before onCreate runs, so the popup can always be
     * given it.
     */
    private View.OnClickListener menuOnlick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Every popup button closes the popup first, and only sure_btn sends a request. The
            // text is read at confirm time, so it is whatever the editor holds then.
            updateDescriptionPopwindow.dismiss();
            switch (v.getId()) {
                case R.id.sure_btn:
                    updateDescriptionPresenter.getUpdateDescription(habitId,habit_describe_edit.getText().toString());
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void getUpdateDescription() {
        // The intent carries no extras and only goes back as the result data with RESULT_OK.
        Intent intent = new Intent(getApplicationContext(), JoinHabitActivity.class);
        setResult(RESULT_OK, intent);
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

    /**
     * Errors from the presenter have no visible effect here.
     */
    @Override
    public void showError() {

    }
}
