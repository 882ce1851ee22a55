/*
 * Edits the user's residence as a province-city-district choice plus a detail address. A province
 * JSON asset is parsed on a background thread into three parallel option lists. The result is
 * reported back to the UI thread through mHandler messages, which set isLoaded. The presenter
 * loads the current user info to pre-fill the screen. Saving needs a picker selection and a
 * non-empty address, and the presenter's changeUserInfo callback closes the screen.
 */
package com.app.fsy.ui.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.app.fsy.bean.UserBean;
import com.app.fsy.databinding.ActivityAddAddressBinding;
import com.app.fsy.ui.presenter.UserInfoPresenter;
import com.app.fsy.ui.view.UserInfoView;
import com.base.basemvp.BaseActivity;
import com.base.basemvp.inject.InjectPresenter;
import com.base.bean.JsonBean;
import com.base.util.GetJsonDataUtil;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 编辑居住地址
 */
public class LiveAddressActivity extends BaseActivity implements UserInfoView {
    private ActivityAddAddressBinding binding;
    @InjectPresenter
    private UserInfoPresenter userInfoPresenter;
    /**
     * options1Items holds the provinces. options2Items[i] holds the city names of province i, and
     * options3Items[i][c] holds the districts of city c in that province. All three are indexed in
     * step for the picker.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private final ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private final ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private boolean isLoaded = false;
    private String mType = "";
    /**
     * This stays null until a picker selection is made. The pre-filled text shown from user info
     * does not set it.
     */
    private String city;

    public static void jump2AddressActivity(Context context) {
        Intent intent = new Intent(context, LiveAddressActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = ActivityAddAddressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        mType = getIntent().getStringExtra("type");
        // Parsing starts at the same time as the user-info request, so the picker data and the
        // pre-fill arrive independently.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        userInfoPresenter.getUserInfo();
    }

    @Override
    public void initListener() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.customTitle);
        binding.clCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the data is not ready yet, the tap only re-sends the load message. It has no
                // effect once the loader thread exists, and the picker opens on a later tap after
                // MSG_LOAD_SUCCESS.
                if (isLoaded) {
                    showPickerView();
                } else {
                    mHandler.sendEmptyMessage(MSG_LOAD_DATA);
                }
            }
        });

        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isEmpty(city)) {
                    ToastUtils.showShort("请输入省市区");
                    return;
                }
                if (StringUtils.isEmpty(binding.etAddress.getText().toString().trim())) {
                    ToastUtils.showShort("请输入详细地址");
                    return;
                }
                userInfoPresenter.changeUserInfo("", "", city, binding.etAddress.getText().toString().trim());
            }
        });

        binding.customTitle.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private Thread thread;

    private static final int MSG_LOAD_DATA = 1;
    private static final int MSG_LOAD_SUCCESS = 2;
    private static final int MSG_LOAD_FAILED = 3;


    /**
     * The handler is created during field initialisation, which happens on the UI thread, so
     * messages posted by the loader thread are handled on the UI thread. This is where isLoaded is
     * written and where toasts are shown.
     */
    private final Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // The thread reference is never cleared, so at most one parse runs for the
                    // life of this activity.
                    if (thread == null) {//如果已创建就不再重新创建子线程了

                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                initJsonData();//写子线程中的操作,解析省市区数据
                            }
                        });
                        thread.start();
                    }
                    break;

                case MSG_LOAD_SUCCESS:
                    isLoaded = true;
                    break;

                case MSG_LOAD_FAILED:
                    ToastUtils.showShort("地址解析失败");
                    break;

            }
        }
    };

    private void initJsonData() {
        //解析数据
        //关键逻辑在于循环体

        //获取json数据
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;

        // Example: for a province with two cities, one city name per city goes into CityList, and
        // one district list per city goes into Province_AreaList. After the loop,
        // options2Items.get(i) has size 2 and options3Items.get(i) holds 2 lists, matching index i
        // in options1Items.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }
            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }
        // This is posted after all lists are filled, so the picker never sees partial data. It is
        // sent even if parseData reported a failure, in which case isLoaded becomes true with
        // whatever entries were parsed.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Each array element is converted to a JsonBean with Gson. On any exception, a failure message
     * is posted and the entries parsed before the error are returned, which may be an empty list.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Pending load messages are dropped, so none are handled after the activity is
            // destroyed.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = "";
                String Province = "";
                String city_str = "";
                String district = "";
                // Each level is read only when its list has entries. A missing level stays empty
                // instead of causing an index error.
                if (options1Items.size() > 0) {
                    Province = options1Items.get(options1).getPickerViewText();
                }
                if (options2Items.size() > 0
                        && options2Items.get(options1).size() > 0) {
                    city_str = options2Items.get(options1).get(options2);
                }
                if (options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0) {
                    district = options3Items.get(options1).get(options2).get(options3);
                }
                // Example: with the picks 广东省, 深圳市 and 南山区, the label shows "广东省-深圳市-南山区", while
                // city, which is what gets saved, becomes "广东省深圳市南山区" with no separators.
                tx = Province + "-" + city_str + "-" + district;
                city = Province + city_str + district;
                binding.tvCityChoose.setText(tx);
            }
        }).setTitleText("").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(20).build();
        //三级选择器
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    @Override
    public void getUserInfoSuccess(UserBean userInfoBean) {
        // The stored city appears only as label text, and the address is set as a hint, not as
        // text. Saving therefore still requires choosing from the picker and typing an address.
        binding.tvCityChoose.setText(userInfoBean.getCity());
        binding.etAddress.setHint(userInfoBean.getAddress());
    }

    @Override
    public void changeUserInfo(String nickname, String sex) {
        ToastUtils.showShort("保存成功");
        finish();
    }

    @Override
    public void changeHeadSuccess(String avatar) {

    }
}
