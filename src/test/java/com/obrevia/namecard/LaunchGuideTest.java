/*
 * Tests the launch flow: the consent screen StarActivity, the three guide screens, and the
 * company, industry and city pickers. The screens share state only through MySharedPreferences.
 * FirstTost records consent, LoginLine records that the guide was finished, and picker choices
 * write Company, Industry and City, or the Other keys when a picker gets type "2". next() builds
 * the following screen from the intent actually started, so extras reach it exactly as the app set
 * them.
 */
package com.obrevia.namecard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obrevia.namecard.activity.CityActivity;
import com.obrevia.namecard.activity.Conmpany_name_Activity;
import com.obrevia.namecard.activity.HomeActivity;
import com.obrevia.namecard.activity.MessageExplaintActivity;
import com.obrevia.namecard.activity.Nex_one_Activity;
import com.obrevia.namecard.activity.Nex_three_Activity;
import com.obrevia.namecard.activity.Nex_two_Activity;
import com.obrevia.namecard.activity.Select_Industry_Activity;
import com.obrevia.namecard.activity.StarActivity;
import com.obrevia.util.MySharedPreferences;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LaunchGuideTest {

    /**
     * Built from the application context, it reads and writes the same preference keys the screens
     * use.
     */
    private final MySharedPreferences prefs = MySharedPreferences.getInstance(RuntimeEnvironment.getApplication());

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles before the lookup so the list is populated and laid out; a position that is not laid
     * out gives a null holder and a NullPointerException.
     */
    private static void row(Activity a, int i) {
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) a.findViewById(R.id.city_listView)).findViewHolderForAdapterPosition(i).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen that a started, built from the intent it started. */
    private static <T extends Activity> T next(Activity a, Class<T> c) {
        // Consumes the next started intent; if nothing was started, the next line throws a
        // NullPointerException.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(c.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(c, i).setup().get();
    }

    private static void opens(Activity a, Class<?> c) {
        assertEquals(c.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void firstLaunch() {
        StarActivity star = Robolectric.buildActivity(StarActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // the analytics SDK toasts when its asms library is missing
        assertNull(ShadowToast.getTextOfLatestToast());
        // Without the consent box checked, commit toasts, starts nothing and leaves FirstTost as
        // "".
        click(star, R.id.tv_commit);
        assertEquals("您还未同意个人信息保护条款", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(star).getNextStartedActivity());
        assertEquals("", prefs.getFirstTost());

        // The agreement link opens the terms screen, whose back button finishes it.
        click(star, R.id.tv_agreement);
        MessageExplaintActivity terms = next(star, MessageExplaintActivity.class);
        click(terms, R.id.layout_title_bar_back_iv);
        assertTrue(terms.isFinishing());

        // One click checks the box. Commit then stores FirstTost "1" and, with LoginLine unset,
        // opens the first guide screen and finishes.
        click(star, R.id.ch_delete);
        click(star, R.id.tv_commit);
        assertEquals("1", prefs.getFirstTost());
        opens(star, Nex_one_Activity.class);
        assertTrue(star.isFinishing());

        // Consent is cleared but the guide is marked done. Two toggles leave the box unchecked, so
        // commit is refused; a third toggle checks it, and commit goes straight to Home.
        prefs.setFirstTost("");
        prefs.setLoginLine("1");
        star = Robolectric.buildActivity(StarActivity.class).setup().get();
        click(star, R.id.ch_delete);
        click(star, R.id.ch_delete);
        click(star, R.id.tv_commit);
        assertNull(shadowOf(star).getNextStartedActivity());
        click(star, R.id.ch_delete);
        click(star, R.id.tv_commit);
        opens(star, HomeActivity.class);
    }

    @Test
    public void laterLaunch() {
        prefs.setFirstTost("1");
        for (Class<?> c : new Class<?>[] {Nex_one_Activity.class, HomeActivity.class}) {
            // create() only: the later steps of setup() move the clock on by a frame
            StarActivity star = Robolectric.buildActivity(StarActivity.class).create().get();
            assertEquals(View.GONE, star.findViewById(R.id.explaintlayout).getVisibility());
            assertEquals(View.GONE, star.findViewById(R.id.nametv).getVisibility());
            // With consent already stored, the screen forwards on its own after 2000 ms: nothing
            // is started at 1999 ms, and the start happens on the next millisecond.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
            assertNull(shadowOf(star).getNextStartedActivity());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
            opens(star, c);
            assertTrue(star.isFinishing());
            prefs.setLoginLine("1");
        }
        // When started with FLAG_ACTIVITY_BROUGHT_TO_FRONT, the screen finishes at once and never
        // forwards, even after 3 seconds.
        Intent front = new Intent().addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        StarActivity star = Robolectric.buildActivity(StarActivity.class, front).create().get();
        assertTrue(star.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(star).getNextStartedActivity());
    }

    @Test
    public void guide() {
        Nex_one_Activity one = Robolectric.buildActivity(Nex_one_Activity.class).setup().get();
        click(one, R.id.submit);
        Nex_two_Activity two = next(one, Nex_two_Activity.class);
        click(two, R.id.submit);
        opens(two, Nex_three_Activity.class);
        // The step from two to three is checked by class only; three is built with its own
        // controller so that pause().resume() can refresh it later.
        ActivityController<Nex_three_Activity> ctl = Robolectric.buildActivity(Nex_three_Activity.class).setup();
        Nex_three_Activity three = ctl.get();
        assertEquals("未填写", ((TextView) three.findViewById(R.id.companyname)).getText().toString());
        // Submit checks company, then industry, then city, and toasts about the first one missing.
        click(three, R.id.submit);
        assertEquals("请选填写公司名称", ShadowToast.getTextOfLatestToast());

        click(three, R.id.company);
        Conmpany_name_Activity company = next(three, Conmpany_name_Activity.class);
        // Saving an empty company name toasts and keeps the picker open.
        click(company, R.id.layout_title_bar_right_tv);
        assertEquals("请输入公司名称", ShadowToast.getTextOfLatestToast());
        assertFalse(company.isFinishing());
        ((EditText) company.findViewById(R.id.companyname)).setText("甲公司");
        click(company, R.id.layout_title_bar_right_tv);
        assertTrue(company.isFinishing());
        assertEquals("甲公司", prefs.getCompany());
        // Reopening the company picker prefills it from the stored company.
        click(three, R.id.company);
        company = next(three, Conmpany_name_Activity.class);
        assertEquals("甲公司", ((EditText) company.findViewById(R.id.companyname)).getText().toString());
        click(three, R.id.submit);
        assertEquals("请选择所在行业", ShadowToast.getTextOfLatestToast());

        click(three, R.id.hangye);
        Select_Industry_Activity industry = next(three, Select_Industry_Activity.class);
        // The industry picker has two levels: the first tap picks a group and the second picks the
        // item and finishes. Without a type extra it writes Industry and leaves OtherIndustry
        // empty.
        row(industry, 1);
        row(industry, 2);
        assertTrue(industry.isFinishing());
        assertEquals("证券/期货", prefs.getIndustry());
        assertEquals("", prefs.getOtherIndustry());
        click(three, R.id.submit);
        assertEquals("请选择工作地区", ShadowToast.getTextOfLatestToast());

        click(three, R.id.address);
        CityActivity city = next(three, CityActivity.class);
        // The city picker works the same way, with two taps: the second chooses the city and
        // finishes, writing City.
        row(city, 2);
        row(city, 1);
        assertTrue(city.isFinishing());
        assertEquals("唐山市", prefs.getCity());
        assertEquals("", prefs.getOtherCity());
        // The three summary views change only after a pause and resume, so the screen reads the
        // preferences when it resumes.
        ctl.pause().resume();
        assertEquals("甲公司|证券/期货|唐山市", ((TextView) three.findViewById(R.id.companyname)).getText() + "|"
                + ((TextView) three.findViewById(R.id.hangyename)).getText() + "|"
                + ((TextView) three.findViewById(R.id.addressname)).getText());

        // LoginLine stays empty until the final submit, which sets it to "1", opens Home and
        // finishes all three guide screens.
        assertEquals("", prefs.getLoginLine());
        click(three, R.id.submit);
        assertEquals("1", prefs.getLoginLine());
        opens(three, HomeActivity.class);
        assertTrue(three.isFinishing() && two.isFinishing() && one.isFinishing());
    }

    @Test
    public void pickersOtherKeysAndBack() {
        // With type "2", the pickers write OtherCity and OtherIndustry and leave City and Industry
        // empty.
        Intent type2 = new Intent().putExtra("type", "2");
        CityActivity city = Robolectric.buildActivity(CityActivity.class, type2).setup().get();
        row(city, 2);
        // Back on the second level returns to the first level without finishing, so the next taps
        // (3, then 0) choose from a different group.
        click(city, R.id.layout_title_bar_back_iv);
        assertFalse(city.isFinishing());
        row(city, 3);
        row(city, 0);
        assertEquals("太原市", prefs.getOtherCity());
        assertEquals("", prefs.getCity());

        Select_Industry_Activity industry = Robolectric.buildActivity(Select_Industry_Activity.class, type2).setup().get();
        row(industry, 1);
        click(industry, R.id.layout_title_bar_back_iv);
        row(industry, 0);
        row(industry, 1);
        assertTrue(industry.isFinishing());
        assertEquals("计算机软件", prefs.getOtherIndustry());
        assertEquals("", prefs.getIndustry());

        // Starting from the second level, the first back press returns to the list of groups and
        // the second finishes the picker.
        industry = Robolectric.buildActivity(Select_Industry_Activity.class, type2).setup().get();
        row(industry, 0);
        click(industry, R.id.layout_title_bar_back_iv);
        click(industry, R.id.layout_title_bar_back_iv);
        assertTrue(industry.isFinishing());
    }
}
