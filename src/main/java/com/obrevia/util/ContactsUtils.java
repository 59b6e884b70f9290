/*
 * Creates an empty raw contact and takes its id from the returned Uri, then adds one Data row per
 * field, each tagged with that id and a MIME type by data(). Name and mobile number are always
 * written, even when empty; e-mail and address are written only when non-empty. Company and job
 * share one Organization row, written if either is set. The caller needs the contacts write
 * permission, without which the resolver throws.
 */
package com.obrevia.util;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds;
import android.text.TextUtils;

/**
 * Writes one card into the phone's contacts: a raw contact with its name, mobile number and, when
 * given, e-mail, company and job, and address.
 */
public class ContactsUtils {

    public static void insert(Context context, String name, String phone, String email, String company,
                              String job, String address) {
        ContentResolver resolver = context.getContentResolver();
        Uri raw = resolver.insert(ContactsContract.RawContacts.CONTENT_URI, new ContentValues());
        // parseId reads the numeric last segment of the new raw contact's Uri; every later row
        // links to the contact through this id.
        long rawId = ContentUris.parseId(raw);

        ContentValues values = data(rawId, CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
        values.put(CommonDataKinds.StructuredName.DISPLAY_NAME, name);
        resolver.insert(ContactsContract.Data.CONTENT_URI, values);

        values = data(rawId, CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
        values.put(CommonDataKinds.Phone.NUMBER, phone);
        values.put(CommonDataKinds.Phone.TYPE, CommonDataKinds.Phone.TYPE_MOBILE);
        resolver.insert(ContactsContract.Data.CONTENT_URI, values);

        if (!TextUtils.isEmpty(email)) {
            values = data(rawId, CommonDataKinds.Email.CONTENT_ITEM_TYPE);
            values.put(CommonDataKinds.Email.ADDRESS, email);
            values.put(CommonDataKinds.Email.TYPE, CommonDataKinds.Email.TYPE_WORK);
            resolver.insert(ContactsContract.Data.CONTENT_URI, values);
        }
        // For company "甲公司" and an empty job, one row is written with COMPANY "甲公司" and TITLE "".
        if (!TextUtils.isEmpty(company) || !TextUtils.isEmpty(job)) {
            values = data(rawId, CommonDataKinds.Organization.CONTENT_ITEM_TYPE);
            values.put(CommonDataKinds.Organization.COMPANY, company);
            values.put(CommonDataKinds.Organization.TITLE, job);
            resolver.insert(ContactsContract.Data.CONTENT_URI, values);
        }
        if (!TextUtils.isEmpty(address)) {
            values = data(rawId, CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE);
            values.put(CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS, address);
            resolver.insert(ContactsContract.Data.CONTENT_URI, values);
        }
    }

    /**
     * RAW_CONTACT_ID ties the row to the contact and MIMETYPE says what its generic columns mean,
     * so every row starts from these two.
     */
    private static ContentValues data(long rawId, String mimeType) {
        ContentValues values = new ContentValues();
        values.put(ContactsContract.Data.RAW_CONTACT_ID, rawId);
        values.put(ContactsContract.Data.MIMETYPE, mimeType);
        return values;
    }
}
