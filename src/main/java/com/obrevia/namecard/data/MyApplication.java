/*
 * Application subclass that, on startup, stores the application context, sets up Umeng analytics,
 * publishes itself through the static instance and opens the greenDAO database "namecard.db". Its
 * session serves the insert, lookup, update and delete methods for NameCardDB rows. It also sends
 * launcher broadcasts to add or remove home-screen shortcuts, and caches display metrics for dp/px
 * conversion and screen size.
 */
package com.obrevia.namecard.data;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.widget.Toast;

import com.obrevia.namecard.R;
import com.obrevia.namecard.bean.NameCardDB;
import com.obrevia.namecard.bean.RemoteDB;
import com.obrevia.namecard.gen.DaoMaster;
import com.obrevia.namecard.gen.DaoSession;
import com.obrevia.namecard.gen.NameCardDBDao;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class MyApplication extends Application {

    /**
     * Set by init() during onCreate; getInstance() returns null before that.
     */
    public static MyApplication instance;
    private SQLiteDatabase db;
    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;
    private DaoMaster.DevOpenHelper dbHelper;
    /**
     * Application context, assigned first in onCreate so the analytics setup can use it.
     */
    private static Context mContext;


    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
        // 普通统计场景
        MobclickAgent.setScenarioType(mContext, MobclickAgent.EScenarioType.E_UM_NORMAL);
        UMConfigure.setEncryptEnabled(true);
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "");
        // The instance is published before the database opens, so getSession() called through it
        // returns null until initDatabase has finished.
        init();
        initDatabase();
    }

    private void initDatabase() {
        // greenDAO's DevOpenHelper drops and recreates all tables when the schema version rises,
        // so stored cards do not survive a schema upgrade.
        dbHelper = new DaoMaster.DevOpenHelper(this, "namecard.db", null);
        // Creates the database file on first run, during startup on the main thread.
        db = dbHelper.getWritableDatabase();
        mDaoMaster = new DaoMaster(db);
        mDaoSession = mDaoMaster.newSession();
        System.out.println("数据创建成功");
    }

    public DaoSession getSession() {
        return mDaoSession;
    }

    public SQLiteDatabase getDb() {
        return db;
    }

    /*插入用户数据*/
    public void insert(String name, String type, String phone, String companyname, String
            jobname, String companyemail, String companycity, String companyaddress, String jobtitle,
                       String industry, String remark) {
        // A null id leaves it to the database to assign the key on insert.
        NameCardDB nameCard = new NameCardDB(null, name, type, phone, companyname, jobname, companyemail, companycity,
                companyaddress, jobtitle, industry, remark);
        getSession().insert(nameCard);
        System.out.println("插入了一条数据");
    }

    public void delete(Long id) {
        // Deletes the row with this primary key; if no row has that key, nothing is removed.
        getSession().getNameCardDBDao().deleteByKey(id);
    }

    /*更新数据*/
    public void updateshoutcut(RemoteDB data, int shout) {
        // unique() returns the single row with the given id or null. A missing row shows the
        // failure toast instead of writing.
        NameCardDB redb = getSession().getNameCardDBDao().queryBuilder().where(
                NameCardDBDao.Properties.Id.eq(
                        data.getId())).build().unique();
        if (redb != null) {
            getSession().update(redb);
        } else {
            Toast.makeText(this, "数据保存失败!", Toast.LENGTH_SHORT).show();
        }
    }

    /*更新数据*/
    public void updatestick(RemoteDB data, int stick) {
        // Same id lookup as updateshoutcut; a missing row shows the failure toast.
        NameCardDB redb = getSession().getNameCardDBDao().queryBuilder().where(
                NameCardDBDao.Properties.Id.eq(
                        data.getId())).build().unique();
        if (redb != null) {
            getSession().update(redb);
        } else {
            Toast.makeText(this, "数据保存失败!", Toast.LENGTH_SHORT).show();
        }
    }

    /*更新数据*/
    public void updatename(NameCardDB data, String name, String phone, String companyname, String jobname, String companyemail, String companycity, String companyaddress, String industry) {
        // The row is reloaded by id rather than saving the passed object, so only the eight listed
        // columns change and the other columns keep their stored values.
        NameCardDB redb = getSession().getNameCardDBDao().queryBuilder().where(NameCardDBDao.Properties.Id.eq
                (data.getId())).build().unique();
        if (redb != null) {
            redb.setName(name);
            redb.setPhone(phone);
            redb.setCompanyname(companyname);
            redb.setJobname(jobname);
            redb.setCompanyemail(companyemail);
            redb.setIndustry(industry);
            redb.setCompanycity(companycity);
            redb.setCompanyaddress(companyaddress);
            getSession().update(redb);
        } else {
            Toast.makeText(this, "保存失败!", Toast.LENGTH_SHORT).show();
        }

    }

    /*更新数据*/
    public void updatenameandshout(NameCardDB data, String name, int shoutcut, String factype) {
        NameCardDB redb = getSession().getNameCardDBDao().queryBuilder().where(
                NameCardDBDao.Properties.Id.eq(data
                        .getId())).build().unique();
        // Only the name is written back to the reloaded row.
        if (redb != null) {
            redb.setName(name);
            getSession().update(redb);
        } else {
            Toast.makeText(this, "数据保存失败!", Toast.LENGTH_SHORT).show();
        }
    }

    /*查询用户列表*/
    public List<NameCardDB> queryForId(Context context, long id) {
        QueryBuilder<NameCardDB> builder = getSession().getNameCardDBDao().queryBuilder();
        // Returns an empty list when no row matches, and at most one row because Id is the key.
        return builder.where(NameCardDBDao.Properties.Id.eq(id)).list();
    }

    public void update(Long id, String name, String type, String brand, int
            isshourtcut, int isstick, int isshake, String
                               facilitytype, String
                               brandid) {
        System.out.println("更新了一条数据");
    }


    public static MyApplication getInstance() {
        return instance;
    }

    private void init() {
        instance = this;
    }

    public static void installShortCut(String content, Intent intent, Context context) {
        //创建快捷方式的Intent
        Intent shortcut = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");

        //快捷图标
        Parcelable icon = Intent.ShortcutIconResource.fromContext(context, R.drawable.aircod);       //获取快捷键的图标
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, content);// 快捷方式的标题
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);// 快捷方式的图标
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);// 快捷方式打开的界面
        context.sendBroadcast(shortcut);// 广播发送快捷方式
    }

    public static void deleteShortcut(Context context, String name, Intent shortcutIntent, boolean permission) {
        // The launcher matches the shortcut to remove by its name and intent; the permission flag
        // is sent under the "duplicate" extra.
        Intent shortcut = new Intent("com.android.launcher.action.UNINSTALL_SHORTCUT");
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, name);
        shortcut.putExtra("duplicate", permission);
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
        context.sendBroadcast(shortcut);
    }

    /**
     * Filled from resources on the first call to any screen getter; setDisplayMetrics can replace
     * it.
     */
    private DisplayMetrics displayMetrics = null;

    public float getScreenDensity() {
        if (displayMetrics == null) {
            setDisplayMetrics(getResources().getDisplayMetrics());
        }
        return displayMetrics.density;
    }

    public int getScreenHeight() {
        if (displayMetrics == null) {
            setDisplayMetrics(getResources().getDisplayMetrics());
        }
        return displayMetrics.heightPixels;
    }

    public int getScreenWidth() {
        if (displayMetrics == null) {
            setDisplayMetrics(getResources().getDisplayMetrics());
        }
        return displayMetrics.widthPixels;
    }

    public void setDisplayMetrics(DisplayMetrics displayMetrics) {
        this.displayMetrics = displayMetrics;
    }

    public int dp2px(float dipValue) {
        float scale = getScreenDensity();
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel; for
        // example, 10dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dipValue * scale + 0.5f);
    }

    public int px2dp(float pxValue) {
        float scale = getScreenDensity();
        // Rounds the same way; for example, 100px at density 3.0 gives 33.33 + 0.5, which
        // truncates to 33.
        return (int) (pxValue / scale + 0.5f);
    }

    public String getFilesDirPath() {
        // Absolute path of the app's private files directory.
        return getFilesDir().getAbsolutePath();
    }

    public String getCacheDirPath() {
        return getCacheDir().getAbsolutePath();
    }
}
