/*
 * Robolectric tests for a habit's coach questions, driving the habit page, introduction, ask,
 * question detail and coach habit list screens against a test server. setUp registers a coach and
 * creates a habit, and the question tests use that habit's id. asker seeds members and questions
 * through direct server posts before any screen opens. Each test then logs a member in, builds or
 * follows activities with next, and waits with TestServer.await for asynchronous results before
 * checking toasts, list counts and row texts. The counts show question and answer lists loading
 * ten rows per page.
 */
package com.app.oneseventh;

import static com.app.oneseventh.DiscoverJobsTest.pull;
import static com.app.oneseventh.TestServer.count;
import static com.app.oneseventh.TestServer.next;
import static com.app.oneseventh.TestServer.phone;
import static com.app.oneseventh.TestServer.rowText;
import static com.app.oneseventh.TestServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.oneseventh.activity.AskActivity;
import com.app.oneseventh.activity.CreateHabitListActivity;
import com.app.oneseventh.activity.HabitIntroductionActivity;
import com.app.oneseventh.activity.JoinHabitActivity;
import com.app.oneseventh.activity.QuestionDetailActivity;
import com.app.oneseventh.network.result.CoachResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Issue 13: asking a habit's coach, its questions, and answers to a question. */
@RunWith(RobolectricTestRunner.class)
public class CoachJobsTest {
    /**
     * Its shadow gives the activities started through the application and the latest popup window.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set before each test by setUp; asker and introduction read it.
     */
    private String habit;

    /** A new coach's habit with n questions from a new member, who is returned. */
    @Before
    public void setUp() throws Exception {
        TestServer.url();
        // The coach's habit uses tag 4, the same TagId that introduction passes and that
        // askSendsAQuestionToTheCoach expects back on the habit page.
        habit = TestServer.post("Coach/addHabit", "member_id", TestServer.register(phone(), "123456"),
                "h_title", "问答", "tag_id", "4").getJSONObject("data").getString("habit_id");
    }

    /**
     * Registers a fresh member and posts the given number of questions to the shared habit,
     * numbered from 问题0, so with 11 questions the newest is 问题10; returns the member id for
     * logging in.
     */
    private String asker(int questions) throws Exception {
        String member = TestServer.register(phone(), "123456");
        for (int i = 0; i < questions; i++) {
            TestServer.post("Index/habitQuestion", "member_id", member, "habit_id", habit, "h_question", "问题" + i);
        }
        return member;
    }

    /** The habit's introduction, opened from its habit page as the app does. */
    private HabitIntroductionActivity introduction() throws Exception {
        // The habit page needs the habit's id, name and TagId extras; clicking its introduction
        // starts HabitIntroductionActivity, which next then builds.
        JoinHabitActivity page = Robolectric.buildActivity(JoinHabitActivity.class, new Intent()
                .putExtra("habitId", habit).putExtra("habitName", "问答").putExtra("TagId", "4")).setup().get();
        page.findViewById(R.id.introduction).performClick();
        return next(HabitIntroductionActivity.class);
    }

