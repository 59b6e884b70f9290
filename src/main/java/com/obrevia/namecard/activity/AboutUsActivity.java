/*
 * Shows a static about screen. initView inflates the layout, binds the title-bar views, asks for
 * dark status-bar text, sets the title and makes the activity the back icon's click listener.
 * ViewClick answers that icon's id by calling onBackPressed.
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

public class AboutUsActivity extends BaseActivity {
    @BindView(R.id.layout_title_bar_back_iv)
    ImageView layoutTitleBarBackIv;
    @BindView(R.id.layout_title_bar_title_tv)
    TextView layoutTitleBarTitleTv;
    @BindView(R.id.layout_title_bar_right_tv)
    TextView layoutTitleBarRightTv;
    @BindView(R.id.layout_title_bar_right_iv)
    ImageView layoutTitleBarRightIv;

    @Override
    public void initView() {
        setContentView(R.layout.aboutus);
        ButterKnife.bind(this);

        // LIGHT_STATUS_BAR asks for dark status-bar icons on a light background. Setting this one
        // flag replaces every other system UI visibility flag on the decor view.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Applies the same dark-text request through a device-specific helper, since the flag
        // above may not cover that device.
        StatusBarUtil.setOPPOStatusTextColor(true, this);

        //标题栏
        layoutTitleBarTitleTv.setText("关于我们");
        // Passing the activity as the listener needs the activity to be a View.OnClickListener,
        // which it gets through BaseActivity.
        layoutTitleBarBackIv.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void ViewClick(View v) {
        // Only the back icon is matched here, so clicks from any other view do nothing.
        switch (v.getId()) {
            case R.id.layout_title_bar_back_iv:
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
