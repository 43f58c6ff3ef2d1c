/*
 * Collects a new habit's name, description, one category, a weekly count, a reminder time and the
 * reminder weekdays, then hands them to CheckInformationActivity in a Bundle. onCreate reads the
 * tagId extra and fills defaults: the current time as "HH:mm", a count of "1" and all seven
 * weekdays unchecked. Taps arrive at onClick. It either opens a picker pop-up, whose wheel
 * listeners write hour, minute or weekNumber and copy them to the screen only on the sure button,
 * or toggles weekday boxes while the select map mirrors their state. The next-step menu item
 * rebuilds the weekday string and checks the fields in order before starting the next screen, and
 * both back paths go to MainActivity through onBack.
 */
package com.app.oneseventh.activity;

import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.oneseventh.R;
import com.app.oneseventh.Utils.ActivityUtils;
import com.app.oneseventh.constants.Constants;
import com.app.oneseventh.widget.PickerView;
import com.app.oneseventh.widget.TimePickerPopWindow;
import com.app.oneseventh.widget.WeekNumberPickerPopWindow;
import com.zhy.autolayout.utils.AutoUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.regex.Pattern;

/**
 * 添加习惯
 */

public class AddHabitActivity extends BaseActivity {

    @Bind(R.id.main_title)
    Toolbar toolbar;
    @Bind(R.id.habit_name_edit)
    EditText habit_name_edit;//名称
    @Bind(R.id.habit_describe_edit)
    EditText habit_describe_edit;//内容
    @Bind(R.id.flowLayout)
    TagFlowLayout flowLayout;
    @Bind(R.id.every_week_count_txt)
    TextView every_week_count_txt;
    @Bind(R.id.remind_txt)
    TextView remind_txt;
    @Bind(R.id.repeat_txt)
    TextView repeat_txt;
    /**
     * Rebuilt on every getCheckData call as the day numbers "1" to "7" of the checked boxes, in
     * weekday order.
     */
    ArrayList WeekOfDay;//选中的星期几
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
    /**
     * Maps day 1 to 7 onto "1" for checked or "0" for unchecked; inutView fills all seven keys,
     * which select relies on when it calls get.
     */
    ArrayMap<Integer, String> select = new ArrayMap<>();

    private WeekNumberPickerPopWindow weekNumberPickerPopWindow;
    private TimePickerPopWindow timePickerPopWindow;

    /**
     * Only the repeat_txt branch of onClick reads or flips this flag; single weekday taps leave it
     * and the repeat_txt label as they are.
     */
    private boolean allWeek = true;//下次点击是否全选
    /**
     * Empty until a category tag is selected, and the next-step check refuses an empty value.
     */
    private String type = "";
    private String weekNumber;//周次数
    private String hour;//时
    private String minute;//分
    private String tagId;//决定返回主页时的 checkId
    /**
     * Set only by getCheckData, as comma-joined day numbers such as "1,3,5", or "" when no day is
     * checked.
     */
    private String weekofDayString;//提醒时间选择的星期几


