/*
 * Drives the discover side of the app through Robolectric: the target tab's tag grid and paged
 * habit lists, search with hot words, a habit's introduction with login to ask, and creating a
 * habit. Each test seeds data with TestServer posts, builds a screen, waits with TestServer.await
 * for its lists and texts, and follows each started activity with next. The static helpers turn
 * gestures, menu items and row clicks into dispatched events. HabitJobsTest reuses tab to open
 * MainActivity on a given tab.
 */
package com.app.oneseventh;

import static com.app.oneseventh.TestServer.count;
import static com.app.oneseventh.TestServer.next;
import static com.app.oneseventh.TestServer.phone;
import static com.app.oneseventh.TestServer.rowText;
import static com.app.oneseventh.TestServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.app.oneseventh.activity.AddHabitActivity;
import com.app.oneseventh.activity.AddHabitFinishActivity;
import com.app.oneseventh.activity.CheckInformationActivity;
import com.app.oneseventh.activity.CreateHabitListActivity;
import com.app.oneseventh.activity.HabitIntroductionActivity;
import com.app.oneseventh.activity.JoinHabitActivity;
import com.app.oneseventh.activity.LoginActivity;
import com.app.oneseventh.activity.MainActivity;
import com.app.oneseventh.activity.SearchActivity;
import com.app.oneseventh.activity.SearchListActivity;
import com.app.oneseventh.activity.TargetActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

