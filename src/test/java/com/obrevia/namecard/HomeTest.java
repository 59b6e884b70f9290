/*
 * Robolectric tests for the home card list and the personal center screen. Helpers seed cards
 * through MyApplication.insert, build HomeActivity, then click views and drain the main looper so
 * that posted work, dialogs and started intents are visible before any assertion. Assertions read
 * three things: the shadow's next started intent, the rows the DAO loads from the database, and
 * the latest toast or dialog. Each test seeds its own cards, so row positions follow insertion
 * order, with the newest card first.
 */
package com.obrevia.namecard;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.obrevia.namecard.MyCenterActivity.MyCenterActivity;
import com.obrevia.namecard.activity.*;
import com.obrevia.namecard.bean.NameCardDB;
import com.obrevia.namecard.data.MyApplication;
import com.obrevia.util.MySharedPreferences;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Runs every task queued on the main looper so that click handlers' posted work, dialog
     * contents and list refreshes finish before the test reads state.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles between the click and the read because the start may be posted rather than immediate.
     * getNextStartedActivity consumes the intent it returns, so each started screen can be checked
     * only once, and null means nothing was started.
     */
    private static Intent click(Activity a, View v) {
        v.performClick();
        idle();
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Passing a null type asserts that the compile_type extra is absent. A null intent fails here
     * with a NullPointerException rather than an assertion message.
     */
    private static void assertOpens(Intent i, Class<?> c, String type) {
        assertEquals(c.getName(), i.getComponent().getClassName());
        assertEquals(type, i.getStringExtra("compile_type"));
    }

    /**
     * Only name, type, phone and company are filled, and the company is derived from the name:
     * card("Old", "1") stores company "Old Co", which the list test reads back.
     */
    private static void card(String name, String type) {
        MyApplication.getInstance().insert(name, type, "13800000000", name + " Co", "", "", "", "", "", "", "");
    }

    /**
     * loadAll returns rows in storage order, so index 0 is the first card inserted even though the
     * home list shows it last.
     */
    private static List<NameCardDB> stored() {
        return MyApplication.getInstance().getSession().getNameCardDBDao().loadAll();
    }

    /**
     * setup() drives create, start and resume, and the extra idle lets the list load and lay out
     * before rows are looked up.
     */
    private static HomeActivity home() {
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        return a;
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position that is not laid out, so asking
     * for a missing row throws a NullPointerException.
     */
    private static View row(HomeActivity a, int i) {
        return ((RecyclerView) a.findViewById(R.id.id_recyclerview)).findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * Always targets the newest dialog, so when an item opens a confirm dialog, the next call
     * clicks inside that confirm rather than the sheet.
     */
    private static void sheet(int item) {
        ShadowDialog.getLatestDialog().findViewById(item).performClick();
        idle();
    }

    @Test
    public void emptyHomeShowsEmptyStateAndItsButtons() {
        HomeActivity a = home();
        assertEquals(View.VISIBLE, a.findViewById(R.id.nonefac).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.id_recyclerview).getVisibility());
        // With no cards, controlimg opens the contacts import, the title-bar button opens the save
        // screen in mode "2", and mycenter opens the personal center without a mode.
        assertOpens(click(a, a.findViewById(R.id.controlimg)), AddressBookActivtiy.class, null);
        assertOpens(click(a, a.findViewById(R.id.layout_title_bar_right_tv)), Save_NameCard_Activity.class, "2");
        assertOpens(click(a, a.findViewById(R.id.mycenter)), MyCenterActivity.class, null);
        // One back press only warns (a second one would end the process).
        assertFalse(a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("再按一次，退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void cardsShowNewestFirstAndTapOpensDetail() {
        // "Old" is inserted before "New", and the list shows newest first, so row 0 reads "New"
        // and row 1 shows the company "Old Co".
        card("Old", "1");
        card("New", "1");
        HomeActivity a = home();
        assertEquals(View.GONE, a.findViewById(R.id.nonefac).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.controlimg).getVisibility());
        assertEquals("New", ((TextView) row(a, 0).findViewById(R.id.card_name)).getText().toString());
        assertEquals("Old Co", ((TextView) row(a, 1).findViewById(R.id.card_company)).getText().toString());
        Intent i = click(a, row(a, 0));
        assertEquals(NameCard_Detail_Activity.class.getName(), i.getComponent().getClassName());
        // Row 0 is "New", the second stored row, so its id comes from stored().get(1) and travels
        // as the string extra "nameid".
        assertEquals(String.valueOf(stored().get(1).getId()), i.getStringExtra("nameid"));
    }

    @Test
    public void longPressSheetDeletesAfterConfirmAndEdits() {
        card("Old", "1");
        card("New", "2");
        HomeActivity a = home();
        // Row 1 is "Old". In the long-press sheet tv_item1 asks to delete and opens a confirm
        // dialog, where tv_item1 cancels and tv_item2 confirms.
        row(a, 1).performLongClick();
        idle();
        sheet(R.id.tv_item1);
        sheet(R.id.tv_item1); // cancel keeps it
        assertEquals(2, stored().size());
        row(a, 1).performLongClick();
        idle();
        sheet(R.id.tv_item1);
        sheet(R.id.tv_item2); // confirm deletes "Old", the pressed row
        assertEquals("New", stored().get(0).getName());
        assertEquals(1, stored().size());
        RecyclerView list = a.findViewById(R.id.id_recyclerview);
        // The adapter count is checked as well as storage, which shows the visible list shrinks
        // without rebuilding the activity.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("New", ((TextView) row(a, 0).findViewById(R.id.card_name)).getText().toString());
        // A type "2" card has no edit; after the last delete the empty state shows.
        row(a, 0).performLongClick();
        idle();
        // On the sheet tv_item2 is the edit item; for this type "2" card it starts nothing.
        sheet(R.id.tv_item2);
        assertNull(shadowOf(a).getNextStartedActivity());
        row(a, 0).performLongClick();
        idle();
        sheet(R.id.tv_item1);
        sheet(R.id.tv_item2);
        assertEquals(View.VISIBLE, a.findViewById(R.id.nonefac).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
        // A type "1" card opens its edit screen.
        card("Mine", "1");
        // A fresh HomeActivity is built so that its list is loaded with the newly inserted card.
        a = home();
        row(a, 0).performLongClick();
        idle();
        sheet(R.id.tv_item2);
        Intent i = shadowOf(a).getNextStartedActivity();
        // Edit opens the save screen in mode "4", carrying the card's id as "nameid".
        assertOpens(i, Save_NameCard_Activity.class, "4");
        assertEquals(String.valueOf(stored().get(0).getId()), i.getStringExtra("nameid"));
    }

    @Test
    public void myCenterShowsOwnCardOrPlaceholdersAndOpensRows() {
        // The controller is kept so that pause().resume() can later make the screen show
        // preference values set after setup.
        ActivityController<MyCenterActivity> c = Robolectric.buildActivity(MyCenterActivity.class).setup();
        MyCenterActivity a = c.get();
        // Placeholders are listed in the same order as the view ids below, so index k pairs a view
        // with its expected empty text.
        String[] empty = {"暂未填写姓名", "暂未填写手机号码", "暂未填写公司名称", "暂未添加职务名称", "暂未添加邮箱地址", "暂未添加常用地址"};
        int[] ids = {R.id.name, R.id.my_tell, R.id.companyname, R.id.jobname, R.id.email, R.id.addres};
        for (int k = 0; k < ids.length; k++) {
            assertEquals(empty[k], ((TextView) a.findViewById(ids[k])).getText().toString());
        }
        MySharedPreferences p = MySharedPreferences.getInstance(a);
        p.setUniName("Ann");
        p.setTell("13800000000");
        p.setCompany("Acme");
        p.setIndustry("IT");
        p.setEmail("a@b.cn");
        p.setCity("Wuhan");
        // Values set after setup appear only after a pause and resume, so the screen fills these
        // fields when it resumes.
        c.pause().resume();
        String[] own = {"Ann", "13800000000", "Acme", "IT", "a@b.cn", "Wuhan"};
        for (int k = 0; k < ids.length; k++) {
            assertEquals(own[k], ((TextView) a.findViewById(ids[k])).getText().toString());
        }
        p.setJobname("Boss");
        p.setAddress(" Road 1");
        c.pause().resume();
        // Once a job name is set, the jobname view shows job and industry joined by "|"
        // ("Boss|IT").
        assertEquals("Boss|IT", ((TextView) a.findViewById(R.id.jobname)).getText().toString());
        // City and address are joined with no separator, so the leading space in " Road 1" gives
        // "Wuhan Road 1".
        assertEquals("Wuhan Road 1", ((TextView) a.findViewById(R.id.addres)).getText().toString());

        // The own-card row opens the save screen in mode "1".
        assertOpens(click(a, a.findViewById(R.id.list_item)), Save_NameCard_Activity.class, "1");
        assertOpens(click(a, a.findViewById(R.id.share_friend)), ShareFriend_Activity.class, null);
        assertOpens(click(a, a.findViewById(R.id.feedback)), QuestionfeedbackActivity.class, null);
        Intent about = click(a, a.findViewById(R.id.about));
        assertOpens(about, AboutUsActivity.class, null);
        // AboutUsActivity is built from the captured intent so that its title can be checked as
        // the app would show it.
        Activity shown = Robolectric.buildActivity(AboutUsActivity.class, about).setup().get();
        assertEquals("关于我们", ((TextView) shown.findViewById(R.id.layout_title_bar_title_tv)).getText().toString());
        // The address row starts no screen; it only shows a toast.
        assertNull(click(a, a.findViewById(R.id.address)));
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
    }
}
