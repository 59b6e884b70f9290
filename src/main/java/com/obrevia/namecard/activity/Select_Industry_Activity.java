/*
 * Two-level industry picker. A JSON asset is parsed into a list of CityBean groups, and the list
 * first shows each group's name. Tapping a name swaps the same adapter's data to that group's own
 * entries. Tapping an entry stores its text in shared preferences, as the industry when the
 * intent's type is "1" and as the other industry otherwise, then closes the screen. The isOne flag
 * and firstPosition together remember which level is showing and which group was opened, and the
 * back icon returns from the second level to the first instead of closing.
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

/**
 * 所在行业
 */

public class Select_Industry_Activity extends BaseActivity implements CityAdapter.OnItemClickListener {

    @BindView(R.id.layout_title_bar_back_iv)
    ImageView layoutTitleBarBackIv;
    @BindView(R.id.layout_title_bar_title_tv)
    TextView layoutTitleBarTitleTv;
    @BindView(R.id.layout_title_bar_right_iv)
    ImageView layoutTitleBarRightIv;
    @BindView(R.id.city_listView)
    RecyclerView cityListView;
    /**
     * True while group names are listed; onItemClick and the back handler both branch on it.
     */
    private boolean isOne=true;
    /**
     * Index of the group opened at the first level; only meaningful while isOne is false.
     */
    private int firstPosition=0;
    @BindView(R.id.layout_title_bar_right_tv)
    TextView layoutTitleBarRightTv;
    /**
     * Default replaced in initView by the launching intent's "type" extra.
     */
    String type="2";

    private List<CityBean> cityBean;
    CityAdapter cityAdapter;

    @Override
    public void initView() {
        setContentView(R.layout.activity_city);
        ButterKnife.bind(this);
        layoutTitleBarTitleTv.setText("所在行业");
        type=getIntent().getStringExtra("type");
        //加载 JSON 文件
        cityBean = new Gson().fromJson(Utils.getTextFromAssets(this, "hangye.json"),
                new TypeToken<List<CityBean>>() {
                }.getType());
        cityListView.setLayoutManager(new LinearLayoutManager(this));
        cityListView.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, 1, ContextCompat.getColor(this, R.color.hint)));
        // The adapter starts on the first level, matching isOne's initial true.
        cityAdapter=new CityAdapter(this,getProvinceNames());
        cityListView.setAdapter(cityAdapter);
        cityAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void ViewClick(View view) {

    }

    @Override
    public void dataAdd() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 获取省份
     */
    private List<String> getProvinceNames() {
        // Names are added in parsed order, so adapter position i corresponds to cityBean index i,
        // which onItemClick relies on.
        List<String> provinces=new ArrayList<>();
        for (CityBean city : cityBean){
            provinces.add(city.getName());
        }
        return provinces;
    }
    /**
     * 获取省份对应的城市
     */
    private List<String> getCityNames(int position) {
        // Returns the group's entry list from the bean, so the second level shows entries in file
        // order; a position past the end of cityBean throws IndexOutOfBoundsException.
        return cityBean.get(position).getCity();
    }

    @OnClick({R.id.layout_title_bar_back_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_title_bar_back_iv:
                // On the second level, back restores the group names and resets isOne rather than
                // finishing.
                if(!isOne){
                    cityAdapter.setData(getProvinceNames());
                    cityAdapter.notifyDataSetChanged();
                    isOne=true;
                }else{
                    finish();
                }
                break;
        }
    }

    @Override
    public void onItemClick(int position) {
        if(isOne){
            cityAdapter.setData(getCityNames(position));
            // Saved so the second tap can look up the entry as
            // getCityNames(firstPosition).get(position); for example, tapping group 3 and then row
            // 0 stores entry 0 of group 3.
            firstPosition=position;
            cityAdapter.notifyDataSetChanged();
            isOne=false;
        }else {
            try {
                if(type.equals("1")){
                    try {
                        // If position is beyond the group's list, the catch blocks below store the
                        // fixed text "下一步" under the preference chosen by type instead of an
                        // entry.
                        MySharedPreferences.getInstance(this).setIndustry(getCityNames(firstPosition).get(position));
                    } catch (ArrayIndexOutOfBoundsException e){
                        System.out.println("数组越界！");
                        if(type.equals("1")){
                            MySharedPreferences.getInstance(this).setIndustry("下一步");
                        }else{
                            MySharedPreferences.getInstance(this).setOtherIndustry("下一步");
                        }
                        e.printStackTrace();
                    } catch (IndexOutOfBoundsException e){
                        System.out.println("数组越界！");
                        if(type.equals("1")){
                            MySharedPreferences.getInstance(this).setIndustry("下一步");
                        }else{
                            MySharedPreferences.getInstance(this).setOtherIndustry("下一步");
                        }
                        e.printStackTrace();
                    }
                }else{
                    try {
                        MySharedPreferences.getInstance(this).setOtherIndustry(getCityNames(firstPosition).get(position));
                    } catch (ArrayIndexOutOfBoundsException e){
                        System.out.println("数组越界！");
                        if(type.equals("1")){
                            MySharedPreferences.getInstance(this).setIndustry("下一步");
                        }else{
                            MySharedPreferences.getInstance(this).setOtherIndustry("下一步");
                        }
                        e.printStackTrace();
                    } catch (IndexOutOfBoundsException e){
                        System.out.println("数组越界！");
                        if(type.equals("1")){
                            MySharedPreferences.getInstance(this).setIndustry("下一步");
                        }else{
                            MySharedPreferences.getInstance(this).setOtherIndustry("下一步");
                        }
                        e.printStackTrace();
                    }
                }
            } catch (ArrayIndexOutOfBoundsException e){
                System.out.println("数组越界！");
                if(type.equals("1")){
                    MySharedPreferences.getInstance(this).setIndustry("下一步");
                }else{
                    MySharedPreferences.getInstance(this).setOtherIndustry("下一步");
                }
                e.printStackTrace();
            } catch (IndexOutOfBoundsException e){
                System.out.println("数组越界！");
                if(type.equals("1")){
                    MySharedPreferences.getInstance(this).setIndustry("下一步");
                }else{
                    MySharedPreferences.getInstance(this).setOtherIndustry("下一步");
                }
                e.printStackTrace();
            }
            // Reached after either a stored entry or the fallback, so the screen closes on a
            // second-level tap in both cases.
            finish();
        }
    }

}
