/*
 * Starts a GuideServer inside the test process, points the app's host property at it, registers
 * Picasso's provider and clears the token; login and idleUntil build on that server. setUp must
 * run before login, which reads the server's port.
 */
package com.nordetec.guide;

import android.os.Looper;

import com.nordetec.guide.helper.TokenHelper;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import guideserver.GuideServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * desc   : 测试共用：进程内启动替身服务器、登录、等待主线程异步结果
 */
public final class TestBackend {

    public static final String GUIDE = "zhangwei", PASSWORD = "123456";

    private static GuideServer sServer;

    private TestBackend() {}

    public static void setUp() {
        // A server left from an earlier setUp is stopped so each call gets a fresh one; port 0
        // lets the system pick a free port.
        if (sServer != null) sServer.stop();
        sServer = GuideServer.start(0);
        System.setProperty("easyhttp.host", "http://127.0.0.1:" + sServer.getPort());
        // Picasso.get() takes its context from this provider, so it must be registered before any
        // image load.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.nordetec.guide.com.squareup.picasso");
        TokenHelper.setToken(null);
    }

    public static String login(String name, String password) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + sServer.getPort()
                    + "/guide/api/auth/guidelogin").openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                // The values are placed into the JSON as they are, so they must not contain quotes
                // or backslashes.
                out.write(("{\"loginName\":\"" + name + "\",\"password\":\"" + password + "\"}")
                        .getBytes(StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                in.transferTo(body);
            }
            // The token is the string in the reply's data field; any connection or parse failure
            // becomes an AssertionError, so the calling test fails.
            String token = com.google.gson.JsonParser.parseString(body.toString("UTF-8"))
                    .getAsJsonObject().get("data").getAsString();
            TokenHelper.setToken(token);
            return token;
        } catch (Exception e) {
            throw new AssertionError("login failed: " + e, e);
        }
    }

    public static void idleUntil(BooleanSupplier done) {
        // Each round advances the main looper's clock by 50 ms, tests the condition, then sleeps
        // 10 ms so background threads can progress; for example, a result ready on the third round
        // returns after about 150 ms of looper time, and anything not ready within 5 seconds of
        // wall time fails.
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            // the clock moves too: Picasso hands finished images over after a delay
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            if (done.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }
}