    @Test
    public void askSendsAQuestionToTheCoach() throws Exception {
        TestServer.login(asker(0));
        introduction().findViewById(R.id.ask).performClick();
        AskActivity ask = next(AskActivity.class);
        shadowOf(ask).clickMenuItem(R.id.ask);
        // Publishing with an empty question is refused with a toast and sends nothing.
        assertEquals("你还没填写问题", ShadowToast.getTextOfLatestToast());
        ((EditText) ask.findViewById(R.id.ask_edit)).setText("下雨天怎么办？");
        shadowOf(ask).clickMenuItem(R.id.ask);
        TestServer.await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));

        // After a successful submit the ask screen leads back to a new introduction screen, whose
        // list then holds the one question.
        HabitIntroductionActivity intro = next(HabitIntroductionActivity.class);
        View questions = intro.findViewById(R.id.listView);
        TestServer.await(() -> count(questions) == 1);
        assertEquals("下雨天怎么办？", rowText(questions, 0, R.id.content));
        // back on the habit page, which keeps its name and source list
        DiscoverJobsTest.back(intro);
        // Going back from the introduction must start the habit page again with the same name and
        // TagId it was opened with.
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(JoinHabitActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("问答", page.getStringExtra("habitName"));
        assertEquals("4", page.getStringExtra("TagId"));
    }

    @Test
    public void questionsPageAndOpenTheirDetail() throws Exception {
        TestServer.login(asker(11));
        HabitIntroductionActivity intro = introduction();
        AbsListView questions = (AbsListView) intro.findViewById(R.id.listView);
        // Eleven questions fill a first page of ten, newest first, so row 0 holds 问题10.
        TestServer.await(() -> count(questions) == 10);
        assertEquals("问题10", rowText(questions, 0, R.id.content));
        View swipy = intro.findViewById(R.id.swipyRefresh);
        // After a pull with true the count goes from 10 to 11; a second such pull finds nothing
        // left and only toasts, while a pull with false reloads the first page of ten.
        pull(swipy, true);
        TestServer.await(() -> count(questions) == 11);
        pull(swipy, true);
        assertEquals("已经没有啦", ShadowToast.getTextOfLatestToast());
        pull(swipy, false);
        assertEquals("刷新成功", ShadowToast.getTextOfLatestToast());
        TestServer.await(() -> count(questions) == 10);

        // Newest first, row 3 is question 10 − 3 = 7, which is why the detail must show 问题7.
        DiscoverJobsTest.clickRow(questions, 3, R.id.item);
        QuestionDetailActivity detail = next(QuestionDetailActivity.class);
        TestServer.await(() -> text(detail, R.id.content).equals("问题7"));
        // No answers were posted in this test, so the reply count is zero.
        assertEquals("0个回复", text(detail, R.id.reply_count));
    }

    /** A coach's row recycled for a coach with no avatar shows the default head, not the last avatar. */
    @Test
    public void recycledRowOfACoachWithoutAvatarShowsTheDefaultHead() throws Exception {
        // One coach with two habits fills the coach habit list with exactly two rows.
        String coach = TestServer.register(phone(), "123456");
        TestServer.post("Coach/addHabit", "member_id", coach, "h_title", "早睡", "tag_id", "4");
        TestServer.post("Coach/addHabit", "member_id", coach, "h_title", "早起", "tag_id", "4");
        AbsListView habits = (AbsListView) Robolectric.buildActivity(CreateHabitListActivity.class,
                new Intent().putExtra("coachId", coach)).setup().get().findViewById(R.id.listView);
        TestServer.await(() -> count(habits) == 2);
        ((CoachResult.CoachList) habits.getAdapter().getItem(1)).setAvatarUrl("");
        // A row is built fresh for item 0, then it must show an image other than the default head.
        View row = habits.getAdapter().getView(0, null, habits);
        ImageView head = (ImageView) row.findViewById(R.id.head);
        TestServer.await(() -> head.getDrawable() != null
                && shadowOf(head.getDrawable()).getCreatedFromResId() != R.mipmap.deafult_image);
        // The same row view is bound again for item 1, as list recycling does; its head must
        // switch to the default image and not keep item 0's.
        habits.getAdapter().getView(1, row, habits);
        TestServer.await(() -> head.getDrawable() != null
                && shadowOf(head.getDrawable()).getCreatedFromResId() == R.mipmap.deafult_image);
    }

    @Test
    public void memberAnswersAQuestionAndSeesTheAnswers() throws Exception {
        asker(1);
        // The question's id comes straight from the server list, as the habit has only one
        // question.
        String question = TestServer.post("Index/habitQuestionList", "habit_id", habit)
                .getJSONObject("data").getJSONArray("list").getJSONObject(0).getString("id");
        // Eleven answers give one full page of ten plus one more, so the reply count reads 11.
        for (int i = 0; i < 11; i++) {
            TestServer.post("Index/habitAnswer", "question_id", question, "member_id", "1", "h_answer", "回答" + i);
        }
        // A fresh member, not the asker or coach, answers the question.
        TestServer.login(TestServer.register(phone(), "123456"));
        View questions = introduction().findViewById(R.id.listView);
        TestServer.await(() -> count(questions) == 1);
        DiscoverJobsTest.clickRow(questions, 0, R.id.item);
        QuestionDetailActivity detail = next(QuestionDetailActivity.class);
        View answers = detail.findViewById(R.id.listView);
        TestServer.await(() -> count(answers) == 10 && text(detail, R.id.reply_count).equals("11个回复"));
        // Answers are listed newest first, so row 0 is 回答10.
        assertEquals("回答10", rowText(answers, 0, R.id.content));
        pull(detail.findViewById(R.id.swipyRefresh), true);
        TestServer.await(() -> count(answers) == 11);

        TestServer.unguard();
        detail.findViewById(R.id.submit).performClick();
        // Submitting an empty answer is refused with a toast.
        assertEquals("请先填写回答,再提交", ShadowToast.getTextOfLatestToast());
        ((EditText) detail.findViewById(R.id.answer_edit)).setText("坚持就好");
        TestServer.await(() -> true);
        TestServer.unguard();
        detail.findViewById(R.id.submit).performClick();
        // After the new answer the reply count goes to 12 and the list reloads from its first page
        // of ten, with the new answer on top.
        TestServer.await(() -> text(detail, R.id.reply_count).equals("12个回复") && count(answers) == 10
                && rowText(answers, 0, R.id.content).equals("坚持就好"));
    }

    @Test
    public void answeringLoggedOutAsksToLogIn() throws Exception {
        asker(1);
        // Logging in with an empty member id leaves the app logged out for this test.
        TestServer.login("");
        View questions = introduction().findViewById(R.id.listView);
        TestServer.await(() -> count(questions) == 1);
        // Clears earlier starts so the final check sees only what the row click started.
        shadowOf(app).clearNextStartedActivities();
        DiscoverJobsTest.clickRow(questions, 0, R.id.item);
        // A logged-out click on a question shows a popup asking to log in and opens no detail
        // screen.
        assertEquals("登录后才能回答", ((TextView) shadowOf(app).getLatestPopupWindow().getContentView()
                .findViewById(R.id.widget_unlogin_txt)).getText().toString());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
