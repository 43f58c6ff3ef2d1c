/*
 * Follows a habit through the app's screens: joining it from the target tab, its page, clocking
 * in, the clock list, changing its settings and description, the alarms those settings schedule,
 * and quitting. setUp registers and logs in a fresh member, whose id is kept in member for the
 * server posts that seed habits and clock-ins. Tests reach a habit's page through
 * pageFromTargetTab (a habit not yet joined) or pageFromClockTab (a joined one), open
 * HabitSettingActivity with setting, and pass that screen's result code and intent back to the
 * page with save. Alarms are read from Robolectric's shadow AlarmManager.
 */
package com.app.oneseventh;

import static com.app.oneseventh.DiscoverJobsTest.tab;
import static com.app.oneseventh.TestServer.count;
import static com.app.oneseventh.TestServer.next;
import static com.app.oneseventh.TestServer.phone;
import static com.app.oneseventh.TestServer.rowText;
import static com.app.oneseventh.TestServer.text;
import static com.app.oneseventh.TestServer.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.app.oneseventh.activity.ClockListActivity;
import com.app.oneseventh.activity.HabitSettingActivity;
import com.app.oneseventh.activity.JoinHabitActivity;
import com.app.oneseventh.activity.MainActivity;
import com.app.oneseventh.activity.TargetActivity;
import com.app.oneseventh.activity.UpdateDescriptionActivity;
import com.app.oneseventh.constants.Constants;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** Join, habit page, clock in, clock list, settings, reminders and quit, through the app's screens. */
@RunWith(RobolectricTestRunner.class)
public class HabitJobsTest {
    /**
     * This is the id of the member registered in setUp. Every test gets a new one, so its joined
     * habits and clock-ins start empty; join, for example, expects exactly one row.
     */
    private String member;

    @Before
    public void setUp() throws Exception {
        TestServer.url();
        // A new phone number per test keeps members apart. Logging in with the returned id makes
        // that member the app's user.
        member = TestServer.register(phone(), "123456");
        TestServer.login(member);
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume, so its views exist and its
        // first requests have been made when it returns.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void await(Activity a, int id, String expected) throws Exception {
        // The wait ends only when the text equals expected exactly.
        TestServer.await(() -> text(a, id).equals(expected));
    }

    /** Taps a view; the idle lets ButterKnife take the next tap (it ignores taps until a post runs). */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    private static void shown(Activity a, int id) throws Exception {
        TestServer.await(() -> a.findViewById(id).getVisibility() == View.VISIBLE);
    }

    /** A view of the popup window the screen shows on top. */
    private static View popup(Activity a, int id) throws Exception {
        // Robolectric's window manager lists the windows that were added, and the last one is
        // taken as the popup the latest click opened.
        List<View> windows = ((ShadowWindowManagerImpl) shadowOf(a.getWindowManager())).getViews();
        View view = windows.get(windows.size() - 1).findViewById(id);
        // A height above zero shows the popup has been laid out, which both pullUp and clicks on
        // its buttons need.
        TestServer.await(() -> view.getHeight() > 0);
        return view;
    }

    /** A habit of the member's own, made and joined on the server: its reply (habit_id, mh_id). */
    private JSONObject ownHabit(String title) throws Exception {
        // The habit's weekly count is 3, its time 08:30 and its days 1, 3 and 5. The tests check
        // these values back: 0/3 on the week line, alarms at 08:30, and four alarms once Sunday is
        // added.
        return TestServer.post("Coach/addHabit", "member_id", member, "h_title", title, "h_description", "旧描述",
                "tag_id", "1", "cycle_num", "3", "cycle_time", "08:30", "cycle_week", "1,3,5").getJSONObject("data");
    }

    private ListView list(String checkId) {
        // This builds a new MainActivity on the given tab and keeps only its listView.
        return (ListView) start(MainActivity.class, tab(checkId)).findViewById(R.id.listView);
    }

