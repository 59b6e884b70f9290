/*
 * Feedback entry screen with a text box and a submit button. initView sets the layout, binds the
 * views, sets light status bar text and registers the activity as the click listener for back and
 * submit. ViewClick either goes back or checks that the text box is not empty. When it has text,
 * ViewClick opens QuestionBackResultActivity. This screen is not finished, so it stays under the
 * result screen.
 */
package com.obrevia.namecard.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrevia.namecard.R;
import com.obrevia.util.EmptyUtils;
import com.obrevia.util.StatusBarUtil;
import com.obrevia.util.ToastUtils;

public class QuestionfeedbackActivity extends BaseActivity {


    @BindView(R.id.layout_title_bar_back_iv)
    ImageView layoutTitleBarBackIv;
    @BindView(R.id.layout_title_bar_title_tv)
    TextView layoutTitleBarTitleTv;
    @BindView(R.id.fedback)
    EditText fedback;
    @BindView(R.id.submit)
    TextView submit;
    Intent intent;
    @Override
    public void initView() {
        setContentView(R.layout.questionfeedback);
        ButterKnife.bind(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        StatusBarUtil.setOPPOStatusTextColor(true, this);

        layoutTitleBarTitleTv.setText("意见反馈");
        layoutTitleBarBackIv.setOnClickListener(this);
        // Both back and submit taps are handled by ViewClick.
        submit.setOnClickListener(this);

    }

    @Override
    public void initData() {

    }

    @Override
    public void ViewClick(View v) {

        switch (v.getId()) {
            case R.id.layout_title_bar_back_iv:
                onBackPressed();
                break;
            case R.id.submit:
                // The text is read from the box on every tap. An empty box only shows a toast and
                // leaves the user on this screen.
                if (EmptyUtils.isEmpty(fedback.getText().toString())) {
                    ToastUtils.showToast(this, "请输入问题描述");
                } else {
                    // A new result screen opens on top of this one each time submit passes the
                    // check.
                    intent = new Intent(QuestionfeedbackActivity.this,QuestionBackResultActivity.class);
                    startActivity(intent);
                }
                break;

        }
    }

    @Override
    public void dataAdd() {

    }


}
