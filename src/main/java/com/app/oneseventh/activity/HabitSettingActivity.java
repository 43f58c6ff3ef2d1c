/*
 * Screen that edits a habit's weekly count, reminder time and weekdays, then saves them and sets
 * the alarms. onCreate reads the launch extras, creates three presenters and resets all seven days
 * before asking for the stored settings, which come back through getSetData. Each weekday is
 * tracked twice, in the select map and in its checkbox, and the toggling code changes both
 * together. On save, the checked boxes are turned into a comma-joined string and either a join or
 * an update request is sent, chosen by joinId. The success callbacks set one alarm per chosen day
 * and return a result to the caller, as back and navigation presses also do.
 */
package com.app.oneseventh.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.oneseventh.R;
import com.app.oneseventh.Utils.AlarmManagerUtil;
import com.app.oneseventh.constants.Constants;
import com.app.oneseventh.network.result.CycleSelectResult;
import com.app.oneseventh.network.result.JoinHabitResult;
import com.app.oneseventh.network.result.UpdateHabitResult;
import com.app.oneseventh.network.result.WeChatLoginResult;
import com.app.oneseventh.presenter.HabitSettingPresenter;
import com.app.oneseventh.presenter.JoinHabitPresenter;
import com.app.oneseventh.presenter.PresenterImpl.HabitSettingPresenterImpl;
import com.app.oneseventh.presenter.PresenterImpl.JoinHabitPresenterImpl;
import com.app.oneseventh.presenter.PresenterImpl.UpdateHabitPresenterImpl;
import com.app.oneseventh.presenter.UpdateHabitPresenter;
import com.app.oneseventh.sharedpreferences.Sharedpreferences;
import com.app.oneseventh.view.HabitSettingView;
import com.app.oneseventh.view.UpdateHabitView;
import com.app.oneseventh.widget.PickerView;
import com.app.oneseventh.widget.TimePickerPopWindow;
import com.app.oneseventh.widget.WeekNumberPickerPopWindow;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.regex.Pattern;

/**
 * Serves as the view for the presenters made in onCreate; their results arrive through the
 * callback methods below.
 */
public class HabitSettingActivity extends BaseActivity implements HabitSettingView, UpdateHabitView {
    @Bind(R.id.main_title)
    Toolbar toolbar;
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
    @Bind(R.id.repeat_txt)
    TextView repeat_txt;
    @Bind(R.id.progress)
    ProgressBar progress;
    /**
     * Read once, when the activity object is built; it may be null, and save then sends no join
     * request.
     */
    WeChatLoginResult weChatInfo = Sharedpreferences.ReadInfo("WeChatInfo");
    /**
     * Maps day numbers 1 to 7 to "1" (checked) or "0"; initView fills all seven keys before any
     * toggle, because select() reads the current value of its key.
     */
    ArrayMap<Integer, String> select = new ArrayMap<Integer, String>();
    private WeekNumberPickerPopWindow weekNumberPickerPopWindow;
    /**
     * Holds the latest count scrolled in the picker; it is reset to the shown count each time the
     * picker opens.
     */
    private String weekNumber;
    /**
     * True means the next press of repeat_txt checks every day; only that press changes it,
     * single-day taps leave it as it is.
     */
    private boolean allWeek = true;
    JoinHabitPresenter joinHabitPresenter;
    HabitSettingPresenter habitSettingPresenter;
    UpdateHabitPresenter updateHabitPresenter;
    private String habitId;
    private String joinId;
    ArrayList WeekOfDay;
    /**
     * Comma-joined checked day numbers such as "1,3,5", or "" when none is checked; it is rebuilt
     * on every save and read by both success callbacks.
     */
    private String weekofDayString;
    private String mhId;
    private String habitName;
    private String TagId;
    /**
     * Passed to every alarm; nothing in this class changes it from 0.
     */
    private int ring = 0;

