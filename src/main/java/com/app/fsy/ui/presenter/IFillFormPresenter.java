/*
 * Form contract in two calls: uploadImg sends multipart parts, and book takes every field as a
 * String, including coordinates, time and pic_json.
 */
package com.app.fsy.ui.presenter;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * 预约表单：先上传图片，再提交预约
 */
public interface IFillFormPresenter {
    void uploadImg(List<MultipartBody.Part> files);

    void book(String name, String sex, String phone, String address, String jingdu, String weidu,
              String yuyue_time, String weixiu_weizhi, String weixiu_desc, String pic_json);
}
