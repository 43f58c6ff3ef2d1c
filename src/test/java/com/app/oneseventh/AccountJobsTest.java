/*
 * End-to-end Robolectric tests of account flows. Each test drives real screens by tapping views
 * and setting text. It follows the screen each step opens and checks toasts, view text and data
 * read back through TestServer. Several tests start from a fresh phone number from phone(), so
 * registrations do not clash. click() advances the main looper a second before each tap, so posted
 * work has a chance to run and taps are not dropped as double clicks.
 */
package com.app.oneseventh;

import static com.app.oneseventh.TestServer.next;
import static com.app.oneseventh.TestServer.phone;
import static com.app.oneseventh.TestServer.text;
import static com.app.oneseventh.TestServer.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.app.oneseventh.activity.*;
import com.app.oneseventh.sharedpreferences.Sharedpreferences;
import com.app.oneseventh.wxapi.WXEntryActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Account jobs: register, phone and WeChat login, passwords, binding, log out. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Runs before every test.
     */
    @Before
    public void setUp() throws Exception {
        TestServer.url();
    }

    @Test
    public void registerWithCodeThenNicknameAndPicture() throws Exception {
        // The user tab tapped while logged out should lead to LoginActivity.
        click(Robolectric.buildActivity(MainActivity.class).setup().get(), R.id.radio_user);
        click(next(LoginActivity.class), R.id.register);
        RegisterActivity reg = next(RegisterActivity.class);
        // The first two sends check the empty number and a too-short number.
        click(reg, R.id.send_verification_code);
        toast("请填写手机号码");
        type(reg, R.id.phone_number, "1380013");
        click(reg, R.id.send_verification_code);
        toast("请填写正确的手机号");
        String phone = phone();
        type(reg, R.id.phone_number, phone);
        click(reg, R.id.send_verification_code);
        // The code comes by SMS only: the reply leaves the field for the user to type it.
        toast("验证码已发送,请注意查收");
        assertEquals("", text(reg, R.id.verification_code));
        // The send button now shows TimerCount's countdown text.
        assertTrue(text(reg, R.id.send_verification_code).endsWith("秒后重发"));
        // The code is read from the server side, since the screen never fills it in.
        String code = TestServer.smsCode(phone);
        type(reg, R.id.verification_code, code);
        // A five-character password is refused before the code is checked.
        type(reg, R.id.passwrod, "12345");
        click(reg, R.id.next_step);
        toast("密码长度过短");
        type(reg, R.id.passwrod, "secret1");
        // With a valid password, a wrong code is what the server rejects.
        type(reg, R.id.verification_code, "000000");
        click(reg, R.id.next_step);
        toast("验证码错误");
        type(reg, R.id.verification_code, code);
        click(reg, R.id.next_step);
        PerfectInformationActivity perfect = next(PerfectInformationActivity.class);

        // The picker's answer for a head picture: its path with "file://" under "cropPhoto".
        click(perfect, R.id.head);
        Intent pick = shadowOf(perfect).getNextStartedActivity();
        assertEquals(PhotoPickActivity.class.getName(), pick.getComponent().getClassName());
        File png = new File(perfect.getCacheDir(), "head.png");
        // A real 8×8 PNG is written, so the upload has an actual image file.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        shadowOf(perfect).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("cropPhoto", "file://" + png.getPath()));
        toast("上传成功");
        type(perfect, R.id.nickName_edit, "新同学");
        click(perfect, R.id.finish_btn);
        next(MainActivity.class);
        // After registration the member id is stored under "WeChatInfo".
        String id = Sharedpreferences.ReadInfo("WeChatInfo").getMemberId();
        // The server's personal data must show both the new nickname and an uploaded avatar.
        String data = TestServer.post("Index/personalData", "member_id", id).getJSONObject("data").toString();
        assertTrue(data, data.contains("新同学") && data.contains("avatar-"));

        // The same phone again: the already-registered window.
        RegisterActivity again = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(again, R.id.phone_number, phone);
        type(again, R.id.passwrod, "secret1");
        type(again, R.id.verification_code, "123456");
        click(again, R.id.next_step);
        // The popup comes after an asynchronous reply, so the test waits for it.
        TestServer.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        // sure_btn marks the already-registered popup.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.sure_btn) != null);
    }

    /**
     * Logging in from a habit screen should return to that habit, carrying the same habitId.
     */
    @Test
    public void phoneLoginFromHabitPageReturnsThere() throws Exception {
        String phone = phone();
        TestServer.register(phone, "secret1");
        JoinHabitActivity habit = Robolectric.buildActivity(JoinHabitActivity.class, new Intent()
                .putExtra("habitId", "1").putExtra("habitName", "早起").putExtra("TagId", "1")).setup().get();
        // Joining while logged out brings up the not-logged-in popup, whose login button opens
        // LoginActivity.
        click(habit, R.id.join_btn);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.login_btn).performClick();
        LoginActivity login = next(LoginActivity.class);
        click(login, R.id.phone_login);
        toast("请填写手机号码");
        // A fresh, unregistered number gives the not-found toast.
        type(login, R.id.phone_number, phone());
        type(login, R.id.password, "secret1");
        click(login, R.id.phone_login);
        toast("手机号不存在");
        type(login, R.id.phone_number, phone);
        // The right number with the wrong password gives the password toast.
        type(login, R.id.password, "secret2");
        click(login, R.id.phone_login);
        toast("密码错误");
        type(login, R.id.password, "secret1");
        click(login, R.id.phone_login);
        assertEquals("1", next(JoinHabitActivity.class).getIntent().getStringExtra("habitId"));
        assertTrue(!Sharedpreferences.ReadInfo("WeChatInfo").getMemberId().isEmpty());

        // That routing is used once: a later WeChat login goes on as a plain (first) login.
        click(Robolectric.buildActivity(LoginActivity.class).setup().get(), R.id.weChat_login);
        next(WXEntryActivity.class);
        next(UserProfileActivity.class);
    }

    /**
     * A first WeChat login goes through the profile screen, which is prefilled with a "微信用户"
     * nickname. A second login goes straight to MainActivity and finishes the WeChat entry screen.
     */
    @Test
    public void weChatLoginFirstOpensProfileThenMain() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.weChat_login);
        next(WXEntryActivity.class);
        UserProfileActivity profile = next(UserProfileActivity.class);
        TestServer.await(() -> text(profile, R.id.nickName_edit).startsWith("微信用户"));
        type(profile, R.id.nickName_edit, "微信新人");
        click(profile, R.id.sure_btn);
        next(MainActivity.class);

        // Reuses the first login screen for the repeat login.
        click(login, R.id.weChat_login);
        WXEntryActivity entry = next(WXEntryActivity.class);
        next(MainActivity.class);
        assertTrue(entry.isFinishing());
    }

    /**
     * Resetting a forgotten password through an SMS code, then logging in with the new password.
     */
    @Test
    public void forgottenPasswordThenNewPasswordLogsIn() throws Exception {
        String phone = phone();
        TestServer.register(phone, "secret1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.forget_password);
        RetrievePasswordActivity retrieve = next(RetrievePasswordActivity.class);
        type(retrieve, R.id.phone_number, phone);
        click(retrieve, R.id.send_verification_code);
        type(retrieve, R.id.verification_code, TestServer.smsCode(phone));
        click(retrieve, R.id.next_step);
        ResetPasswordActivity reset = next(ResetPasswordActivity.class);
        type(reset, R.id.password, "secret1");
        type(reset, R.id.password_aggin, "secret1");
        click(reset, R.id.finish);
        // Reusing the current password is refused, and the progress view is hidden again
        // afterwards.
        toast("修改的密码不能和当前密码相同");
        assertEquals(View.GONE, reset.findViewById(R.id.progress).getVisibility());
        type(reset, R.id.password, "secret9");
        type(reset, R.id.password_aggin, "secret9");
        click(reset, R.id.finish);
        login = next(LoginActivity.class);
        type(login, R.id.phone_number, phone);
        type(login, R.id.password, "secret9");
        click(login, R.id.phone_login);
        // A phone login lands on MainActivity with checkId "1".
        assertEquals("1", next(MainActivity.class).getIntent().getStringExtra("checkId"));
    }

    /**
     * Changing the password while logged in goes through SMS verification and logs the user out.
     * The server accepts only the new password.
     */
    @Test
    public void changePasswordWhileLoggedIn() throws Exception {
        String phone = phone();
        TestServer.login(TestServer.register(phone, "secret1"));
        click(Robolectric.buildActivity(SetAppActivity.class).setup().get(), R.id.acount_and_serurity_rela);
        AccountAndSecurityActivity account = next(AccountAndSecurityActivity.class);
        TestServer.await(() -> text(account, R.id.phone_number).equals(phone));
        click(account, R.id.change_password_rela);
        RetrievePasswordActivity verify = next(RetrievePasswordActivity.class);
        click(verify, R.id.send_verification_code);
        type(verify, R.id.verification_code, TestServer.smsCode(phone));
        click(verify, R.id.next_step);
        ResetPasswordActivity reset = next(ResetPasswordActivity.class);
        type(reset, R.id.password, "secret9");
        type(reset, R.id.password_aggin, "secret9");
        click(reset, R.id.finish);
        next(LoginActivity.class);
        // The stored member id is cleared, so the user is logged out.
        assertEquals("", Sharedpreferences.ReadInfo("WeChatInfo").getMemberId());
        // The server's answer code 1 shows that the new password works.
        assertEquals(1, TestServer.post("Index/phoneLogin", "phone", phone, "password", "secret9").getInt("code"));
    }

    /**
     * Binding in both directions: a WeChat-only member adds a phone, then a phone member adds
     * WeChat and moves to a new number.
     */
    @Test
    public void accountAndSecurityBindsPhoneWeChatAndNewPhone() throws Exception {
        // A WeChat-only member binds a phone.
        TestServer.login(TestServer.post("Index/weChatLogin", "unionid", "union-" + phone())
                .getJSONObject("data").getString("member_id"));
        AccountAndSecurityActivity account = Robolectric.buildActivity(AccountAndSecurityActivity.class).setup().get();
        TestServer.await(() -> text(account, R.id.weChat_nickname).length() > 0);
        click(account, R.id.phone_number_rela);
        BoundPhoneActivity bound = next(BoundPhoneActivity.class);
        String phone = phone();
        type(bound, R.id.phone_number, phone);
        click(bound, R.id.send_verification_code);
        type(bound, R.id.verification_code, TestServer.smsCode(phone));
        type(bound, R.id.passwrod, "secret1");
        click(bound, R.id.finish);
        AccountAndSecurityActivity shown = next(AccountAndSecurityActivity.class);
        // The new phone appears once the screen's asynchronous reload arrives.
        TestServer.await(() -> text(shown, R.id.phone_number).equals(phone));

        // A phone member binds WeChat, then changes the bound phone.
        String other = phone();
        TestServer.login(TestServer.register(other, "secret1"));
        AccountAndSecurityActivity mine = Robolectric.buildActivity(AccountAndSecurityActivity.class).setup().get();
        TestServer.await(() -> text(mine, R.id.phone_number).equals(other));
        // Binding WeChat passes through WXEntryActivity and comes back to account and security.
        click(mine, R.id.weChat_nickname_rela);
        next(WXEntryActivity.class);
        AccountAndSecurityActivity wx = next(AccountAndSecurityActivity.class);
        TestServer.await(() -> text(wx, R.id.weChat_nickname).startsWith("微信用户"));
        click(wx, R.id.phone_number_rela);
        VerifyPhoneActivity verify = next(VerifyPhoneActivity.class);
        click(verify, R.id.send_verification_code);
        type(verify, R.id.verification_code, TestServer.smsCode(other));
        click(verify, R.id.bound_new_phone_number);
        click(verify, R.id.bound_new_phone_numbe);
        BoundNewPhoneActivity change = next(BoundNewPhoneActivity.class);
        String changed = phone();
        type(change, R.id.phone_number, changed);
        click(change, R.id.send_verification_code);
        type(change, R.id.verification_code, TestServer.smsCode(changed));
        click(change, R.id.sure);
        // The new number is confirmed by a toast before the screen reloads.
        toast("绑定成功!");
        AccountAndSecurityActivity after = next(AccountAndSecurityActivity.class);
        TestServer.await(() -> text(after, R.id.phone_number).equals(changed));
    }

    /**
     * Logging out from settings clears the stored member, and the user tab then asks for login
     * again.
     */
    @Test
    public void logOutClearsMemberAndTabsAskForLogin() throws Exception {
        TestServer.login(TestServer.register(phone(), "secret1"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("checkId", "3").putExtra("update", "0")).setup().get();
        shadowOf(main).clickMenuItem(R.id.action_settings);
        SetAppActivity set = next(SetAppActivity.class);
        click(set, R.id.quit_login);
        // quit_btn belongs to the logout confirmation popup.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.quit_btn).performClick();
        assertEquals("", Sharedpreferences.ReadInfo("WeChatInfo").getMemberId());
        MainActivity fresh = next(MainActivity.class);
        // With no member stored, the user tab opens LoginActivity again.
        click(fresh, R.id.radio_user);
        next(LoginActivity.class);
    }

    /** A second past the double-click guard, then the tap. */
    private static void click(Activity screen, int id) {
        // Advancing the main looper clock by a second also runs main-thread tasks due within that
        // second, such as posted replies.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.findViewById(id).performClick();
    }

    /**
     * Sets the text directly, with no key events; text watchers on the field still run.
     */
    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }
}
