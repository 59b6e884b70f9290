/*
 * Tests two helpers: CharacterParser.getSelling, which turns Chinese characters into pinyin and
 * keeps Latin letters, spaces and digits, and ContactsUtils.insert. A fake provider under the
 * contacts authority captures what insert writes as text rows, in order. The expected rows give
 * each contact one raw_contacts row and then data rows linked by raw_contact_id; empty or null
 * fields add no row.
 */
package com.obrevia.namecard;

import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.obrevia.util.CharacterParser;
import com.obrevia.util.ContactsUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void pinyinOfNames() {
        CharacterParser p = CharacterParser.getInstance();
        assertEquals("zhangsan", p.getSelling("张三"));
        assertEquals("Tom Lee", p.getSelling("Tom Lee"));
        assertEquals("liA1", p.getSelling("李A1"));
    }

    /** Stands in for the phone's contacts provider and keeps what it is given. */
    public static class Contacts extends ContentProvider {
        /**
         * One string per insert: the URI's last path segment, then the values sorted by key, so
         * order in ContentValues does not matter.
         */
        final List<String> rows = new ArrayList<>();

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            TreeMap<String, Object> row = new TreeMap<>();
            for (String k : values.keySet()) {
                row.put(k, values.get(k));
            }
            // Dropping the "vnd.android.cursor.item/" prefix shortens mimetypes, so a name row
            // shows as "name".
            rows.add(uri.getLastPathSegment() + " " + row.toString().replace("vnd.android.cursor.item/", ""));
            // Ids follow rows.size() + 6. The first raw_contacts insert is row 1, giving 7, and
            // its five data rows bring the size to 6. The next raw_contacts insert is row 7,
            // giving 13, as the expected raw_contact_id values show.
            return ContentUris.withAppendedId(uri, rows.size() + 6);
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri u, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(Uri u, ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    @Test
    public void contactRows() {
        // Creates the provider and registers it under ContactsContract.AUTHORITY so the resolver
        // routes contact writes to it.
        Contacts c = Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        ContactsUtils.insert(RuntimeEnvironment.getApplication(), "张三", "13800000000", "a@b.cn", "甲公司", "经理", "长安街1号");
        // Empty email, company and title and a null address produce no rows, leaving only name and
        // phone for this contact.
        ContactsUtils.insert(RuntimeEnvironment.getApplication(), "李四", "13900000000", "", "", "", null);
        assertEquals(Arrays.asList("raw_contacts {}",
                "data {data1=张三, mimetype=name, raw_contact_id=7}",
                "data {data1=13800000000, data2=2, mimetype=phone_v2, raw_contact_id=7}",
                "data {data1=a@b.cn, data2=2, mimetype=email_v2, raw_contact_id=7}",
                "data {data1=甲公司, data4=经理, mimetype=organization, raw_contact_id=7}",
                "data {data1=长安街1号, mimetype=postal-address_v2, raw_contact_id=7}",
                "raw_contacts {}",
                "data {data1=李四, mimetype=name, raw_contact_id=13}",
                "data {data1=13900000000, data2=2, mimetype=phone_v2, raw_contact_id=13}"), c.rows);
    }
}
