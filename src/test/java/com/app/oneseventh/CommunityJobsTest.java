/*
 * Robolectric tests for a habit's community feed: posting notes with a picture, feed paging and
 * votes, note detail comments and votes, deleting and reporting notes, the clock-in rank list, and
 * the daily picture opened from a push. Each test seeds its own members, habit and notes through
 * direct server posts, logs a member in, builds the screen, and waits with TestServer.await for
 * the server's answers. member, newHabit and note seed data; openHabit and detailIntent build
 * screens with the extras the app passes; started, text, feed and item read what a screen shows.
 * pull fakes a finger drag on SwipyRefreshLayout to refresh or load more, and the feed and
 * comments load ten items per page.
 */
package com.app.oneseventh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.app.oneseventh.activity.AddNoteActivity;
import com.app.oneseventh.activity.ImageDetailActivity;
import com.app.oneseventh.activity.JoinHabitActivity;
import com.app.oneseventh.activity.MainActivity;
import com.app.oneseventh.activity.NoteDetailActivity;
import com.app.oneseventh.activity.RankListActivity;
import com.app.oneseventh.activity.TopImageViewActivity;
import com.app.oneseventh.activity.VoteListActivity;
import com.app.oneseventh.network.result.CommunityResult;
import com.app.oneseventh.photo.ImageInfo;
import com.app.oneseventh.widget.SwipyRefreshLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;

