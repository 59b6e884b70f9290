/*
 * Edits one business card in a mode taken from the "compile_type" extra. Mode "1" edits the user's
 * own card held in MySharedPreferences. Mode "3" pre-fills fields by keyword matching over the
 * "words_result" lines of a JSON "result" extra. Mode "4" loads a NameCardDB row by its "nameid"
 * extra, and mode "2" opens with no card fields filled. City and industry come from separate
 * picker screens and are read back from preferences in onResume. Saving checks name, phone and
 * email; mode 1 then writes preferences, while other modes may add a phone contact and then update
 * or insert a database row through MyApplication.
 */
package com.obrevia.namecard.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.obrevia.namecard.R;
import com.obrevia.namecard.bean.NameCardDB;
import com.obrevia.namecard.bean.ResultBean;
import com.obrevia.namecard.data.Constants;
import com.obrevia.namecard.data.MyApplication;
import com.obrevia.namecard.gen.NameCardDBDao;
import com.obrevia.util.ContactsUtils;
import com.obrevia.util.MySharedPreferences;
import com.obrevia.util.StatusBarUtil;
import com.obrevia.util.ToastUtils;

import java.lang.reflect.Type;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The bound views below exist only after ButterKnife.bind runs in initView, so no code may touch
 * them before that call.
 */
public class Save_NameCard_Activity extends BaseActivity {


    @BindView(R.id.layout_title_bar_back_iv)
    ImageView layoutTitleBarBackIv;
    @BindView(R.id.layout_title_bar_title_tv)
    TextView layoutTitleBarTitleTv;
    @BindView(R.id.layout_title_bar_right_tv)
    TextView layoutTitleBarRightTv;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.company)
    TextView company;
    @BindView(R.id.companyname)
    EditText companyname;
    @BindView(R.id.dutyname)
    TextView dutyname;
    @BindView(R.id.jobname)
    EditText jobname;
    @BindView(R.id.email)
    EditText email;
    @BindView(R.id.hangyename)
    TextView hangyename;
    @BindView(R.id.hangye)
    TextView hangye;
    @BindView(R.id.adres)
    TextView adres;
    @BindView(R.id.address)
    EditText address;
    @BindView(R.id.city_name)
    TextView cityName;
    @BindView(R.id.select_city)
    RelativeLayout selectCity;
    @BindView(R.id.select_hangye)
    RelativeLayout selectHangye;
    @BindView(R.id.my_job)
    EditText my_job;
    @BindView(R.id.tvnum)
    TextView tvnum;
    @BindView(R.id.myjob)
    RelativeLayout myjob;
    @BindView(R.id.selectvib)
    ToggleButton selectvib;
    @BindView(R.id.save_link)
    RelativeLayout saveLink;

    /**
     * Edit mode. The "2" default is replaced in initView by the "compile_type" extra, which must
     * be present because every mode test calls equals on it.
     */
    String types = "2";

    JsonArray jsonary;

    /**
     * Row loaded in mode 4. On save it is handed to MyApplication.updatename, while modes 2 and 3
     * call insert instead.
     */
    NameCardDB data;