    /**
     * tagId must be read here, before any back navigation, because onBack compares it to ADDHABITTARGET.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagId = getIntent().getStringExtra("tagId");
        initTitle();//加载标题
        inutView();
    }

    /**
     * 初始化标题
     */
    private void initTitle() {
        toolbar.setTitle(R.string.add_habit_txt);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.nav_back);
        // The toolbar arrow and the hardware back key both end in onBack, so both give
        // MainActivity the same checkId.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);//显示返回键
        setImmerseLayout(toolbar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_habit;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_habit, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.next_step:
                // getCheckData runs first so the weekday check below sees the boxes as they are
                // now. Checks go in the order name, description, category, weekdays, and only the
                // first failure is toasted; for example, a filled name with a blank description
                // shows "请填写习惯介绍". Whitespace-only input counts as empty because of trim.
                getCheckData();
                if (!"".equals(habit_name_edit.getText().toString().trim())) {
                    if (!"".equals(habit_describe_edit.getText().toString().trim())) {
                        if (!"".equals(type)) {
                            if (!"".equals(weekofDayString)) {
                                Bundle bundle = new Bundle();
                                bundle.putString("habitName", habit_name_edit.getText().toString().trim().trim());
                                bundle.putString("habitDescribe", habit_describe_edit.getText().toString().trim());
                                bundle.putString("type", type);
                                // cycleNum and cycleTime come from the displayed text, not from
                                // weekNumber, hour or minute, so wheel moves closed without sure
                                // are never sent.
                                bundle.putString("cycleNum", every_week_count_txt.getText().toString().trim());
                                bundle.putString("cycleTime", remind_txt.getText().toString().trim());
                                bundle.putString("cycleWeek", weekofDayString);
                                // Unlike onBack, this path leaves the activity running, so
                                // returning from the next screen finds the form still filled.
                                ActivityUtils.startActivity(getApplicationContext(), CheckInformationActivity.class, bundle);
                            } else {
                                ActivityUtils.toast("请设置提醒时间");
                            }
                        } else {
                            ActivityUtils.toast("请选择习惯类别");
                        }
                    } else {
                        ActivityUtils.toast("请填写习惯介绍");
                    }
                } else {
                    ActivityUtils.toast("请填写习惯名称");
                }
                break;
        }
        // The superclass result is returned for every item, next_step included.
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.remind, R.id.every_week_count, R.id.repeat_txt, R.id.week_first, R.id.week_second, R.id.week_third, R.id.week_fourth, R.id.week_fiveth, R.id.week_sixth, R.id.week_seventh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.every_week_count://每周次数
                // weekNumber is reset to the shown count, so a scroll from an earlier dismissed
                // picker cannot reach the text on the next sure.
                weekNumber = every_week_count_txt.getText().toString();
                weekNumberPickerPopWindow = new WeekNumberPickerPopWindow(this, numberPickerOnlick, numberListener, every_week_count_txt.getText().toString());
                weekNumberPickerPopWindow.showAtLocation(toolbar, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.remind://提醒时间
                // inutView always writes a time, so the empty-text branch only applies if the text
                // has been cleared; it then opens the picker at the stored hour and minute.
                if (remind_txt.getText().toString().equals("")) {
                    timePickerPopWindow = new TimePickerPopWindow(AddHabitActivity.this, timePickerOnlick, hourListener, minuteListener, hour, minute);
                } else {
                    // remind_txt holds "HH:mm" from inutView or the time picker, so time[0] is the
                    // hour and time[1] the minute. For example, "07:30" gives "07" and "30".
                    String time[] = remind_txt.getText().toString().split(":");
                    hour = time[0];
                    minute = time[1];
                    timePickerPopWindow = new TimePickerPopWindow(AddHabitActivity.this, timePickerOnlick, hourListener, minuteListener, time[0], time[1]);
                }
                timePickerPopWindow.showAtLocation(toolbar, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.repeat_txt://设置每天
                // First tap: all seven boxes and map entries become checked/"1" and the label
                // switches to clear; second tap reverses both.
                if (allWeek) {
                    allWeek = false;
                    for (int i = 1; i <= 7; i++) {
                        setWeek(i, true);
                        select.put(i, "1");
                    }
                    repeat_txt.setText(R.string.clear_txt);
                } else {
                    allWeek = true;
                    for (int i = 1; i <= 7; i++) {
                        setWeek(i, false);
                        select.put(i, "0");
                    }
                    repeat_txt.setText(R.string.set_everyday_txt);
                }
                break;
            case R.id.week_first://周一程序
                select(1);
                break;
            case R.id.week_second://周二程序
                select(2);
                break;
            case R.id.week_third://周三程序
                select(3);
                break;
            case R.id.week_fourth://周四程序
                select(4);
                break;
            case R.id.week_fiveth://周五程序
                select(5);
                break;
            case R.id.week_sixth://周六程序
                select(6);
                break;
            case R.id.week_seventh://周天程序
                select(7);
                break;
        }
    }


