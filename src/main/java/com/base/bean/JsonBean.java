/*
 * Model of the province, city and area data for a picker. Each province gives its name as picker
 * text plus its cities, and each city gives its name and its list of area names.
 */
package com.base.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 省市区数据（assets/province.json）：[{"name":"省","city":[{"name":"市","area":["区"]}]}]
 */
public class JsonBean implements IPickerViewData {

    private String name;
    private List<CityBean> city;

    public List<CityBean> getCityList() {
        return city;
    }

    // 选择器显示的省份名称
    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class CityBean {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
