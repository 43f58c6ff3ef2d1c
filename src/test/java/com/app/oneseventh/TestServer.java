package com.app.oneseventh;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.app.oneseventh.sharedpreferences.Sharedpreferences;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.concurrent.Callable;

import org.json.JSONObject;

import stubs.server.StubServer;

/**
 * One stub server per test JVM; the app's base-URL settings point at it. await idles the main
 * looper, where replies are delivered, until a condition holds, for at most 10 s. post and
 * register set up a test's preconditions on the server; login stores a member as the app does.
 */
public final class TestServer {
    private static StubServer server;

    public static synchronized String url() {
        if (server == null) {
            server = StubServer.start(0);
            String base = "http://127.0.0.1:" + server.port() + "/";
            System.setProperty("oneseventh.api.url", base + "habit/index.php/");
            System.setProperty("oneseventh.wechat.url", base);
        }
        return "http://127.0.0.1:" + server.port() + "/";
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

    /** Stores the member id where the app keeps its login. */
    public static void login(String memberId) {
        Sharedpreferences.WriteInfo("WeChatInfo", memberId);
    }
}
