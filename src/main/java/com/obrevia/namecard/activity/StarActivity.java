/*
 * Launch screen that gates entry on consent to a personal-information notice. If consent was
 * stored on an earlier run, the notice views are hidden and a delayed Handler message picks the
 * next screen. Otherwise the checkbox toggles the agree flag, and the commit button, once the user
 * has agreed, stores consent and moves on immediately. Both paths choose the guide screen when the
 * stored login line is empty and HomeActivity otherwise, and each finishes this activity.
 * onDestroy clears pending messages so a delayed jump does not fire after the user leaves.
 */
package com.obrevia.namecard.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrevia.namecard.R;
import com.obrevia.util.MySharedPreferences;
import com.obrevia.util.StatusBarUtil;

public class StarActivity extends Activity {
    @BindView(R.id.appname)
    TextView appname;
    @BindView(R.id.nametv)
    TextView nametv;
    @BindView(R.id.ch_delete)
    CheckBox chDelete;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.explaintlayout)
    RelativeLayout explaintlayout;
    /**
     * 设置启动时长
     */
    private static final long SPLASH_DELAY_MILLIS = 2000;

    /**
     * sharedPreferences的文件名
     */
    private static final String SHAREDPREFERENCES_NAME = "first_pref";

    /**
     * handler的Home标签
     */
    private static final int GO_HOME = 1000;
    /**
     * handler的Guide标签
     */
    private static final int GO_GUIDE = 1001;

    private CheckBox cbAddress;
    private CheckBox cbGpsFirst;
    private TextView tvReult;

    /**
     * Holds the stored login line; an empty value selects the guide screen.
     */
    String firstrun = "";
    Intent intent;
    /**
     * 0 until the checkbox is ticked and 1 while it is ticked; the commit button proceeds only on
     * 1.
     */
    int agree=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.staractivity);
        ButterKnife.bind(this);

        // Lets content draw under the status bar and requests dark status-bar icons.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR );
        // 修改状态栏字符颜色
        StatusBarUtil.setOPPOStatusTextColor(true, this);

        // 已被带到前台时直接结束
        if(  (this.getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0){
            // When the launch intent only brought an existing task forward, this extra instance
            // closes without navigating.
            finish();
        }else {
            // A non-empty stored value means consent was given earlier; the listeners below are
            // still attached in that case, although the notice is hidden.
            if(!MySharedPreferences.getInstance(this).getFirstTost().equals("")) {
                nametv.setVisibility(View.GONE);
                explaintlayout.setVisibility(View.GONE);
                init();
            }
            chDelete.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                       System.out.println("选中");
                       agree=1;
                    } else {
                        System.out.println("取消选中");
                        agree=0;
                    }
                }
            });

            tvCommit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Shows a centered toast and keeps the user on this screen until the checkbox
                    // is ticked.
                    if(agree==0) {
                        Toast toast = Toast.makeText(getApplicationContext(), "您还未同意个人信息保护条款", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                    }else{
                        // Consent is saved before navigating so the next launch takes the init
                        // path. Here the jump is immediate, to the guide if getLoginLine is empty
                        // and to HomeActivity otherwise.
                        MySharedPreferences.getInstance(StarActivity.this).setFirstTost("1");
                        firstrun = MySharedPreferences.getInstance(StarActivity.this).getLoginLine();
                        Log.e("llx",firstrun);
                        if (firstrun.equals("")) {
                            goGuide();
                        } else {
                            intent = new Intent(StarActivity.this, HomeActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                }
            });

            tvAgreement.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the agreement screen on top, leaving this one and its checkbox state
                    // in place.
                    intent = new Intent(StarActivity.this, MessageExplaintActivity.class);/////这是协议界面
                    startActivity(intent);
                }
            });
        }
    }

    private void init() {
        getSharedPreferences(SHAREDPREFERENCES_NAME, MODE_PRIVATE);
        firstrun = MySharedPreferences.getInstance(this).getLoginLine();
        Log.e("llx",firstrun);
        // An empty login line sends the user to the guide after SPLASH_DELAY_MILLIS (2000 ms); any
        // other value opens HomeActivity after the same delay.
        if(firstrun.equals("")){
            //如果用户第一次启动，则启动引导界面
            mHandler.sendEmptyMessageDelayed(GO_GUIDE, SPLASH_DELAY_MILLIS);
        }else{
            //如果用户不是第一次启动，则直接启动 HomeActivity界面
            mHandler.sendEmptyMessageDelayed(GO_HOME, SPLASH_DELAY_MILLIS);
        }

    }

    //使用handl实现界面转换跳转
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {

            // what is GO_HOME (1000) or GO_GUIDE (1001), as sent by init after the delay; any
            // other code is ignored.
            switch (msg.what){
                case GO_HOME:
                    goHome();
                    break;
                case GO_GUIDE:
                    goGuide();
                    break;
            }

            super.handleMessage(msg);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A pending GO_HOME or GO_GUIDE is dropped when the user leaves during the delay.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 跳转到HomeActivity界面
     */
    private void goHome(){
        // Finishing right after startActivity removes the splash from the back stack, so pressing
        // back in HomeActivity does not return here.
        intent = new Intent(StarActivity.this, HomeActivity.class);
        //当前页面跳转到HomeActivity界面
        startActivity(intent);
        //结束当前页面
        finish();
    }

    /**
     * 跳转到引导页面
     */
    private void goGuide(){
        // Same pattern for the guide screen, which both the consent button and the delayed path
        // use.
        Intent intent = new Intent(StarActivity.this, Nex_one_Activity.class);
        startActivity(intent);
        finish();
    }

}
