/*
 * Robolectric tests for the personal data screen, run against the test backend over HTTP. Setup
 * logs in and keeps the token. `open` builds the activity and waits until the name bar is filled.
 * Edits go through `dialog`, which clicks a bar and returns the newest dialog. `input` and `saved`
 * then wait for the success toast and for the bar to show the new value. `profile` and `get` read
 * the server's stored profile directly, sending the token, so the tests can check what was
 * actually saved. Native graphics mode lets `Bitmap` produce real PNG bytes for the avatar upload.
 */
package com.nordetec.guide.mvp.my.data;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import com.nordetec.guide.R;
import com.nordetec.guide.TestBackend;
import com.nordetec.guide.mvp.home.HomeActivity;
import com.nordetec.guide.mvp.login.LoginMvpActivity;
import com.nordetec.widget.SettingBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * desc   :个人资料：各项显示，经各自的对话框修改、存到服务器、重新加载后显示；空的密码和头像保留原值；
 *         选图裁剪后上传头像；退出登录清除令牌、关闭所有界面、打开登录
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PersonalDataMvpActivityTest {

    /**
     * This order matches the `before` and `after` arrays. The first five bars are edited through a
     * text-input dialog, the sixth through a menu and the seventh through a date picker.
     */
    private static final int[] BARS = {R.id.sb_personal_data_name, R.id.sb_personal_data_mobile,
            R.id.sb_personal_data_wechat, R.id.sb_personal_data_email, R.id.sb_personal_data_address,
            R.id.sb_personal_data_sex, R.id.sb_personal_data_birthday};

    private String mToken;

    @Before
    public void setUp() {
        TestBackend.setUp();
        mToken = TestBackend.login(TestBackend.GUIDE, TestBackend.PASSWORD);
    }

    private static PersonalDataMvpActivity open() {
        PersonalDataMvpActivity activity = Robolectric.buildActivity(PersonalDataMvpActivity.class).setup().get();
        TestBackend.idleUntil(() -> bar(activity, R.id.sb_personal_data_name).length() > 0);
        return activity;
    }

    private static String bar(Activity activity, int id) {
        return ((SettingBar) activity.findViewById(id)).getRightText().toString();
    }

    private static Dialog dialog(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /** 在输入框对话框里输入并确定，等服务器保存、界面重新加载 */
    private static void input(Activity activity, int id, String value) {
        Dialog input = dialog(activity, id);
        ((TextView) input.findViewById(R.id.et_dialog_input)).setText(value);
        input.findViewById(R.id.btn_dialog_confirm).performClick();
        // After saving, the password bar is expected to be empty, so the typed password is never
        // shown.
        saved(activity, id, id == R.id.sb_personal_data_modify_password ? "" : value);
    }

    private static void saved(Activity activity, int id, String value) {
        // Waits until both the success toast and the updated bar value are present, since saving
        // and reloading run asynchronously.
        TestBackend.idleUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()) && bar(activity, id).equals(value));
        // Resetting the toast stops the next `saved` call from matching this success message.
        ShadowToast.reset();
    }

    private String profile(String key) throws Exception {
        String json = new String(get(System.getProperty("easyhttp.host") + "/guide/api/my/profile"), "UTF-8");
        // The leading `.*` is greedy, so the last occurrence of the key wins. If the key is
        // missing, the whole JSON comes back unchanged. Because `.` does not match newlines, a
        // single-line body is assumed.
        return json.replaceAll(".*\"" + key + "\":\"([^\"]*)\".*", "$1");
    }

    private byte[] get(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // The raw login token is sent as the Authorization header, with no scheme prefix.
        connection.setRequestProperty("Authorization", mToken);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            // Copies the whole response body into memory; the stream is closed before the bytes
            // are returned.
            in.transferTo(out);
        }
        return out.toByteArray();
    }

    @Test
    public void everyFieldShowsAndChangesThroughItsDialog() {
        PersonalDataMvpActivity activity = open();
        String[] before = {"张伟", "13800138001", "zhangwei_guide", "zhangwei@guide.example", "大阪市中央区心斋桥1-2-3",
                "男", "1986-05-12"};
        String[] after = {"张大伟", "13700137000", "dawei_wx", "dawei@guide.example", "京都市下京区1-1", "女", "1990-03-07"};
        for (int i = 0; i < BARS.length; i++) {
            assertEquals(before[i], bar(activity, BARS[i]));
        }
        // Only the first five bars use the text dialog; sex and birthday are handled separately
        // below.
        for (int i = 0; i < 5; i++) {
            input(activity, BARS[i], after[i]);
        }
        ((ViewGroup) dialog(activity, R.id.sb_personal_data_sex).findViewById(R.id.ll_dialog_menu_list)).getChildAt(0).performClick();
        saved(activity, R.id.sb_personal_data_sex, "女");
        Dialog date = dialog(activity, R.id.sb_personal_data_birthday);
        ((DatePicker) date.findViewById(R.id.dp_dialog_date)).updateDate(1990, 2, 7);
        date.findViewById(R.id.btn_dialog_confirm).performClick();
        saved(activity, R.id.sb_personal_data_birthday, "1990-03-07");

        PersonalDataMvpActivity again = open();
        for (int i = 0; i < BARS.length; i++) {
            // Checks the original activity, which reloaded after each save, as well as a fresh
            // instance that loaded from the server.
            assertEquals(after[i], bar(activity, BARS[i]));
            assertEquals(after[i], bar(again, BARS[i]));
        }
    }

    @Test
    public void emptyPasswordAndAvatarKeepTheirValues() throws Exception {
        // The stored avatar URL is captured before any edit so it can be compared afterwards.
        String avatar = profile("avatarSmallUrl");
        PersonalDataMvpActivity activity = open();
        input(activity, R.id.sb_personal_data_name, "张伟伟");
        TestBackend.login(TestBackend.GUIDE, TestBackend.PASSWORD);
        // Saving only the name must leave the stored avatar URL unchanged.
        assertEquals(avatar, profile("avatarSmallUrl"));

        input(activity, R.id.sb_personal_data_modify_password, "abc789");
        // The password dialog is confirmed with the new value, and the test relies on login with
        // that new password being accepted.
        TestBackend.login(TestBackend.GUIDE, "abc789");
    }

    @Test
    public void pictureFromGalleryOrCameraIsCroppedAndUploaded() throws Exception {
        PersonalDataMvpActivity activity = open();
        ShadowActivity shadow = shadowOf(activity);
        dialog(activity, R.id.fl_person_data_head).findViewById(R.id.tv_select_gallery).performClick();
        Intent album = shadow.getNextStartedActivityForResult().intent;
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // Delivers a picked gallery image. The next activity started for a result must carry the
        // same Uri, which is handed on to cropping.
        shadow.receiveResult(album, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(picked, shadow.getNextStartedActivityForResult().intent.getData());

        // 相机拍到 FileProvider 给的地址，再交给裁剪
        dialog(activity, R.id.fl_person_data_head).findViewById(R.id.tv_select_camera).performClick();
        Intent camera = shadow.getNextStartedActivityForResult().intent;
        // The camera writes to the Uri passed in EXTRA_OUTPUT, so the result intent can be null.
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.nordetec.guide.provider", photo.getAuthority());
        shadow.receiveResult(camera, Activity.RESULT_OK, null);
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop request works on the same Uri the camera wrote to.
        assertEquals(photo, crop.getData());

        // 裁剪程序把结果写到指定的文件
        File cropped = new File(((Uri) crop.getParcelableExtra("output")).getPath());
        // A 40×40 opaque image is written as the crop result; this needs native graphics mode.
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF00AA00);
        try (FileOutputStream out = new FileOutputStream(cropped)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent());
        // The upload ends with the success toast while the name bar still shows the unchanged
        // name.
        saved(activity, R.id.sb_personal_data_name, "张伟");
        // The server must return exactly the bytes of the cropped file, so the upload must not
        // re-encode them.
        assertArrayEquals(Files.readAllBytes(cropped.toPath()), get(profile("avatarBigUrl")));
    }

    @Test
    public void logoutClearsTokenClosesEveryScreenAndOpensSignIn() {
        SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("token_value", Context.MODE_PRIVATE);
        // `commit` writes synchronously, so the token is stored before `HomeActivity` is built.
        preferences.edit().putString("token", mToken).commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        PersonalDataMvpActivity activity = open();
        activity.findViewById(R.id.tv_personal_data_exit).performClick();
        // The token is overwritten with an empty string rather than removed; a removed key would
        // return the default `null`.
        assertEquals("", preferences.getString("token", null));
        // Both the home screen and the personal data screen must be finishing after logout.
        assertTrue(home.isFinishing());
        assertTrue(activity.isFinishing());
        assertEquals(LoginMvpActivity.class, shadowOf(shadowOf(activity).getNextStartedActivity()).getIntentClass());
    }
}
