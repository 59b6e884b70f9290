/*
 * First of three setup screens. It shows the nex_one layout and opens Nex_two_Activity when submit
 * is tapped. The screen stores itself in the static instanc field, so Nex_three_Activity can
 * finish it once setup completes. onDestroy clears that field only if it still points at this
 * instance.
 */
package com.obrevia.namecard.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrevia.namecard.R;
import com.obrevia.util.StatusBarUtil;

public class Nex_one_Activity extends BaseActivity {


    View statusBarView;
    @BindView(R.id.submit)
    Button submit;
    Intent intent;
    public static Nex_one_Activity instanc = null;

    @Override
    public void initView() {

        // ButterKnife.bind in onCreate needs this layout to be set already, because it looks up
        // R.id.submit inside it.
        setContentView(R.layout.nex_one);
        // Published so the last setup screen can close this one; cleared in onDestroy.
        instanc = this;
        //状态栏设置
        StatusBarUtil.createStatusView(this, R.drawable.title_gradient_background, true);
        // The white color is applied after the gradient status view has been created.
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


    @OnClick(R.id.submit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit:
                // This screen stays on the back stack under Nex_two_Activity and is only finished
                // later by Nex_three_Activity.
                intent = new Intent(Nex_one_Activity.this, Nex_two_Activity.class);
                startActivity(intent);
                break;
        }
    }


    // 跳转到联系人界面
    private void toContacts() {
        // Opens the system contact editor through an ACTION_INSERT intent on the contacts
        // provider. The extras below fill in fixed sample values for name, company, email, three
        // phone numbers and job title.
        Intent it = new Intent(Intent.ACTION_INSERT,Uri.withAppendedPath(Uri.parse("content://com.android.contacts"), "contacts"));
        // Sets the MIME type of a contact list, so the intent resolves to the contact insert
        // screen.
        it.setType("vnd.android.cursor.dir/person");
        // 设置姓名
        it.putExtra(ContactsContract.Intents.Insert.NAME, "张三");
        //设置公司
        it.putExtra(ContactsContract.Intents.Insert.COMPANY, "北京XXXXXX公司");
        //设置邮箱
        it.putExtra(ContactsContract.Intents.Insert.EMAIL, "someone@example.com");
        // 公司电话
        it.putExtra(ContactsContract.Intents.Insert.PHONE, "000-0000000");
        // 手机
        it.putExtra(ContactsContract.Intents.Insert.SECONDARY_PHONE, "00000000000");
        // 家庭电话
        it.putExtra(ContactsContract.Intents.Insert.TERTIARY_PHONE, "000-0000001");
        // 职位
        it.putExtra(ContactsContract.Intents.Insert.JOB_TITLE, "名片");
        startActivity(it);
    }
}
