/*
 * Thin model for the fill-form screen: each method forwards its arguments unchanged to the
 * ApiServiceImp singleton, which reports the result through the given ProgressSubscriber.
 */
package com.app.fsy.ui.model;

import com.app.fsy.api.ApiServiceImp;
import com.base.basemvp.BaseModel;
import com.base.helper.progress.ProgressSubscriber;

import java.util.List;

import okhttp3.MultipartBody;

public class FillFormModel extends BaseModel {

    public void uploadImg(List<MultipartBody.Part> file, ProgressSubscriber<List<String>> progressSubscriber) {
        ApiServiceImp.getInstance().uploadImg(file, progressSubscriber);
    }

    public void book(String member_id, String token, String name, String sex, String phone, String address,
                     String jingdu, String weidu, String yuyue_time, String weixiu_weizhi, String weixiu_desc, String pic_json,
                     ProgressSubscriber<Object> progressSubscriber) {
        // The caller supplies member_id and token here; FillFormPresenter passes the values held
        // by FSYApp.
        ApiServiceImp.getInstance().orderCreate(member_id, token, name, sex, phone, address, jingdu, weidu, yuyue_time,
                weixiu_weizhi, weixiu_desc, pic_json, progressSubscriber);
    }
}