/** Community jobs (issue 12): notes, feed, note detail, delete/report, rank list, daily picture. */
@RunWith(RobolectricTestRunner.class)
public class CommunityJobsTest {
    /**
     * Its shadow gives the activities started through the application and the latest popup window.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestServer.url();
    }

    @Test
    public void postNoteWithPicture() throws Exception {
        String me = member();
        String habit = newHabit(me);
        // A note posted beforehand means the feed holds two notes once the new one is published.
        note(habit, me, "昨天的笔记", null);
        TestServer.login(me);
        JoinHabitActivity join = openHabit(habit);
        join.findViewById(R.id.add_note).performClick();
        // The started intent is built into AddNoteActivity by hand and kept, so the note's result
        // can later be delivered back to the habit page for that same request.
        Intent toNote = shadowOf(join).getNextStartedActivity();
        AddNoteActivity note = Robolectric.buildActivity(AddNoteActivity.class, toNote).setup().get();

        // Publishing with no text is refused with a toast.
        shadowOf(note).clickMenuItem(R.id.publish);
        assertEquals("请先填写笔记", ShadowToast.getTextOfLatestToast());

        note.findViewById(R.id.add_pic).performClick();
        Intent toPick = shadowOf(note).getNextStartedActivity();
        // A real 16×16 PNG in the cache dir gives the upload an actual file to send.
        File png = new File(note.getCacheDir(), "note.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<ImageInfo> picked = new ArrayList<>();
        picked.add(new ImageInfo(png.getPath()));
        // The picker's reply is faked as an OK result carrying one picked image under photoList,
        // which starts the upload.
        shadowOf(note).receiveResult(toPick, Activity.RESULT_OK, new Intent().putExtra("photoList", picked));
        TestServer.await(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));

        ((TextView) note.findViewById(R.id.edit)).setText("今天六点起床");
        shadowOf(note).clickMenuItem(R.id.publish);
        // A successful publish finishes the note screen; its result intent is then handed to the
        // habit page.
        TestServer.await(note::isFinishing);
        shadowOf(join).receiveResult(toNote, Activity.RESULT_OK, shadowOf(note).getResultIntent());
        TestServer.await(() -> feed(join).getCount() == 2);
        CommunityResult.CommunityList first = item(join, 0);
        assertEquals("今天六点起床", first.getContent());
        // The uploaded picture's URL must point at the test server.
        assertTrue(first.getImgUrl().startsWith(TestServer.url()));
    }

    @Test
    public void feedPagesVotesAndOpensNote() throws Exception {
        String me = member();
        String habit = newHabit(me);
        for (int i = 1; i <= 11; i++) {
            TestServer.post("Index/addCommunity", "habit_id", habit, "member_id", me, "content", "第" + i + "条");
        }
        TestServer.login(me);
        JoinHabitActivity join = openHabit(habit);
        // Eleven notes fill a first page of ten.
        TestServer.await(() -> feed(join).getCount() == 10);
        SwipyRefreshLayout swipy = (SwipyRefreshLayout) join.findViewById(R.id.swipyRefresh);
        // Scrolling to the bottom first lets the upward pull load the next page, bringing the
        // count to 11.
        join.findViewById(R.id.scrollView).scrollTo(0, 100000);
        pull(swipy, -1000);
        TestServer.await(() -> feed(join).getCount() == 11);

        ListView list = (ListView) join.findViewById(R.id.listView);
        // Row 0 is the newest note; clicking its vote count votes once and shows 1.
        TextView vote = feed(join).getView(0, null, list).findViewById(R.id.vote_count);
        vote.performClick();
        TestServer.await(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", vote.getText().toString());
        String id = item(join, 0).getId();
        // Nine more votes by the same member bring their votes on that note to ten, so the next
        // click is refused with the limit toast.
        for (int i = 0; i < 9; i++) {
            TestServer.post("Index/vote", "member_id", me, "community_id", id);
        }
        vote.performClick();
        TestServer.await(() -> "此动态你已经点满10赞了".equals(ShadowToast.getTextOfLatestToast()));

        // Scrolled back to the top, a downward pull refreshes to the first page of ten, where row
        // 0 must now show all ten votes.
        join.findViewById(R.id.scrollView).scrollTo(0, 0);
        pull(swipy, 1000);
        TestServer.await(() -> feed(join).getCount() == 10
                && "10".equals(item(join, 0).getVote()));

        // Clicking a feed row opens the note detail with that note's id.
        list.performItemClick(feed(join).getView(0, null, list), 0, 0);
        assertEquals(id, started(NoteDetailActivity.class).getStringExtra("communityId"));
    }

    /** A vote stays with its post when rows are bound again, also when its row was recycled first. */
    @Test
    public void voteStaysWithItsPostOnRebind() throws Exception {
        String me = member();
        String habit = newHabit(me);
        note(habit, me, "第一条", null);
        note(habit, me, "第二条", null);
        TestServer.login(me);
        JoinHabitActivity join = openHabit(habit);
        TestServer.await(() -> feed(join).getCount() == 2);
        ListView list = (ListView) join.findViewById(R.id.listView);
        View row = feed(join).getView(0, null, list);
        // The vote is clicked on the row for item 0, then the same row view is rebound to item 1
        // before the server answers.
        row.findViewById(R.id.vote_count).performClick();
        feed(join).getView(1, row, list);
        TestServer.await(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        // The result must land on item 0's data, vote count 1 and status 1, whatever the row view
        // was showing meanwhile.
        assertEquals("1", item(join, 0).getVote());
        assertEquals("1", item(join, 0).getStatus());
        assertEquals("1", text(feed(join).getView(0, null, list), R.id.vote_count));
        // Bound again, each row shows its own post's count: 1 for the voted post and 0 for the
        // other.
        assertEquals("0", text(feed(join).getView(1, row, list), R.id.vote_count));
    }

    @Test
    public void noteDetailCommentsVotesAndPicture() throws Exception {
        String author = member();
        String habit = newHabit(author);
        // The note carries an image URL on the test server, which clicking the picture must pass
        // on.
        String id = note(habit, author, "读完了第一章", TestServer.url() + "files/pic.png");
        String reader = member();
        TestServer.login(reader);
        // A reader other than the author opens the note detail.
        NoteDetailActivity detail = Robolectric.buildActivity(NoteDetailActivity.class, detailIntent(id, habit))
                .setup().get();
        TestServer.await(() -> "读完了第一章".equals(text(detail, R.id.clock_content)));

        detail.findViewById(R.id.submit).performClick();
        // Submitting an empty comment is refused with a toast.
        assertEquals("请先输入评论内容", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((TextView) detail.findViewById(R.id.comment)).setText("一起加油");
        detail.findViewById(R.id.submit).performClick();
        ListView comments = (ListView) detail.findViewById(R.id.listView);
        // One comment must show both as a list row and in the comment count.
        TestServer.await(() -> comments.getAdapter().getCount() == 1
                && "1".equals(text(detail, R.id.comment_count)));

        detail.findViewById(R.id.vote_count).performClick();
        TestServer.await(() -> "1".equals(text(detail, R.id.vote_count)));

        detail.findViewById(R.id.clock_pic).performClick();
        // The picture opens ImageDetailActivity with the note's image URL.
        assertEquals(TestServer.url() + "files/pic.png", started(ImageDetailActivity.class).getStringExtra("url"));

        TestServer.login(author);
        // Logged in as the author and built without extras, the vote list must hold one voter, and
        // that voter's nickname must match the reader's profile.
        VoteListActivity votes = Robolectric.buildActivity(VoteListActivity.class).setup().get();
        ListView voters = (ListView) votes.findViewById(R.id.listView);
        TestServer.await(() -> voters.getAdapter().getCount() == 1);
        View row = voters.getAdapter().getView(0, null, voters);
        assertEquals(TestServer.post("Index/personalData", "member_id", reader).getJSONObject("data")
                .getString("nickname"), text(row, R.id.nickName));
    }

    /** After a second comment page, a new comment and a vote each reload the comments from page 1. */
    @Test
    public void noteDetailReloadsCommentsFromTheFirstPage() throws Exception {
        String me = member();
        String habit = newHabit(me);
        String id = note(habit, me, "评论很多的笔记", null);
        // Eleven comments give one page of ten plus one.
        for (int i = 1; i <= 11; i++) {
            TestServer.post("Index/commentPublish", "member_id", me, "community_id", id, "comment", "第" + i + "条");
        }
        TestServer.login(me);
        NoteDetailActivity detail = Robolectric.buildActivity(NoteDetailActivity.class, detailIntent(id, habit))
                .setup().get();
        ListView comments = (ListView) detail.findViewById(R.id.listView);
        TestServer.await(() -> comments.getAdapter().getCount() == 10);
        // onLoad loads the second page, bringing the list to all 11.
        detail.onLoad(0);
        TestServer.await(() -> comments.getAdapter().getCount() == 11);
        ((TextView) detail.findViewById(R.id.comment)).setText("第12条");
        detail.findViewById(R.id.submit).performClick();
        // After the new comment the header counts 12, yet the list holds ten rows, since it
        // reloads from page 1.
        TestServer.await(() -> "评论(12)".equals(text(detail, R.id.all_comment_count)));
        assertEquals(10, comments.getAdapter().getCount());

        // Loading page 2 again shows all 12 before the vote.
        detail.onLoad(0);
        TestServer.await(() -> comments.getAdapter().getCount() == 12);
        detail.findViewById(R.id.vote_count).performClick();
        TestServer.await(() -> "1".equals(text(detail, R.id.vote_count)) && comments.getAdapter().getCount() > 0);
        // The vote too reloads the comments from page 1, back to ten rows.
        assertEquals(10, comments.getAdapter().getCount());
    }

    @Test
    public void authorDeletesAndMemberReports() throws Exception {
        String author = member();
        String habit = newHabit(author);
        String kept = note(habit, author, "保留的笔记", null);
        String gone = note(habit, author, "要删除的笔记", null);

        String other = member();
        // The second member joins the habit, then sees both notes in its feed.
        TestServer.post("Index/joinHabit", "member_id", other, "habit_id", habit);
        TestServer.login(other);
        JoinHabitActivity join = openHabit(habit);
        TestServer.await(() -> feed(join).getCount() == 2);
        ListView list = (ListView) join.findViewById(R.id.listView);
        // Newest first, row 1 is the older note, kept; a member who did not write it gets a
        // visible report option.
        feed(join).getView(1, null, list).findViewById(R.id.more_image).performClick();
        View report = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.report);
        assertEquals(View.VISIBLE, report.getVisibility());
        report.performClick();
        TestServer.await(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));

        TestServer.login(author);
        // The author opens the note that is to be deleted.
        NoteDetailActivity detail = Robolectric.buildActivity(NoteDetailActivity.class, detailIntent(gone, habit))
                .setup().get();
        TestServer.await(() -> "要删除的笔记".equals(text(detail, R.id.clock_content)));
        // For the author, the detail menu's popup shows a visible delete option.
        shadowOf(detail).clickMenuItem(R.id.note_detail_more);
        View delete = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.delete_note);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        // Deleting finishes the detail screen and starts the habit page, whose feed must then hold
        // only the kept note.
        TestServer.await(detail::isFinishing);
        JoinHabitActivity back = TestServer.next(JoinHabitActivity.class);
        TestServer.await(() -> feed(back).getCount() == 1);
        assertEquals(kept, item(back, 0).getId());

