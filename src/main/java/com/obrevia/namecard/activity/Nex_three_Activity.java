/*
 * Third setup screen. Its three rows open pickers for company name, industry and city. onResume
 * shows the values that MySharedPreferences holds for them. Submit checks the three values, marks
 * setup as done, opens HomeActivity and closes every setup screen still open. It finishes
 * Nex_one_Activity and Nex_two_Activity through their static instanc fields.
 */
package com.obrevia.namecard.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrevia.namecard.R;
import com.obrevia.util.MySharedPreferences;
import com.obrevia.util.StatusBarUtil;
import com.obrevia.util.ToastUtils;

/**
 * Last setup screen. Company, industry and city, all read from MySharedPreferences, must be set
 * before it moves on to HomeActivity.
 */
public class Nex_three_Activity extends BaseActivity {

    @BindView(R.id.company)
    RelativeLayout company;
    @BindView(R.id.hangye)
    RelativeLayout hangye;
    @BindView(R.id.address)
    RelativeLayout address;
    @BindView(R.id.submit)
    Button submit;
    Intent intent;
    @BindView(R.id.companyname)
    TextView companyname;
    @BindView(R.id.hangyename)
    TextView hangyename;
    @BindView(R.id.addressname)
    TextView addressname;
    public static Nex_three_Activity instanc = null;

    @Override
    public void initView() {
        setContentView(R.layout.nex_three);
        // Stored like Nex_one_Activity.instanc, so other screens can reach this instance;
        // onDestroy clears it only if it still points here.
        instanc = this;
        //状态栏设置
        StatusBarUtil.createStatusView(this, R.drawable.title_gradient_background, true);
        StatusBarUtil.setColor(this, R.color.white, false);
    }

    @Override
    public void initData() {

    }

    @Override
    public void ViewClick(View v) {

    }

    @Override
    public void dataAdd() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared so the static reference does not keep this screen once it is gone.
        if (instanc == this) instanc = null;
    }


    @OnClick({R.id.company, R.id.hangye, R.id.address, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.company:
                intent = new Intent(Nex_three_Activity.this,Conmpany_name_Activity.class);
                startActivity(intent);
                break;
            case R.id.hangye:
                intent = new Intent(Nex_three_Activity.this,Select_Industry_Activity.class);
                // The industry and city pickers both get type "1" as an extra.
                intent.putExtra("type","1");
                startActivity(intent);
                break;
            case R.id.address:
                intent = new Intent(Nex_three_Activity.this,CityActivity.class);
                intent.putExtra("type","1");
                startActivity(intent);
                break;
            case R.id.submit:
                // The checks run in a fixed order and only the first failure is reported. For
                // example, with a company set but no industry or city, only the industry toast
                // appears.
                if (MySharedPreferences.getInstance(this).getCompany().equals("")) {
                    ToastUtils.showToast(this, "请选填写公司名称");
                } else if (MySharedPreferences.getInstance(this).getIndustry().equals("")) {
                    ToastUtils.showToast(this, "请选择所在行业");
                } else if (MySharedPreferences.getInstance(this).getCity().equals("")) {
                    ToastUtils.showToast(this, "请选择工作地区");
                } else {

                    // The login line value "1" is saved before HomeActivity starts.
                    MySharedPreferences.getInstance(this).setLoginLine("1");
                    intent = new Intent(Nex_three_Activity.this, HomeActivity.class);
                    startActivity(intent);
                    // The null checks skip any setup screen that has already been destroyed, since
                    // its onDestroy cleared its instanc field.
                    if (Nex_one_Activity.instanc != null) {
                        Nex_one_Activity.instanc.finish();
                    }
                    if (Nex_two_Activity.instanc != null) {
                        Nex_two_Activity.instanc.finish();
                    }
                    // Finishing this screen last leaves HomeActivity with none of the setup
                    // screens behind it.
                    finish();

                }
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs again each time a picker closes, so values stored while a picker was open
        // show up here. Each empty value shows the placeholder text instead.
        if (MySharedPreferences.getInstance(this).getCity().equals("")) {
            addressname.setText("未填写");
        } else {
            addressname.setText(MySharedPreferences.getInstance(this).getCity());
        }
        if (MySharedPreferences.getInstance(this).getIndustry().equals("")) {
            hangyename.setText("未填写");
        } else {
            hangyename.setText(MySharedPreferences.getInstance(this).getIndustry());
        }
        if (MySharedPreferences.getInstance(this).getCompany().equals("")) {
            companyname.setText("未填写");
        } else {
            companyname.setText(MySharedPreferences.getInstance(this).getCompany());
        }
    }
}
