/*
 * Shows one stored name card and offers dial, edit and placeholder actions on it. The card's id
 * arrives as the "nameid" extra. onResume reloads the record from NameCardDBDao each time the
 * screen comes to the front, so changes made in Save_NameCard_Activity appear on return.
 * onViewClicked relies on the data and nameid that onResume last set.
 */
package com.obrevia.namecard.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrevia.namecard.R;
import com.obrevia.namecard.bean.NameCardDB;
import com.obrevia.namecard.data.MyApplication;
import com.obrevia.namecard.gen.NameCardDBDao;
import com.obrevia.util.ToastUtils;

public class NameCard_Detail_Activity extends Activity {

    @BindView(R.id.layout_title_bar_back_iv)
    ImageView layoutTitleBarBackIv;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.jobname)
    TextView jobname;
    @BindView(R.id.companyname)
    TextView companyname;
    @BindView(R.id.my_phone)
    TextView myPhone;
    @BindView(R.id.email)
    TextView email;
    @BindView(R.id.addres)
    TextView addres;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.my_adres)
    TextView myAdres;
    @BindView(R.id.my_ewm)
    TextView myEwm;
    @BindView(R.id.my_compile)
    TextView myCompile;
    String nameid = "";
    Intent intent;
    NameCardDB data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.namecard_detail);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ButterKnife.bind(this);
        // Makes the status bar translucent so the layout can draw beneath it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        ButterKnife.bind(this);

    }

    @Override
    public void onResume() {
        super.onResume();

        // The extra must be a decimal number, because Long.valueOf parses it for the Id match. The
        // query's unique() gives the single record with that id.
        nameid = getIntent().getStringExtra("nameid");
        data = MyApplication.getInstance().getSession().getNameCardDBDao().queryBuilder().where(NameCardDBDao.Properties.Id.eq(Long.valueOf(nameid))).build().unique();
        //姓名
        if (data.getName().equals("")) {
            // Only an exactly empty value gets the placeholder. Every other value, including one
            // made only of spaces, is shown as stored. The fields below follow the same rule.
            name.setText("暂未填写姓名");

        } else {
            name.setText(data.getName());
        }
        //职位
        if (data.getJobname().equals("")) {
            jobname.setText("暂未填写职位");

        } else {
            jobname.setText(data.getJobname());
        }

        //公司
        if (data.getCompanyname().equals("")) {
            Log.e("llx", "weikong");
            companyname.setText("暂未填写公司名称");
        } else {
            companyname.setText(data.getCompanyname());

        }

        //电话
        if (data.getPhone().equals("")) {
            myPhone.setText("暂未填写手机号码");

        } else {
            myPhone.setText(data.getPhone());

        }
        //邮箱
        if (data.getCompanyemail().equals("")) {
            // The email line shows the record's company email field.
            email.setText("暂未填写邮箱地址");
        } else {
            email.setText(data.getCompanyemail());
        }

        //地址
        if (data.getCompanyaddress().equals("")) {
            addres.setText("暂未填写地址");
        } else {
            addres.setText(data.getCompanyaddress());

        }


    }



    /**
     * R.id.my_phone is in this list but has no case in the switch, so a tap on it does nothing.
     * Dialing is wired to R.id.phone.
     */
    @OnClick({R.id.layout_title_bar_back_iv, R.id.phone, R.id.my_adres, R.id.my_ewm, R.id.my_compile, R.id.my_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_title_bar_back_iv:
                finish();
                break;
            case R.id.phone:
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // Dials the stored phone value, not the placeholder text. For an empty phone the
                // URI is just "tel:", and ACTION_DIAL only opens the dialer without placing a
                // call.
                intent.setData(Uri.parse("tel:" + data.getPhone()));
                startActivity(intent);
                break;
            case R.id.my_adres:
                ToastUtils.showToast(this, "功能正在开发中");
                break;
            case R.id.my_ewm:
                ToastUtils.showToast(this, "功能正在开发中");

                break;
            case R.id.my_compile:
                Intent intent1 = new Intent(this, Save_NameCard_Activity.class);
                // The same nameid is passed on, so the editor opens this record; compile_type is
                // sent as "4".
                intent1.putExtra("compile_type", "4");
                intent1.putExtra("nameid", nameid);
                startActivity(intent1);
                break;
        }
    }
}