    /**
     * TAG1 is FragmentPagerAdapter's tag for page 1 of TargetActivity's pager.
     */
    private static final String TAG1 = "android:switcher:" + R.id.pager + ":1";

    /**
     * The habit page of the first habit of the target tab's tag 成长 (早起, not joined yet): a tag
     * lists its habits oldest first, while the tab's own list puts the most joined (by any test) first.
     */
    private JoinHabitActivity pageFromTargetTab() throws Exception {
        // Grid position 1 opens TargetActivity on page 1, the page whose fragment TAG1 names.
        AbsListView tags = (AbsListView) start(MainActivity.class, tab("1")).findViewById(R.id.gridview);
        TestServer.await(() -> count(tags) == 8);
        tags.performItemClick(null, 1, 1);
        TargetActivity target = next(TargetActivity.class);
        // The page fragment exists only after the pager's transaction has run, so the test waits
        // before reading its list.
        TestServer.await(() -> target.getSupportFragmentManager().findFragmentByTag(TAG1) != null);
        ListView habits = (ListView) target.getSupportFragmentManager().findFragmentByTag(TAG1).getView()
                .findViewById(R.id.listView);
        TestServer.await(() -> habits.getCount() > 0);
        habits.performItemClick(habits, 0, 0);
        JoinHabitActivity page = next(JoinHabitActivity.class);
        // The join button appears once the page knows the member has not joined the habit.
        shown(page, R.id.join_btn);
        return page;
    }

    /** The habit page of the clock tab's first (joined) habit. */
    private JoinHabitActivity pageFromClockTab() throws Exception {
        // The clock tab lists the member's joined habits. Each test that uses it joins one with
        // ownHabit beforehand, and row 0 opens that habit's page.
        ListView list = list("2");
        TestServer.await(() -> list.getCount() > 0);
        list.performItemClick(list, 0, 0);
        JoinHabitActivity page = next(JoinHabitActivity.class);
        // clock_btn rather than join_btn marks the page of a habit that has been joined.
        shown(page, R.id.clock_btn);
        // The card too, so that its first reply can't land after a reload's.
        TestServer.await(() -> !text(page, R.id.clock_count).isEmpty());
        return page;
    }

    /** HabitSettingActivity from the page's join button or its settings menu item. */
    private HabitSettingActivity setting(JoinHabitActivity page, boolean join) throws Exception {
        // A new habit goes through the join button. A joined habit's settings go through the menu
        // item with id Constants.JOINMEUNUPDATE.
        if (join) {
            click(page, R.id.join_btn);
        } else {
            shadowOf(page).clickMenuItem(Constants.JOINMEUNUPDATE);
        }
        HabitSettingActivity setting = next(HabitSettingActivity.class);
        // Once the remind text contains a colon, the screen has filled in its fields.
        TestServer.await(() -> text(setting, R.id.remind_txt).contains(":"));
        return setting;
    }

