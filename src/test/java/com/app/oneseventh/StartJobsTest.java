/*
 * Checks the app's start-up and its request plumbing: the welcome screen handing over to the
 * target tab, tabs that need login, back twice to exit, the version check with its update dialog
 * and APK download, the About screen, and the ways a request fails. Screen tests build
 * MainActivity with main() and identify the shown tab by the toolbar title plus the visible
 * fragment's class name. The failure tests send AbsRequest instances through RequestManager to
 * chosen URLs, probe a request's retry policy directly, and call every presenter's onError after
 * its onDestroy by reflection.
 */
package com.app.oneseventh;

import static com.app.oneseventh.TestServer.next;
import static com.app.oneseventh.TestServer.phone;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.error.VolleyError;
import com.app.oneseventh.activity.AboutActivity;
import com.app.oneseventh.activity.LoginActivity;
import com.app.oneseventh.activity.MainActivity;
import com.app.oneseventh.activity.SetAppActivity;
import com.app.oneseventh.activity.WelcomeActivity;
import com.app.oneseventh.network.frame.api.AbsRequest;
import com.app.oneseventh.network.frame.http.RequestManager;
import com.app.oneseventh.network.params.AppVersionParams;
import com.app.oneseventh.network.result.AppVersionResult;
import com.app.oneseventh.network.url.ApiUrl;
import com.app.oneseventh.presenter.PresenterImpl.AppVersionPresenterImpl;
import com.app.oneseventh.update.DownloadService;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.zip.ZipFile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** Issue 8: start, home tabs, exit, version check and update, About. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    private Application app;

    @Before
    public void setUp() {
        TestServer.url();
        app = RuntimeEnvironment.getApplication();
    }

    private static MainActivity main() {
        // This opens the target tab with update 1, where DiscoverJobsTest.tab passes 0.
        // newerVersionOffersUpdateAndDownloads gets its update dialog from a MainActivity built
        // this way.
        return Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("checkId", "1").putExtra("update", "1")).setup().get();
    }

    private static String title(Activity a) {
        // String.valueOf turns a null title into "null" instead of throwing.
        return String.valueOf(((Toolbar) a.findViewById(R.id.main_title)).getTitle());
    }

    /** The title and the tab fragment shown, once the tab's transaction has run. */
    private static String tab(MainActivity a) {
        // Idling runs the fragment transaction that the tab click committed.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // The null check skips empty slots in the fragment list, and the first visible
            // fragment counts as the shown tab.
            if (f != null && f.isVisible()) {
                return title(a) + " " + f.getClass().getSimpleName();
            }
        }
        // When no fragment is visible, only the title is returned, so the expected "title
        // Fragment" strings fail to match.
        return title(a);
    }

    @Test
    public void splashOpensTargetTab() throws Exception {
        // The launch intent comes from the package manager for this package, as a launcher would
        // start the app.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // zoom 2 s, fade 0.2 s
        // After the animations the welcome screen has finished and MainActivity shows the target
        // tab.
        assertTrue(welcome.isFinishing());
        MainActivity main = next(MainActivity.class);
        assertEquals("目标 TargetFragment", tab(main));
    }

    @Test
    public void clockAndUserTabsNeedLoginThenOpen() throws Exception {
        MainActivity main = main();
        // Tapping the clock radio while logged out keeps the target tab and starts LoginActivity
        // instead.
        main.findViewById(R.id.radio_clock).performClick();
        assertEquals("目标 TargetFragment", tab(main));
        LoginActivity login = next(LoginActivity.class);

        String phone = phone();
        // The member is only registered here; the login itself goes through the screen's fields
        // and button.
        TestServer.register(phone, "secret123");
        ((TextView) login.findViewById(R.id.phone_number)).setText(phone);
        ((TextView) login.findViewById(R.id.password)).setText("secret123");
        login.findViewById(R.id.phone_login).performClick();
        // Once the reply is handled, the login screen finishes and queues MainActivity.
        TestServer.await(login::isFinishing);
        main = next(MainActivity.class);
        main.findViewById(R.id.radio_clock).performClick();
        assertEquals("打卡 ClockFragment", tab(main));
        main.findViewById(R.id.radio_user).performClick();
        assertEquals("我的 UserFragment", tab(main));
        main.findViewById(R.id.radio_target).performClick();
        assertEquals("目标 TargetFragment", tab(main));
        // After logging in, switching between all three tabs starts no other activity.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void backTwiceExits() {
        MainActivity main = main();
        // The first back press only shows the press-again toast. The second, sent right after it,
        // finishes the screen.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void newerVersionOffersUpdateAndDownloads() throws Exception {
        // The server now reports 1.0.3, newer than the installed 1.0.2 that the About test
        // expects, so an update dialog comes up.
        TestServer.server().setAppVersion("1.0.3");
        try {
            MainActivity main = main();
            TestServer.await(() -> ShadowDialog.getLatestDialog() != null);
            // Bind the app's own service as a device does: its onBind gets the intent's url.
            System.setProperty("robolectric.bindRealServices", "true");
            // Confirming the dialog starts DownloadService, and the started intent is read from
            // the shadow's queue.
            ShadowDialog.getLatestDialog().findViewById(R.id.sure_btn).performClick();
            Intent it = shadowOf(app).getNextStartedService();
            assertEquals(DownloadService.class.getName(), it.getComponent().getClassName());
            // The download lands in update.apk under the app's external files directory. The wait
            // lasts until it opens as a zip carrying version 1.0.3.
            File apk = new File(app.getExternalFilesDir(null), "update.apk");
            TestServer.await(() -> "1.0.3".equals(versionIn(apk)));
            assertFalse(main.isFinishing());
        } finally {
            // The finally block restores the property and the server's version, using
            // stub.app.version when it is set and 1.0.2 otherwise, so other tests see the
            // installed version again.
            System.clearProperty("robolectric.bindRealServices");
            TestServer.server().setAppVersion(System.getProperty("stub.app.version", "1.0.2"));
        }
    }

    /** The version the stub server wrote into the APK it hands out; "" while unreadable. */
    private static String versionIn(File apk) {
        // Any failure ends in the catch and returns "": a file still being written, a bad zip, or
        // a missing entry, for which getEntry returns null and getInputStream throws.
        try (ZipFile zip = new ZipFile(apk)) {
            return new String(zip.getInputStream(zip.getEntry("version.txt")).readAllBytes(), "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    /** Mistake: the server names the installed version: no dialog, About says it is the latest. */
    @Test
    public void aboutShowsVersionAndEqualVersionOffersNothing() throws Exception {
        String phone = phone();
        TestServer.login(TestServer.register(phone, "secret123"));
        SetAppActivity set = Robolectric.buildActivity(SetAppActivity.class).setup().get();
        set.findViewById(R.id.about_habit_rela).performClick();
        AboutActivity about = next(AboutActivity.class);
        // The installed version is shown at once, while the new_version text waits for the
        // server's reply.
        assertEquals("版本号：1.0.2", ((TextView) about.findViewById(R.id.version)).getText().toString());
        TestServer.await(() -> "已是最新版本".equals(((TextView) about.findViewById(R.id.new_version)).getText().toString()));
        // With equal versions, tapping update only shows the latest-version toast, and no dialog
        // has been shown at any point.
        about.findViewById(R.id.version_update).performClick();
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    /**
     * Mistake: the server is down: the connection-failure toast, no crash. Beside it, the other
     * ways AbsRequest and RequestManager fail: an HTTP error status, a reply that isn't JSON, a
     * reply whose code header is 21013, and no network at all, where nothing is sent.
     */
    @Test
    public void serverFailuresShowTheirToasts() throws Exception {
        MainActivity main = main();
        int port;
        // A loopback port is bound and closed again, leaving it with no listener when the first
        // case connects to it.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = closed.getLocalPort();
        }
        // update_url points at the APK, whose body is not JSON, so requesting it gives the
        // parse-error toast.
        String apk = TestServer.post("System/appVersion").getJSONObject("data").getString("update_url");
        // The version request as AppVersionModelImpl builds it, aimed elsewhere.
        String[][] cases = {{"http://127.0.0.1:" + port + "/habit/index.php/System/appVersion", "服务器连接失败!"},
                {TestServer.url() + "habit/index.php/System/noSuchPath", "服务器错误!"}, {apk, "解析错误!"},
                {TestServer.url() + "habit/index.php/System/appVersion?header_code=21013", "请求错误!"}};
        // Each case pairs a URL with its expected toast: a refused connection, an unknown path
        // with an HTTP error, the APK body, and a reply whose code header is 21013. Each toast is
        // awaited before the next request goes out.
        for (String[] c : cases) {
            versionRequest(main, c[0]);
            TestServer.await(() -> c[1].equals(ShadowToast.getTextOfLatestToast()));
        }
        assertFalse(main.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());

        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the no-connection toast is already there when the call returns,
        // so it is asserted without waiting.
        shadowOf(cm).setActiveNetworkInfo(null);
        versionRequest(main, TestServer.url() + "habit/index.php/System/appVersion");
        assertEquals("当前网络无连接", ShadowToast.getTextOfLatestToast());
    }

    /** A request keeps one retry policy: Volley asks for it on each retry, and the second one ends it. */
    @Test
    public void timeoutsAreRetriedOnce() {
        // The empty braces make an anonymous subclass, as in versionRequest. The error listener is
        // null because this request is never sent.
        AbsRequest<AppVersionParams, AppVersionResult> request = new AbsRequest<AppVersionParams, AppVersionResult>(
                Request.Method.POST, ApiUrl.AppVersionUrl, new AppVersionParams(), r -> { }, null, AppVersionResult.class) {
        };
        VolleyError timeout = new VolleyError();
        try {
            // The first retry is absorbed and the second throws. assertSame checks that it is the
            // very same error object passed in.
            request.getRetryPolicy().retry(timeout);
            request.getRetryPolicy().retry(timeout);
            fail("retried twice");
        } catch (VolleyError e) {
            assertSame(timeout, e);
        }
    }

    /**
     * Mistake: a request fails after its screen is gone (its onDestroy dropped the view): each
     * presenter's onError, as its model calls it, skips the view as onSuccess does; no crash.
     */
    @Test
    public void failureAfterTheScreenIsGoneReachesNoView() throws Exception {
        String pkg = AppVersionPresenterImpl.class.getPackage().getName();
        // The presenter package's class files are listed from a directory on the test classpath;
        // File on that URI needs the classes unpacked as files, not inside a jar.
        File dir = new File(StartJobsTest.class.getClassLoader().getResource(pkg.replace('.', '/')).toURI());
        for (String name : dir.list()) {
            // Names containing $ are nested or anonymous classes, and they are skipped.
            if (name.contains("$")) continue;
            // Each presenter's first public constructor is used, and its parameters are filled
            // with view interfaces.
            Constructor<?> make = Class.forName(pkg + "." + name.replace(".class", "")).getConstructors()[0];
            Object[] views = new Object[make.getParameterCount()];
            for (int i = 0; i < views.length; i++) {
                Class<?> view = make.getParameterTypes()[i];
                // A dynamic proxy that answers every call with null implements each view
                // interface.
                views[i] = Proxy.newProxyInstance(view.getClassLoader(), new Class<?>[]{view}, (p, m, a) -> null);
            }
            Object presenter = make.newInstance(views);
            // onDestroy runs first. Then every public method named onError, matched without regard
            // to case, is called with no arguments, as versionRequest calls it.
            presenter.getClass().getMethod("onDestroy").invoke(presenter);
            for (Method m : presenter.getClass().getMethods()) {
                if (m.getName().equalsIgnoreCase("onError")) m.invoke(presenter);
            }
        }
    }

    private static void versionRequest(MainActivity main, String url) {
        // A real presenter bound to the screen receives Volley's replies through onSuccess.
        // Failures go to its onError, which is called without the error.
        AppVersionPresenterImpl presenter = new AppVersionPresenterImpl(main);
        RequestManager.getInstance().call(new AbsRequest<AppVersionParams, AppVersionResult>(Request.Method.POST,
                url, new AppVersionParams(), presenter::onSuccess, e -> presenter.onError(), AppVersionResult.class) {
        });
    }
}
