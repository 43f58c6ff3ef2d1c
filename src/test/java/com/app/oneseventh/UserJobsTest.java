/*
 * Robolectric tests of the main screen's user tab and the screens reached from it: own profile,
 * another member's profile, a note's comments, messages, settings, about and feedback, all against
 * the shared stub server. setUp registers a new member and stores its login before any screen is
 * built, because screens read the login when they load. Each test creates its preconditions
 * (posts, slogans, comments, votes) directly on the server with TestServer.post. It then builds
 * and clicks screens, using TestServer.await to idle the main looper until replies show. Results
 * are checked on screen and again on the server through person, remind or a direct post.
 */
package com.app.oneseventh;

import static com.app.oneseventh.TestServer.next;
import static com.app.oneseventh.TestServer.phone;
import static com.app.oneseventh.TestServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.app.oneseventh.activity.AboutActivity;
import com.app.oneseventh.activity.AccountAndSecurityActivity;
import com.app.oneseventh.activity.FeedBackActivity;
import com.app.oneseventh.activity.MainActivity;
import com.app.oneseventh.activity.MessageActivity;
import com.app.oneseventh.activity.NoteDetailActivity;
import com.app.oneseventh.activity.OtherProfileActivity;
import com.app.oneseventh.activity.PhotoPickActivity;
import com.app.oneseventh.activity.SetAppActivity;
import com.app.oneseventh.activity.UserProfileActivity;
import com.app.oneseventh.fragment.UserFragment;
import com.app.oneseventh.sharedpreferences.Sharedpreferences;

