/*
 * Callbacks for a comment screen: uploaded images as a list of strings, a finished comment, and
 * the order's OrderDetailBean.
 */
package com.app.fsy.ui.view;

import com.app.fsy.bean.OrderDetailBean;
import com.base.basemvp.IBaseView;

import java.util.List;

public interface CommentView extends IBaseView{

    void uploadImgSuccess(List<String> data);

    void commentSuccess();

    void orderDetailSuccess(OrderDetailBean data);

}