        // Opening the deleted note's detail again gives the not-found toast.
        Robolectric.buildActivity(NoteDetailActivity.class, detailIntent(gone, habit)).setup();
        TestServer.await(() -> "信息不存在或被删除".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void rankListByClockIns() throws Exception {
        String coach = member();
        String habit = newHabit(coach);
        // Three new members join; only the first two clock in once, so the counts are 1, 1, 0 plus
        // the coach's 0.
        for (int i = 0; i < 3; i++) {
            String mh = TestServer.post("Index/joinHabit", "member_id", member(), "habit_id", habit)
                    .getJSONObject("data").getString("mh_id");
            if (i < 2) {
                TestServer.post("Index/myClock", "mh_id", mh);
            }
        }
        TestServer.login(coach);
        JoinHabitActivity join = openHabit(habit);
        join.findViewById(R.id.rank_list).performClick();
        RankListActivity rank = TestServer.next(RankListActivity.class);
        ListView list = (ListView) rank.findViewById(R.id.listView);
        // Four rows: the three members and the coach, who joined through newHabit.
        TestServer.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 4);
        String[] expected = {"已经坚持1天", "已经坚持1天", "已经坚持0天", "已经坚持0天"};
        for (int i = 0; i < 4; i++) {
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(expected[i], text(row, R.id.clock_count));
            // The first three rows show an empty rank number and only the fourth shows 4.
            assertEquals(i < 3 ? "" : "4", text(row, R.id.rank_num));
        }
    }

