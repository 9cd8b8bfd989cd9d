/*
 * Robolectric tests of the forgot-password, reset-password, verify-phone and reset-phone screens,
 * each started fresh through open(). Input is set straight into the fields, clicks run the main
 * looper's pending work, and results are read from button texts, the latest toast, the next
 * started activity and isFinishing(). The happy paths send a code and move on or save; the
 * remaining tests feed invalid phones, empty codes and unequal passwords and expect a toast and no
 * navigation. ShadowToast.reset() is called between checks so each toast assertion sees only the
 * message of the click just made.
 */
package com.nordetec.guide.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.nordetec.guide.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * desc   :四个账号界面：验证码倒计时、提交时的检查、忘记密码到重置密码、验证手机到更换手机
 */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    /**
     * setup() takes the activity through create, start and resume, so its views are ready to type
     * into and click.
     */
    private static <A extends Activity> A open(Class<A> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /**
     * Sets the text directly without key events; an EditText works here because it extends
     * TextView.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** 点击后让主线程跑完（ButterKnife 的防抖点击在下一轮才允许再次点击） */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // idle() runs only work that is due now and does not move the clock, so a countdown
        // started by the click still reads 60s afterwards.
        shadowOf(activity.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Class<?> next(Activity activity) {
        // getNextStartedActivity removes the intent it returns; null means no activity was started
        // since the last call.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : shadowOf(intent).getIntentClass();
    }

    @Test
    public void forgotPasswordSendsCodeThenLeadsToReset() {
        PasswordForgetActivity activity = open(PasswordForgetActivity.class);
        type(activity, R.id.et_password_forget_phone, "13800138000");
        click(activity, R.id.cv_password_forget_countdown);
        assertEquals("60s", text(activity, R.id.cv_password_forget_countdown));
        assertFalse(activity.findViewById(R.id.cv_password_forget_countdown).isEnabled());
        // 10.5 s covers ten one-second ticks with margin, so 60 drops to 50.
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(10500));
        assertEquals("50s", text(activity, R.id.cv_password_forget_countdown));
        // A further 51 s brings the total to 61.5 s, past the 60 s countdown, so the button shows
        // its starting text and is enabled again.
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(51));
        assertEquals("获取验证码", text(activity, R.id.cv_password_forget_countdown));
        assertTrue(activity.findViewById(R.id.cv_password_forget_countdown).isEnabled());

        // With a valid phone and a non-empty code, commit goes on to the reset screen.
        type(activity, R.id.et_password_forget_code, "1234");
        click(activity, R.id.btn_password_forget_commit);
        assertEquals(PasswordResetActivity.class, next(activity));
        // The screen finishes after starting the next one, so back does not return to it.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void resetPasswordAcceptsTwoEqualPasswords() {
        PasswordResetActivity activity = open(PasswordResetActivity.class);
        type(activity, R.id.et_password_reset_password1, "abc123");
        type(activity, R.id.et_password_reset_password2, "abc123");
        click(activity, R.id.btn_password_reset_commit);
        assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void verifyPhoneSendsCodeThenLeadsToPhoneReset() {
        PhoneVerifyActivity activity = open(PhoneVerifyActivity.class);
        // No phone is typed on this screen, yet sending the code still starts the countdown.
        click(activity, R.id.cv_phone_verify_countdown);
        assertEquals("60s", text(activity, R.id.cv_phone_verify_countdown));

        type(activity, R.id.et_phone_verify_code, "1234");
        click(activity, R.id.btn_phone_verify_commit);
        assertEquals(PhoneResetActivity.class, next(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void resetPhoneSendsCodeToTheNewPhoneThenSaves() {
        PhoneResetActivity activity = open(PhoneResetActivity.class);
        type(activity, R.id.et_phone_reset_phone, "13900139000");
        click(activity, R.id.cv_phone_reset_countdown);
        assertEquals("60s", text(activity, R.id.cv_phone_reset_countdown));

        type(activity, R.id.et_phone_reset_code, "1234");
        click(activity, R.id.btn_phone_reset_commit);
        assertEquals("手机号更换成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void phoneScreensRefuseAPhoneThatIsNotElevenDigits() {
        // Empty, ten digits, twelve digits and eleven characters with a letter; each must be
        // refused by both the send-code and the commit button.
        for (String phone : new String[]{"", "1380013800", "138001380001", "1380013800a"}) {
            PasswordForgetActivity forget = open(PasswordForgetActivity.class);
            type(forget, R.id.et_password_forget_phone, phone);
            // A valid code is filled in so that the phone check, not the code check, produces the
            // toast.
            type(forget, R.id.et_password_forget_code, "1234");
            click(forget, R.id.cv_password_forget_countdown);
            assertEquals("请输入11位手机号", ShadowToast.getTextOfLatestToast());
            // The unchanged starting text shows the countdown never started.
            assertEquals("获取验证码", text(forget, R.id.cv_password_forget_countdown));
            // The commit click below shows the same message, so without this reset the old toast
            // would satisfy the assertion even if commit showed none.
            ShadowToast.reset();
            click(forget, R.id.btn_password_forget_commit);
            assertEquals("请输入11位手机号", ShadowToast.getTextOfLatestToast());
            // No activity was started, so the flow stopped at the phone check.
            assertNull(next(forget));

            PhoneResetActivity reset = open(PhoneResetActivity.class);
            type(reset, R.id.et_phone_reset_phone, phone);
            type(reset, R.id.et_phone_reset_code, "1234");
            // Clears the toast left by the forget screen above before the reset screen is clicked.
            ShadowToast.reset();
            click(reset, R.id.cv_phone_reset_countdown);
            assertEquals("请输入11位手机号", ShadowToast.getTextOfLatestToast());
            assertEquals("获取验证码", text(reset, R.id.cv_phone_reset_countdown));
            ShadowToast.reset();
            click(reset, R.id.btn_phone_reset_commit);
            assertEquals("请输入11位手机号", ShadowToast.getTextOfLatestToast());
            // The reset screen stays open after the refused commit.
            assertFalse(reset.isFinishing());
            ShadowToast.reset();
        }
    }

    @Test
    public void commitRefusesAnEmptyCode() {
        PasswordForgetActivity forget = open(PasswordForgetActivity.class);
        type(forget, R.id.et_password_forget_phone, "13800138000");
        // The phone is valid and the code empty, so the code check is the one that fails.
        click(forget, R.id.btn_password_forget_commit);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        assertNull(next(forget));

        PhoneVerifyActivity verify = open(PhoneVerifyActivity.class);
        // Without this reset the previous screen's identical toast would satisfy the next
        // assertion.
        ShadowToast.reset();
        click(verify, R.id.btn_phone_verify_commit);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        assertNull(next(verify));

        PhoneResetActivity reset = open(PhoneResetActivity.class);
        type(reset, R.id.et_phone_reset_phone, "13900139000");
        ShadowToast.reset();
        click(reset, R.id.btn_phone_reset_commit);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        assertFalse(reset.isFinishing());
    }

    @Test
    public void resetPasswordRefusesAnEmptyOrUnequalPassword() {
        PasswordResetActivity activity = open(PasswordResetActivity.class);
        // With both fields empty, the empty-password message is shown.
        click(activity, R.id.btn_password_reset_commit);
        assertEquals("请输入新密码", ShadowToast.getTextOfLatestToast());

        type(activity, R.id.et_password_reset_password1, "abc123");
        // The two passwords differ only in their last character.
        type(activity, R.id.et_password_reset_password2, "abc124");
        click(activity, R.id.btn_password_reset_commit);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