    /** Saves (settings by menu; the description is confirmed already); hands the result to the page. */
    private void save(Activity screen, JoinHabitActivity page, String toast) throws Exception {
        // The request intent is taken before the screen finishes, so it can be passed to
        // receiveResult as the original request.
        Intent request = screen.getIntent();
        if (screen instanceof HabitSettingActivity) {
            // Only the settings screen saves through its menu here. For UpdateDescriptionActivity
            // the caller has already confirmed and passes a null toast, so only the finish and the
            // result remain.
            shadowOf(screen).clickMenuItem(R.id.save);
            toast(toast);
        }
        // The screen has called finish, so its result code and data are final.
        TestServer.await(screen::isFinishing);
        shadowOf(page).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    private static ShadowAlarmManager alarms() {
        // This is the shadow of the app's AlarmManager; its scheduled alarms are counted and fired
        // by the tests.
        return shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
    }

    /**
     * Day two is ticked before saving, and the join succeeds with the success toast. The page then
     * switches to the clock button, and the clock tab lists only this habit, under the habitName
     * extra the page was opened with.
     */
    @Test
    public void join() throws Exception {
        JoinHabitActivity page = pageFromTargetTab();
        HabitSettingActivity setting = setting(page, true);
        click(setting, R.id.week_second);
        save(setting, page, "加入习惯成功");
        shown(page, R.id.clock_btn);
        ListView list = list("2");
        TestServer.await(() -> list.getCount() == 1);
        assertEquals(page.getIntent().getStringExtra("habitName"), rowText(list, 0, R.id.habit_name));
    }

    @Test
    public void joinTwiceAnswers1113() throws Exception {
        JoinHabitActivity page = pageFromTargetTab();
        HabitSettingActivity setting = setting(page, true);
        // Joined meanwhile on another device.
        TestServer.post("Index/joinHabit", "habit_id", page.getIntent().getStringExtra("habitId"), "member_id", member);
        shadowOf(setting).clickMenuItem(R.id.save);
        toast("你已经加入这个习惯了");
        assertFalse(setting.isFinishing());
    }

    @Test
    public void habitPage() throws Exception {
        // A community post on the member's own habit gives the page one feed row.
        String habit = ownHabit("页面").getString("habit_id");
        TestServer.post("Index/addCommunity", "habit_id", habit, "member_id", member, "content", "第一天");
        JoinHabitActivity page = pageFromClockTab();
        // With no clock-ins yet, the page shows zero clocks, one participant, and 0 of the 3 a
        // week set by cycle_num.
        await(page, R.id.clock_count, "0次打卡");
        assertEquals("1人参与", text(page, R.id.join_count));
        assertEquals("旧描述", text(page, R.id.habit_description));
        assertEquals("本周已打卡0/3次", text(page, R.id.week_clock));
        ListView feed = (ListView) page.findViewById(R.id.listView);
        TestServer.await(() -> feed.getCount() == 1);
    }

    @Test
    public void clockIn() throws Exception {
        ownHabit("打卡");
        JoinHabitActivity page = pageFromClockTab();
        // The clock-in updates the count and the week line, and it disables the button against a
        // second clock.
        click(page, R.id.clock_btn);
        toast("打卡成功");
        await(page, R.id.clock_count, "1次打卡");
        await(page, R.id.week_clock, "本周已打卡1/3次");
        assertFalse(page.findViewById(R.id.clock_btn).isEnabled());
        ListView list = list("2");
        TestServer.await(() -> list.getCount() == 1);
        // A fresh row from the adapter shows a total of 1, and its checkbox is ticked.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("1", ((TextView) row.findViewById(R.id.all_count)).getText().toString());
        assertTrue(((CheckBox) row.findViewById(R.id.checkbox)).isChecked());
    }

    @Test
    public void clockTwiceAnswers1112() throws Exception {
        // mh_id from ownHabit's reply is the member-habit record that myClock clocks.
        String mhId = ownHabit("两次").getString("mh_id");
        JoinHabitActivity page = pageFromClockTab();
        // Clocked meanwhile on another device.
        TestServer.post("Index/myClock", "mh_id", mhId, "member_id", member);
        // The page's button is still enabled, so the tap reaches the server, and its refusal
        // appears as the already-clocked toast.
        click(page, R.id.clock_btn);
        toast("已经打过卡了");
    }

    @Test
    public void clockList() throws Exception {
        // Eleven habits, each clocked once, fill a first page of ten and leave one row for page
        // two.
        for (int i = 0; i < 11; i++) {
            TestServer.post("Index/myClock", "mh_id", ownHabit("习惯" + i).getString("mh_id"), "member_id", member);
        }
        MainActivity main = start(MainActivity.class, tab("3"));
        click(main, R.id.clock_linear);
        ClockListActivity clocks = next(ClockListActivity.class);
        ListView list = (ListView) clocks.findViewById(R.id.listView);
        TestServer.await(() -> list.getCount() == 10);
        // The newest habit, with the highest index, heads the list with one day.
        assertEquals("习惯10", rowText(list, 0, R.id.habit_name));
        assertEquals("1天", rowText(list, 0, R.id.all_days));
        // Selecting row 9 brings the list to its end, so the pull-up that follows counts as
        // load-more.
        list.setSelection(9);
        pullUp(clocks.findViewById(R.id.swipyRefresh));
        TestServer.await(() -> list.getCount() == 11);
        // The oldest habit arrives on page two as row 10.
        assertEquals("习惯0", rowText(list, 10, R.id.habit_name));
    }

    /** A finger drags up across the view (laid out first) and lets go. */
    private static void pullUp(View layout) {
        // Idling first lets pending layout run, so the view has a size before the touches arrive.
        shadowOf(Looper.getMainLooper()).idle();
        long t = SystemClock.uptimeMillis();
        // The finger goes down at y 400, then moves to 380, 100 and 0, an upward drag of 400 px.
        // The up event lands at 0, where the last move ended.
        int[] ys = {400, 380, 100, 0};
        for (int i = 0; i < ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 10, ys[i], 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 0, 0));
    }

