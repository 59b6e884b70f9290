/*
 * Robolectric checks of smaller screens and helpers. Feedback rejects empty text and then opens
 * its result screen, and sharing aims send intents at WeChat and QQ. The industry list toasts a
 * tapped name, and the advertising screen closes on jump. Fan wind speed tables are chosen by
 * speed type, launcher shortcuts are installed and removed by broadcast, and dp/px conversion
 * rounds to the nearest value.
 */
package com.obrevia.namecard;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.obrevia.namecard.activity.*;
import com.obrevia.namecard.data.FanContorlData;
import com.obrevia.namecard.data.MyApplication;
import com.obrevia.namecard.data.fandata.MeiDiData;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExtrasTest {

    /**
     * setup drives the activity through create, start, resume and visible, so its views and
     * listeners are in place.
     */
    private static <T extends Activity> T start(Class<T> c) {
        return Robolectric.buildActivity(c).setup().get();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idling the main looper runs the work the click posted before the test looks at results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void feedbackRefusesEmptyTextThenOpensResult() {
        QuestionfeedbackActivity a = start(QuestionfeedbackActivity.class);
        click(a, R.id.submit);
        assertEquals("请输入问题描述", ShadowToast.getTextOfLatestToast());
        // The empty text is rejected before any screen is started.
        assertNull(shadowOf(a).getNextStartedActivity());

        ((EditText) a.findViewById(R.id.fedback)).setText("slow");
        click(a, R.id.submit);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(QuestionBackResultActivity.class.getName(), next.getComponent().getClassName());

        QuestionBackResultActivity r = Robolectric.buildActivity(QuestionBackResultActivity.class, next).setup().get();
        assertEquals("提交成功\n感谢您的反馈", ((TextView) r.findViewById(R.id.feedback)).getText().toString());
        click(r, R.id.layout_title_bar_back_iv);
        assertTrue(r.isFinishing());
    }

    @Test
    public void shareSendsTheImageToWechatAndQq() {
        ShareFriend_Activity a = start(ShareFriend_Activity.class);
        click(a, R.id.wecate);
        // WeChat is reached through a chooser, so the SEND intent sits inside it as EXTRA_INTENT.
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.tencent.mm", send.getPackage());
        // The WeChat image is named by an android.resource Uri that points at the drawable
        // ewmcode.
        assertEquals(Uri.parse("android.resource://com.obrevia.namecard/drawable/ewmcode"),
                send.getParcelableExtra(Intent.EXTRA_STREAM));

        click(a, R.id.qq);
        send = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.tencent.mobileqq", send.getPackage());
        // QQ instead gets a media-store Uri (scheme content, authority media) and is started
        // directly, without a chooser.
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", image.getScheme());
        assertEquals("media", image.getAuthority());
    }

    @Test
    public void industryTapShowsItsName() {
        Bussiness_Activity a = start(Bussiness_Activity.class);
        ListView list = a.findViewById(R.id.list);
        // Position 3 of the list is the industry 通信; getView builds that row so its text can be
        // checked.
        TextView row = list.getAdapter().getView(3, null, list).findViewById(R.id.industry_name);
        assertEquals("通信", row.getText().toString());
        // The click passes position 3 and id 3, and the toast repeats the tapped name.
        list.performItemClick(row, 3, 3);
        assertEquals("通信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void advertisingJumpCloses() {
        AdvertisingActivity a = start(AdvertisingActivity.class);
        click(a, R.id.jump);
        assertTrue(a.isFinishing());
    }

    @Test
    public void windSpeedBySpeedTypeAndKeepsTheLast() {
        assertSame(MeiDiData.sppdx, FanContorlData.getwindspeed("310400", 0));
        assertSame(MeiDiData.sppdx, FanContorlData.getwindspeed("310400", 1));
        assertSame(MeiDiData.sppdz, FanContorlData.getwindspeed("310400", 2));
        assertSame(MeiDiData.speedd, FanContorlData.getwindspeed("310400", 3));
        assertSame(MeiDiData.speedd, FanContorlData.getwindspeed("999999", 2));
        assertSame(MeiDiData.speedd, FanContorlData.getwindspeed("310400", 4));
    }

    @Test
    public void shortcutBroadcasts() {
        Application app = RuntimeEnvironment.getApplication();
        Intent target = new Intent("open");
        // Install is sent first and delete second, so the broadcast list holds them at indexes 0
        // and 1.
        MyApplication.installShortCut("Fan", target, app);
        MyApplication.deleteShortcut(app, "Fan", target, true);
        List<Intent> sent = shadowOf(app).getBroadcastIntents();

        Intent in = sent.get(0);
        assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", in.getAction());
        assertEquals("Fan", in.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        Intent.ShortcutIconResource icon = in.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE);
        // The icon is passed as a resource name in package:type/name form.
        assertEquals("com.obrevia.namecard:drawable/aircod", icon.resourceName);
        assertSame(target, in.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT));

        Intent out = sent.get(1);
        assertEquals("com.android.launcher.action.UNINSTALL_SHORTCUT", out.getAction());
        assertEquals("Fan", out.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        assertSame(target, out.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT));
        // The true passed to deleteShortcut arrives as the "duplicate" extra.
        assertTrue(out.getBooleanExtra("duplicate", false));
    }

    @Test
    @Config(qualifiers = "hdpi")
    public void dpPxRoundToNearest() {
        MyApplication app = MyApplication.getInstance();
        // At hdpi the density is 1.5: 7 dp is 10.5 px, rounded to 11, and 10 px is 6.67 dp,
        // rounded to 7.
        assertEquals(11, app.dp2px(7));
        assertEquals(7, app.px2dp(10));
    }
}
