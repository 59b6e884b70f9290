/*
 * Tests the contacts import screen against a fake contacts provider registered under the
 * "com.android.contacts" authority. Each test seeds name and number pairs, grants or withholds
 * READ_CONTACTS, builds AddressBookActivtiy and inspects its ListView by asking the adapter for
 * row views. Checks cover letter grouping, skipping contacts without a number, search, select-all,
 * the permission request and the cards an import writes to the database.
 */
package com.obrevia.namecard;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.obrevia.namecard.activity.AddressBookActivtiy;
import com.obrevia.namecard.bean.NameCardDB;
import com.obrevia.namecard.data.MyApplication;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ImportContactsTest {

    /** The phone's contacts: answers the phone-number query with the rows a test gives. */
    public static class Contacts extends ContentProvider {
        /**
         * The columns match the Phone fields the screen reads, and addRow values must follow this
         * column order.
         */
        final MatrixCursor rows = new MatrixCursor(new String[]{
                Phone.DISPLAY_NAME, Phone.NUMBER, Phone.PHOTO_ID, Phone.CONTACT_ID});

        public boolean onCreate() { return true; }

        /**
         * Projection, selection and sort order are ignored, so rows come back in the order they
         * were added. Any URI other than Phone.CONTENT_URI gets null.
         */
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            return Phone.CONTENT_URI.equals(u) ? rows : null;
        }

        public String getType(Uri u) { return null; }

        public Uri insert(Uri u, ContentValues v) { return null; }

        public int delete(Uri u, String s, String[] a) { return 0; }

        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    private Activity a;
    private ListView list;

    /**
     * Arguments alternate name, number. Granting before building the activity lets the screen
     * query contacts straight away.
     */
    private void open(String... nameNumber) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        openUngranted(nameNumber);
    }

    private void openUngranted(String... nameNumber) {
        // The provider must be registered before the activity is built so that the screen's query
        // reaches it.
        Contacts c = Robolectric.buildContentProvider(Contacts.class).create("com.android.contacts").get();
        // An odd argument count throws ArrayIndexOutOfBoundsException on the missing number. The
        // contact id is the array index (0, 2, 4 ...), so each row gets a distinct id, and the
        // photo id is always 0.
        for (int i = 0; i < nameNumber.length; i += 2) {
            c.rows.addRow(new Object[]{nameNumber[i], nameNumber[i + 1], 0, i});
        }
        a = Robolectric.buildActivity(AddressBookActivtiy.class).setup().get();
        list = a.findViewById(R.id.country_lvcountry);
    }

    private void openFive() {
        // Five contacts: "无号" has an empty number and the last number contains spaces.
        open("李四", "13800000001", "刘洋", "13800000002", "无号", "", "Tom", "13800000003", "张三", "138 0000 0004");
    }

    private View row(int i) {
        // A null convertView makes the adapter inflate a new row on each call, so every read
        // reflects the adapter's current data rather than a recycled on-screen view.
        return list.getAdapter().getView(i, null, list);
    }

    private String text(int row, int id) {
        TextView t = row(row).findViewById(id);
        // A hidden TextView reads as "", so a group letter shown only on the group's first row
        // compares equal to "" on the others.
        return t.getVisibility() == View.VISIBLE ? t.getText().toString() : "";
    }

    private boolean checked(int row) {
        return ((CheckBox) row(row).findViewById(R.id.check)).isChecked();
    }

    private void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        click(a.findViewById(id));
    }

    private static List<NameCardDB> cards() {
        return MyApplication.getInstance().getSession().getNameCardDBDao().loadAll();
    }

    @Test
    public void contactsAreListedByLetterAndTheCheckedOnesImported() {
        openFive();
        // Of the five contacts, the one with an empty number is dropped, leaving 4.
        assertEquals(4, list.getCount());
        // The two L contacts share one header, which shows only on the first of them, and the
        // spaces in "138 0000 0004" are removed in the displayed number.
        String[][] rows = {{"L", "李四", "13800000001"}, {"", "刘洋", "13800000002"},
                {"T", "Tom", "13800000003"}, {"Z", "张三", "13800000004"}};
        for (int i = 0; i < rows.length; i++) {
            assertArrayEquals(rows[i], new String[]{text(i, R.id.catalog), text(i, R.id.title), text(i, R.id.number)});
        }

        // Checking rows 0 and 3 selects "李四" and "张三".
        click(row(0).findViewById(R.id.check));
        click(row(3).findViewById(R.id.check));
        click(R.id.importlayout);

        List<NameCardDB> cards = cards();
        assertEquals(2, cards.size());
        // Stored order is not assumed; each card is matched by name, and both must be type "1".
        for (NameCardDB card : cards) {
            assertEquals("1", card.getType());
            assertTrue(card.getName().equals("李四") ? card.getPhone().equals("13800000001")
                    : card.getName().equals("张三") && card.getPhone().equals("13800000004"));
        }
        assertEquals("通讯录导入成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void readContactsIsAskedForAndTheListFillsOnceGranted() {
        // Without the grant, the screen requests READ_CONTACTS and sets no adapter at all.
        openUngranted("李四", "13800000001");
        assertArrayEquals(new String[]{Manifest.permission.READ_CONTACTS},
                shadowOf(a).getLastRequestedPermission().requestedPermissions);
        assertNull(list.getAdapter());

        // The grant must precede the callback, because the test expects the list to fill as soon
        // as onRequestPermissionsResult reports success.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        a.onRequestPermissionsResult(AddressBookActivtiy.REQUEST_READ_CONTACTS,
                new String[]{Manifest.permission.READ_CONTACTS}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(1, list.getCount());
        assertEquals("李四", text(0, R.id.title));
    }

    @Test
    public void rowsWithoutNumberAreSkippedAndNamelessOnesGroupedUnderHash() {
        // "王五" has a null number and is skipped. The contacts with an empty or null name are kept
        // under "#", and their title reads as empty.
        open("王五", null, "", "13800000005", null, "13800000006");
        assertEquals(2, list.getCount());
        assertArrayEquals(new String[]{"#", "", "13800000005"},
                new String[]{text(0, R.id.catalog), text(0, R.id.title), text(0, R.id.number)});
        assertEquals("13800000006", text(1, R.id.number));
    }

    @Test
    public void searchFiltersByNamePinyinAndNumberAndClearResets() {
        openFive();
        TextView query = a.findViewById(R.id.query);
        // Each query matches exactly one row: a Chinese character, a lowercase pinyin fragment,
        // and a number fragment ("0003" matches Tom).
        String[][] searches = {{"张", "张三"}, {"liu", "刘洋"}, {"0003", "Tom"}};
        for (String[] s : searches) {
            query.setText(s[0]);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, list.getCount());
            assertEquals(s[1], text(0, R.id.title));
        }
        View clear = a.findViewById(R.id.search_clear);
        assertEquals(View.VISIBLE, clear.getVisibility());
        // Tom is checked in the filtered list. After clearing, Tom is row 2 of the full list and
        // reads unchecked, so clearing the search also drops the checks.
        click(row(0).findViewById(R.id.check));
        assertTrue(checked(0));

        click(clear);
        assertEquals("", query.getText().toString());
        // The clear button is hidden with INVISIBLE rather than GONE, so it keeps its layout
        // space.
        assertEquals(View.INVISIBLE, clear.getVisibility());
        assertEquals(4, list.getCount());
        assertFalse(checked(2));
    }

    @Test
    public void selectAllThenCancelAndImportRefusedWithNoneChecked() {
        openFive();
        TextView right = a.findViewById(R.id.layout_title_bar_right_tv);
        // The title-bar button toggles between two labels, and each press checks or unchecks every
        // row.
        assertEquals("全选", right.getText().toString());
        click(right);
        assertEquals("取消", right.getText().toString());
        for (int i = 0; i < 4; i++) {
            assertTrue(checked(i));
        }
        click(right);
        assertEquals("全选", right.getText().toString());
        for (int i = 0; i < 4; i++) {
            assertFalse(checked(i));
        }

        // With nothing checked, import only toasts, writes no card and keeps the screen open.
        click(R.id.importlayout);
        assertEquals("请选择您要导入的小伙伴", ShadowToast.getTextOfLatestToast());
        assertTrue(cards().isEmpty());
        assertFalse(a.isFinishing());
    }

    @Test
    public void noContactsGivesTheToast() {
        // With no pairs the cursor is empty, and import shows a toast asking for access instead of
        // saving.
        open();
        click(R.id.importlayout);
        assertEquals("没有获取到您手机里的通讯录,请授权获取!", ShadowToast.getTextOfLatestToast());
        assertTrue(cards().isEmpty());
    }
}
