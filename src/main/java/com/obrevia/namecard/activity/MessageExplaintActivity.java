/*
 * Shows a fixed title and a fixed terms text set in code, and closes when the back icon is tapped.
 * The icon is registered with the activity itself, so its click runs through BaseActivity.onClick
 * to ViewClick.
 */
package com.obrevia.namecard.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrevia.namecard.R;
import com.obrevia.util.StatusBarUtil;

/**
 * The personal-information terms that the launch screen asks the user to accept.
 */
public class MessageExplaintActivity extends BaseActivity {
    @BindView(R.id.layout_title_bar_back_iv)
    ImageView layoutTitleBarBackIv;
    @BindView(R.id.layout_title_bar_title_tv)
    TextView layoutTitleBarTitleTv;
    @BindView(R.id.explaint_text)
    TextView explaintText;

    @Override
    public void initView() {
        setContentView(R.layout.messageexplaint);
        // bind needs the content view set first; before that, the annotated views cannot be found
        // and binding throws.
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, R.drawable.title_gradient_background, true);
        layoutTitleBarTitleTv.setText("个人信息保护条款");
        explaintText.setText("本应用用于保存和管理名片。\n"
                + "您填写的本人名片信息只保存在本机的应用设置中；您保存的他人名片只保存在本机的数据库中。\n"
                + "只有在您授权后，应用才会读取通讯录以导入联系人，或把名片写入通讯录。\n"
                + "应用不会把您的名片和通讯录上传到服务器。");
        layoutTitleBarBackIv.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void ViewClick(View v) {
        switch (v.getId()) {
            // Only the back icon is registered, so it is the only id handled.
            case R.id.layout_title_bar_back_iv:
                finish();
                break;
        }
    }

    @Override
    public void dataAdd() {

    }
}
