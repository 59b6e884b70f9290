/*
 * Home screen that lists saved name cards from the database, largest id first, and lets the user
 * edit or delete them. onResume calls select, which reloads the static parkData list through the
 * DAO, builds a fresh adapter over it and switches between the list and an empty-state prompt. A
 * long press opens an action sheet whose delete choice leads to a confirmation sheet that removes
 * the card from storage and from parkData and redraws. The back key uses the isExit flag and
 * mHandler to require two presses within two seconds before the process exits.
 */
package com.obrevia.namecard.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.hardware.ConsumerIrManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.bartoszlipinski.recyclerviewheader2.RecyclerViewHeader;
import com.google.gson.Gson;
import com.obrevia.namecard.MyCenterActivity.MyCenterActivity;
import com.obrevia.namecard.R;
import com.obrevia.adapter.NameCardAdapter;
import com.obrevia.namecard.bean.NameCardDB;
import com.obrevia.namecard.data.MyApplication;
import com.obrevia.namecard.gen.NameCardDBDao;
import com.obrevia.util.ToastUtils;
import com.obrevia.util.Utils;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * ConsumerIrManager and hasIrEmitter need API level 19, the level named here.
 */
@RequiresApi(api = Build.VERSION_CODES.KITKAT)
public class HomeActivity extends BaseActivity {

    @BindView(R.id.animation)
    LottieAnimationView head;
    @BindView(R.id.controlimg)
    ImageView controlimg;
    @BindView(R.id.id_recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.header)
    RecyclerViewHeader recyclerHeader;
    Intent intent;

    @BindView(R.id.butom)
    RelativeLayout butom;
    @BindView(R.id.nonefac)
    TextView nonefac;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Infrared service handle; IRBack records whether an emitter was found while initView ran.
     */
    private ConsumerIrManager IR;
    boolean IRBack;
    /**
     * Filled by loadApps with every activity that declares the launcher category.
     */
    private List<ResolveInfo> apps = new ArrayList<ResolveInfo>();
    private final int VIBRATE_TIME = 60;
    private JSONObject mJsonObj;
    /**
     * Static, so it outlives this activity instance; select replaces it on every resume, and the
     * long-press and delete handlers index into it with adapter positions, so its order must match
     * the adapter's rows.
     */
    public static List<NameCardDB> parkData = new ArrayList<>();
    Gson gson;
    private NameCardDBDao dao;
    @BindView(R.id.layout_title_bar_right_tv)
    TextView layoutTitleBarRightTv;
    @BindView(R.id.layout_title_bar_title_tv)
    TextView layoutTitleBarTitleTv;



    @Override
    public void initView() {
        setContentView(R.layout.homelayout);
        ButterKnife.bind(this);
        // The DAO comes from the application's shared session; select uses it to read the cards.
        dao = MyApplication.getInstance().getSession().getNameCardDBDao();
        layoutTitleBarTitleTv.setText("名片夹");
        layoutTitleBarRightTv.setText("新建");
        head.loop(false);
        head.playAnimation();
        // Looks up the same id the binding already set, so both assignments refer to one view.
        mRecyclerView = findViewById(R.id.id_recyclerview);
        // These three views report to this activity as click listener; ViewClick switches on
        // exactly these ids.
        findViewById(R.id.mycenter).setOnClickListener(this);
        controlimg.setOnClickListener(this);
        layoutTitleBarRightTv.setOnClickListener(this);
        IR = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // A false result and any exception thrown while probing both lead to the no-infrared
            // toast; the ready toast appears only when an emitter is present.
            try {
                if (IR.hasIrEmitter()) {
                    IRBack = IR.hasIrEmitter();
                    if (IRBack) {
                        ToastUtils.showToast(this, "红外设备就绪");
                    }
                } else {
                    ToastUtils.showToast(this, "对不起，该设备上没有红外功能!");
                }
            } catch (Exception e) {
                ToastUtils.showToast(this, "对不起，该设备上没有红外功能!");
            }

        }
        // The channel comes from the Umeng analytics configuration and is only printed.
        String channelName = AnalyticsConfig.getChannel(this);
        System.out.println("当前渠道名===" + channelName);