import java.io.File;
import java.io.FileOutputStream;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** User tab, profile, other member, messages, settings and feedback, from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class UserJobsTest {
    /**
     * Member id registered and logged in by setUp; each test acts as this member.
     */
    private String me;

    @Before
    public void setUp() throws Exception {
        // Must run first: it starts the server and sets the base URLs that register posts to, and
        // it resets the app's statics once for each new Application.
        TestServer.url();
        me = TestServer.register(phone(), "abc123");
        // Screens built later read this stored id, so they load this member's data.
        TestServer.login(me);
    }

    /**
     * Adds a post, then reads page 1 of the member's posts at size 1 and returns that entry's id,
     * which the callers treat as the id of the post just added.
     */
    private static String note(String member, String text) throws Exception {
        TestServer.post("Index/addCommunity", "habit_id", "2", "member_id", member, "content", text);
        return TestServer.post("Index/myCommunity", "member_id", member, "p", "1", "size", "1")
                .getJSONObject("data").getJSONArray("list").getJSONObject(0).getString("id");
    }

    /**
     * Server-side profile (nickname, slogan, avatar_url), used to check screen text against stored
     * data.
     */
    private static JSONObject person(String member) throws Exception {
        return TestServer.post("Index/personalData", "member_id", member).getJSONObject("data");
    }

    /** ButterKnife takes one click a frame: the frame is let run first. */
    private static void click(View view) {
        // Also runs any reply already queued on the main looper, so the click acts on a screen
        // that has handled it.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    /** The main screen on the user tab, as the tab button opens it. */
    private static MainActivity userTab() throws Exception {
        // No intent is given, and setup() runs the screen through create, start and resume.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.radio_user));
        // The fragment can be listed before its view exists; callers use getView() right after, so
        // both are awaited.
        TestServer.await(() -> userFragment(main) != null && userFragment(main).getView() != null);
        return main;
    }

    /**
     * Returns the first UserFragment among the attached fragments, or null while none is attached.
     * userTab's await depends on that null.
     */
    private static UserFragment userFragment(MainActivity main) {
        for (Object f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof UserFragment) return (UserFragment) f;
        }
        return null;
    }

    @Test
    public void userTabShowsDataAndPagesPosts() throws Exception {
        // Twelve posts against a page size of 10: page 1 shows 10, one onLoad adds 2 for 12, a
        // second onLoad finds nothing, and onRefresh falls back to 10.
        for (int i = 1; i <= 12; i++) note(me, "第" + i + "条");
        MainActivity main = userTab();
        View tab = userFragment(main).getView();
        ListView list = (ListView) tab.findViewById(R.id.listView);
        String nickname = person(me).getString("nickname");
        // Both the first page and the nickname from personalData must have arrived before paging
        // starts.
        TestServer.await(() -> list.getAdapter().getCount() == 10
                && nickname.equals(((TextView) tab.findViewById(R.id.nickName)).getText().toString()));
        userFragment(main).onLoad(1);
        TestServer.await(() -> list.getAdapter().getCount() == 12);
        userFragment(main).onLoad(1);
        // Checked without await, so the end-of-list toast must be shown within onLoad itself.
        assertEquals("已经没有啦", ShadowToast.getTextOfLatestToast());
        userFragment(main).onRefresh(0);
        TestServer.await(() -> list.getAdapter().getCount() == 10);
    }

    /** After a second page of posts, a signature edit and a deletion each reload the posts from page 1. */
    @Test
    public void userTabReloadsPostsFromTheFirstPage() throws Exception {
        // Twelve posts give a second page, and the slogan gives editSignature an old text to wait
        // for.
        for (int i = 1; i <= 12; i++) note(me, "第" + i + "条");
        TestServer.post("Index/updatePersonalData", "member_id", me, "slogan", "旧签名");
        MainActivity main = userTab();
        UserFragment user = userFragment(main);
        ListView list = (ListView) user.getView().findViewById(R.id.listView);
        TestServer.await(() -> list.getAdapter().getCount() == 10);
        user.onLoad(1);
        TestServer.await(() -> list.getAdapter().getCount() == 12);
        editSignature(main, "旧签名", "新签名");
        TestServer.toast("修改成功");
        // Waiting for a non-empty list and then asserting exactly 10 makes a list still holding
        // both pages (12) fail at once. With an await on 10 it would run to the timeout instead.
        TestServer.await(() -> list.getAdapter().getCount() > 0);
        assertEquals(10, list.getAdapter().getCount());

        user.onLoad(1);
        TestServer.await(() -> list.getAdapter().getCount() == 12);
        // deleteRow itself waits for a non-empty list, so the 10 below is read after the reload.
        deleteRow(list, 0);
        assertEquals(10, list.getAdapter().getCount());
    }

    /** Through the dialog the user tab's signature opens: waits for the old text, saves the new one. */
    private static void editSignature(MainActivity main, String old, String text) throws Exception {
        // Tapping the signature text opens the edit dialog.
        click(userFragment(main).getView().findViewById(R.id.content));
        // Lets the dialog's fragment transaction commit so the tag lookup finds it.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("dialog");
        TextView edit = (TextView) dialog.getDialog().findViewById(R.id.edit);
        // The new text is set only after the old one appears, so it is not set before the dialog
        // has filled its field.
        TestServer.await(() -> old.equals(edit.getText().toString()));
        edit.setText(text);
        click(dialog.getDialog().findViewById(R.id.sure_btn));
    }

    /** Deletes a row's own post from its menu and waits for the list to fill again. */
    private static void deleteRow(ListView list, int row) throws Exception {
        // The row view is built fresh by the adapter with a null convertView, so its menu button
        // carries the adapter's own click handler.
        list.getAdapter().getView(row, null, list).findViewById(R.id.more_image).performClick();
        // The menu opens as a popup window, and its delete entry sends the deletion.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.delete_note).performClick();
        // The toast confirms the server accepted the deletion before the refilled list is counted.
        TestServer.toast("删除成功");
        TestServer.await(() -> list.getAdapter().getCount() > 0);
    }

    @Test
    public void editProfilePictureNicknameAndSignature() throws Exception {
        // Stored before the tab opens, so the tab loads it as the current signature.
        TestServer.post("Index/updatePersonalData", "member_id", me, "slogan", "旧签名");
        MainActivity main = userTab();
        View tab = userFragment(main).getView();
        // signature, through the dialog the user tab opens
        TestServer.await(() -> "旧签名".equals(((TextView) tab.findViewById(R.id.content)).getText().toString()));
        editSignature(main, "旧签名", "每天进步一点");
        TestServer.await(() -> "每天进步一点".equals(((TextView) tab.findViewById(R.id.content)).getText().toString()));
        // The server must hold the new slogan too, not only the screen.
        assertEquals("每天进步一点", person(me).getString("slogan"));

        // picture and nickname, on the profile screen the avatar opens
        click(tab.findViewById(R.id.user_head));
        // next waits for the started screen, checks its class and builds it from the intent.
        UserProfileActivity profile = next(UserProfileActivity.class);
        // The nickname field is filled from a reply, so it is compared with the server's value
        // only once it matches.
        TestServer.await(() -> text(profile, R.id.nickName_edit).equals(person(me).getString("nickname")));
        click(profile.findViewById(R.id.head));
        // The picker is not run; its start intent is taken so a result can be handed back for it.
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(PhotoPickActivity.class.getName(), pick.getComponent().getClassName());
        // An 8x8 PNG written to the cache directory stands in as the cropped photo.
        File png = new File(profile.getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers the picker's result with the file path under "cropPhoto", which starts the
        // upload.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("cropPhoto", "file://" + png.getPath()));
        TestServer.await(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        // Read after the upload's toast. The inequality at the end therefore shows the stored
        // avatar_url changing across the save that follows.
        String before = person(me).getString("avatar_url");

        ((TextView) profile.findViewById(R.id.nickName_edit)).setText("");
        // An empty nickname is refused with a toast at once, before any request.
        click(profile.findViewById(R.id.sure_btn));
        assertEquals("字数不能为空", ShadowToast.getTextOfLatestToast());
        ((TextView) profile.findViewById(R.id.nickName_edit)).setText("晨跑的猫");
        click(profile.findViewById(R.id.sure_btn));
        // A successful save finishes the profile screen.
        TestServer.await(profile::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("晨跑的猫", person(me).getString("nickname"));
        assertNotEquals(before, person(me).getString("avatar_url"));

        // back on the user tab, saving nothing new answers 1115 and just goes back
        MainActivity back = next(MainActivity.class);
        // The main screen the saved profile starts; its user tab reloads the new nickname.
        View tab2 = userFragment(back).getView();
        TestServer.await(() -> "晨跑的猫".equals(((TextView) tab2.findViewById(R.id.nickName)).getText().toString()));
        click(tab2.findViewById(R.id.user_head));
        UserProfileActivity again = next(UserProfileActivity.class);
        TestServer.await(() -> text(again, R.id.nickName_edit).equals("晨跑的猫"));
        // Clears earlier toasts so the null below means this save showed none.
        ShadowToast.reset();
        // Saving the unchanged nickname must finish the screen with no toast.
        click(again.findViewById(R.id.sure_btn));
        TestServer.await(again::isFinishing);
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void otherMemberFromACommentShowsTheirDataAndPosts() throws Exception {
        // A second member who posts and comments, so the comment's avatar leads to their profile.
        String other = TestServer.register(phone(), "abc123");
        String mine = note(me, "今天早起了");
        note(other, "我也在坚持");
        // Gives the own post exactly one comment for the detail screen to list.
        TestServer.post("Index/commentPublish", "member_id", other, "community_id", mine, "comment", "加油");
        MainActivity main = userTab();
        ListView list = (ListView) userFragment(main).getView().findViewById(R.id.listView);
        // The logged-in member has only this one post.
        TestServer.await(() -> list.getAdapter().getCount() == 1);
        // Opens the row as a tap would, with a freshly built row view at position 0.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        NoteDetailActivity detail = next(NoteDetailActivity.class);
        ListView comments = (ListView) detail.findViewById(R.id.listView);
        // The comment adapter is set only when the reply arrives, hence the null check.
        TestServer.await(() -> comments.getAdapter() != null && comments.getAdapter().getCount() == 1);
        comments.getAdapter().getView(0, null, comments).findViewById(R.id.head).performClick();
        OtherProfileActivity profile = next(OtherProfileActivity.class);
        ListView posts = (ListView) profile.findViewById(R.id.listView);
        // Posts and nickname come in separate data, so both are awaited before comparing.
        TestServer.await(() -> posts.getAdapter().getCount() == 1 && text(profile, R.id.nickName).length() > 0);
        assertEquals(person(other).getString("nickname"), text(profile, R.id.nickName));
        assertTrue(((TextView) posts.getAdapter().getView(0, null, posts)
                .findViewById(R.id.clock_content)).getText().toString().contains("我也在坚持"));
    }

    /** A profile without posts shows them once a pull brings some; after a second page a deletion reloads page 1. */
    @Test
    public void otherProfileShowsNewPostsAndReloadsFromTheFirstPage() throws Exception {
        // Opened on the logged-in member's own id, so rows are own posts and deleteRow's delete
        // entry is there.
        OtherProfileActivity profile = Robolectric.buildActivity(OtherProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OtherProfileActivity.class).putExtra("memberId", me))
                .setup().get();
        ListView list = (ListView) profile.findViewById(R.id.listView);
        // With no posts yet, the empty view is shown.
        TestServer.await(() -> profile.findViewById(R.id.nothing).getVisibility() == View.VISIBLE);
        for (int i = 1; i <= 12; i++) note(me, "第" + i + "条");
        // A pull to refresh picks up the twelve posts added after the screen loaded.
        profile.onRefresh(0);
        TestServer.await(() -> list.getAdapter().getCount() == 10);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, profile.findViewById(R.id.nothing).getVisibility());

        // Loads the second page, bringing the count to 12.
        profile.onLoad(0);
        TestServer.await(() -> list.getAdapter().getCount() == 12);
        deleteRow(list, 0);
        assertEquals(10, list.getAdapter().getCount());
    }

    @Test
    public void messagesListAndOpenMarksRead() throws Exception {
        String other = TestServer.register(phone(), "abc123");
        String mine = note(me, "读完一本书");
        TestServer.post("Index/commentPublish", "member_id", other, "community_id", mine, "comment", "真棒");
        // The comment and the vote give the member two messages.
        TestServer.post("Index/vote", "member_id", other, "community_id", mine);
        MainActivity main = userTab();
        shadowOf(main).clickMenuItem(R.id.action_message);
        MessageActivity messages = next(MessageActivity.class);
        ListView list = (ListView) messages.findViewById(R.id.listView);
        TestServer.await(() -> list.getAdapter().getCount() == 2);
        // Row 1 must be the comment message, so the row opened below is the comment's.
        assertTrue(((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.text_message))
                .getText().toString().contains("真棒"));
        // Opening a message finishes the list and starts the note it refers to.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        TestServer.await(messages::isFinishing);
        Intent note = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NoteDetailActivity.class.getName(), note.getComponent().getClassName());
        assertEquals(mine, note.getStringExtra("communityId"));
        // The opened entry's status on the server turns "1", which marks it read.
        assertEquals("1", TestServer.post("Index/messageList", "member_id", me, "p", "1", "size", "10")
                .getJSONObject("data").getJSONArray("list").getJSONObject(1).getString("status"));
    }

    @Test
    public void settingsRemindAboutAccountProfileLogout() throws Exception {
        MainActivity main = userTab();
        shadowOf(main).clickMenuItem(R.id.action_settings);
        SetAppActivity set = next(SetAppActivity.class);
        ImageView tip = (ImageView) set.findViewById(R.id.message_tip);
        // Both the nickname and the remind switch's initial "open" image come from replies.
        TestServer.await(() -> text(set, R.id.edit_user_data).equals(person(me).getString("nickname"))
                && shadowOf(tip.getDrawable()).getCreatedFromResId() == R.mipmap.set_btn_open);
        // Each tap flips the switch image and the server's remind flag: "0" after closing, "1"
        // after reopening.
        click(tip);
        TestServer.await(() -> shadowOf(tip.getDrawable()).getCreatedFromResId() == R.mipmap.set_btn_close);
        assertEquals("0", remind());
        click(tip);
        TestServer.await(() -> shadowOf(tip.getDrawable()).getCreatedFromResId() == R.mipmap.set_btn_open);
        assertEquals("1", remind());
        // Each row starts its own screen; next checks and builds it while the settings screen
        // stays usable.
        click(set.findViewById(R.id.about_habit_rela));
        next(AboutActivity.class);
        click(set.findViewById(R.id.acount_and_serurity_rela));
        next(AccountAndSecurityActivity.class);
        click(set.findViewById(R.id.user_profile_rela));
        UserProfileActivity profile = next(UserProfileActivity.class);
        // Back on the profile started from settings leads to a settings screen again.
        profile.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        SetAppActivity back = next(SetAppActivity.class);
        click(back.findViewById(R.id.quit_login));
        // The quit popup's button clears the stored member id at once and starts the main screen.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.quit_btn).performClick();
        assertEquals("", Sharedpreferences.ReadInfo("WeChatInfo").getMemberId());
        next(MainActivity.class);
    }

    private String remind() throws Exception {
        // The server's remind flag for this member, as a string.
        return TestServer.post("Index/messageRemindStatus", "member_id", me).getJSONObject("data").getString("remind");
    }

    @Test
    public void feedbackIsSentFromAbout() throws Exception {
        MainActivity main = userTab();
        shadowOf(main).clickMenuItem(R.id.action_settings);
        SetAppActivity set = next(SetAppActivity.class);
        click(set.findViewById(R.id.about_habit_rela));
        AboutActivity about = next(AboutActivity.class);
        click(about.findViewById(R.id.feedback));
        FeedBackActivity feedback = next(FeedBackActivity.class);
        // An empty submission is refused with a toast before any request.
        click(feedback.findViewById(R.id.submit));
        assertEquals("请填写反馈", ShadowToast.getTextOfLatestToast());
        ((TextView) feedback.findViewById(R.id.content)).setText("希望加个夜间模式");
        click(feedback.findViewById(R.id.submit));
        // A successful submit finishes the screen and leaves its progress view hidden.
        TestServer.await(feedback::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, feedback.findViewById(R.id.progress).getVisibility());
    }
}
