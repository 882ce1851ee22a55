/*
 * Model behind the profile, message, withdraw, feedback and order-handling screens; each method
 * makes exactly one ApiServiceImp call and hands the result back through the supplied subscriber.
 * Two calling styles coexist: userInfo, resetMobile, modifyUserHead, changeUserInfo, getMsg,
 * getWithdrawRecord and feedback take member_id and token from the caller, while the order methods
 * read them from FSYApp when called. resetMobile alone accepts a plain Observer instead of a
 * ProgressSubscriber.
 */
package com.app.fsy.ui.model;

import com.app.fsy.FSYApp;
import com.app.fsy.api.ApiServiceImp;
import com.app.fsy.bean.ConfigBean;
import com.app.fsy.bean.MsgBean;
import com.app.fsy.bean.OrderBean;
import com.app.fsy.bean.OrderDetailBean;
import com.app.fsy.bean.UserBean;
import com.app.fsy.bean.WithdrawBean;
import com.base.basemvp.BaseModel;
import com.base.helper.progress.ProgressSubscriber;

import io.reactivex.Observer;

import java.util.List;

import okhttp3.MultipartBody;

public class MineModel extends BaseModel {
    public void userInfo(String member_id, String token,
                         ProgressSubscriber<UserBean> progressSubscriber) {
        ApiServiceImp.getInstance().userInfo(member_id, token, progressSubscriber);
    }

    public void config(ProgressSubscriber<ConfigBean> progressSubscriber) {
        ApiServiceImp.getInstance().config(progressSubscriber);
    }

    public void getChangePhoneCode(String mobile, ProgressSubscriber<Object> progressSubscriber) {
        // Requests a mobile code with the fixed type "3"; only the number varies between calls.
        ApiServiceImp.getInstance().mobileCode(mobile, "3", progressSubscriber);
    }

    /**
     * Typed as Observer rather than ProgressSubscriber, so any Observer<String> can receive the
     * result; ChangePhonePresenter passes a ProgressSubscriber.
     */
    public void resetMobile(String member_id, String Token, String mobile, String code, Observer<String> progressSubscriber) {
        ApiServiceImp.getInstance().resetMobile(member_id, Token,
                mobile, code, progressSubscriber);
    }

    public void modifyUserHead(String member_id, String Token, String avatar, ProgressSubscriber<String> progressSubscriber) {
        // The API call behind modifyUserHead is changeAvatar; avatar is forwarded as the String
        // given, not as an uploaded file part.
        ApiServiceImp.getInstance().changeAvatar(member_id, Token, avatar, progressSubscriber);
    }

    public void changeUserInfo(String member_id, String Token, String nickname, String sex, String city, String address, ProgressSubscriber<String> progressSubscriber) {
        ApiServiceImp.getInstance().changeUserInfo(member_id, Token, nickname, sex, city, address, progressSubscriber);
    }

    /**
     * p is passed through unchanged; this model keeps no paging state.
     */
    public void getMsg(String member_id, String token, String type, int p, ProgressSubscriber<List<MsgBean>> progressSubscriber) {
        ApiServiceImp.getInstance().getMsg(member_id, token, type, p, progressSubscriber);
    }

    public void getWithdrawRecord(String member_id, String token, String state,
                                  int p, ProgressSubscriber<List<WithdrawBean>> progressSubscriber) {
        ApiServiceImp.getInstance().getWithdrawRecord(member_id, token, state, p, progressSubscriber);
    }

    public void feedback(String member_id, String token, String content, ProgressSubscriber<Object> progressSubscriber) {
        ApiServiceImp.getInstance().feedback(member_id, token, content, progressSubscriber);
    }

    public void orderList(String status, String type, int page, ProgressSubscriber<List<OrderBean>> progressSubscriber) {
        // Same request as HomeModel.orderList; both read the id and token from FSYApp.
        ApiServiceImp.getInstance().orderList(FSYApp.getInstance().getId(),
                FSYApp.getInstance().getToken(), status, type, page, progressSubscriber);
    }

    public void getOrderDetail(String order_id, ProgressSubscriber<OrderDetailBean> progressSubscriber) {
        ApiServiceImp.getInstance().orderDetail(FSYApp.getInstance().getId(),
                FSYApp.getInstance().getToken(), order_id, progressSubscriber);
    }

    public void orderEnsure(String order_id, ProgressSubscriber<Object> progressSubscriber) {
        ApiServiceImp.getInstance().orderEnsure(FSYApp.getInstance().getId(),
                FSYApp.getInstance().getToken(), order_id, progressSubscriber);
    }

    public void orderComplete(String order_id, ProgressSubscriber<Object> progressSubscriber) {
        ApiServiceImp.getInstance().orderComplete(FSYApp.getInstance().getId(),
                FSYApp.getInstance().getToken(), order_id, progressSubscriber);
    }

    public void orderCancel(String order_id, ProgressSubscriber<Object> progressSubscriber) {
        ApiServiceImp.getInstance().orderCancel(FSYApp.getInstance().getId(),
                FSYApp.getInstance().getToken(), order_id, progressSubscriber);
    }

    public void orderShangmen(String order_id, ProgressSubscriber<Object> progressSubscriber) {
        ApiServiceImp.getInstance().orderShangmen(FSYApp.getInstance().getId(),
                FSYApp.getInstance().getToken(), order_id, progressSubscriber);
    }

    public void orderOffer(String order_id, String offer_price, String chicun_mianji, String cailiao_json, String weixiu_json, ProgressSubscriber<Object> progressSubscriber) {
        // orderOffer maps to the orderPrice endpoint; offer_price and the *_json arguments are
        // plain Strings, so any serialisation happens in the caller.
        ApiServiceImp.getInstance().orderPrice(FSYApp.getInstance().getId(),
                FSYApp.getInstance().getToken(), order_id,offer_price, chicun_mianji, cailiao_json, weixiu_json, progressSubscriber);
    }

    public void uploadImg(List<MultipartBody.Part> file, ProgressSubscriber<List<String>> progressSubscriber) {
        // Same upload as FillFormModel.uploadImg; the returned String list goes to the subscriber
        // unchanged.
        ApiServiceImp.getInstance().uploadImg(file, progressSubscriber);
    }

    public void orderComment(String order_id, String content, String pic_json, String xiangfu_star, String wuliu_star, String fuwu_star, String auto_star, ProgressSubscriber<Object> progressSubscriber) {
        // The four star values travel as Strings in the order xiangfu_star, wuliu_star, fuwu_star,
        // auto_star; swapping them would not be caught by the compiler.
        ApiServiceImp.getInstance().orderComment(FSYApp.getInstance().getId(),
                FSYApp.getInstance().getToken(), order_id, content, pic_json, xiangfu_star, wuliu_star, fuwu_star, auto_star, progressSubscriber);
    }
}
