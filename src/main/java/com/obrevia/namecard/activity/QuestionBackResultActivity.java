/*
 * Confirmation screen shown after feedback is submitted, with a title, a two-line thank-you
 * message and a back button. initView sets the layout, binds the views, sets light status bar text
 * and registers the activity as the back button's click listener. ViewClick handles that button by
 * calling onBackPressed.
 */
package com.obrevia.namecard.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrevia.namecard.R;
import com.obrevia.util.StatusBarUtil;

public class QuestionBackResultActivity extends BaseActivity {


    @BindView(R.id.layout_title_bar_back_iv)
    ImageView layoutTitleBarBackIv;
    @BindView(R.id.layout_title_bar_title_tv)
    TextView layoutTitleBarTitleTv;
    @BindView(R.id.feedback)
    TextView feedback;

    @Override
    public void initView() {
        setContentView(R.layout.questionbackresult);
        ButterKnife.bind(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // The light status bar flag is set for the platform, and StatusBarUtil's separate call
        // covers OPPO devices.
        StatusBarUtil.setOPPOStatusTextColor(true, this);

        layoutTitleBarTitleTv.setText("意见反馈");
        layoutTitleBarBackIv.setOnClickListener(this);
        // The "\n" breaks the message into two lines in the TextView.
        feedback.setText("提交成功\n" + "感谢您的反馈");
    }

    @Override
    public void initData() {

    }

    @Override
    public void ViewClick(View v) {

        switch (v.getId()) {
            case R.id.layout_title_bar_back_iv:
                // QuestionfeedbackActivity stays open under this screen, so going back returns to
                // it.
                onBackPressed();
                break;
        }
    }

    @Override
    public void dataAdd() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


}
