/*
 * Lets the user pick a province and then a city from a list parsed out of the city.json asset, and
 * stores the chosen city in shared preferences. One adapter is kept and its data is swapped
 * between two levels: the province names, and the cities of the province tapped last. The isOne
 * flag marks which level is showing and firstPosition remembers the province, so onItemClick and
 * the back button both read and update that pair. The "type" extra picks which preference slot
 * receives the city.
 */
package com.obrevia.namecard.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obrevia.adapter.CityAdapter;
import com.obrevia.namecard.R;
import com.obrevia.namecard.bean.CityBean;
import com.obrevia.util.MySharedPreferences;
import com.obrevia.util.RecyclerViewDivider;
import com.obrevia.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class CityActivity extends BaseActivity implements CityAdapter.OnItemClickListener {


    @BindView(R.id.layout_title_bar_back_iv)
    ImageView layoutTitleBarBackIv;
    @BindView(R.id.layout_title_bar_title_tv)
    TextView layoutTitleBarTitleTv;
    @BindView(R.id.layout_title_bar_right_iv)
    ImageView layoutTitleBarRightIv;
    @BindView(R.id.layout_title_bar_right_tv)
    TextView layoutTitleBarRightTv;


    /**
     * True while provinces are listed and false while one province's cities are listed; it starts
     * true to match the province adapter built in initView.
     */
    private boolean isOne = true;
    /**
     * Index into cityBean of the province whose cities are showing; it only has meaning while
     * isOne is false.
     */
    private int firstPosition = 0;
    String type = "2";
    private List<CityBean> cityBean;
    @BindView(R.id.city_listView)
    RecyclerView cityListView;
    CityAdapter cityAdapter;

    @Override
    public void initView() {
        setContentView(R.layout.activity_city);
        ButterKnife.bind(this);
        layoutTitleBarTitleTv.setText("城市");
        // Replaces the default "2" with the caller's extra; "1" later sends the choice to setCity
        // and any other value to setOtherCity.
        type = getIntent().getStringExtra("type");
        // The anonymous TypeToken subclass keeps the generic List<CityBean> type, so Gson builds
        // CityBean items rather than untyped maps.
        cityBean = new Gson().fromJson(Utils.getTextFromAssets(CityActivity.this, "city.json"), new TypeToken<List<CityBean>>() {
        }.getType());
        cityListView.setLayoutManager(new LinearLayoutManager(this));
        cityListView.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, 1, ContextCompat.getColor(this, R.color.hint)));

        cityAdapter = new CityAdapter(this, getProvinceNames());
        cityListView.setAdapter(cityAdapter);

        cityAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
    }

    /**
     * Rows come out in the same order as cityBean, so a row position doubles as a province index
     * for getCityNames.
     */
    private List<String> getProvinceNames() {
        List<String> provinces = new ArrayList<>();
        for (CityBean province : cityBean) {
            provinces.add(province.getName());
        }
        return provinces;
    }

    private List<String> getCityNames(int provincePos) {
        return cityBean.get(provincePos).getCity();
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

    @OnClick({R.id.layout_title_bar_back_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_title_bar_back_iv:
                // At city level, back returns to the provinces instead of closing; only a back
                // press at province level finishes the activity.
                if (!isOne) {
                    cityAdapter.setData(getProvinceNames());
                    cityAdapter.notifyDataSetChanged();
                    isOne = true;
                } else {
                    finish();
                }
                break;
        }


    }

    @Override
    public void onItemClick(int position) {
        // Example: tapping row 3 at province level shows getCityNames(3) and sets firstPosition to
        // 3; tapping row 0 next stores getCityNames(3).get(0) and finishes.
        if (isOne) {
            cityAdapter.setData(getCityNames(position));
            firstPosition = position;
            cityAdapter.notifyDataSetChanged();

            isOne = false;
        } else {
            // If the tapped row has no matching city index, either catch writes the fixed
            // placeholder text to the same slot, so a slot is written before finish runs.
            try {
                if (type.equals("1")) {
                    MySharedPreferences.getInstance(CityActivity.this).setCity(getCityNames(firstPosition).get(position));
                } else {
                    MySharedPreferences.getInstance(CityActivity.this).setOtherCity(getCityNames(firstPosition).get(position));
                }
            } catch (ArrayIndexOutOfBoundsException e) {
                System.out.println("数组越界！");
                if (type.equals("1")) {
                    MySharedPreferences.getInstance(CityActivity.this).setCity("暂无数据");
                } else {
                    MySharedPreferences.getInstance(CityActivity.this).setOtherCity("暂无数据");
                }
                e.printStackTrace();
            } catch (IndexOutOfBoundsException e) {
                System.out.println("数组越界！");
                if (type.equals("1")) {
                    MySharedPreferences.getInstance(CityActivity.this).setCity("暂无数据");
                } else {
                    MySharedPreferences.getInstance(CityActivity.this).setOtherCity("暂无数据");
                }
                e.printStackTrace();
            }

            finish();
        }


    }
}