    @Test
    public void changeSettings() throws Exception {
        ownHabit("设置");
        JoinHabitActivity page = pageFromClockTab();
        HabitSettingActivity setting = setting(page, false);
        // Saving with nothing changed only shows the no-change toast.
        shadowOf(setting).clickMenuItem(R.id.save);
        toast("没做任何修改");
        click(setting, R.id.week_seventh);
        click(setting, R.id.every_week_count);
        // The weekly-count wheel is pulled up inside its popup and confirmed with sure. The count
        // must then differ from the habit's 3.
        pullUp(popup(setting, R.id.widget_number_pv));
        click(popup(setting, R.id.sure));
        String count = text(setting, R.id.every_week_count_txt);
        assertFalse("3".equals(count));
        save(setting, page, "修改成功");
        // The page's week line now uses the new weekly count.
        await(page, R.id.week_clock, "本周已打卡0/" + count + "次");
        // Days 1, 3 and 5 plus the newly ticked 7 give four alarms.
        assertEquals(4, alarms().getScheduledAlarms().size());

        click(page, R.id.update_description);
        UpdateDescriptionActivity update = next(UpdateDescriptionActivity.class);
        ((EditText) update.findViewById(R.id.habit_describe_edit)).setText("新描述");
        click(update, R.id.save);
        // Saving the description opens a confirm popup, and its sure_btn sends the change.
        click(popup(update, R.id.sure_btn));
        save(update, page, null);
        await(page, R.id.habit_description, "新描述");
    }

