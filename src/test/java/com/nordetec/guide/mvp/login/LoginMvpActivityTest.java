/*
 * Tests the login activity. On launch it reads the token from the "token_value" preferences: a
 * non-empty token opens HomeActivity and is loaded into TokenHelper, otherwise the form is shown.
 * The form checks the name, then the password, before any request. The server's answer either
 * saves the token and opens home, or produces an error toast. A local HttpServer answering with an
 * empty body or an HTML page checks the network message. Two back presses within the window move
 * the task to the back.
 */
package com.nordetec.guide.mvp.login;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.nordetec.guide.R;
import com.nordetec.guide.TestBackend;
import com.nordetec.guide.helper.TokenHelper;
import com.nordetec.guide.mvp.home.HomeActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * desc   :启动与登录：已存令牌直接进主页，空账号、空密码、错误密码的提示，登录成功，双击返回退出
 */
@RunWith(RobolectricTestRunner.class)
public class LoginMvpActivityTest {

    @Before
    public void setUp() {
        TestBackend.setUp();
    }

    private static String storedToken() {
        // The default is "", so an absent token and an empty one read the same.
        return RuntimeEnvironment.getApplication().getSharedPreferences("token_value", Context.MODE_PRIVATE)
                .getString("token", "");
    }

    private static Class<?> started(LoginMvpActivity activity) {
        Intent intent = shadowOf(activity).peekNextStartedActivity();
        // peek leaves the intent queued, so started() can be called repeatedly, both while
        // idleUntil polls and in the assertion after it.
        return intent == null ? null : shadowOf(intent).getIntentClass();
    }

    private static LoginMvpActivity signIn(String name, String password) {
        LoginMvpActivity activity = Robolectric.buildActivity(LoginMvpActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.et_login_name)).setText(name);
        ((TextView) activity.findViewById(R.id.et_login_password)).setText(password);
        // The click runs the input checks and, if they pass, the request. Callers check the
        // outcome.
        activity.findViewById(R.id.btn_login_commit).performClick();
        return activity;
    }

    @Test
    public void storedTokenGoesStraightToHome() {
        RuntimeEnvironment.getApplication().getSharedPreferences("token_value", Context.MODE_PRIVATE)
                .edit().putString("token", "stored-token").commit();
        LoginMvpActivity activity = Robolectric.buildActivity(LoginMvpActivity.class).setup().get();
        assertEquals(HomeActivity.class, started(activity));
        // The stored token reaches TokenHelper without any network call.
        assertEquals("stored-token", TokenHelper.getInstance().getToken());
    }

    @Test
    public void noTokenOrAnEmptyOneShowsTheForm() {
        assertNull(started(Robolectric.buildActivity(LoginMvpActivity.class).setup().get()));
        RuntimeEnvironment.getApplication().getSharedPreferences("token_value", Context.MODE_PRIVATE)
                .edit().putString("token", "").commit();
        assertNull(started(Robolectric.buildActivity(LoginMvpActivity.class).setup().get()));
        // An empty stored token leaves TokenHelper's token null, not "".
        assertNull(TokenHelper.getInstance().getToken());
    }

    @Test
    public void rightPasswordSavesTheTokenAndOpensHome() {
        LoginMvpActivity activity = signIn(TestBackend.GUIDE, TestBackend.PASSWORD);
        TestBackend.idleUntil(() -> started(activity) != null);
        assertEquals(HomeActivity.class, started(activity));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // The saved token is non-empty and matches the one held in TokenHelper.
        assertFalse(storedToken().isEmpty());
        assertEquals(storedToken(), TokenHelper.getInstance().getToken());
    }

    @Test
    public void refusals() {
        signIn("", "");
        // With both fields empty, the missing name is reported first.
        assertEquals("请输入登录名", ShadowToast.getTextOfLatestToast());
        signIn(TestBackend.GUIDE, "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        LoginMvpActivity wrong = signIn(TestBackend.GUIDE, "wrong-password");
        // The wrong-password reply arrives asynchronously, so the test waits for its toast, then
        // checks that nothing was started or stored.
        TestBackend.idleUntil(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(started(wrong));
        assertEquals("", storedToken());
        assertNull(TokenHelper.getInstance().getToken());
    }

    @Test
    public void emptyOrNonJsonAnswerShowsTheNetworkMessage() throws Exception {
        // 登录接口回空内容或错误页
        String[] answer = new String[1];
        // Port 0 makes the system choose a free port, which is read back to build the host URL.
        HttpServer page = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        page.createContext("/", ex -> {
            // A response length of 0 means a chunked body of any size, so the empty answer and the
            // HTML answer both go through.
            ex.sendResponseHeaders(200, 0);
            ex.getResponseBody().write(answer[0].getBytes(StandardCharsets.UTF_8));
            ex.close();
        });
        page.start();
        // Setting this property points the app's requests at the local server.
        System.setProperty("easyhttp.host", "http://127.0.0.1:" + page.getAddress().getPort());
        for (String body : new String[]{"", "<html>502 Bad Gateway</html>"}) {
            answer[0] = body;
            // Toasts are reset so the wait cannot match the toast left by the previous pass.
            ShadowToast.reset();
            LoginMvpActivity activity = signIn(TestBackend.GUIDE, TestBackend.PASSWORD);
            TestBackend.idleUntil(() -> "网络异常，请重试".equals(ShadowToast.getTextOfLatestToast()));
            assertNull(started(activity));
        }
        page.stop(0);
    }

    @Test
    public void secondBackPressWithinTheWindowExits() {
        // 时钟先走过双击窗口，第一次按下只是提示
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        LoginMvpActivity activity = Robolectric.buildActivity(LoginMvpActivity.class).setup().get();
        activity.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        // The first press only shows the hint and does not leave the screen.
        assertFalse(shadowOf(activity).isTaskMovedToBack());
        // 第二次按下：退到后台，结束进程的任务延后执行（测试里不运行它）
        activity.onBackPressed();
        assertTrue(shadowOf(activity).isTaskMovedToBack());
    }
}
