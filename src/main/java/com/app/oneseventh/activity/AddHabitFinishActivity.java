package com.app.oneseventh.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.app.oneseventh.R;
import com.app.oneseventh.Utils.ActivityUtils;
import com.app.oneseventh.application.UserApplication;

/**
 * 创建习惯完成：CheckInformationActivity opens it once the habit is created; "完成" closes the
 * creating screens and shows the member's habits on the clock tab.
 */
public class AddHabitFinishActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toolbar toolbar = (Toolbar) findViewById(R.id.main_title);
        toolbar.setTitle(R.string.add_habit_finish_txt);
        setSupportActionBar(toolbar);
        setImmerseLayout(toolbar);
        findViewById(R.id.finish_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserApplication.getInstance().exit();
                Bundle bundle = new Bundle();
                bundle.putString("checkId", "2");
                ActivityUtils.startActivity(getApplicationContext(), MainActivity.class, bundle);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_habit_finish;
    }
}