    @Test
    public void dailyPictureFromPush() throws Exception {
        // An opened notification with empty JSON extras must lead to the daily picture screen once
        // the main looper runs.
        JPushInterface.deliverNotificationOpened(app, "{}");
        shadowOf(Looper.getMainLooper()).idle();
        TopImageViewActivity image = TestServer.next(TopImageViewActivity.class);
        // The picture screen shows today's date in ISO form, as LocalDate.toString gives it.
        TestServer.await(() -> LocalDate.now().toString().equals(text(image, R.id.date)));

        long t = SystemClock.uptimeMillis();
        // A swipe from y 800 up to 200 in 100 ms must start MainActivity with checkId 2.
        image.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 800, 0));
        image.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 200, 500, 0));
        image.onTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 200, 200, 0));
        assertEquals("2", started(MainActivity.class).getStringExtra("checkId"));
    }

    // ---- set-up and helpers

    private static String member() throws Exception {
        // Every member gets a fresh phone number and the same password.
        return TestServer.register(TestServer.phone(), "123456");
    }

    /** Each test's own habit (its maker joined), so other tests' notes stay out. */
    private static String newHabit(String coach) throws Exception {
        // A random title keeps each habit apart; tag 1 is used, while openHabit and detailIntent
        // pass TagId 2.
        return TestServer.post("Coach/addHabit", "member_id", coach, "h_title", "习惯" + new Random().nextInt(),
                "tag_id", "1").getJSONObject("data").getString("habit_id");
    }

    /** Posts a note and answers its id (the newest of the habit's feed). */
    private static String note(String habit, String member, String text, String img) throws Exception {
        // A missing image is sent as the text NULL, not left out.
        TestServer.post("Index/addCommunity", "habit_id", habit, "member_id", member, "content", text,
                "img_url", img == null ? "NULL" : img);
        // Reads page 1 with size 1 of the habit's feed, so the id returned is that of the newest
        // note, which is this one only while no other note is posted at the same time.
        return TestServer.post("Index/community", "habit_id", habit, "member_id", member, "p", "1", "size", "1")
                .getJSONObject("data").getJSONArray("list").getJSONObject(0).getString("id");
    }

    /** The habit page as the clock tab opens it, once the join state has arrived. */
    private JoinHabitActivity openHabit(String habit) throws Exception {
        Intent intent = new Intent(app, JoinHabitActivity.class).putExtra("habitId", habit)
                .putExtra("habitName", "习惯").putExtra("TagId", "2");
        // setup runs the full create, start and resume sequence, so the screen starts its loading
        // straight away.
        JoinHabitActivity join = Robolectric.buildActivity(JoinHabitActivity.class, intent).setup().get();
        TestServer.await(() -> join.findViewById(R.id.add_note).getVisibility() == View.VISIBLE);
        return join;
    }

    /** The extras the habit feed gives NoteDetailActivity. */
    private Intent detailIntent(String id, String habit) {
        // noteId is always 1 here; habitName and TagId match openHabit.
        return new Intent(app, NoteDetailActivity.class).putExtra("communityId", id).putExtra("noteId", "1")
                .putExtra("habitId", habit).putExtra("habitName", "习惯").putExtra("TagId", "2");
    }

    private Intent started(Class<?> screen) {
        // Takes the next started intent from the application's queue and checks its class; with
        // none queued, the getComponent call fails.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String text(Object parent, int id) {
        // Accepts either a View, such as a list row, or an Activity; any other argument fails the
        // cast.
        View v = parent instanceof View ? ((View) parent).findViewById(id) : ((Activity) parent).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    /**
     * The adapter read on each call, so it reflects whatever the screen holds at that moment.
     */
    private static ListAdapter feed(Activity activity) {
        return ((ListView) activity.findViewById(R.id.listView)).getAdapter();
    }

    private static CommunityResult.CommunityList item(Activity activity, int position) {
        return (CommunityResult.CommunityList) feed(activity).getItem(position);
    }

    /** A finger pull: dy > 0 pulls down (refresh), dy < 0 up (load more). */
    private static void pull(SwipyRefreshLayout swipy, float dy) {
        long t = SystemClock.uptimeMillis();
        // Down pulls start near the top at y 100 and up pulls near the bottom at y 1200; with dy
        // −1000 the finger goes from 1200 to 200.
        float y = dy > 0 ? 100 : 1200;
        swipy.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y, 0));
        // The finger lifts where the move ended, so the whole drag is dy long.
        swipy.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, y + dy, 0));
        swipy.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, y + dy, 0));
    }
}
