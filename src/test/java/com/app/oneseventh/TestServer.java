package com.app.oneseventh;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.app.oneseventh.Utils.ActivityUtils;
import com.app.oneseventh.activity.LoginActivity;
import com.app.oneseventh.activity.PerfectInformationActivity;
import com.app.oneseventh.network.code.Code;
import com.app.oneseventh.network.frame.http.RequestManager;
import com.app.oneseventh.sharedpreferences.Sharedpreferences;
import com.app.oneseventh.wxapi.WXEntryActivity;

import butterknife.internal.DebouncingOnClickListener;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.Random;
import java.util.concurrent.Callable;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/**
 * One stub server per test JVM; the app's base-URL settings point at it. url(), which every test's
 * @Before calls, also resets once per test (a new Application) the app's statics that outlive a
 * test in one JVM (see reset). await idles the main looper, where replies are delivered, until a
 * condition holds, for at most 10 s. post and register set up a test's preconditions on the
 * server; login stores a member as the app does. Below them, the screen helpers the tests share.
 */
public final class TestServer {
    private static StubServer server;
    private static Application app;

    public static synchronized String url() {
        if (server == null) {
            server = StubServer.start(0);
            String base = "http://127.0.0.1:" + server.port() + "/";
            System.setProperty("oneseventh.api.url", base + "habit/index.php/");
            System.setProperty("oneseventh.wechat.url", base);
        }
        if (app != RuntimeEnvironment.getApplication()) {
            app = RuntimeEnvironment.getApplication();
            reset();
        }
        return "http://127.0.0.1:" + server.port() + "/";
    }

    /**
     * The statics a test leaves behind: the click guards, the login routing (habit to return to,
     * bind or log in), the last reply code, and replies still on their way to the last test's
     * screens (cancelled, so they reach no screen of this one).
     */
    private static void reset() {
        unguard();
        LoginActivity.tagId = LoginActivity.habitId = LoginActivity.habitName = LoginActivity.TagId = "";
        WXEntryActivity.tagId = WXEntryActivity.habitId = WXEntryActivity.habitName = WXEntryActivity.TagId = "";
        WXEntryActivity.phone = "";
        WXEntryActivity.ISLOGIN = true;
        PerfectInformationActivity.tagId = PerfectInformationActivity.habitId = "";
        PerfectInformationActivity.habitName = PerfectInformationActivity.TagId = "";
        Code.code = 0;
        RequestManager.getInstance().cancelAll();
    }

    /**
     * Lets the next click count: ActivityUtils.isFastDoubleClick keeps its last click time (the
     * clock restarts each test at 100 ms) and ButterKnife's debouncer its flag, turned back on by a
     * post that a looper reset at a test's end drops.
     */
    public static void unguard() {
        try {
            Field last = ActivityUtils.class.getDeclaredField("mLastClickTime");
            last.setAccessible(true);
            last.setLong(null, -1000);
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static StubServer server() {
        url();
        return server;
    }

    public static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("condition not met within 10 s");
    }

    /** Posts a form ("Index/phoneCode", "phone", "13800000000", ...) and returns the whole reply. */
    public static JSONObject post(String path, String... keysAndValues) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(keysAndValues[i]).append('=')
                    .append(URLEncoder.encode(keysAndValues[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(url() + "habit/index.php/" + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes("UTF-8"));
        }
        ByteArrayOutputStream reply = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                reply.write(buf, 0, n);
            }
        }
        return new JSONObject(reply.toString("UTF-8"));
    }

    /** Registers a phone member on the server and returns its member id. */
    public static String register(String phone, String password) throws Exception {
        String code = post("Index/phoneCode", "phone", phone).getJSONObject("data").getString("code");
        return post("Index/phoneRegister", "phone", phone, "password", password, "code", code)
                .getJSONObject("data").getString("member_id");
    }

    /** Waits for the SMS code the app had sent to the phone and returns it, as its owner reads it. */
    public static String smsCode(String phone) throws Exception {
        await(() -> server.smsCode(phone) != null);
        return server.smsCode(phone);
    }

    /** Stores the member id where the app keeps its login. */
    public static void login(String memberId) {
        Sharedpreferences.WriteInfo("WeChatInfo", memberId);
    }

    /** A phone number no other test uses (tests share the server). */
    public static String phone() {
        return "138" + (10000000 + new Random().nextInt(90000000));
    }

    /** Waits for the screen the app starts, checks it is the expected one and builds it from its intent. */
    public static <T extends Activity> T next(Class<T> screen) throws Exception {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(screen, next[0]).setup().get();
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    public static void toast(String text) throws Exception {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    public static int count(View list) {
        return ((AbsListView) list).getAdapter() == null ? 0 : ((AbsListView) list).getAdapter().getCount();
    }

    /** A row's text of that id, built by the list's own adapter. */
    public static String rowText(View list, int row, int id) {
        AbsListView l = (AbsListView) list;
        return ((TextView) l.getAdapter().getView(row, null, l).findViewById(id)).getText().toString();
    }
}
