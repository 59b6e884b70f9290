/*
 * Each test stores one card through MyApplication.insert, opens NameCard_Detail_Activity with that
 * card's id as the "nameid" extra, and checks what the screen shows and starts. A full card shows
 * its fields, dials its number and opens the edit screen; an empty card shows placeholder texts,
 * and two of its actions only toast.
 */
package com.obrevia.namecard;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.obrevia.namecard.activity.NameCard_Detail_Activity;
import com.obrevia.namecard.activity.Save_NameCard_Activity;
import com.obrevia.namecard.data.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CardDetailTest {

    private String id;

    private Activity open(String name, String phone, String company, String job, String email, String address) {
        MyApplication.getInstance().insert(name, "2", phone, company, job, email, "", address, "", "", "");
        // get(0) takes the only card, so each test must start with an empty table.
        id = String.valueOf(MyApplication.getInstance().getSession().getNameCardDBDao().loadAll().get(0).getId());
        Intent i = new Intent(RuntimeEnvironment.getApplication(), NameCard_Detail_Activity.class).putExtra("nameid", id);
        return Robolectric.buildActivity(NameCard_Detail_Activity.class, i).setup().get();
    }

    private static void assertTexts(Activity a, String... texts) {
        // The expected texts follow this order (name, job, company, phone, email, address), not
        // the parameter order of open.
        int[] ids = {R.id.name, R.id.jobname, R.id.companyname, R.id.my_phone, R.id.email, R.id.addres};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(texts[i], ((TextView) a.findViewById(ids[i])).getText().toString());
        }
    }

    private static Intent click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Running the main looper's queued work lets anything the click posted finish before the
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when nothing was started, and removes the intent it returns.
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void showsTheCardDialsAndOpensItsEdit() {
        Activity a = open("张三", "13812345678", "星河科技", "经理", "zs@163.com", "北京海淀区");
        assertTexts(a, "张三", "经理", "星河科技", "13812345678", "zs@163.com", "北京海淀区");

        Intent dial = click(a, R.id.phone);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13812345678", dial.getDataString());

        Intent edit = click(a, R.id.my_compile);
        assertEquals(Save_NameCard_Activity.class.getName(), edit.getComponent().getClassName());
        assertEquals("4", edit.getStringExtra("compile_type"));
        assertEquals(id, edit.getStringExtra("nameid"));
    }

    @Test
    public void emptyFieldsShowPlaceholdersAndUnbuiltActionsToast() {
        Activity a = open("", "", "", "", "", "");
        assertTexts(a, "暂未填写姓名", "暂未填写职位", "暂未填写公司名称", "暂未填写手机号码", "暂未填写邮箱地址", "暂未填写地址");

        for (int id : new int[]{R.id.my_adres, R.id.my_ewm}) {
            // Reset so each id is checked against its own toast, not the previous one's.
            ShadowToast.reset();
            assertNull(click(a, id));
            assertEquals("功能正在开发中", ShadowToast.getTextOfLatestToast());
        }
    }
}