    @OnClick({R.id.every_week_count, R.id.remind, R.id.repeat_txt, R.id.week_first, R.id.week_second, R.id.week_third, R.id.week_fourth, R.id.week_fiveth, R.id.week_sixth, R.id.week_seventh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.every_week_count:
                // Starting from the shown count means a "sure" pressed without scrolling keeps
                // that same count.
                weekNumber = every_week_count_txt.getText().toString();
                weekNumberPickerPopWindow = new WeekNumberPickerPopWindow(this, numberPickerOnlick, numberListener, every_week_count_txt.getText().toString());
                weekNumberPickerPopWindow.showAtLocation(toolbar, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.remind:
                String[] time = remind_txt.getText().toString().split(":");
                // The wheels start at the shown time; a pick closed without sure is not kept.
                hour = time[0];
                minute = time[1];
                timePickerPopWindow = new TimePickerPopWindow(this, timePickerOnlick, hourListener, minuteListener, time[0], time[1]);
                timePickerPopWindow.showAtLocation(toolbar, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.repeat_txt:
                // For example, the first press while allWeek is true checks all seven boxes,
                // stores "1" for each key and changes the label to the clear text; the next press
                // reverses all of that.
                if (allWeek) {
                    allWeek = false;
                    for (int i = 1; i <= 7; i++) {
                        // setWeek is called here, not select(), so each day is set to the target
                        // state instead of being flipped.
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
            case R.id.week_first:
                // Each single-day tap flips just that day, keeping the checkbox and the map entry
                // in step.
                select(1);
                break;
            case R.id.week_second:
                select(2);
                break;
            case R.id.week_third:
                select(3);
                break;
            case R.id.week_fourth:
                select(4);
                break;
            case R.id.week_fiveth:
                select(5);
                break;
            case R.id.week_sixth:
                select(6);
                break;
            case R.id.week_seventh:
                select(7);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();
        // joinId picks between join and update on save; mhId is used both to fetch the current
        // settings and to update them.
        habitId = getIntent().getStringExtra("habitId");
        joinId = getIntent().getStringExtra("joinId");
        mhId = getIntent().getStringExtra("mhId");
        habitName = getIntent().getStringExtra("habitName");
        TagId = getIntent().getStringExtra("TagId");
        // The presenters must exist before initView, which calls habitSettingPresenter at once.
        joinHabitPresenter = new JoinHabitPresenterImpl(this);
        habitSettingPresenter = new HabitSettingPresenterImpl(this);
        updateHabitPresenter = new UpdateHabitPresenterImpl(this);
        initView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_habit_setting;
    }

    private void initTitle() {
        toolbar.setTitle(R.string.habit_setting);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.nav_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving by the navigation icon sends back the ids this screen was opened with
                // and saves nothing.
                setResultIntent(habitId, habitName);
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setImmerseLayout(toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_habit_set, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.save:
                // getCheckData runs first so weekofDayString matches the boxes before either
                // request or a success callback reads it.
                getCheckData();
                // The alarms take the shown time, which a pick closed without sure left as it was.
                // It is empty only before the settings arrive, when no pick can have been made.
                if (remind_txt.getText().toString().contains(":")) {
                    String[] shown = remind_txt.getText().toString().split(":");
                    hour = shown[0];
                    minute = shown[1];
                }
                // HABITSETJOIN means join a new habit by habitId. Any other value updates the existing
                // membership by mhId.
                if (joinId.equals(Constants.HABITSETJOIN)) {
                    // A join is sent only for a stored login with a non-empty member id; otherwise
                    // the press does nothing and the screen stays open.
                    if (weChatInfo != null) {
                        if (!weChatInfo.getMemberId().equals("")) {
                            joinHabitPresenter.joinHabit(habitId, weChatInfo.getMemberId(), every_week_count_txt.getText().toString(), remind_txt
                                    .getText().toString(), weekofDayString);
                        }
                    }
                } else {
                    updateHabitPresenter.getUpdateHabit(mhId, every_week_count_txt.getText().toString(), remind_txt
                            .getText().toString(), weekofDayString);
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void initView() {
        Calendar calendar = Calendar.getInstance();
        // Pads to two digits, e.g. hour 9 gives "09" and hour 14 gives "14", matching the "HH:mm"
        // text the picker and save code split.
        hour = calendar.get(Calendar.HOUR_OF_DAY) < 10 ? "0" + calendar.get(Calendar.HOUR_OF_DAY) : calendar.get(Calendar.HOUR_OF_DAY) + "";
        minute = calendar.get(Calendar.MINUTE) < 10 ? "0" + calendar.get(Calendar.MINUTE) :
                calendar.get(Calendar.MINUTE) + "";
        // The count defaults to "1" until the stored settings arrive.
        weekNumber = 1 + "";
        // Runs i from 1 to 7, giving every key its "0" entry and unchecking every box, which
        // getSetData's toggles rely on.
        for (int i = 1; i < 8; i++) {
            select.put(i, "0");
            setWeek(i, false);
        }
        // The fetch is asynchronous; its result comes back through getSetData.
        habitSettingPresenter.getSetData(habitId, mhId);
    }

    @Override
    public void getSetData(CycleSelectResult cycleSelectResult) {
        // The stored time must be in "HH:mm" form, since index 1 of the split is read as the
        // minute.
        weekNumber = cycleSelectResult.getCycleNum();
        String[] time = cycleSelectResult.getCycleTime().split(":");
        hour = time[0];
        minute = time[1];
        every_week_count_txt.setText(cycleSelectResult.getCycleNum());
        remind_txt.setText(cycleSelectResult.getCycleTime());
        // Each listed day is toggled from the cleared state, so it ends up checked. For example, a
        // list of "1" and "3" checks week_first and week_third, and entries other than "1" to "7"
        // are skipped.
        ArrayList week_day = habitSettingPresenter.showWeekOfDay(cycleSelectResult.getCycleWeek());
        for (int i = 0; i < week_day.size(); i++) {
            if (week_day.get(i).equals("1")) {
                select(1);
            } else if (week_day.get(i).equals("2")) {
                select(2);
            } else if (week_day.get(i).equals("3")) {
                select(3);
            } else if (week_day.get(i).equals("4")) {
                select(4);
            } else if (week_day.get(i).equals("5")) {
                select(5);
            } else if (week_day.get(i).equals("6")) {
                select(6);
            } else if (week_day.get(i).equals("7")) {
                select(7);
            }
        }
    }

    @Override
    protected void onResume() {
        // The presenters are resumed before the base class and are torn down before it in
        // onDestroy.
        joinHabitPresenter.onResume();
        habitSettingPresenter.onResume();
        updateHabitPresenter.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        joinHabitPresenter.onDestroy();
        habitSettingPresenter.onDestroy();
        updateHabitPresenter.onDestroy();
        super.onDestroy();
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

    private View.OnClickListener numberPickerOnlick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The popup closes on any button. The count text only changes on "sure". weekNumber
            // keeps the last scrolled value until the picker opens again.
            weekNumberPickerPopWindow.dismiss();
            switch (v.getId()) {
                case R.id.sure:
                    every_week_count_txt.setText(weekNumber);
                    break;
            }
        }
    };
    /**
     * Records every scrolled value, so "sure" can show the last one.
     */
    private PickerView.onSelectListener numberListener = new PickerView.onSelectListener() {
        @Override
        public void onSelect(String text) {
            weekNumber = text;
        }
    };

    /**
     * Flips one day. For example, key 3 holding "0" checks week_third and stores "1"; a second
     * call unchecks it and stores "0" again.
     */
    private void select(int weekDay) {
        if (select.get(weekDay).equals("1")) {
            setWeek(weekDay, false);
            select.put(weekDay, "0");
        } else {
            setWeek(weekDay, true);
            select.put(weekDay, "1");
        }
    }

    /**
     * Maps day numbers 1 to 7 onto the seven checkboxes; any other number changes nothing.
     */
    private void setWeek(int day, boolean isChecked) {
        switch (day) {
            case 1:
                firstSelect(isChecked);
                break;
            case 2:
                secondSelect(isChecked);
                break;
            case 3:
                thirdSelect(isChecked);
                break;
            case 4:
                fourthSelect(isChecked);
                break;
            case 5:
                fivethSelect(isChecked);
                break;
            case 6:
                sixthSelect(isChecked);
                break;
            case 7:
                seventhSelect(isChecked);
                break;
        }
    }

    private void firstSelect(boolean isChecked) {
        week_first.setChecked(isChecked);
    }

    private void secondSelect(boolean isChecked) {
        week_second.setChecked(isChecked);
    }

    private void thirdSelect(boolean isChecked) {
        week_third.setChecked(isChecked);
    }

    private void fourthSelect(boolean isChecked) {
        week_fourth.setChecked(isChecked);
    }

    private void fivethSelect(boolean isChecked) {
        week_fiveth.setChecked(isChecked);
    }

    private void sixthSelect(boolean isChecked) {
        week_sixth.setChecked(isChecked);
    }

    private void seventhSelect(boolean isChecked) {
        week_seventh.setChecked(isChecked);
    }

    /**
     * Reads the checkbox states rather than the select map, in order from week_first to
     * week_seventh, so the result is always in ascending day order.
     */
    private void getCheckData() {
        WeekOfDay = new ArrayList();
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
        // With the first, third and fifth boxes checked, the list prints "[1, 3, 5]"; the
        // substring removes the brackets to give "1, 3, 5", and the pattern returns each matched
        // character unchanged. With no box checked, "[]" becomes "".
        weekofDayString = Pattern.compile("\\b([\\w\\W])\\b").matcher(WeekOfDay.toString().substring(1, WeekOfDay.toString().length() - 1)).replaceAll("$1");
        // Removing the spaces gives "1,3,5", the form that the success callbacks split on commas.
        weekofDayString = weekofDayString.replaceAll(" ", "");
    }

    private TimePickerPopWindow timePickerPopWindow;
    /**
     * Two-digit strings, set by initView, getSetData, opening the picker, scrolling and save; the
     * alarm code parses them with Integer.parseInt.
     */
    private String hour;
    private String minute;

    private View.OnClickListener timePickerOnlick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Like the count picker, this dismisses on any button, and only "sure" writes the
            // scrolled hour and minute into remind_txt.
            timePickerPopWindow.dismiss();
            switch (v.getId()) {
                case R.id.sure:
                    remind_txt.setText(hour + ":" + minute);
                    break;
            }
        }
    };
    private PickerView.onSelectListener hourListener = new PickerView.onSelectListener() {
        @Override
        public void onSelect(String text) {
            hour = text;
        }
    };
    private PickerView.onSelectListener minuteListener = new PickerView.onSelectListener() {
        @Override
        public void onSelect(String text) {
            minute = text;
        }
    };

    /**
     * Returns the next trigger time for dateTime. weekflag 0 means daily, and 1 to 7 means Monday
     * to Sunday. The day offsets are computed in int arithmetic, which stays below the int limit
     * because at most 7 days are added, 604,800,000 milliseconds.
     */
    private static long calMethod(int weekflag, long dateTime) {
        long time;
        if (0 != weekflag) {
            Calendar c = Calendar.getInstance();
            int week = c.get(Calendar.DAY_OF_WEEK);
            // Map Calendar's Sunday-first numbering to Monday = 1 ... Sunday = 7
            if (1 == week) {
                week = 7;
            } else if (2 == week) {
                week = 1;
            } else if (3 == week) {
                week = 2;
            } else if (4 == week) {
                week = 3;
            } else if (5 == week) {
                week = 4;
            } else if (6 == week) {
                week = 5;
            } else if (7 == week) {
                week = 6;
            }
            // If today is the flagged day, a time still ahead is used as is, and a past time moves
            // a full week later.
            if (weekflag == week) {
                if (dateTime > System.currentTimeMillis()) {
                    time = dateTime;
                } else {
                    time = dateTime + 7 * 24 * 3600 * 1000;
                }
            } else {
                if (weekflag > week) {
                    time = dateTime + (weekflag - week) * 24 * 3600 * 1000;

                } else {
                    // An earlier weekday wraps into next week; for example, today Wednesday (3)
                    // and weekflag Monday (1) add 1 - 3 + 7 = 5 days.
                    time = dateTime + (weekflag - week + 7) * 24 * 3600 * 1000;
                }
            }

        } else {
            if (dateTime > System.currentTimeMillis()) {
                time = dateTime;
            } else {
                // Daily mode: a time already past today moves to tomorrow.
                time = dateTime + 24 * 3600 * 1000;
            }
        }
        return time;
    }

    @Override
    public void onSuccess(JoinHabitResult joinHabitResult) {
        // Splitting "1,3,5" gives "1", "3" and "5"; splitting "" gives one empty string, which is
        // why the emptiness check guards Integer.parseInt.
        String[] time = weekofDayString.split(",");
        if (!weekofDayString.equals("")) {
            for (int i = 0; i < time.length; i++) {
                // Alarm time comes from the hour and minute fields, which save set from remind_txt.
                // Each habit's day has its own alarm id.
                AlarmManagerUtil.setAlarm(this, habitName, 2, Integer.parseInt(hour), Integer.parseInt(minute), AlarmManagerUtil.alarmId(joinHabitResult.getHabitId(), Integer.parseInt(time[i])), Integer.parseInt(time[i]), habitName, ring);
            }
        }
        // Returns the id and title from the server reply, not the launch extras, and closes the
        // screen.
        setResultIntent(joinHabitResult.getHabitId(), joinHabitResult.gethTitle());
    }

    @Override
    public void getUpdateHabit(UpdateHabitResult updateHabitResult) {
        // Same as the join path: one alarm per checked day, each with an id built from the habit
        // id and the day number.
        String[] time = weekofDayString.split(",");
        if (!weekofDayString.equals("")) {
            for (int i = 0; i < time.length; i++) {
                AlarmManagerUtil.setAlarm(this, habitName, 2, Integer.parseInt(hour), Integer.parseInt(minute), AlarmManagerUtil.alarmId(updateHabitResult.getHabitId(), Integer.parseInt(time[i])), Integer.parseInt(time[i]), habitName, ring);
            }
        }
        // Closes the screen with the updated habit's id and title.
        setResultIntent(updateHabitResult.getHabitId(), updateHabitResult.gethTitle());
    }

    private void setResultIntent(String habitId, String habitName) {
        // The intent only carries extras back to the caller through setResult; it does not start
        // JoinHabitActivity.
        Intent intent = new Intent(getApplicationContext(), JoinHabitActivity.class);
        intent.putExtra("habitId", habitId);
        intent.putExtra("habitName", habitName);
        // TagId is always the value from the launching intent.
        intent.putExtra("TagId", TagId);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back behaves like the navigation icon: it returns the original ids and finishes
            // without saving.
            setResultIntent(habitId, habitName);
        }
        // Returns false for every key, so no key event is reported as handled here.
        return false;
    }


}
