/*
 * Comment screen contract: upload images, fetch the order's detail, and submit the comment text,
 * pic_json and four star Strings.
 */
package com.app.fsy.ui.presenter;

import java.util.List;

import okhttp3.MultipartBody;

public interface ICommentPresenter {
    void uploadImg(List<MultipartBody.Part> files);

    void comment(String order_id, String content, String pic_json, String xiangfu_star, String wuliu_star, String fuwu_star, String auto_star);

    void getOrderDetail(String order_id);
}
