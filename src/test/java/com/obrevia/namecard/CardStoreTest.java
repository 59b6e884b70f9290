/*
 * Runs a card through insert, updatename, queryForId and delete on MyApplication and checks the
 * stored fields after each step. It ends with an update of a deleted card, which toasts a failure.
 */
package com.obrevia.namecard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obrevia.namecard.bean.NameCardDB;
import com.obrevia.namecard.data.MyApplication;
import com.obrevia.namecard.gen.NameCardDBDao;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CardStoreTest {

    @Test
    public void insertUpdateDelete() {
        MyApplication app = MyApplication.getInstance();
        app.insert("张三", "2", "13800000000", "甲公司", "经理", "a@b.cn", "北京市", "长安街1号", "", "银行", "");
        app.insert("李四", "1", "13900000000", "", "", "", "", "", "", "", "");
        // Ordering by Id descending puts the later insert, 李四, first.
        List<NameCardDB> cards = app.getSession().getNameCardDBDao().queryBuilder()
                .orderDesc(NameCardDBDao.Properties.Id).build().list();
        assertEquals(2, cards.size());
        assertEquals("李四", cards.get(0).getName());
        NameCardDB c = cards.get(1);
        // Joining nine getters checks the argument order of insert; the two "" arguments left out
        // of the string are not read here.
        assertEquals("张三|2|13800000000|甲公司|经理|a@b.cn|北京市|长安街1号|银行", c.getName() + "|" + c.getType() + "|"
                + c.getPhone() + "|" + c.getCompanyname() + "|" + c.getJobname() + "|" + c.getCompanyemail() + "|"
                + c.getCompanycity() + "|" + c.getCompanyaddress() + "|" + c.getIndustry());

        app.updatename(c, "王五", "13700000000", "乙公司", "总监", "c@d.cn", "上海市", "南京路2号", "保险");
        // Clearing the session drops cached entities, so the next query reads the database instead
        // of returning the object just changed.
        app.getSession().clear();
        c = app.queryForId(app, c.getId()).get(0);
        assertEquals("王五|2|13700000000|乙公司|总监|c@d.cn|上海市|南京路2号|保险", c.getName() + "|" + c.getType() + "|"
                + c.getPhone() + "|" + c.getCompanyname() + "|" + c.getJobname() + "|" + c.getCompanyemail() + "|"
                + c.getCompanycity() + "|" + c.getCompanyaddress() + "|" + c.getIndustry());

        app.delete(c.getId());
        assertTrue(app.queryForId(app, c.getId()).isEmpty());
        // Only 李四 remains.
        assertEquals(1, app.getSession().getNameCardDBDao().count());
        // c still holds its old id, but its row is gone, so saving fails.
        app.updatename(c, "赵六", "", "", "", "", "", "", "");
        assertEquals("保存失败!", ShadowToast.getTextOfLatestToast());
    }
}
