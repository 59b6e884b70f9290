/*
 * Tests Save_NameCard_Activity in each of its compile_type modes: "1" edits the user's own card
 * kept in preferences, "2" saves a new card to the database and to phone contacts, "3" fills the
 * form from a recognition JSON passed as "result", and "4" edits a stored card named by "nameid".
 * A fake contacts provider records every inserted ContentValues so tests can check what reached
 * the phone's contacts, and cards are read back through the DAO. Validation messages, the
 * phone-number rule and the extras passed to the pickers are also checked.
 */
package com.obrevia.namecard;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract.Data;
import android.widget.TextView;

import com.obrevia.namecard.activity.CityActivity;
import com.obrevia.namecard.activity.Save_NameCard_Activity;
import com.obrevia.namecard.activity.Select_Industry_Activity;
import com.obrevia.namecard.bean.NameCardDB;
import com.obrevia.namecard.data.MyApplication;
import com.obrevia.util.MySharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SaveCardTest {

    /** The phone's contacts: records what is inserted. */
    public static class Contacts extends ContentProvider {
        /**
         * Each insert is appended in order; the returned URI ends in the new row count, so ids run
         * 1, 2, 3 and so on.
         */
        final List<ContentValues> rows = new ArrayList<>();

        public boolean onCreate() { return true; }

        public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }

        public String getType(Uri u) { return null; }

        public Uri insert(Uri u, ContentValues v) {
            rows.add(v);
            return ContentUris.withAppendedId(u, rows.size());
        }

        public int delete(Uri u, String s, String[] a) { return 0; }

        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Opens the screen in the given mode, with one extra string under key, such as the recognition
     * JSON or a card id.
     */
    private Activity open(String type, String key, String value) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), Save_NameCard_Activity.class)
                .putExtra("compile_type", type).putExtra(key, value);
        return Robolectric.buildActivity(Save_NameCard_Activity.class, i).setup().get();
    }

    private static void set(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<NameCardDB> cards() {
        return MyApplication.getInstance().getSession().getNameCardDBDao().loadAll();
    }

    /**
     * Fills only name, phone, company and email, which is enough to pass the save checks in these
     * tests.
     */
    private static void fill(Activity a) {
        set(a, R.id.name, "张三");
        set(a, R.id.phone, "13812345678");
        set(a, R.id.companyname, "星河科技");
        set(a, R.id.email, "zs@163.com");
    }

    @Test
    public void newCardIsSavedWithItsContact() {
        // The grant and the provider must both be in place before saving, because the new card is
        // also written to contacts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CONTACTS);
        Contacts contacts = Robolectric.buildContentProvider(Contacts.class).create("com.android.contacts").get();
        Activity a = open("2", null, null);
        fill(a);
        click(a, R.id.layout_title_bar_right_tv);

        NameCardDB card = cards().get(0);
        assertEquals("张三", card.getName());
        // The stored type equals the mode, "2", and the email lands in the companyemail field.
        assertEquals("2", card.getType());
        assertEquals("13812345678", card.getPhone());
        assertEquals("zs@163.com", card.getCompanyemail());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        // Data.DATA1 is collected from every inserted row; containsAll ignores order and any extra
        // rows written.
        List<String> written = new ArrayList<>();
        for (ContentValues v : contacts.rows) {
            written.add(v.getAsString(Data.DATA1));
        }
        assertTrue(written.containsAll(Arrays.asList("张三", "13812345678", "zs@163.com")));
    }

    @Test
    public void withoutContactsPermissionTheDialogShowsAndNothingIsSaved() {
        // Without WRITE_CONTACTS, save shows an alert dialog instead, stores no card and keeps the
        // screen open.
        Activity a = open("2", null, null);
        fill(a);
        click(a, R.id.layout_title_bar_right_tv);

        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals("您没有授权写入通讯录权限,无法保存到通讯录",
                ((TextView) d.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        assertTrue(cards().isEmpty());
        assertFalse(a.isFinishing());
    }

    @Test
    public void saveRefusesEmptyNameEmptyOrBadPhoneAndBadEmail() {
        Activity a = open("2", null, null);
        // Each step toasts the first failing check: empty name, empty phone, a 10-digit phone, an
        // 11-digit number that does not start like a mobile number, and an email with no domain
        // suffix.
        String[][] steps = {{"", "", "", "请输入名字"}, {"张三", "", "", "请输入手机号"},
                {"张三", "1381234567", "", "请输入正确的手机号码"}, {"张三", "12345678901", "", "请输入正确的手机号码"},
                {"张三", "13812345678", "zs@163", "请输入正确的邮箱"}};
        for (String[] s : steps) {
            set(a, R.id.name, s[0]);
            set(a, R.id.phone, s[1]);
            set(a, R.id.email, s[2]);
            click(a, R.id.layout_title_bar_right_tv);
            assertEquals(s[3], ShadowToast.getTextOfLatestToast());
        }
        assertTrue(cards().isEmpty());
        assertFalse(a.isFinishing());
    }

    @Test
    public void ownCardIsPrefilledAndWrittenToSettings() {
        MySharedPreferences prefs = MySharedPreferences.getInstance(RuntimeEnvironment.getApplication());
        // The company set beforehand appears in the mode "1" form before anything is typed.
        prefs.setCompany("星河科技");
        Activity a = open("1", null, null);
        assertEquals("星河科技", text(a, R.id.companyname));
        fill(a);
        set(a, R.id.my_job, "做名片");
        click(a, R.id.layout_title_bar_right_tv);

        // Mode "1" writes every field to preferences and stores no card in the database.
        assertEquals("张三", prefs.getUniName());
        assertEquals("13812345678", prefs.getTell());
        assertEquals("星河科技", prefs.getCompany());
        assertEquals("zs@163.com", prefs.getEmail());
        assertEquals("做名片", prefs.getMyjob());
        assertTrue(cards().isEmpty());
        assertTrue(a.isFinishing());
    }

    @Test
    public void recognitionResultFillsTheForm() {
        // The JSON mimics a recognition result: each words entry is one line of the card. The test
        // expects label prefixes before a colon to be dropped and city_name to be filled from the
        // address line.
        String json = "{\"words_result\":[{\"words\":\"张三\"},{\"words\":\"销售经理\"},"
                + "{\"words\":\"手机:13812345678\"},{\"words\":\"北京星河科技有限公司\"},"
                + "{\"words\":\"地址:北京市海淀区中关村\"},{\"words\":\"邮箱:zs@163.com\"}],\"words_result_num\":6}";
        Activity a = open("3", "result", json);

        assertEquals("张三", text(a, R.id.name));
        assertEquals("销售经理", text(a, R.id.jobname));
        assertEquals("13812345678", text(a, R.id.phone));
        assertEquals("北京星河科技有限公司", text(a, R.id.companyname));
        assertEquals("北京市海淀区中关村", text(a, R.id.address));
        assertEquals("北京", text(a, R.id.city_name));
        assertEquals("zs@163.com", text(a, R.id.email));

        // After selectvib is clicked, saving stores the recognized city and address on the card.
        click(a, R.id.selectvib);
        click(a, R.id.layout_title_bar_right_tv);
        NameCardDB card = cards().get(0);
        assertEquals("北京", card.getCompanycity());
        assertEquals("北京市海淀区中关村", card.getCompanyaddress());
    }

    @Test
    public void recognizedLabelsWithoutColonKeepOnlyTheValue() {
        // Each tuple holds a raw recognized line, the field it should fill and the value expected
        // there; labels with no colon are also removed, and a bare email still goes to the email
        // field.
        Object[][] lines = {{"姓名李四", R.id.name, "李四"}, {"手机13812345678", R.id.phone, "13812345678"},
                {"phone13812345678", R.id.phone, "13812345678"}, {"Emailzs@163.com", R.id.email, "zs@163.com"},
                {"zs@gmail.com", R.id.email, "zs@gmail.com"}, {"邮箱zs@163.com", R.id.email, "zs@163.com"}};
        for (Object[] l : lines) {
            Activity a = open("3", "result", "{\"words_result\":[{\"words\":\"" + l[0] + "\"}],\"words_result_num\":1}");
            // The raw line is the assertion message, so a failure names the case that broke.
            assertEquals((String) l[0], l[2], text(a, (Integer) l[1]));
        }
    }

    @Test
    public void newerMobileBlocksAreAcceptedAnd1349IsNot() {
        // isPhoneNumber is static and checked directly: numbers starting 134 pass, but the 1349
        // block is rejected.
        for (String ok : new String[]{"13412345678", "16612345678", "17012345678", "19912345678"}) {
            assertTrue(ok, Save_NameCard_Activity.isPhoneNumber(ok));
        }
        assertFalse(Save_NameCard_Activity.isPhoneNumber("13492345678"));
    }

    @Test
    public void storedCardIsEditedInPlace() {
        // Arguments are positional: the 7th, 8th and 10th values become city, address and
        // industry, as the asserts at the end of this test confirm.
        MyApplication.getInstance().insert("李四", "2", "13800000000", "旧公司", "", "", "北京", "北京海淀区", "", "IT", "");
        Long id = cards().get(0).getId();
        Activity a = open("4", "nameid", String.valueOf(id));
        assertEquals("李四", text(a, R.id.name));
        assertEquals("旧公司", text(a, R.id.companyname));
        click(a, R.id.selectvib);
        set(a, R.id.name, "李五");
        click(a, R.id.layout_title_bar_right_tv);

        // The count stays at 1 and load(id) finds the new name, so mode "4" updates the same row
        // rather than inserting a new one.
        assertEquals(1, cards().size());
        NameCardDB card = MyApplication.getInstance().getSession().getNameCardDBDao().load(id);
        assertEquals("李五", card.getName());
        assertEquals("旧公司", card.getCompanyname());
        // Only the name changed; fields the form did not touch keep their stored values.
        assertArrayEquals(new String[]{"北京", "北京海淀区", "IT"},
                new String[]{card.getCompanycity(), card.getCompanyaddress(), card.getIndustry()});
        assertTrue(a.isFinishing());
    }

    @Test
    public void cityAndIndustryPickersGetTheModesType() {
        // In both modes the city and industry pickers receive the mode as the "type" extra, which
        // decides which preference keys the pickers write.
        for (String type : new String[]{"1", "2"}) {
            Activity a = open(type, null, null);
            click(a, R.id.select_city);
            Intent i = shadowOf(a).getNextStartedActivity();
            assertEquals(CityActivity.class.getName(), i.getComponent().getClassName());
            assertEquals(type, i.getStringExtra("type"));
            click(a, R.id.select_hangye);
            i = shadowOf(a).getNextStartedActivity();
            assertEquals(Select_Industry_Activity.class.getName(), i.getComponent().getClassName());
            assertEquals(type, i.getStringExtra("type"));
        }
    }
}