    /**
     * 初始化控件
     */
    private void inutView() {
        Calendar time = Calendar.getInstance(); //获取当前系统时间
        // Pads single digits with a zero, so 7:05 gives hour "07" and minute "05", matching the
        // "HH:mm" form the remind click splits.
        hour = time.get(Calendar.HOUR_OF_DAY) < 10 ? "0" + time.get(Calendar.HOUR_OF_DAY) : "" + time.get(Calendar.HOUR_OF_DAY);
        minute = time.get(Calendar.MINUTE) < 10 ? "0" + time.get(Calendar.MINUTE) : "" + time.get(Calendar.MINUTE);
        remind_txt.setText(hour + ":" + minute);
        every_week_count_txt.setText("1");
        weekNumber = "1";
        // i from 1 to 7 covers the same keys as the other day loops, so every select key exists
        // before any tap.
        for (int i = 1; i < 8; i++) {
            select.put(i, "0");
            setWeek(i, false);
        }
        initHabitType();//加载习惯类别
    }

    /**
     * 加载习惯类别
     */
    private void initHabitType() {
        // Seven category labels; a tag's position indexes keyWord, and its label becomes the type
        // value.
        String[] habit_type = new String[]{"成长", "才艺", "气质", "健康", "关系", "效率", "奇葩"};
        final ArrayList keyWord = new ArrayList();
        for (int i = 0; i < habit_type.length; i++) {
            keyWord.add(habit_type[i]);
        }
        TagAdapter<String> tagAdapter = new TagAdapter<String>(keyWord) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_hot_search, flowLayout, false);
                tv.setText(s);
                AutoUtils.autoSize(tv);
                return tv;
            }
        };
        // At most one tag can be selected, so type holds a single category.
        flowLayout.setMaxSelectCount(1);//可以被选中的最大数目
        flowLayout.setAdapter(tagAdapter);
        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // type keeps the text of the selected tag. It is "" until a tag is selected and
                // again once that tag is tapped off, and the next-step check rejects "".
                type = view.isSelected() ? keyWord.get(position).toString().trim() : "";
                return true;
            }
        });
    }

    /**
     * 选择提醒的天数
     */
    private void select(int key) {
        // Toggles from the map rather than from the box: for key 3 holding "0" the box is set
        // checked and the entry becomes "1", and a second tap reverses it.
        if (select.get(key).equals("1")) {
            setWeek(key, false);
            select.put(key, "0");
        } else {
            setWeek(key, true);
            select.put(key, "1");
        }
    }

    /**
     * 设置周上一天的效果
     */
    private void setWeek(int week, boolean select) {
        // Values outside 1 to 7 match no case and change nothing.
        switch (week) {
            case 1:
                firstSelect(select);
                break;
            case 2:
                secondSelect(select);
                break;
            case 3:
                thirdSelect(select);
                break;
            case 4:
                fourthSelect(select);
                break;
            case 5:
                fivethSelect(select);
                break;
            case 6:
                sixthSelect(select);
                break;
            case 7:
                seventhSelect(select);
                break;
        }
    }

    /**
     * 周一
     */
    private void firstSelect(boolean select) {
        week_first.setChecked(select);
    }


    /**
     * 周二
     */
    private void secondSelect(boolean select) {
        week_second.setChecked(select);
    }

    /**
     * 周三
     */
    private void thirdSelect(boolean select) {
        week_third.setChecked(select);
    }

    /**
     * 周四
     */
    private void fourthSelect(boolean select) {
        week_fourth.setChecked(select);
    }

    /**
     * 周五
     */
    private void fivethSelect(boolean select) {
        week_fiveth.setChecked(select);
    }

    /**
     * 周六
     */
    private void sixthSelect(boolean select) {
        week_sixth.setChecked(select);
    }

    /**
     * 周日
     */
    private void seventhSelect(boolean select) {
        week_seventh.setChecked(select);
    }

    /**
     * 拿到选中框的数据
     */
    private void getCheckData() {
        // A fresh list each time, so days unchecked since the last call do not remain.
        WeekOfDay = new ArrayList<String>();
        if (week_first.isChecked()) {
            WeekOfDay.add("1");
        }
        if (week_second.isChecked()) {
            WeekOfDay.add("2");
        }
        if (week_third.isChecked()) {
            WeekOfDay.add("3");
        }
        if (week_fourth.isChecked()) {
            WeekOfDay.add("4");
        }
        if (week_fiveth.isChecked()) {
            WeekOfDay.add("5");
        }
        if (week_sixth.isChecked()) {
            WeekOfDay.add("6");
        }
        if (week_seventh.isChecked()) {
            WeekOfDay.add("7");
        }
        // For checked days 1, 3 and 5, toString gives "[1, 3, 5]" and the substring drops the
        // brackets to "1, 3, 5". Each single-character match is replaced by its own captured
        // character, which leaves the text unchanged, and an empty list yields "".
        String days = Pattern.compile("\\b([\\w\\W])\\b")
                .matcher(WeekOfDay.toString().substring(1, WeekOfDay.toString().length() - 1)).replaceAll("$1");
        // Removing spaces turns "1, 3, 5" into "1,3,5".
        weekofDayString = days.replaceAll(" ", "");
    }

    /**
     * 回退界面
     */
    private void onBack() {
        Bundle bundle = new Bundle();
        // finish only asks for this activity to close, so the Bundle below is still built and
        // MainActivity is still started.
        finish();
        // Only a tagId of ADDHABITTARGET gives checkId "1"; any other value gives "2". This activity is
        // finished before MainActivity is opened with update "0".
        if (tagId.equals(Constants.ADDHABITTARGET)) {
            bundle.putString("checkId", "1");
        } else {
            bundle.putString("checkId", "2");
        }
        // update always carries Constants.NOTUPDATE on this path.
        bundle.putString("update", Constants.NOTUPDATE);
        ActivityUtils.startActivity(getApplicationContext(), MainActivity.class, bundle);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called; onBack does both the finishing and the navigation.
        onBack();
    }

    /**
     * 周期次数选择事件
     */
    private View.OnClickListener numberPickerOnlick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The pop-up closes for any button, and only sure copies weekNumber to the screen.
            weekNumberPickerPopWindow.dismiss();
            switch (v.getId()) {
                case R.id.sure://确定
                    every_week_count_txt.setText(weekNumber);
                    break;
            }
        }
    };

    /**
     * 周期次数选择滑动事件
     */
    private PickerView.onSelectListener numberListener = new PickerView.onSelectListener() {
        @Override
        public void onSelect(String text) {
            // weekNumber follows the wheel from the shown count but reaches the screen only
            // through sure.
            weekNumber = text;
        }
    };

    /**
     * 提醒周期时间选择事件
     */
    private View.OnClickListener timePickerOnlick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The pop-up closes for any button; cancelling leaves the shown time unchanged, though
            // hour and minute keep the wheel values.
            timePickerPopWindow.dismiss();
            switch (v.getId()) {
                case R.id.sure://确定
                    // hour and minute hold the wheel values of this pick, from the shown time. They
                    // are joined with a colon, the same form the remind click splits again.
                    remind_txt.setText(hour + ":" + minute);
                    break;
            }
        }
    };

    /**
     * 提醒时间时钟钟滑动事件
     */
    private PickerView.onSelectListener hourListener = new PickerView.onSelectListener() {
        @Override
        public void onSelect(String text) {
            // hour also serves as the picker's start value when remind_txt is empty.
            hour = text;
        }
    };

    /**
     * 提醒时间分钟滑动事件
     */
    private PickerView.onSelectListener minuteListener = new PickerView.onSelectListener() {
        @Override
        public void onSelect(String text) {
            minute = text;
        }
    };
}