        MobclickAgent.setScenarioType(HomeActivity.this, MobclickAgent.EScenarioType.E_UM_NORMAL);
    }

    private void loadApps() {
        // ACTION_MAIN with a null data URI and the launcher category matches the entry activity of
        // each launchable installed app.
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        apps = getPackageManager().queryIntentActivities(intent, 0);
        for (int i = 0; i < apps.size(); i++) {
            ResolveInfo ri = apps.get(i);
            String AppPackage = ri.activityInfo.packageName;
            String className = ri.activityInfo.name;
            CharSequence name = ri.activityInfo.loadLabel(getPackageManager());
            Log.e("ddddddd", name + "----" + AppPackage + "----" + className);
        }
    }

    /**
     * Runs on every return to this screen, so a card saved in Save_NameCard_Activity shows up
     * without a manual refresh.
     */
    @Override
    protected void onResume() {
        super.onResume();
        head.playAnimation();
        select();
        System.out.println("屏幕高度" + Utils.getScreenHeight(this));
        System.out.println("转换dp" + Utils.px2dip(this, Utils.getScreenHeight(this)));
        // A new layout manager is attached on each resume; vertical is also LinearLayoutManager's
        // default orientation.
        LinearLayoutManager layoutManager = new LinearLayoutManager(HomeActivity.this);
        mRecyclerView.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);


    }

    @Override
    public void initData() {

    }


    private void refreshView() {
        // Collections.sort requires NameCardDB to be Comparable, so the order comes from its
        // compareTo.
        Collections.sort(parkData);
    }

    private void select() {
        // Ordering by Id descending puts the largest id first.
        parkData = dao.queryBuilder().orderDesc(NameCardDBDao.Properties.Id).build().list();
        // A new adapter on each call means its rows start from the fresh query, so positions line
        // up with parkData.
        NameCardAdapter adapter = new NameCardAdapter(this, parkData);
        adapter.setOnItemLongClickListener(new NameCardAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(int position) {
                showBottomDialog(parkData.get(position), position);
            }
        });
        mRecyclerView.setAdapter(adapter);
        // Empty state: shows the prompt and controlimg, which opens the address book through
        // ViewClick, hides the list and recolours the bottom bar.
        if (parkData.size() == 0) {
            System.out.println("查询为空");
            nonefac.setVisibility(View.VISIBLE);
            controlimg.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            butom.setBackgroundColor(getResources().getColor(R.color.blues));
        } else {
            controlimg.setVisibility(View.GONE);
            nonefac.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
          butom.setBackgroundColor(getResources().getColor(R.color.colorAccent));
            String userName = "";

            // Builds a comma list only for logging; names A and B give "A,B," with a trailing
            // comma.
            for (int i = 0; i < parkData.size(); i++) {

                userName = (userName + parkData.get(i).getName() + ",");
                System.out.println("\n userName:" + userName);

            }


        }
    }


    @Override
    public void ViewClick(View v) {
        switch (v.getId()) {
            case R.id.mycenter:

                intent = new Intent(HomeActivity.this, MyCenterActivity.class);
                startActivity(intent);


                break;
            case R.id.layout_title_bar_right_tv:
                intent = new Intent(HomeActivity.this, Save_NameCard_Activity.class);
                // compile_type "2" is sent for a new card, while the edit path in showBottomDialog
                // sends "4" together with the card id.
                intent.putExtra("compile_type", "2");
                startActivity(intent);
                break;
            case R.id.controlimg:
                intent = new Intent(HomeActivity.this, AddressBookActivtiy.class);
                startActivity(intent);
                break;

        }


    }

    @Override
    public void dataAdd() {

    }

    /**
     * Back never reaches super, so the default finish does not run; exit alone decides what
     * happens.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }


    }

    boolean isExit;

    /**
     * The first press sets isExit, shows a toast and posts message 0 to run 2000 ms later.
     * Example: presses at 0 s and 1.5 s exit the process, while a second press at 2.5 s finds the
     * flag already cleared and only shows the toast again.
     */
    public void exit() {
        if (!isExit) {
            isExit = true;
            Toast.makeText(getApplicationContext(), "再按一次，退出应用",
                    Toast.LENGTH_SHORT).show();
            // 利用handler延迟发送更改状态信息
            mHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            System.exit(0);
        }
    }

    /**
     * Any message it receives clears isExit, which ends the two-second window.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };

    /**
     * Action sheet for one saved card. Delete opens a confirmation sheet and stick only closes.
     */
    private void showBottomDialog(NameCardDB data, int position) {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.butoomlayout, null);
        TextView title = dialogView.findViewById(R.id.title);
        TextView dele = dialogView.findViewById(R.id.tv_item1);
        TextView editor = dialogView.findViewById(R.id.tv_item2);
        TextView stick = dialogView.findViewById(R.id.tv_item3);
        title.setText(data.getName());
        dele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                deleBottomDialog(data, position);
            }
        });
        editor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                intent = new Intent(HomeActivity.this, Save_NameCard_Activity.class);
                intent.putExtra("compile_type", "4");
                // The id travels as a string, so the receiving activity has to parse it back to a
                // number.
                intent.putExtra("nameid", String.valueOf(data.getId()));
                // Only cards whose type is "1" or "3" open the editor; type "2" and any other
                // value just close the sheet.
                if (data.getType().equals("2")) {
                } else if (data.getType().equals("3")) {
                    startActivity(intent);

                } else if (data.getType().equals("1")) {
                    startActivity(intent);
                }

            }
        });
        stick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(dialogView);
        dialog.show();

    }

    /**
     * Confirmation sheet: tv_item1 only closes it, and tv_item2 deletes the card.
     */
    private void deleBottomDialog(NameCardDB data, int position) {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.delebuttomlayout, null);
        TextView title = dialogView.findViewById(R.id.title);
        title.setText("确定要删除 “" + data.getName() + "” 吗?");
        TextView tv_item1 = dialogView.findViewById(R.id.tv_item1);
        TextView tv_item2 = dialogView.findViewById(R.id.tv_item2);
        tv_item1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });
        tv_item2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Deletes the stored row by id first, then removes the entry at the long-pressed
                // position from parkData, so that position must still point at this card when the
                // sheet is confirmed.
                MyApplication.getInstance().delete(data.getId());
                parkData.remove(position);
                mRecyclerView.getAdapter().notifyDataSetChanged();
                // Repeats select's empty and non-empty view states so the screen matches the
                // shorter list without a reload.
                if (parkData.size() == 0) {
                    System.out.println("查询为空");
                    nonefac.setVisibility(View.VISIBLE);
                    controlimg.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                    butom.setBackgroundColor(getResources().getColor(R.color.blues));
                } else {
                    nonefac.setVisibility(View.GONE);
                    controlimg.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    butom.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                }

            }
        });
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(dialogView);
        dialog.show();

    }



    /**
     * Returns the process name of the first foreground process whose hidden processState field
     * equals the local constant 2, or null if none matches. The field is read by reflection; if
     * that lookup fails, state stays 0 for every process and the result is null.
     */
    public static String getCurrentPkgName(Context context) {
        Field processStateField = null;
        int START_TASK_TO_FRONT = 2;
        String pkgName = null;
        int state = 0;
        ActivityManager.RunningAppProcessInfo currentInfo = null;
        try {
            processStateField = ActivityManager.RunningAppProcessInfo.class.getDeclaredField("processState");
        } catch (Exception e) {
            e.printStackTrace();
        }

        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();

        Iterator<ActivityManager.RunningAppProcessInfo> iterator = processes.iterator();
        while (iterator.hasNext()) {
            ActivityManager.RunningAppProcessInfo appProcess = iterator.next();
            // Processes below foreground importance are skipped before their state is read.
            if (appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                continue;
            }
            // Reset for each process so a failed read is not mistaken for the previous process's
            // state.
            state = 0;
            try {
                if (processStateField != null) state = processStateField.getInt(appProcess);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (state != START_TASK_TO_FRONT) continue;
            currentInfo = appProcess;
            break;
        }

        if (currentInfo != null) pkgName = currentInfo.processName;

        return pkgName;
    }


    /**
     * Binds the annotated fields to this activity again once super.onCreate has returned.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
