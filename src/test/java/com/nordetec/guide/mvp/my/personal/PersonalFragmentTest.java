/*
 * Robolectric tests for the personal tab and the About screen. `loaded` advances the main looper's
 * clock so that Picasso can deliver images, then returns the image's bitmap or null; it is called
 * repeatedly inside `idleUntil` polls. `opens` clicks a view and returns the class of the activity
 * that the click started. Native graphics mode is used so that the bitmap pixels can be read.
 */
package com.nordetec.guide.mvp.my.personal;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordetec.guide.R;
import com.nordetec.guide.TestBackend;
import com.nordetec.guide.mvp.home.HomeActivity;
import com.nordetec.guide.mvp.my.about.AboutMvpActivity;
import com.nordetec.guide.mvp.my.data.PersonalDataMvpActivity;
import com.nordetec.guide.mvp.my.historical.performance.HistoricalPerformanceMvpActivity;
import com.nordetec.guide.ui.activity.PhotoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * desc   :我的：姓名和圆形头像，各行打开个人资料、历史业绩、关于我们，头像打开大图；关于我们显示名称和版本
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PersonalFragmentTest {

    @Before
    public void setUp() {
        TestBackend.setUp();
        TestBackend.login(TestBackend.GUIDE, TestBackend.PASSWORD);
    }

    private static Bitmap loaded(ImageView view) {
        // Picasso 把完成的图片攒一批（200 ms）再交给主线程：让时钟走
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        // Returns null while the drawable is missing or is not a `BitmapDrawable`, which keeps the
        // polling going.
        return view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap() : null;
    }

    private static Class<?> opens(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(shadowOf(activity).getNextStartedActivity()).getIntentClass();
    }

    @Test
    public void showsNameAndRoundAvatarAndOpensItsScreens() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tv_home_personal).performClick();
        // Runs pending main-thread work so the tab switch has happened before its views are looked
        // up.
        shadowOf(home.getMainLooper()).idle();
        ImageView avatar = home.findViewById(R.id.iv_personal_head_image);
        TestBackend.idleUntil(() -> loaded(avatar) != null);
        assertEquals("张伟", ((TextView) home.findViewById(R.id.tv_personal_base_data_name)).getText().toString());
        // 圆形：角上透明，中间不透明
        Bitmap round = loaded(avatar);
        // The unsigned shift leaves only the alpha byte: 0 at the corner, and 0xFF at the centre
        // rather than the -1 a signed shift would give.
        assertEquals(0, round.getPixel(0, 0) >>> 24);
        assertEquals(0xFF, round.getPixel(round.getWidth() / 2, round.getHeight() / 2) >>> 24);

        assertEquals(PersonalDataMvpActivity.class, opens(home, R.id.rl_personal_personal_data));
        assertEquals(HistoricalPerformanceMvpActivity.class, opens(home, R.id.rl_personal_historical_performance));
        assertEquals(AboutMvpActivity.class, opens(home, R.id.rl_personal_about));

        avatar.performClick();
        Intent photo = shadowOf(home).getNextStartedActivity();
        assertEquals(PhotoActivity.class, shadowOf(photo).getIntentClass());
        // The avatar click passes the large image URL as an extra.
        assertTrue(photo.getStringExtra("AvatarBig").endsWith("/big.png"));
        PhotoActivity big = Robolectric.buildActivity(PhotoActivity.class, photo).setup().get();
        ImageView image = big.findViewById(R.id.iv_photo_big);
        TestBackend.idleUntil(() -> loaded(image) != null);
        // The large image is expected to be wider than the round avatar bitmap.
        assertTrue(loaded(image).getWidth() > round.getWidth());
    }

    @Test
    public void aboutShowsNameAndVersion() {
        AboutMvpActivity about = Robolectric.buildActivity(AboutMvpActivity.class).setup().get();
        // The About screen is built without a backend call, so its texts can be read straight
        // after setup.
        assertEquals("导游助手", ((TextView) about.findViewById(R.id.tv_about_name)).getText().toString());
        assertEquals("版本 1.0.0", ((TextView) about.findViewById(R.id.tv_about_version)).getText().toString());
    }
}
