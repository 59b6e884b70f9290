/*
 * Shows MainThreeFragment in fragment_container under a tinted status bar; the other BaseActivity
 * steps do nothing here.
 */
package com.obrevia.namecard.MyCenterActivity;

import android.view.View;

import com.obrevia.namecard.R;
import com.obrevia.namecard.activity.BaseActivity;
import com.obrevia.namecard.activity.fragment.MainThreeFragment;
import com.obrevia.util.StatusBarUtil;

/**
 * "My center": hosts MainThreeFragment, the user's own card and the settings rows.
 */
public class MyCenterActivity extends BaseActivity {

    @Override
    public void initView() {
        setContentView(R.layout.activity_mycenter);
        StatusBarUtil.setColor(this, R.drawable.title_gradient_background, true);
        // After recreation the fragment manager restores the fragment it already holds, so adding
        // only to an empty container avoids stacking a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, new MainThreeFragment()).commit();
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
}