    @Test
    public void reminders() throws Exception {
        // A habit already joined gets a Sunday reminder (1,3,5 and 7: four alarms) ...
        ownHabit("早读");
        // The first habit, with days 1, 3 and 5, gets Sunday added through its settings, which
        // makes four alarms.
        JoinHabitActivity other = pageFromClockTab();
        HabitSettingActivity change = setting(other, false);
        click(change, R.id.week_seventh);
        save(change, other, "修改成功");
        // ... and stays scheduled beside the seven of a habit joined after it.
        JoinHabitActivity page = pageFromTargetTab();
        // The second habit is joined with repeat_txt clicked, adding seven alarms to the first
        // habit's four, eleven in all.
        HabitSettingActivity setting = setting(page, true);
        click(setting, R.id.repeat_txt);
        // This is the remind time the settings screen proposes; it is compared later with that
        // alarm's trigger time.
        String time = text(setting, R.id.remind_txt);
        save(setting, page, "加入习惯成功");
        List<ShadowAlarmManager.ScheduledAlarm> set = alarms().getScheduledAlarms();
        assertEquals(11, set.size());
        NotificationManager manager = (NotificationManager) page.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = null;
        for (String name : new String[] {"早读", page.getIntent().getStringExtra("habitName")}) {
            // The first alarm whose PendingIntent carries this habit's name in its name extra is
            // picked.
            ShadowAlarmManager.ScheduledAlarm alarm = set.stream()
                    .filter(a -> name.equals(shadowOf(a.operation).getSavedIntent().getStringExtra("name")))
                    .findFirst().get();
            // Firing the alarm must leave exactly one notification, with the habit's name as its
            // text. After the second firing the manager still holds one, the new one.
            alarms().fireAlarm(alarm);
            TestServer.await(() -> shadowOf(manager).size() == 1
                    && name.equals(shadowOf(shadowOf(manager).getAllNotifications().get(0)).getContentText()));
            shown = shadowOf(manager).getAllNotifications().get(0);
            // The trigger time is formatted in the JVM's default zone. It gives 08:30 for the
            // first habit and the proposed time for the joined one.
            assertEquals(name.equals("早读") ? "08:30" : time,
                    new SimpleDateFormat("HH:mm").format(new Date(alarm.triggerAtTime)));
        }
        // The last notification's content intent, taken from its PendingIntent, starts
        // MainActivity on a list that holds both habits.
        MainActivity main = start(MainActivity.class, shadowOf(shown.contentIntent).getSavedIntent());
        ListView list = (ListView) main.findViewById(R.id.listView);
        TestServer.await(() -> list.getCount() == 2);
    }

    @Test
    public void remindPickClosedWithoutSureChangesNothing() throws Exception {
        // The habit reminds at 08:30: after a cancelled minute pick, an hour pick keeps :30 ...
        ownHabit("晚读");
        // A minute pick moved and then cancelled leaves the shown time at 08:30.
        JoinHabitActivity page = pageFromClockTab();
        HabitSettingActivity setting = setting(page, false);
        click(setting, R.id.remind);
        pullUp(popup(setting, R.id.widget_minute_pv));
        click(popup(setting, R.id.cancel));
        assertEquals("08:30", text(setting, R.id.remind_txt));
        click(setting, R.id.remind);
        // The hour is moved and confirmed, so the hour changes while the minutes stay at :30.
        pullUp(popup(setting, R.id.widget_hour_pv));
        click(popup(setting, R.id.sure));
        String time = text(setting, R.id.remind_txt);
        assertTrue(time, time.endsWith(":30") && !time.equals("08:30"));
        // ... and after one more pick cancelled, the alarms ring at the shown and saved time.
        click(setting, R.id.remind);
        // A further hour pick that is cancelled must leave the confirmed time. With Sunday added
        // to 1, 3 and 5, all four alarms ring at that time.
        pullUp(popup(setting, R.id.widget_hour_pv));
        click(popup(setting, R.id.cancel));
        click(setting, R.id.week_seventh);
        save(setting, page, "修改成功");
        List<ShadowAlarmManager.ScheduledAlarm> set = alarms().getScheduledAlarms();
        assertEquals(4, set.size());
        for (ShadowAlarmManager.ScheduledAlarm alarm : set) {
            assertEquals(time, new SimpleDateFormat("HH:mm").format(new Date(alarm.triggerAtTime)));
        }
    }

    @Test
    public void quit() throws Exception {
        ownHabit("退出");
        JoinHabitActivity page = pageFromClockTab();
        // The quit item, with id Constants.JOINMEUNQUITE, leaves the habit, and the page offers
        // joining again.
        shadowOf(page).clickMenuItem(Constants.JOINMEUNQUITE);
        toast("退出习惯成功");
        shown(page, R.id.join_btn);
        // Only the down event of back is sent. The page then starts MainActivity, whose clock list
        // is empty and shows its nothing panel.
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        MainActivity main = next(MainActivity.class);
        shown(main, R.id.nothing_rela);
        assertEquals(0, ((ListView) main.findViewById(R.id.listView)).getCount());
    }
}