//从result中拿到的到的数据
    JSONObject jsonObject;

    /**
     * Stays empty unless mode 3 copies the "result" extra into it.
     */
    String result = "";
    /**
     * Id text of the card row for mode 4; Long.valueOf needs it to be a decimal number.
     */
    String nameid = "";

    /**
     * Reused for each picker launch; only the latest one is held.
     */
    Intent intent;

    Gson gson;

    @Override
    public void initView() {

        // ButterKnife.bind must follow setContentView so the annotated views can be found in the
        // inflated layout.
        setContentView(R.layout.save_namecard);
        ButterKnife.bind(this);
        layoutTitleBarTitleTv.setText("编辑名片");
        layoutTitleBarRightTv.setText("保存");

        // Clearing OtherCity and OtherIndustry on every open stops a value left from an earlier
        // card from replacing the recognized or loaded city and industry in onResume and on save.
        MySharedPreferences.getInstance(this).setOtherCity("");
        MySharedPreferences.getInstance(this).setOtherIndustry("");
        // Asks for contact permission up front so a later save can write the contact; the returned
        // flag is ignored here and checked again on save.
        requestContactsPermission(this);

        // gson has to exist before the mode 3 branch below deserializes the recognition lines.
        gson= new Gson();
        StatusBarUtil.setColor(this, R.drawable.title_gradient_background, true);
        company.setText(Html.fromHtml("公司"));
        dutyname.setText(Html.fromHtml("职务"));

        types = getIntent().getStringExtra("compile_type");

        // Mode 1 hides saveLink and shows myjob, the only mode in which the own-job text is shown
        // and saved.
        if (types.equals("1")) {

            saveLink.setVisibility(View.GONE);
            myjob.setVisibility(View.VISIBLE);

            // Each stored value is applied only when non-empty, so the layout's own text stays for
            // any field never saved.
            if (!MySharedPreferences.getInstance(Save_NameCard_Activity.this).getUniName().equals("")) {
                name.setText(MySharedPreferences.getInstance(Save_NameCard_Activity.this).getUniName());
            }

            if (!MySharedPreferences.getInstance(Save_NameCard_Activity.this).getTell().equals("")) {
                phone.setText(MySharedPreferences.getInstance(Save_NameCard_Activity.this).getTell());
            }
            if (!MySharedPreferences.getInstance(Save_NameCard_Activity.this).getCompany().equals("")) {
                companyname.setText(MySharedPreferences.getInstance(Save_NameCard_Activity.this).getCompany());
            }
            if (!MySharedPreferences.getInstance(Save_NameCard_Activity.this).getJobname().equals("")) {
                jobname.setText(MySharedPreferences.getInstance(Save_NameCard_Activity.this).getJobname());
            }

            if (!MySharedPreferences.getInstance(Save_NameCard_Activity.this).getEmail().equals("")) {
                email.setText(MySharedPreferences.getInstance(Save_NameCard_Activity.this).getEmail());
            }

            if (!MySharedPreferences.getInstance(Save_NameCard_Activity.this).getIndustry().equals("")) {
                hangye.setText(MySharedPreferences.getInstance(Save_NameCard_Activity.this).getIndustry());
            }
            if (!MySharedPreferences.getInstance(Save_NameCard_Activity.this).getCity().equals("")) {
                cityName.setText(MySharedPreferences.getInstance(Save_NameCard_Activity.this).getCity());
            }

            if (!MySharedPreferences.getInstance(Save_NameCard_Activity.this).getAddress().equals("")) {
                address.setText(MySharedPreferences.getInstance(Save_NameCard_Activity.this).getAddress());
            }

            // my_job is filled before its TextWatcher is attached further down, so its counter is
            // set separately after that listener.
            if (!MySharedPreferences.getInstance(Save_NameCard_Activity.this).getMyjob().equals("")) {
                my_job.setText(MySharedPreferences.getInstance(Save_NameCard_Activity.this).getMyjob());
            }

        } else {
            // Every other mode shows saveLink and hides myjob.
            saveLink.setVisibility(View.VISIBLE);
            myjob.setVisibility(View.GONE);

            if (types.equals("2")) {
            }

            if (types.equals("3")) {

                // A null extra skips parsing entirely and leaves every field empty.
                result = getIntent().getStringExtra("result");

                if (result != null){

                    try {
                        // A missing "words_result" key makes getString throw before any field is
                        // set, and the catch below then leaves the form empty.
                        jsonObject = new JSONObject(result);

                        // The lines come from the string value of "words_result", deserialized as
                        // a list of ResultBean, one entry per recognized line, each read through
                        // getWords.
                        Type type = new TypeToken<List<ResultBean>>() {}.getType();
                        List<ResultBean> datas = gson.fromJson(jsonObject.getString("words_result"), type);
                        if(datas.size() >= 0) {
                            // 遍历数据
                            for(int i = 0; i < datas.size(); i++) {
                                // Each line runs through every keyword test below in turn. Every
                                // match calls setText, so a later test on the same line, or any
                                // later line, replaces an earlier value for that field.
                                ResultBean data = datas.get(i);

                                // Lines of at most four characters count as either a title or a
                                // person's name. A title keyword sends the line to jobname and
                                // anything else to name, so a short line without a keyword becomes
                                // the name until a labelled name line replaces it.
                                if(data.getWords().length() <= 4) {
                                    boolean isJobTitle = data.getWords().contains("经理")
                                            || data.getWords().contains("主管")
                                            || data.getWords().contains("组长")
                                            || data.getWords().contains("店长")
                                            || data.getWords().contains("董事长")
                                            || data.getWords().contains("总经理")
                                            || data.getWords().contains("CEO")
                                            || data.getWords().contains("CTO")
                                            || data.getWords().contains("COO")
                                            || data.getWords().contains("CFO")
                                            || data.getWords().contains("工程师")
                                            || data.getWords().contains("总监")
                                            || data.getWords().contains("副总")
                                            || data.getWords().contains("VP")
                                            || data.getWords().contains("总裁")
                                            || data.getWords().contains("代表")
                                            || data.getWords().contains("顾问")
                                            || data.getWords().contains("教练");

                                    if(isJobTitle)
                                    {
                                        System.out.println("包含");

                                        jobname.setText(data.getWords());
                                    }else {
                                        System.out.println("不包含");

                                        name.setText(data.getWords());
                                    }
                                }

                                // The same title check runs again on lines of any length, so a
                                // longer line holding a title keyword also sets jobname.
                                boolean isJobTitle = data.getWords().contains("经理")
                                        || data.getWords().contains("主管")
                                        || data.getWords().contains("组长")
                                        || data.getWords().contains("店长")
                                        || data.getWords().contains("董事长")
                                        || data.getWords().contains("总经理")
                                        || data.getWords().contains("CEO")
                                        || data.getWords().contains("CTO")
                                        || data.getWords().contains("COO")
                                        || data.getWords().contains("CFO")
                                        || data.getWords().contains("工程师")
                                        || data.getWords().contains("总监")
                                        || data.getWords().contains("副总")
                                        || data.getWords().contains("VP")
                                        || data.getWords().contains("总裁")
                                        || data.getWords().contains("代表")
                                        || data.getWords().contains("顾问")
                                        || data.getWords().contains("教练");

                                if(isJobTitle){
                                    System.out.println("包含");

                                jobname.setText(data.getWords());

                                }


                                // Each label is tested first bare and then with a colon, so the
                                // colon form, checked later, wins. For "姓名:X" this test keeps the
                                // text after the two-character label, ":X", and the next test
                                // replaces it with the text after the colon, "X".
                                if (data.getWords().contains("姓名")) {
                                    System.out.println("包含");

                                        name.setText(data.getWords().substring(data.getWords().indexOf("姓名") +2));

                                }else {
                                    System.out.println("不包含");

                                }

                                if (data.getWords().contains("姓名:")) {
                                    System.out.println("包含");

                                    name.setText(data.getWords().substring(data.getWords().indexOf(":") +1));

                                }else {
                                    System.out.println("不包含");

                                }

                                // For "name:" the text after the first colon in the line is kept.
                                if (data.getWords().contains("name:")) {
                                    System.out.println("包含");

                                    name.setText(data.getWords().substring(data.getWords().indexOf(":") +1));

                                }else {
                                    System.out.println("不包含");

                                }


                                // The text after the address character becomes the address and,
                                // when longer than three characters, its first three characters
                                // become the city. Traced on "地址:甲省乙市丙区": this step gives
                                // ":甲省乙市丙区" and ":甲省"; the province test sets city "地址:甲" and the
                                // whole line as address; the city test sets "地址:甲省乙"; the colon
                                // test leaves address "甲省乙市丙区" and city "甲省".
                                if (data.getWords().contains("地址")) {
                                    System.out.println("包含");

                                    address.setText(data.getWords().substring(data.getWords().indexOf("址") +1));

                                    String   city = data.getWords().substring(data.getWords().indexOf("址") +1);
                                    if (city.length()>3){
                                        String  city1 = city.substring(0,3);
                                        cityName.setText(city1);
                                    }

                                }else {
                                    System.out.println("不包含");
                                }

                                // Any line holding the province character sets the city to
                                // everything before its first occurrence and the address to the
                                // whole line, even without an address label.
                                if (data.getWords().contains("省")){


                                    String   city1 = data.getWords().substring(0,data.getWords().indexOf("省"));
                                    cityName.setText(city1);
                                    address.setText(data.getWords());
                                }

                                // Runs after the province test, so a line holding both characters
                                // ends with the city set to the text before the first city
                                // character.
                                if (data.getWords().contains("市")){


                                    String   city1 = data.getWords().substring(0,data.getWords().indexOf("市"));
                                    cityName.setText(city1);
                                    address.setText( data.getWords());
                                }

                                // The colon form keeps the first two characters of the remaining
                                // text as the city, where the bare-label test kept three.
                                if (data.getWords().contains("地址:")) {
                                    System.out.println("包含");

                                    address.setText(data.getWords().substring(data.getWords().indexOf(":") +1));

                                    String city = data.getWords().substring(data.getWords().indexOf(":") +1);
                                    if (city.length()>3){
                                        String  city1 = city.substring(0,2);
                                        cityName.setText(city1);
                                    }

                                }else {
                                    System.out.println("不包含");
                                }

                                // For "ADD:..." this test first keeps the text after "ADD", colon
                                // included, and the "ADD:" test right after replaces it with the
                                // text after the first colon. The "Add" pair below works the same
                                // way in mixed case.
                                if (data.getWords().contains("ADD")) {
                                    System.out.println("包含");

                                    address.setText(data.getWords().substring(data.getWords().indexOf("ADD") +3));

                                    String city = data.getWords().substring(data.getWords().indexOf("ADD") +3);

                                    if (city.length()>3){
                                        String  city1 = city.substring(0,2);
                                        cityName.setText(city1);
                                    }
                                }

                                if (data.getWords().contains("ADD:")) {
                                    System.out.println("包含");

                                    address.setText(data.getWords().substring(data.getWords().indexOf(":") +1));

                                    String city = data.getWords().substring(data.getWords().indexOf(":") +1);

                                    if (city.length()>3){
                                        String  city1 =city.substring(0,2);
                                        cityName.setText(city1);
                                    }
                                }

                                if (data.getWords().contains("Add")) {
                                    System.out.println("包含");

                                    address.setText(data.getWords().substring(data.getWords().indexOf("Add") +3));

                                    String city = data.getWords().substring(data.getWords().indexOf("Add") +3);

                                    if (city.length()>3){
                                        String  city1 = city.substring(0,2);
                                        cityName.setText(city1);
                                    }
                                }

                                if (data.getWords().contains("Add:")) {
                                    System.out.println("包含");

                                    address.setText(data.getWords().substring(data.getWords().indexOf(":") +1));

                                    String city = data.getWords().substring(data.getWords().indexOf(":") +1);

                                    if (city.length()>3){
                                        String  city1 = city.substring(0,2);
                                        cityName.setText(city1);
                                    }
                                }


                                // Phone labels keep the same bare-then-colon order. A bare label
                                // is cut off by its length: one character after "话", two after
                                // "手机", five after "phone". Colon forms cut after the first colon.
                                if (data.getWords().contains("电话")) {

                                    phone.setText(data.getWords().substring(data.getWords().indexOf("话") +1));
                                }else {
                                    System.out.println("不包含");
                                }

                                if (data.getWords().contains("话:")) {

                                    phone.setText(data.getWords().substring(data.getWords().indexOf(":") +1));

                                }else {
                                    System.out.println("不包含");
                                }


                                if (data.getWords().contains("手机")) {

                                    phone.setText(data.getWords().substring(data.getWords().indexOf("手机") +2));

                                }else {
                                    System.out.println("不包含");
                                }

                                if (data.getWords().contains("手机:")) {

                                    phone.setText(data.getWords().substring(data.getWords().indexOf(":") +1));

                                }
                                if (data.getWords().contains("phone")) {

                                    phone.setText(data.getWords().substring(data.getWords().indexOf("phone") +5));

                                }

                                if (data.getWords().contains("phone:")) {

                                    phone.setText(data.getWords().substring(data.getWords().indexOf(":") +1));

                                }
                                // Each remaining colon label keeps the text after the line's first
                                // colon.
                                if (data.getWords().contains("Num:")) {

                                    phone.setText(data.getWords().substring(data.getWords().indexOf(":") +1));

                                }

                                if (data.getWords().contains("手机号码:")) {

                                    phone.setText(data.getWords().substring(data.getWords().indexOf(":") +1));

                                }
                                if (data.getWords().contains("Tel:")) {

                                    phone.setText(data.getWords().substring(data.getWords().indexOf(":") +1));

                                }
                                if (data.getWords().contains("tel:")) {

                                    phone.setText(data.getWords().substring(data.getWords().indexOf(":") +1));

                                }

                                // substring(0, 1) needs every recognized line to hold at least one
                                // character.
                                String one = data.getWords().substring(0, 1);
                                // An unlabelled line of exactly 13 characters starting with "1",
                                // such as "138-1234-5678", is taken whole as the phone.
                                // isPhoneNumber accepts only 11 digits on save, so such a value
                                // must be edited before saving succeeds.
                                if (data.getWords().length() == 13 && one.equals("1")) {
                                    phone.setText(data.getWords());
                                }

                                // A line containing any of the three company words is taken whole
                                // as the company name.
                                if (data.getWords().contains("有限")){

                                    companyname.setText(data.getWords());
                                }
                                if (data.getWords().contains("股份")){
                                  companyname.setText(data.getWords());
                                }
                                if (data.getWords().contains("公司")){
                                    companyname.setText(data.getWords());
                                }

                                // If the line also holds the company word followed by a colon,
                                // only the text after the first colon is kept.
                                if (data.getWords().contains("公司:")){
                                    companyname.setText(data.getWords().substring(data.getWords().indexOf(":") +1));
                                }else {
                                    System.out.println("不包含");
                                }

                                // For "Company ..." the seven label characters are cut off; the
                                // "Company:" test after it cuts at the first colon instead.
                                if (data.getWords().contains("Company")){
                                    companyname.setText(data.getWords().substring(data.getWords().indexOf("Company") +7));

                                }
                                if (data.getWords().contains("Company:")){
                                    companyname.setText(data.getWords().substring(data.getWords().indexOf(":") +1));

                                }

                                // A line with one of the listed mail domains is taken whole as the
                                // email, and the labelled tests below can then cut a label off it.
                                if (data.getWords().contains("@qq.com")){
                                    email.setText(data.getWords());
                                }
                                if (data.getWords().contains("@163.com")){
                                    email.setText(data.getWords());
                                }
                                if (data.getWords().contains("@gmail.com")){
                                    email.setText(data.getWords());
                                }
                                if (data.getWords().contains("@sina.com")){
                                    email.setText(data.getWords());
                                }
                                // Only a "mail" label before the '@' counts; "zs@gmail.com" keeps its whole line.
                                if (data.getWords().contains("mail") && data.getWords().indexOf("mail") < data.getWords().indexOf("@")){
                                    email.setText(data.getWords().substring(data.getWords().indexOf("mail") +4));
                                }else {
                                    System.out.println("不包含");
                                }

                                // The colon form of the mail label runs after the bare form and
                                // keeps the text after the first colon.
                                if (data.getWords().contains("mail:")){
                                    email.setText(data.getWords().substring(data.getWords().indexOf(":") +1));
                                }else {
                                    System.out.println("不包含");
                                }

                                // The mailbox label is cut two characters in, then its colon form
                                // cuts after the first colon.
                                if (data.getWords().contains("邮箱")){
                                    email.setText(data.getWords().substring(data.getWords().indexOf("邮箱") +2));
                                }else {
                                    System.out.println("不包含");
                                }
                                if (data.getWords().contains("邮箱:")){
                                    email.setText(data.getWords().substring(data.getWords().indexOf(":") +1));
                                }else {
                                    System.out.println("不包含");
                                }
                            }

                        }

                        // Logs the parsed line count next to the count the JSON reports. getString
                        // throws here if "words_result_num" is missing, but only after the fields
                        // are already filled.
                        System.out.println("返回识别的结果1==="+datas.size());
                        System.out.println("返回识别的结果2==="+jsonObject.getString("words_result_num"));

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            // Mode 4 looks up one NameCardDB row by id through the application's DAO session.
            // unique() returns that row, and only its non-empty columns replace the layout text.
            if (types.equals("4")) {

                nameid = getIntent().getStringExtra("nameid");

                data = MyApplication.getInstance().getSession().getNameCardDBDao().queryBuilder().where
                        (NameCardDBDao.Properties.Id.eq(Long.valueOf(nameid))).build().unique();

                if (!data.getName().equals("")) {
                    name.setText(data.getName());
                }
                if (!data.getPhone().equals("")) {
                    phone.setText(data.getPhone());
                }
                // The company name follows the same rule; an empty value is only logged.
                if (data.getCompanyname().equals("")) {
                    Log.e("llx", "weikong");
                } else {
                    companyname.setText(data.getCompanyname());
                }
                if (!data.getJobname().equals("")) {
                    jobname.setText(data.getJobname());
                }

                if (!data.getCompanyemail().equals("")) {
                    email.setText(data.getCompanyemail());
                }

                if (!data.getIndustry().equals("")) {
                    hangye.setText(data.getIndustry());
                }
                if (!data.getCompanycity().equals("")) {
                    cityName.setText(data.getCompanycity());
                }
                if (!data.getCompanyaddress().equals("")) {
                    address.setText(data.getCompanyaddress());
                }
            }
        }



        // The toggle takes the stored flag before its listener is attached, so this first
        // setChecked does not write the preference back.
        boolean isvibrate = MySharedPreferences.getInstance(Save_NameCard_Activity.this).getIsVibrate();
        if (isvibrate){
            selectvib.setChecked(true);
        }else {
            selectvib.setChecked(false);
        }

        // Each change stores the new state both in Constants.vibrate and in the IsVibrate
        // preference; the save path reads that preference to decide whether a phone contact is
        // written. Calling setChecked with the state the button already has does not fire the
        // listener again.
        CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {//选中
                    selectvib.setChecked(true);
                    Constants.vibrate = true;
                    MySharedPreferences.getInstance(Save_NameCard_Activity.this).setIsVibrate(true);

                    System.out.println("打开");
                } else {//未选中
                    selectvib.setChecked(false);
                    Constants.vibrate = false;

                    MySharedPreferences.getInstance(Save_NameCard_Activity.this).setIsVibrate(false);


                    System.out.println("关闭");

                }
            }
        };

        selectvib.setOnCheckedChangeListener(listener);

        // Counts the own-job field against a limit of 50. Up to 50 characters the counter shows a
        // value such as "12/50". Past 50 a toast appears and the counter keeps its last value,
        // while the text itself is not cut.
        my_job.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String content = my_job.getText().toString();
                if (content.length() > 50) {
                    ToastUtils.showToast(Save_NameCard_Activity.this, "您输入的太多啦,请控制在50个字以内");
                } else {
                    tvnum.setText(content.length() + "/50");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The watcher sees only later edits, so the counter is set once here for text already
        // filled from preferences in mode 1.
        String content = my_job.getText().toString();

        tvnum.setText(content.length() + "/50");


    }

    /**
     * Runs each time the screen returns to the foreground, including when a picker opened from
     * here closes. It copies non-empty city and industry values from preferences into the fields.
     * Mode 1 reads City and Industry; modes 2, 3 and 4 read OtherCity and OtherIndustry, the keys
     * cleared in initView.
     */
    @Override
    public void onResume() {

        super.onResume();

        if (types.equals("4")) {
            Log.e("llx", "4");
            if (!MySharedPreferences.getInstance(Save_NameCard_Activity.this).getOtherCity().equals("")) {
                cityName.setText(MySharedPreferences.getInstance(Save_NameCard_Activity.this).getOtherCity());
                Log.e("llx", "city" + MySharedPreferences.getInstance(Save_NameCard_Activity.this).getOtherCity());
            }
            if (!MySharedPreferences.getInstance(Save_NameCard_Activity.this).getOtherIndustry().equals("")) {
                hangye.setText(MySharedPreferences.getInstance(Save_NameCard_Activity.this).getOtherIndustry());
                Log.e("llx", "hangye" + MySharedPreferences.getInstance(Save_NameCard_Activity.this).getOtherIndustry());
            }
        }

        if (types.equals("1")) {
            Log.e("llx", "1");
            if (!MySharedPreferences.getInstance(this).getCity().equals("")) {
                cityName.setText(MySharedPreferences.getInstance(Save_NameCard_Activity.this).getCity());
            }
            if (!MySharedPreferences.getInstance(this).getIndustry().equals("")) {
                hangye.setText(MySharedPreferences.getInstance(Save_NameCard_Activity.this).getIndustry());
            }
        }

        if (types.equals("2")) {
            Log.e("llx", "2");
            if (!MySharedPreferences.getInstance(this).getOtherCity().equals("")) {
                cityName.setText(MySharedPreferences.getInstance(Save_NameCard_Activity.this).getOtherCity());
            }
            if (!MySharedPreferences.getInstance(this).getOtherIndustry().equals("")) {
                hangye.setText(MySharedPreferences.getInstance(Save_NameCard_Activity.this).getOtherIndustry());
            }
        }

        if (types.equals("3")) {
            Log.e("llx", "3");
            if (!MySharedPreferences.getInstance(this).getOtherCity().equals("")) {
                cityName.setText(MySharedPreferences.getInstance(Save_NameCard_Activity.this).getOtherCity());
            }
            if (!MySharedPreferences.getInstance(this).getOtherIndustry().equals("")) {
                hangye.setText(MySharedPreferences.getInstance(Save_NameCard_Activity.this).getOtherIndustry());
            }

        }

    }

    /**
     * Only defers to BaseActivity; the layout is built in initView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * initData, ViewClick and dataAdd are BaseActivity hooks left empty; the four clickable views
     * here go through onViewClicked.
     */
    @Override
    public void initData() {

    }

    @Override
    public void ViewClick(View view) {

    }

    @Override
    public void dataAdd() {

    }

    /**
     * ButterKnife routes clicks on the back icon, the save text and both picker rows here.
     */
    @OnClick({R.id.layout_title_bar_back_iv, R.id.layout_title_bar_right_tv, R.id.select_hangye, R.id.select_city})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_title_bar_back_iv:
                // Back closes the screen without saving anything.
                finish();
                break;
            case R.id.layout_title_bar_right_tv:
                // Checks stop at the first failure with a toast, in this order: empty name, empty
                // phone, a phone that isPhoneNumber rejects, and then a bad email. The email is
                // checked only when one was typed, so a blank email is allowed.
                if (TextUtils.isEmpty(name.getText().toString())) {
                    ToastUtils.showToast(this, "请输入名字");
                    return;
                }
                if (TextUtils.isEmpty(phone.getText().toString())) {
                    ToastUtils.showToast(this, "请输入手机号");
                    return;
                }
                if (!isPhoneNumber(phone.getText().toString())) {
                    ToastUtils.showToast(this, "请输入正确的手机号码");
                    return;
                }
                System.out.println("邮箱===="+email.getText().toString());
                System.out.println("判断邮箱===="+isEmail(email.getText().toString()));

                if (!TextUtils.isEmpty(email.getText().toString().trim())) {
                    if (!isEmail(email.getText().toString().trim())) {
                        ToastUtils.showToast(this, "请输入正确的邮箱");
                        return;
                    }
                }

                // The saved values are trimmed copies of the field text.
                String names = name.getText().toString().trim();
                String phones = phone.getText().toString().trim();
                String company = companyname.getText().toString().trim();
                String job = jobname.getText().toString().trim();
                String emails = email.getText().toString().trim();
                String adres = address.getText().toString().trim();

                // Mode 1 writes the own card to preferences and closes. City and industry are not
                // written here, because this mode reads them from the City and Industry keys.
                if (types.equals("1")) {


                    MySharedPreferences.getInstance(Save_NameCard_Activity.this).setUniName(names);
                    MySharedPreferences.getInstance(Save_NameCard_Activity.this).setTell(phones);

                    MySharedPreferences.getInstance(Save_NameCard_Activity.this).setCompany(company);

                    MySharedPreferences.getInstance(Save_NameCard_Activity.this).setJobname(job);

                    MySharedPreferences.getInstance(Save_NameCard_Activity.this).setEmail(emails);
                    MySharedPreferences.getInstance(Save_NameCard_Activity.this).setAddress(adres);

                    // my_job is stored untrimmed, unlike the other fields.
                    MySharedPreferences.getInstance(Save_NameCard_Activity.this).setMyjob(my_job.getText().toString());

                    ToastUtils.showToast(this, "保存成功");
                    finish();
                    return;
                } else {

                    // City and industry saved in modes other than 1 are the shown cityName and
                    // hangye texts (filled by recognition or loaded from the row), replaced by
                    // OtherCity and OtherIndustry when a picker value was set after this screen
                    // opened.
                    String city = cityName.getText().toString();
                    String otherhangye = hangye.getText().toString();

//保存通讯录

                    if (!MySharedPreferences.getInstance(Save_NameCard_Activity.this).getOtherCity().equals("")) {
                        city = MySharedPreferences.getInstance(Save_NameCard_Activity.this).getOtherCity();
                    }

                    if (!MySharedPreferences.getInstance(Save_NameCard_Activity.this).getOtherIndustry().equals("")) {
                        otherhangye = MySharedPreferences.getInstance(Save_NameCard_Activity.this).getOtherIndustry();
                    }

                    // An address that already starts with the city (recognized or loaded) is not
                    // given the city a second time.
                    if (!adres.startsWith(city)) {
                        // For example, city "甲省" with address "乙市丙区" is saved as "甲省乙市丙区".
                        adres = city + adres;
                    }

                    // With the IsVibrate flag set, a contact is written only if permission is
                    // already granted. Otherwise a dialog is shown and the save stops before any
                    // database write, so the user must save again after granting.
                    boolean isvibrate = MySharedPreferences.getInstance(Save_NameCard_Activity.this).getIsVibrate();
                    if (isvibrate){
                        // When permission is missing, requestContactsPermission also asks for it
                        // again, next to the dialog below.
                        if (requestContactsPermission(this)) {
                            ContactsUtils.insert(this, names, phones, emails, company, job, adres);
                        }else {


                            AlertDialog alertDialog = new AlertDialog.Builder(this)
                                    .setTitle("您没有授权写入通讯录权限,无法保存到通讯录")
                                    .setMessage("请前往权限管理,授权允许")
                                    .setCancelable(false)
                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                            dialog.dismiss();

                                        }
                                    })
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {


                                            dialog.dismiss();
                                        }
                                    }).show();

                            // getButton returns the dialog buttons only after show(), so the
                            // colors are set after the dialog is displayed.
                            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.RED);
                            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);

                            // Returning here leaves the screen open with the input intact and
                            // writes nothing to the database.
                            return;
                        }
                    }

                    // Mode 4 passes the loaded row to updatename. Modes 2 and 3 call insert,
                    // passing types along with the field values.
                    if (types.equals("4")) {
                        MyApplication.getInstance().updatename(
                                data, names, phones, company, job, emails,
                                city, adres, otherhangye
                        );

                    } else {
                        MyApplication.getInstance().insert(
                                names, types, phones, company, job, emails,
                                city, adres, "", otherhangye, ""
                        );
                    }

                }
                // Reached after either database call; the permission-dialog path has already
                // returned.
                ToastUtils.showToast(this, "保存成功");
                finish();


                break;
            case R.id.select_hangye:
                // Both pickers get type "1" in mode 1 and "2" in every other mode, the same split
                // onResume uses between the City/Industry and OtherCity/OtherIndustry keys.
                intent = new Intent(this, Select_Industry_Activity.class);

                if (types.equals("1")) {
                    intent.putExtra("type", "1");
                } else {
                    intent.putExtra("type", "2");
                }
                startActivity(intent);
                break;
            case R.id.select_city:
                intent = new Intent(this, CityActivity.class);
                if (types.equals("1")) {
                    intent.putExtra("type", "1");
                } else {
                    intent.putExtra("type", "2");
                }
                startActivity(intent);
                break;
        }
    }

    /**
     * 判断邮箱是否合法
     *
     * @param email
     * @return boolean
     */
    public static boolean isEmail(String email) {
        // Null or empty input gives false before the pattern runs.
        if (email == null || "".equals(email))
            return false;
        Pattern p = Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*"); // 复杂匹配
        Matcher m = p.matcher(email);
        return m.matches();
    }

    /**
     * 手机号验证
     *
     * @param  str
     * @return 验证通过返回true
     */
    public static boolean isPhoneNumber(String str) {

        // Each early return gives false: empty input, a length other than 11, or any character
        // outside the ASCII digits 0 to 9.
        boolean isValid = false;
        if (TextUtils.isEmpty(str))
            return isValid;
        if (str.length() != 11)
            return isValid;

        for (int i = 0; i < 11; i++) {
            if (!PhoneNumberUtils.isISODigit(str.charAt(i)))
                return isValid;
        }
        // The pattern checks the first three digits, then exactly 8 more (134 only when the fourth
        // is not 9). For example, 13812345678, 13412345678, 16612345678 and 19912345678 pass, while
        // 13492345678 and 12345678901 fail.
        String expression = "^((13[^4,\\D])|(134(?!9))|(14[5-9])|(15[^4,\\D])|(16[2567])|(17[0-8])|(18[0-9])|(19[0-35-9]))\\d{8}$";
        Pattern pattern = Pattern.compile(expression);
        Matcher matcher = pattern.matcher(str);
        if (matcher.matches())
            isValid = true;
        return isValid;
    }

    /**
     * Below API 23 this returns true, since permissions are granted at install there. From API 23
     * it returns whether WRITE_CONTACTS is granted. When it is not, it also asks for
     * WRITE_EXTERNAL_STORAGE and WRITE_CONTACTS under request code 1006. The answer arrives later,
     * so this call still returns false.
     */
    public boolean requestContactsPermission(Activity activity) {
//检查权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean hasPermission = activity.checkSelfPermission(Manifest.permission.WRITE_CONTACTS)
                    == PackageManager.PERMISSION_GRANTED;
            if (!hasPermission) {
                activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_CONTACTS}, 1006);
                return false;
            }
        }
        return true;
    }
}
