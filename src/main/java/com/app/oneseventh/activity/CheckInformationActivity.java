/*
 * Shows a summary of a habit built on an earlier screen and submits it when the user taps finish.
 * initView reads name, description, type, weekly count, reminder time and a comma-separated day
 * list from the intent. It turns the type label into a tagId, fills the text views and checks the
 * weekday boxes listed in the day list. The finish tap sends the stored values to
 * AddHabitPresenter. On success, getAddHabit sets one alarm for each listed day at the reminder
 * time and then opens AddHabitFinishActivity.
 */
package com.app.oneseventh.activity;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.oneseventh.R;
import com.app.oneseventh.Utils.ActivityUtils;
import com.app.oneseventh.Utils.AlarmManagerUtil;
import com.app.oneseventh.network.result.AddHabitResult;
import com.app.oneseventh.network.result.WeChatLoginResult;
import com.app.oneseventh.presenter.AddHabitPresenter;
import com.app.oneseventh.presenter.PresenterImpl.AddHabitPresenterImpl;
import com.app.oneseventh.sharedpreferences.Sharedpreferences;
import com.app.oneseventh.view.AddHabitView;

import java.util.ArrayList;
import java.util.StringTokenizer;

public class CheckInformationActivity extends BaseActivity implements AddHabitView {
    @Bind(R.id.main_title)
    Toolbar toolbar;
    @Bind(R.id.habit_name)
    TextView habit_name;
    @Bind(R.id.habit_describe)
    TextView habit_describe;
    @Bind(R.id.habit_type)
    TextView habit_type;
    @Bind(R.id.every_week_count_txt)
    TextView every_week_count_txt;
    @Bind(R.id.remind_txt)
    TextView remind_txt;
    @Bind(R.id.week_first)
    CheckBox week_first;
    @Bind(R.id.week_second)
    CheckBox week_second;
    @Bind(R.id.week_third)
    CheckBox week_third;
    @Bind(R.id.week_fourth)
    CheckBox week_fourth;
    @Bind(R.id.week_fiveth)
    CheckBox week_fiveth;
    @Bind(R.id.week_sixth)
    CheckBox week_sixth;
    @Bind(R.id.week_seventh)
    CheckBox week_seventh;
    @Bind(R.id.progress)
    ProgressBar progress;

    WeChatLoginResult weChatInfo = Sharedpreferences.ReadInfo("WeChatInfo");
    AddHabitPresenter addHabitPresenter;

    /**
     * Filled once by initView from the intent; tagId is derived from type instead of being read.
     */
    private String habitName, habitDescribe, type, cycleNum, cycleTime, cycleWeek,tagId;
    /**
     * Keyed by day numbers 1 to 7, with "1" for checked and "0" for unchecked; it mirrors the
     * check boxes so select can toggle them.
     */
    ArrayMap<Integer, String> select = new ArrayMap<>();
    /**
     * Passed unchanged to every alarm that getAddHabit sets.
     */
    private int ring = 0;

