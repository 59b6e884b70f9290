/*
 * Lets the user pick phone contacts and import them as name cards. initView asks for
 * READ_CONTACTS, and once it is granted initViews loads every phone row into SourceDateList as
 * SortModel entries, each with a pinyin group letter, shown by a SortAdapter. The search box
 * filters the adapter and sets the static selectname flag. The title's right text toggles select
 * all through selecttrue. The import button passes each checked entry to MyApplication.insert and
 * then finishes. dataClassify and getRemoveList work on separate ContactBean maps and lists, and
 * do not touch SourceDateList.
 */
package com.obrevia.namecard.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrevia.bean.SortModel;
import com.obrevia.namecard.AirConditiAdapter.SortAdapter;
import com.obrevia.namecard.R;
import com.obrevia.namecard.bean.ContactBean;
import com.obrevia.namecard.bean.NameCardDB;
import com.obrevia.namecard.data.MyApplication;
import com.obrevia.namecard.gen.NameCardDBDao;
import com.obrevia.util.CharacterParser;
import com.obrevia.util.ToastUtils;
import com.obrevia.view.ClearEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AddressBookActivtiy extends BaseActivity implements View.OnClickListener, ActivityCompat.OnRequestPermissionsResultCallback {
    private ListView sortListView;
    private TextView dialog;
    private SortAdapter adapter;
    private ClearEditText mClearEditText;
    @BindView(R.id.che_all)
    CheckBox cheAll;
    private NameCardDBDao dao;
    @BindView(R.id.layout_title_bar_right_tv)
    TextView layoutTitleBarRightTv;
    private ImageButton clearSearch;
    private EditText query;
    public RelativeLayout importlayout;
    public TextView importtv;
    private TextView titleTv;

    /**
     * 汉字转换成拼音的类
     */
    private CharacterParser characterParser;
    /**
     * Shared by initViews, the search clear button and both title actions. It starts empty, so the
     * import and select-all taps see size 0 until contacts load.
     */
    private List<SortModel> SourceDateList = new ArrayList<>();
    public static final int REQUEST_READ_CONTACTS = 1;
    /**
     * Column positions follow the order of PHONES_PROJECTION: DISPLAY_NAME is column 0 and NUMBER
     * is column 1.
     */
    private static final int PHONES_DISPLAY_NAME_INDEX = 0;
    /**
     * 联系人的号码--电话号码.
     */
    private static final int PHONES_NUMBER_INDEX = 1;
    /**
     * PHOTO_ID and CONTACT_ID are also queried, but only the first two columns are read.
     */
    private static final String[] PHONES_PROJECTION = new String[]{
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.PHOTO_ID, ContactsContract.CommonDataKinds.Phone.CONTACT_ID};
    private InputMethodManager inputMethodManager;
    /**
     * Set to 1 when the next tap on the right title text selects all, and to 0 when it clears all.
     */
    int selecttrue = 1;
    /**
     * maps is the input to dataClassify, keyed by a string per ContactBean. nameMaps, phoneMaps,
     * set, nameList, dataList and phoneList hold its results.
     */
    private HashMap<String, ContactBean> maps = new HashMap<String, ContactBean>();
    private HashMap<String, ContactBean> nameMaps = new HashMap<String, ContactBean>();
    private HashMap<String, ContactBean> phoneMaps = new HashMap<String, ContactBean>();
    private HashSet<String> set = new HashSet<>();
    List<ContactBean> nameList = new ArrayList<ContactBean>();
    private List<ContactBean> dataList = new ArrayList<ContactBean>();
    private List<ContactBean> phoneList = new ArrayList<ContactBean>();
    /**
     * Set to 1 while the search box has text and to 0 when it is empty. Because it is static,
     * every instance shares one value.
     */
    public static int selectname = 0;

    @Override
    public void initView() {

        setContentView(R.layout.addressbookactivtiy);
        ButterKnife.bind(this);
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The DAO comes from the application's shared session and is used here only to fill
        // parkData.
        dao = MyApplication.getInstance().getSession().getNameCardDBDao();
        importlayout = findViewById(R.id.importlayout);
        importtv = findViewById(R.id.importtv);
        findViewById(R.id.layout_title_bar_back_iv).setOnClickListener(this);
        titleTv = findViewById(R.id.layout_title_bar_title_tv);
        titleTv.setText("选择要导入的联系人");
        layoutTitleBarRightTv.setText("全选");
        // Contacts are read only with READ_CONTACTS; without it the list stays empty until the
        // permission result arrives.
        int permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            // The answer arrives in onRequestPermissionsResult, which calls initViews only if the
            // permission was granted.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, REQUEST_READ_CONTACTS);
        } else {
            initViews();
        }
        query = findViewById(R.id.query);
        clearSearch = findViewById(R.id.search_clear);
        query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // adapter stays null until initViews finds at least one contact, so filtering
                // before then is skipped.
                if (adapter != null) {
                    adapter.getFilter().filter(s);
                }
                if (s.length() > 0) {
                    clearSearch.setVisibility(View.VISIBLE);
                    selectname = 1;
                } else {
                    selectname = 0;
                    clearSearch.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        clearSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also fires onTextChanged with an empty string, which resets
                // the filter and selectname.
                query.getText().clear();
                selectname = 0;
                // Clearing the search also unchecks every contact, so a selection made while
                // filtered is lost.
                if (SourceDateList.size() > 0) {
                    for (int i = 0; i < SourceDateList.size(); i++) {
                        SourceDateList.get(i).setChecked(false);
                    }
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                hideSoftKeyboard();
            }
        });
        // Loads all stored name cards, newest Id first, into the static parkData list.
        parkData = dao.queryBuilder().orderDesc(NameCardDBDao.Properties.Id).build().list();
        if (parkData.size() == 0) {
            System.out.println("查询为空");
        }
    }

    /**
     * Public and static, so the list is shared across instances and refilled on each initView.
     */
    public static List<NameCardDB> parkData = new ArrayList<NameCardDB>();


    private void initViews() {
        characterParser = CharacterParser.getInstance();
        sortListView = findViewById(R.id.country_lvcountry);
        // Replaces the empty initial list. The adapter is built only when the result is non-empty,
        // so an empty address book leaves adapter null.
        SourceDateList = loadPhoneContactData();
        if (SourceDateList.size() > 0) {
            for (int i = 0; i < SourceDateList.size(); i++) {
                SourceDateList.get(i).setChecked(false);
            }
            adapter = new SortAdapter(this, 1, SourceDateList, sortListView);
            sortListView.setAdapter(adapter);

        }

    }

    @OnClick({R.id.importlayout, R.id.layout_title_bar_back_iv, R.id.layout_title_bar_right_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.importlayout:
                if (SourceDateList.size() == 0) {
                    ToastUtils.showToast(this, "没有获取到您手机里的通讯录,请授权获取!");
                } else {
                    int select = 0;
                    for (int i = 0; i < SourceDateList.size(); i++) {
                        if (SourceDateList.get(i).getChecked()) {
                            select = 1;
                            // Makes one insert per checked contact, with "1", the mobile number
                            // and empty strings for the remaining fields. Nothing here checks for
                            // cards that already exist.
                            MyApplication.getInstance().insert(SourceDateList.get(i).getName(), "1", SourceDateList.get(i).getMobile(), "", "", "", "", "", "","","");

                        }
                    }
                    // select stays 0 unless at least one checked entry was found, so the activity
                    // only finishes after a real import.
                    if (select == 0) {
                        ToastUtils.showToast(this, "请选择您要导入的小伙伴");
                    } else {
                        ToastUtils.showToast(this, "通讯录导入成功");
                        finish();
                    }
                }
                break;
            case R.id.layout_title_bar_back_iv:
                onBackPressed();
                break;
            case R.id.layout_title_bar_right_tv:
                if (SourceDateList.size() == 0) {
                    // With no contacts, the select-all checkbox is hidden instead of toggled.
                    cheAll.setVisibility(View.GONE);
                } else {
                    if (selecttrue == 1) {
                        for (int i = 0; i < SourceDateList.size(); i++) {
                            SourceDateList.get(i).setChecked(true);
                        }
                        // adapter exists here because it is created whenever SourceDateList is
                        // non-empty.
                        adapter.notifyDataSetChanged();
                        selecttrue = 0;
                        layoutTitleBarRightTv.setText("取消");
                        // The import button's background changes with the selection state:
                        // gradient_blue after select all, title_gradient_blue after clearing.
                        importlayout.setBackground(getResources().getDrawable(R.drawable.gradient_blue));
                    } else {
                        for (int i = 0; i < SourceDateList.size(); i++) {
                            SourceDateList.get(i).setChecked(false);
                        }
                        adapter.notifyDataSetChanged();
                        selecttrue = 1;
                        //全选
                        layoutTitleBarRightTv.setText("全选");
                        importlayout.setBackground(getResources().getDrawable(R.drawable.title_gradient_blue));
                    }

                }
                break;
        }
    }

    /**
     * 得到手机通讯录联系人信息
     **/
    private List<SortModel> loadPhoneContactData() {

        List<SortModel> mSortList = new ArrayList<SortModel>();
        // This local list shadows the phoneList field. It collects names but is not returned.
        List<String> phoneList = new ArrayList<String>();
        ContentResolver resolver = getContentResolver();
        // 获取手机联系人
        Cursor phoneCursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, PHONES_PROJECTION, null, null, null);

        if (phoneCursor != null) {

            String phoneNumber;

            while (phoneCursor.moveToNext()) {

                //得到手机号码
                phoneNumber = phoneCursor.isNull(PHONES_NUMBER_INDEX) ? null : phoneCursor.getString(PHONES_NUMBER_INDEX).replace(" ", "");
                //当手机号码为空的或者为空字段 跳过当前循环
                if (phoneNumber == null || phoneNumber.isEmpty())
                    continue;
                //得到联系人名称

                String phoneName = phoneCursor.isNull(PHONES_DISPLAY_NAME_INDEX) ? "" : phoneCursor.getString(PHONES_DISPLAY_NAME_INDEX);
                SortModel sort = new SortModel();
                sort.setMobile(phoneNumber);
                sort.setName(phoneName);
                phoneList.add(phoneName);
                // An empty display name gives an empty pinyin string. The substring below then
                // yields "", which goes to the "#" group.
                String pinyin = characterParser.getSelling(phoneName);
                // The group letter is the first pinyin character in upper case. Anything other
                // than A to Z, such as a digit or an empty name, is grouped under "#".
                String sortString = pinyin.substring(0, Math.min(1, pinyin.length())).toUpperCase();
                sort.setSortLetters(sortString);
                if (sortString.matches("[A-Z]")) {
                    sort.setSortLetters(sortString.toUpperCase());
                } else {
                    sort.setSortLetters("#");
                }

                mSortList.add(sort);
            }

            // The cursor is closed only after every row has been read. A null cursor returns an
            // empty list.
            phoneCursor.close();
        }
        return mSortList;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_READ_CONTACTS:
                // grantResults is empty when the request is cancelled. Denial or cancel leaves the
                // list empty, and the import button then shows the authorisation toast.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initViews();

                }
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void ViewClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    public void dataAdd() {
    }

    void hideSoftKeyboard() {
        // The keyboard is hidden only when the window's soft input mode is not
        // SOFT_INPUT_STATE_HIDDEN and some view has focus.
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null) {
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 去除重复数据
     *
     * @param list
     * @return
     */
    private static List<SortModel> getRemoveList(List<SortModel> list) {
        // Drops later duplicates, as judged by SortModel's equals and hashCode, and keeps the
        // first occurrence of each in its original order.
        Set<SortModel> set = new HashSet<>();
        List<SortModel> newList = new ArrayList<>();
        for (Iterator<SortModel> iter = list.iterator(); iter.hasNext(); ) {
            SortModel object = iter.next();
            if (set.add(object))
                newList.add(object);
        }
        return newList;
    }

    /**
     * 从拿到的原始数据中筛选出
     */
    public void dataClassify() {
        // Each ContactBean must have at least one number, since get(0) is read. Entries with
        // several numbers go to nameMaps. A single-number entry whose number matches another
        // entry's first number under a different name puts both entries into phoneMaps.
        for (Map.Entry<String, ContactBean> entry : maps.entrySet()) {
            if (entry.getValue().getContactNum().size() > 1) {
                nameMaps.put(entry.getKey(), entry.getValue());
            } else {
                for (Map.Entry<String, ContactBean> entry1 : maps.entrySet()) {
                    if (!entry.getValue().getContactName().equals(entry1.getValue().getContactName()) && entry.getValue().getContactNum().get(0).equals(entry1.getValue().getContactNum().get(0))) {
                        phoneMaps.put(entry.getKey(), entry.getValue());
                        phoneMaps.put(entry1.getKey(), entry1.getValue());
                    }
                }
            }

        }

        // Entries from nameMaps are taken out of maps, so the later steps see only single-number
        // contacts.
        for (Map.Entry<String, ContactBean> entry : nameMaps.entrySet()) {
            maps.remove(entry.getKey());
            nameList.add(entry.getValue());
        }

        for (Map.Entry<String, ContactBean> entry : phoneMaps.entrySet()) {
            maps.remove(entry.getKey());
            // The set keeps each shared number once, even when three or more contacts use it.
            set.add(entry.getValue().getContactNum().get(0));
        }

        // For each shared number, builds a bean named after that number whose number list holds
        // the names. For example, A and B both with 1234 give a bean named "1234" with the list
        // [A, B].
        for (String str : set) {
            List<String> list = new ArrayList<String>();
            for (Map.Entry<String, ContactBean> entry : phoneMaps.entrySet()) {
                if (str.equals(entry.getValue().getContactNum().get(0))) {
                    list.add(entry.getValue().getContactName());
                }

            }
            ContactBean contactBean = new ContactBean();
            contactBean.setContactName(str);
            contactBean.setContactNum(list);
            phoneList.add(contactBean);

        }

        for (Map.Entry<String, ContactBean> entry : maps.entrySet()) {
            dataList.add(entry.getValue());
        }

        // Removes later entries that share both the name and the first number of an earlier entry.
        // j runs downward, so removing index j never shifts the indexes still to be checked.
        for (int i = 0; i < dataList.size() - 1; i++) {
            for (int j = dataList.size() - 1; j > i; j--) {
                if (dataList.get(j).getContactName().equals(dataList.get(i).getContactName()) && dataList.get(j).getContactNum().get(0).equals(dataList.get(i).getContactNum().get(0))) {
                    dataList.remove(j);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }


}