/** Issue 10: the target tab, search, a habit's introduction and creating a habit. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverJobsTest {

    /**
     * Runs before every test. TestServer.url() is called only for its effect here; its returned
     * string is dropped, while StartJobsTest uses it to build request URLs.
     */
    @Before
    public void setUp() throws Exception {
        TestServer.url();
    }

    /**
     * Robolectric's shadow of the application records started activities and popup windows.
     * peekNextStartedActivity looks at that queue, while getNextStartedActivity takes the intent
     * off it.
     */
    static ShadowApplication app() {
        return shadowOf(RuntimeEnvironment.getApplication());
    }

    /** A finger drag of dy pixels over a view (down, moves, up). */
    static void drag(View view, int dy) {
        // Every event shares one down time and event time t, so only the coordinates differ from
        // event to event.
        long t = SystemClock.uptimeMillis();
        // A downward drag starts 5 px below the top and an upward one 5 px above the bottom. For
        // example, with a view 800 px high and dy -400, the finger goes down at y 795 and comes up
        // at 395.
        int y = dy > 0 ? 5 : view.getHeight() - 5;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, y, 0));
        // There are ten evenly spaced moves rather than one jump. With dy 400 from y 5 they reach
        // 45, 85 and so on up to 405; integer division also keeps negative dy exact, since
        // -400*1/10 is -40.
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 5, y + dy * i / 10, 0));
        }
        // The up event lands on the same point as the last move, y + dy, so the gesture ends
        // without any extra distance.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 5, y + dy, 0));
    }

    /** Scrolls the refresh layout's list to its end and pulls up (load more), or to its top and down. */
    static void pull(View swipy, boolean up) throws Exception {
        // The refresh layout's first child is taken as the scrolling content, either a list or
        // some other scrollable view.
        View child = ((ViewGroup) swipy).getChildAt(0);
        // Robolectric draws no frames: a smooth scroll the screen started (QuestionDetailActivity's
        // smoothScrollTo) ends only as a frame's computeScroll would end it; until then it takes the finger.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        child.computeScroll();
        // A list is moved by selection: its last row (count - 1) for load-more, or row 0 for
        // refresh. Any other view is scrolled to 100000, far past its content, or back to 0.
        if (child instanceof AbsListView) {
            ((AbsListView) child).setSelection(up ? count(child) - 1 : 0);
        } else {
            child.scrollTo(0, up ? 100000 : 0);
        }
        // The condition is true at once, so the await is called only for its side effect before
        // the gesture; pick and the habit-creation test do the same before dragging a wheel.
        TestServer.await(() -> true);
        // For load-more the finger moves 400 px up, from the end of the list. For refresh it moves
        // 400 px down, from the top.
        drag(swipy, up ? -400 : 400);
    }

    /** MainActivity's intent for a tab, as the app's screens put it. */
    static Intent tab(String checkId) {
        // checkId picks MainActivity's tab; the tests here open 1 for the target tab, 2 for the
        // clock list and 3 for the user tab. update is 0 here, while StartJobsTest's main() passes
        // 1.
        return new Intent().putExtra("checkId", checkId).putExtra("update", "0");
    }

    /** A new coach with n habits titled prefix0..prefixN-1 in a tag. */
    static void coachWith(String prefix, String tag, int n) throws Exception {
        // Each call registers a fresh phone number, so every batch of habits gets a new coach. The
        // returned id is used as member_id for every habit in the batch.
        String coach = TestServer.register(phone(), "123456");
        for (int i = 0; i < n; i++) {
            // Titles are the prefix plus the index. For n 11 they run from prefix0 to prefix10,
            // one more than the ten rows a first page holds in these tests, so exactly one row is
            // left for page two.
            TestServer.post("Coach/addHabit", "member_id", coach, "h_title", prefix + i, "tag_id", tag);
        }
    }

    @Test
    public void targetTabOpensATagWithPagedHabits() throws Exception {
        // Tag 7 gets eleven habits: ten fill the first page of its list and one waits for
        // load-more.
        coachWith("奇葩习惯", "7", 11);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, tab("1")).setup().get();
        View grid = main.findViewById(R.id.gridview);
        View habits = main.findViewById(R.id.listView);
        // Both the eight tags and the tab's ten habits must arrive before the grid is clicked. The
        // click that follows uses position 7, the eighth tag, which opens TargetActivity on that
        // page.
        TestServer.await(() -> count(grid) == 8 && count(habits) == 10);
        ((AbsListView) grid).performItemClick(null, 7, 7);

        TargetActivity target = next(TargetActivity.class);
        ViewPager pager = (ViewPager) target.findViewById(R.id.pager);
        // The pager needs its adapter and must have settled on item 7 before page titles and
        // fragments can be read.
        TestServer.await(() -> pager.getAdapter() != null && pager.getCurrentItem() == 7);
        assertEquals("奇葩", pager.getAdapter().getPageTitle(7));
        // FragmentPagerAdapter tags each page fragment android:switcher:<pager id>:<position>, so
        // page 7's fragment is looked up by that name.
        Fragment page = target.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":7");
        View swipy = page.getView().findViewById(R.id.swipyRefresh);
        AbsListView list = (AbsListView) page.getView().findViewById(R.id.listView);
        TestServer.await(() -> count(list) == 10);
        // The first pull-up loads page two, taking the list from 10 rows to 11.
        pull(swipy, true);
        TestServer.await(() -> count(list) == 11);
        // The second pull-up finds nothing more. That shows only as the latest toast, so no count
        // is awaited.
        pull(swipy, true);
        assertEquals("已经没有啦", ShadowToast.getTextOfLatestToast());
        // Pulling down from the top refreshes the list. It goes back to the first page of ten, and
        // the success toast is checked first.
        pull(swipy, false);
        assertEquals("刷新成功", ShadowToast.getTextOfLatestToast());
        TestServer.await(() -> count(list) == 10);
    }

    /** The habit list failed after the tags came: the error panel's refresh shows each tag once. */
    @Test
    public void targetTabRefreshAfterAFailedListShowsTagsOnce() throws Exception {
        // Only the next habitList call fails. The tag grid still loads, while the habit list shows
        // its error panel.
        TestServer.server().failNext("Index/habitList");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, tab("1")).setup().get();
        AbsListView grid = (AbsListView) main.findViewById(R.id.gridview);
        TestServer.await(() -> count(grid) == 8 && main.findViewById(R.id.error_rela).getVisibility() == View.VISIBLE);
        // A one-element array lets both the anonymous observer and the lambda below share a flag,
        // since both may capture only effectively final variables.
        boolean[] tags = {false};
        // The observer is registered after the first load, so it only sees changes that the
        // refresh causes.
        grid.getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                tags[0] = true;
            }
        });
        main.findViewById(R.id.refresh).performClick();
        // The wait ends once the tags have been delivered again and the list has filled. The grid
        // then still holds 8 rather than 16, so the reloaded tags replaced the old ones instead of
        // being appended.
        TestServer.await(() -> tags[0] && count(main.findViewById(R.id.listView)) > 0);
        assertEquals(8, count(grid));
    }

    /** Clicks the view with that id in a list's row, built by the list's own adapter. */
    static void clickRow(View list, int row, int id) {
        // getView with no convertView builds a fresh row from the adapter itself, so the click
        // reaches that row's own listener without depending on the list's laid-out children.
        AbsListView l = (AbsListView) list;
        l.getAdapter().getView(row, null, l).findViewById(id).performClick();
    }

    @Test
    public void searchShowsHotWordsHabitsAndCoaches() throws Exception {
        // Eleven habits share the query text, one more than a page of results.
        coachWith("搜索甲", "6", 11);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, tab("1")).setup().get();
        // The search item in MainActivity's menu opens SearchActivity.
        shadowOf(main).clickMenuItem(R.id.action_search);
        SearchActivity search = next(SearchActivity.class);
        // setQuery is called with submit false and the results are still awaited, so the screen
        // searches as the text changes.
        searchView(search).setQuery("搜索甲", false);
        View titles = search.findViewById(R.id.title_listView);
        // The preview list shows three rows even though eleven habits match. The more button in
        // row 2 opens the full list.
        TestServer.await(() -> count(titles) == 3);
        clickRow(titles, 2, R.id.more);

        SearchListActivity all = next(SearchListActivity.class);
        AbsListView list = (AbsListView) all.findViewById(R.id.title_listView);
        // The full list opens with the first ten of the eleven results.
        TestServer.await(() -> count(list) == 10);
        pull(all.findViewById(R.id.swipyRefresh), true);
        TestServer.await(() -> count(list) == 11);
        // a new query starts again at its first page
        searchView(all).setQuery("每日", false);
        // The new query's two results replace the eleven rows instead of being added to them.
        TestServer.await(() -> count(list) == 2);
        // Row 0 starts JoinHabitActivity. Its intent is read from the shadow's queue, so the
        // activity is never actually built.
        clickRow(list, 0, R.id.item);
        TestServer.await(() -> app().peekNextStartedActivity() != null);
        Intent habit = app().getNextStartedActivity();
        assertEquals(JoinHabitActivity.class.getName(), habit.getComponent().getClassName());
        assertEquals("每日护肤", habit.getStringExtra("habitName"));

        // the chosen habit is now a hot search; tapping it searches it
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // A fresh SearchActivity is built. Its hot-word flow layout must now contain the habit
        // chosen above.
        TagFlowLayout hot = (TagFlowLayout) again.findViewById(R.id.flowLayout);
        TestServer.await(() -> hot.getChildCount() > 0);
        // Every chip whose text matches is clicked; the chips are the flow layout's children, each
        // a TextView here.
        for (int i = 0; i < hot.getChildCount(); i++) {
            if (((TextView) hot.getChildAt(i)).getText().equals("每日护肤")) hot.getChildAt(i).performClick();
        }
        View found = again.findViewById(R.id.title_listView);
        // Searching the chip's text finds exactly one habit.
        TestServer.await(() -> count(found) == 1);
        // a coach's name finds the coach's habits
        searchView(again).setQuery("苏晴", false);
        // A coach's name fills the coach list: three rows, the first showing that same name.
        View coaches = again.findViewById(R.id.truename_listView);
        TestServer.await(() -> count(coaches) == 3 && rowText(coaches, 0, R.id.name).equals("苏晴"));
    }

    static SearchView searchView(Activity activity) {
        // This is the action view of the ab_search item, taken from the options menu Robolectric
        // recorded for the screen. Both search screens are read through it.
        return (SearchView) shadowOf(activity).getOptionsMenu().findItem(R.id.ab_search).getActionView();
    }

    static void back(Activity activity) {
        // Both key events go through dispatchKeyEvent, down then up, the way a device's back key
        // sends them.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** In the open picker pop-up, drags a wheel far (up: to its last value) and confirms with sure. */
    static void pick(int wheel, int dy) throws Exception {
        // The latest popup window the application saw is the picker that the preceding click
        // opened.
        PopupWindow popup = app().getLatestPopupWindow();
        TestServer.await(() -> true);
        // The wheel and the sure button both live in the popup's content view. The drag therefore
        // goes to the wheel itself, not to the popup window.
        drag(popup.getContentView().findViewById(wheel), dy);
        popup.getContentView().findViewById(R.id.sure).performClick();
    }

    @Test
    public void introductionShowsCoachTextQuestionsAndLogsInToAsk() throws Exception {
        // The phone number is kept for the screen login later in the test.
        String phone = phone();
        // A registered member asks a question on habit 1, so the introduction has a question to
        // list.
        TestServer.post("Index/habitQuestion", "member_id", TestServer.register(phone, "123456"), "habit_id", "1",
                "h_question", "几点起最好？");
        // Logging in with an empty id leaves the app without a member, so the ask button offers
        // login instead of the question form.
        TestServer.login("");
        // JoinHabitActivity reads habitId, habitName and TagId. The name and tag come back in the
        // intent that follows login and back.
        JoinHabitActivity habit = Robolectric.buildActivity(JoinHabitActivity.class, new Intent()
                .putExtra("habitId", "1").putExtra("habitName", "早起").putExtra("TagId", "4")).setup().get();
        habit.findViewById(R.id.introduction).performClick();

        HabitIntroductionActivity intro = next(HabitIntroductionActivity.class);
        View questions = intro.findViewById(R.id.listView);
        // The wait ends only when the promoter's name and at least one question row are both on
        // screen. The introduction's texts are checked after that.
        TestServer.await(() -> text(intro, R.id.promoter).equals("林晨") && count(questions) > 0);
        assertEquals("关于早起", text(intro, R.id.about_habit_txt));
        assertEquals("每天六点半前起床，给一天留出从容的早晨。", text(intro, R.id.about_habit));
        assertEquals("几点起最好？", rowText(questions, 0, R.id.content));
        // logged out, asking offers to log in, and the login comes back to this habit
        intro.findViewById(R.id.ask).performClick();
        // Asking while logged out opens the not-logged-in popup; its text and login button are
        // read from the latest popup's content view.
        View popup = app().getLatestPopupWindow().getContentView();
        assertEquals("登录后才能提问", ((TextView) popup.findViewById(R.id.widget_unlogin_txt)).getText().toString());
        popup.findViewById(R.id.login_btn).performClick();
        LoginActivity login = next(LoginActivity.class);
        ((EditText) login.findViewById(R.id.phone_number)).setText(phone);
        ((EditText) login.findViewById(R.id.password)).setText("123456");
        TestServer.unguard();
        login.findViewById(R.id.phone_login).performClick();
        // After the login reply the app queues the next screen, and the wait ends once it is
        // there.
        TestServer.await(() -> app().peekNextStartedActivity() != null);
        // Logging in returns to a new HabitIntroductionActivity, not to MainActivity.
        HabitIntroductionActivity again = next(HabitIntroductionActivity.class);
        // Back from that introduction starts JoinHabitActivity again, with the habit's name and
        // TagId checked on the started intent.
        back(again);
        Intent joined = app().getNextStartedActivity();
        assertEquals(JoinHabitActivity.class.getName(), joined.getComponent().getClassName());
        assertEquals("早起", joined.getStringExtra("habitName"));
        assertEquals("4", joined.getStringExtra("TagId"));
    }

    @Test
    public void createdHabitShowsInMyHabitsAndCannotBePublishedTwice() throws Exception {
        // A fresh member is registered and logged in, so they own no habits when the test begins.
        TestServer.login(TestServer.register(phone(), "123456"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, tab("1")).setup().get();
        // The target tab's recruiting button opens AddHabitActivity.
        main.findViewById(R.id.recruiting).performClick();
        AddHabitActivity add = next(AddHabitActivity.class);
        // next_step checks the fields in order, so an empty name is reported before an empty
        // description.
        shadowOf(add).clickMenuItem(R.id.next_step);
        assertEquals("请填写习惯名称", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.habit_name_edit)).setText("冥想十分钟");
        shadowOf(add).clickMenuItem(R.id.next_step);
        assertEquals("请填写习惯介绍", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.habit_describe_edit)).setText("每天静坐十分钟");
        ((ViewGroup) add.findViewById(R.id.flowLayout)).getChildAt(3).performClick();
        // The fourth tag chip (index 3) is clicked before this; the check screen shows it as the
        // habit type. This click opens the weekly-count picker.
        add.findViewById(R.id.every_week_count).performClick();
        // The weekly-count wheel is dragged 10000 px up, to its last value, which the check screen
        // shows as 7.
        pick(R.id.widget_number_pv, -10000);
        // a minute pick cancelled is not kept by the hour pick after it
        String minute = text(add, R.id.remind_txt).substring(2);
        add.findViewById(R.id.remind).performClick();
        PopupWindow cancelled = app().getLatestPopupWindow();
        TestServer.await(() -> true);
        // The minute wheel is moved to its end, but the popup is then closed with cancel.
        drag(cancelled.getContentView().findViewById(R.id.widget_minute_pv), -10000);
        cancelled.getContentView().findViewById(R.id.cancel).performClick();
        add.findViewById(R.id.remind).performClick();
        // The hour wheel is moved to its last value and confirmed. The check screen must then show
        // "23" followed by the minutes saved above, not the cancelled ones.
        pick(R.id.widget_hour_pv, -10000);
        // Two weekdays are ticked; the check screen's week_third box must come through checked.
        add.findViewById(R.id.week_first).performClick();
        add.findViewById(R.id.week_third).performClick();
        shadowOf(add).clickMenuItem(R.id.next_step);

        CheckInformationActivity check = next(CheckInformationActivity.class);
        assertEquals("冥想十分钟", text(check, R.id.habit_name));
        assertEquals("健康", text(check, R.id.habit_type));
        assertEquals("7", text(check, R.id.every_week_count_txt));
        assertEquals("23" + minute, text(check, R.id.remind_txt));
        assertTrue(((CheckBox) check.findViewById(R.id.week_third)).isChecked());
        // Publishing starts AddHabitFinishActivity, and the wait ends once it is queued.
        check.findViewById(R.id.finish).performClick();
        TestServer.await(() -> app().peekNextStartedActivity() != null);
        AddHabitFinishActivity done = next(AddHabitFinishActivity.class);
        // Finish is pressed again on the check screen, which is still alive, so the same name is
        // sent twice. The server's refusal appears as the already-published toast.
        check.findViewById(R.id.finish).performClick();
        TestServer.await(() -> "您已经发布过这个名字了".equals(ShadowToast.getTextOfLatestToast()));
        done.findViewById(R.id.finish_btn).performClick();

        // The finish button opens MainActivity, whose list holds only the new habit.
        View mine = next(MainActivity.class).findViewById(R.id.listView);
        TestServer.await(() -> count(mine) == 1 && rowText(mine, 0, R.id.habit_name).equals("冥想十分钟"));
        // The user tab, opened with checkId 3, shows the created-habits row once its data arrives;
        // that row opens CreateHabitListActivity.
        MainActivity user = Robolectric.buildActivity(MainActivity.class, tab("3")).setup().get();
        TestServer.await(() -> user.findViewById(R.id.wo_habit_rela).getVisibility() == View.VISIBLE);
        user.findViewById(R.id.wo_habit_rela).performClick();
        View created = next(CreateHabitListActivity.class).findViewById(R.id.listView);
        TestServer.await(() -> count(created) == 1 && rowText(created, 0, R.id.habit_name).equals("冥想十分钟"));
        // Back leaves habit creation for the target tab it came from
        back(add);
        // Back is pressed on the AddHabitActivity built earlier, which still exists under
        // Robolectric. It must start MainActivity with checkId 1.
        assertEquals("1", next(MainActivity.class).getIntent().getStringExtra("checkId"));
    }
}