    @OnClick({R.id.finish})
    public void onClick(View view) {
        switch(view.getId()){
            case R.id.finish:
                // Sends the values initView stored; the check boxes are not read here, so the days
                // submitted are the cycleWeek received, not the boxes' current state.
                addHabitPresenter.getAddHabit(weChatInfo.getMemberId()
                        ,habitName
                        ,habitDescribe
                        ,tagId
                        ,cycleNum
                        ,cycleTime
                        ,cycleWeek);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();
        addHabitPresenter = new AddHabitPresenterImpl(this);
        initView();
    }

    /**
     * 获得从上一个页面传来的数据，并加载到控件上
     */
    private void initView() {
        // Every value comes from an intent extra and is null if the caller left that extra out.
        habitName = getIntent().getStringExtra("habitName");
        habitDescribe = getIntent().getStringExtra("habitDescribe");
        type = getIntent().getStringExtra("type");
        cycleNum = getIntent().getStringExtra("cycleNum");
        cycleTime = getIntent().getStringExtra("cycleTime");
        cycleWeek = getIntent().getStringExtra("cycleWeek");

        // Six known labels map to tag ids "1" to "6" (for example "成长" gives "1" and "才艺" gives
        // "6"); any other label gets "7".
        if(type.equals("成长")){
            tagId = "1";
        }else if(type.equals("才艺")){
            tagId = "6";
        }else if(type.equals("气质")){
            tagId = "2";
        }else if(type.equals("健康")){
            tagId = "3";
        }else if(type.equals("关系")){
            tagId = "4";
        }else if(type.equals("效率")){
            tagId = "5";
        }else{
            tagId = "7";
        }

        // All seven days are first reset to unchecked with "0" in the map, because select toggles
        // and would otherwise act on an unset entry.
        for (int i = 1; i < 8; i++) {
            select.put(i, "0");
            setWeek(i, false);
        }

        habit_name.setText(habitName);
        habit_describe.setText(habitDescribe);
        habit_type.setText(type);
        every_week_count_txt.setText(cycleNum);
        remind_txt.setText(cycleTime);

        // StringTokenizer drops empty pieces, so "1,,3" yields the tokens 1 and 3.
        ArrayList<String> week_day = new ArrayList<String>();
        StringTokenizer  stringTokenizer = new StringTokenizer(cycleWeek, ",");
        while(stringTokenizer.hasMoreTokens()){
            week_day.add(stringTokenizer.nextToken());
        }

        // Each token from "1" to "7" toggles its day, and other tokens are ignored. For example,
        // "1,3,5" checks the first, third and fifth boxes, and a day listed twice is toggled back
        // to unchecked.
        for(int i = 0;i<week_day.size();i++){
            if(week_day.get(i).equals("1")){
                select(1);
            }else if(week_day.get(i).equals("2")){
                select(2);
            }else if(week_day.get(i).equals("3")){
                select(3);
            }else if(week_day.get(i).equals("4")){
                select(4);
            }else if(week_day.get(i).equals("5")){
                select(5);
            }else if(week_day.get(i).equals("6")){
                select(6);
            }else if(week_day.get(i).equals("7")){
                select(7);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initTitle() {
        toolbar.setTitle(R.string.check_information_txt);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.nav_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setImmerseLayout(toolbar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_information;
    }

    /**
     * Runs after the habit is added. With cycleWeek "1,3" and cycleTime "07:30", it sets two
     * alarms at hour 7, minute 30: one for day 1 and one for day 3. Each alarm's id comes from the
     * returned habit id and that day.
     */
    @Override
    public void getAddHabit(AddHabitResult addHabitResult) {
        //闹钟提醒
        String[] time = cycleWeek.split(",");
        // The reminder time is expected as hour and minute separated by a colon; index 0 is the
        // hour and index 1 the minute.
        String[] cycletime = cycleTime.split(":");
        // The empty day list is skipped, because splitting "" gives one empty piece that
        // Integer.parseInt would reject.
        if(!cycleWeek.equals("")) {
            for (int i = 0; i < time.length; i++) {
                AlarmManagerUtil.setAlarm(this, habitName,2, Integer.parseInt(cycletime[0]), Integer.parseInt(cycletime[1]), AlarmManagerUtil.alarmId(addHabitResult.getHabitId(), Integer.parseInt(time[i])), Integer.parseInt(time[i]),habitName, ring);
            }
        }
        ActivityUtils.startActivity(getApplicationContext(),AddHabitFinishActivity.class);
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
     * 对每个选项的单击事件进行处理，如果此项已被选中，设置为未选中状态
     */
    private void select(int week){
        // Flips one day: a checked day becomes unchecked and "0", anything else becomes checked
        // and "1"; the entry must already exist, which initView guarantees for 1 to 7.
        if (select.get(week).equals("1")) {
            setWeek(week,false);
            select.put(week, "0");
        } else {
            setWeek(week,true);
            select.put(week, "1");
        }
    }

    /**
     * 设置每个选项的选中和未选中状态
     */
    private void setWeek(int week,boolean state){
        // Routes a day number to its check box; numbers outside 1 to 7 change nothing.
        switch (week) {
            case 1:
                firstSelect(state);
                break;
            case 2:
                secondSelect(state);
                break;
            case 3:
                thirdSelect(state);
                break;
            case 4:
                fourthSelect(state);
                break;
            case 5:
                fivethSelect(state);
                break;
            case 6:
                sixthSelect(state);
                break;
            case 7:
                seventhSelect(state);
                break;
            default:
                break;
        }
    }

    private void firstSelect(boolean state) {
        week_first.setChecked(state);
    }

    private void secondSelect(boolean state) {
        week_second.setChecked(state);
    }

    private void thirdSelect(boolean state) {
        week_third.setChecked(state);
    }

    private void fourthSelect(boolean state) {
        week_fourth.setChecked(state);
    }

    private void fivethSelect(boolean state) {
        week_fiveth.setChecked(state);
    }

    private void sixthSelect(boolean state) {
        week_sixth.setChecked(state);
    }

    private void seventhSelect(boolean state) {
        week_seventh.setChecked(state);
    }

}
