/*
 * Shows the advertising layout and closes when the jump text is tapped. The tap goes from the
 * activity's own click listener through BaseActivity.onClick to ViewClick, which finishes the
 * screen.
 */
package com.obrevia.namecard.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrevia.namecard.R;

/**
 * Splash-ad screen. Stand-in: the ad service is outside this app, so the screen shows its plain
 * layout, and "jump" closes it.
 */
public class AdvertisingActivity extends BaseActivity {
    @BindView(R.id.jump)
    TextView jump;

    @Override
    public void initView() {
        setContentView(R.layout.advertising);
        // bind must follow setContentView, or jump cannot be found.
        ButterKnife.bind(this);
        jump.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void ViewClick(View v) {
        switch (v.getId()) {
            case R.id.jump:
                finish();
                break;
        }
    }

    @Override
    public void dataAdd() {

    }
}
