/*
 * Second step of the setup flow: a submit button that opens Nex_three_Activity. initView sets the
 * layout, records this screen in the static instanc and styles the status bar. onCreate then binds
 * the button through ButterKnife, and the binding sends its debounced clicks to onViewClicked.
 */
package com.obrevia.namecard.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrevia.namecard.R;
import com.obrevia.util.StatusBarUtil;

/**
 * Second screen of the setup flow. Nex_three_Activity finishes it through the static instanc once
 * setup succeeds.
 */
public class Nex_two_Activity extends BaseActivity {

    @BindView(R.id.submit)
    Button submit;
    Intent intent;
    public static Nex_two_Activity instanc = null;

    @Override
    public void initView() {
        setContentView(R.layout.nex_two);
        // Set here and cleared in onDestroy only while it still points at this screen, so
        // destroying an older screen never wipes a newer one's reference.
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
        // Must come after the layout is set, since the binding throws when R.id.submit is not
        // found.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared so the static reference does not keep this screen once it is gone.
        if (instanc == this) instanc = null;
    }

    @OnClick(R.id.submit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit:
                intent = new Intent(Nex_two_Activity.this, Nex_three_Activity.class);
                startActivity(intent);
                break;
        }
    }
}
