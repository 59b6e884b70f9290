/*
 * Shows a list of industries loaded from the asset tv_type.json. initJsonData reads the whole file
 * into mJsonObj. initDatas then parses that object's RECORDS array with Gson into parkData, which
 * feeds a SelectAirCondAdapter. Tapping a row shows that industry's name in a toast, and the back
 * icon finishes the activity. The two loaders must run in this order, because initDatas reads the
 * mJsonObj that initJsonData sets.
 */
package com.obrevia.namecard.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obrevia.namecard.AirConditiAdapter.SelectAirCondAdapter;
import com.obrevia.namecard.R;
import com.obrevia.namecard.bean.ParketModel;
import com.obrevia.util.StatusBarUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Bussiness_Activity extends BaseActivity {
    private JSONObject mJsonObj;
    @BindView(R.id.layout_title_bar_back_iv)
    ImageView layoutTitleBarBackIv;
    @BindView(R.id.layout_title_bar_title_tv)
    TextView layoutTitleBarTitleTv;
    private SelectAirCondAdapter adapter;
    @BindView(R.id.list)
    ListView listView;
    View statusBarView;
    private List<ParketModel> parkData = new ArrayList<ParketModel>();
    Gson gson;
    Intent intent;

    @Override
    public void initView() {
        setContentView(R.layout.selectaircond);
        StatusBarUtil.createStatusView(this, R.drawable.title_gradient_background, true);
        StatusBarUtil.setColor(this, R.drawable.title_gradient_background, true);
        ButterKnife.bind(this);
        layoutTitleBarTitleTv.setText("所在行业");

        initJsonData();
        initDatas();
        // The adapter is created after initDatas so that it gets the parsed list, not the empty
        // one the field started with.
        adapter = new SelectAirCondAdapter(this, 1, parkData);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes parkData directly, which matches the order the adapter was
                // given.
                ParketModel industry = parkData.get(i);
                Toast.makeText(Bussiness_Activity.this, industry.getName(), Toast.LENGTH_LONG).show();

            }
        });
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
    }


    @OnClick(R.id.layout_title_bar_back_iv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_title_bar_back_iv:
                // Closes the screen without returning any result to the caller.
                finish();
                break;
        }
    }


    private void initDatas() {
        gson = new Gson();
        try {
            // getString returns the RECORDS array as JSON text for Gson to parse. If the key is
            // missing, a JSONException is thrown and parkData keeps its empty list.
            String forecast = mJsonObj.getString("RECORDS");
            //        // 用Gson 转成实体, 填充到集合中
            parkData = gson.fromJson(forecast, new TypeToken<List<ParketModel>>() {
            }.getType());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    private void initJsonData() {// 解析数据
        try {
            StringBuffer sb = new StringBuffer();
            InputStream inputStream = getAssets().open("tv_type.json");
            // The buffer is sized from available(), and the loop keeps reading until read returns
            // -1, so any bytes beyond the first read are still appended.
            byte[] buf = new byte[inputStream.available()];
            int len;
            while ((len = inputStream.read(buf)) != -1) {
                sb.append(new String(buf, 0, len, "utf-8"));
            }
            inputStream.close();
            // mJsonObj is set only if reading and parsing both succeed. Otherwise it stays null.
            mJsonObj = new JSONObject(sb.toString());

        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
