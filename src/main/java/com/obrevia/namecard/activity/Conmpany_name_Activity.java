/*
 * Edits the company name kept in shared preferences. initView fills the text box with the stored
 * value when there is one. The right title text saves a non-empty entry and closes, while the back
 * icon closes without saving.
 */
package com.obrevia.namecard.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrevia.namecard.R;
import com.obrevia.util.MySharedPreferences;
import com.obrevia.util.StatusBarUtil;
import com.obrevia.util.ToastUtils;

public class Conmpany_name_Activity extends BaseActivity{
    @BindView(R.id.layout_title_bar_back_iv)
    ImageView layoutTitleBarBackIv;

    @BindView(R.id.layout_title_bar_right_tv)
    TextView layoutTitleBarRightTv;
    @BindView(R.id.companyname)
    EditText companyname;

    @Override
    public void initView() {
        setContentView(R.layout.company_name_activity);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, R.drawable.title_gradient_background, true);
         // An empty stored name leaves the box as it is; any other value is shown so it can be
         // edited.
         if (MySharedPreferences.getInstance(Conmpany_name_Activity.this).getCompany().equals("")) {
}  else{
       companyname.setText( MySharedPreferences.getInstance(Conmpany_name_Activity.this).getCompany());
}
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
    }

    @OnClick({R.id.layout_title_bar_back_iv, R.id.layout_title_bar_right_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_title_bar_back_iv:
                finish();
                break;
            case R.id.layout_title_bar_right_tv:
                // TextUtils.isEmpty only rejects a zero-length string, so input made only of
                // spaces passes this check and is saved.
                if (TextUtils.isEmpty( companyname.getText().toString())) {
                    ToastUtils.showToast(Conmpany_name_Activity.this,"请输入公司名称");
                } else {
                    // The activity closes only after a save; on empty input it stays open behind
                    // the toast.
                    MySharedPreferences.getInstance(Conmpany_name_Activity.this).setCompany(companyname.getText().toString());
                    finish();
                }
                break;
        }


    }
}
