package com.app.oneseventh;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.concurrent.Callable;

import stubs.server.StubServer;

/**
 * One stub server per test JVM; the app's base-URL settings point at it. await idles the main
 * looper, where replies are delivered, until a condition holds, for at most 10 s.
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
}
