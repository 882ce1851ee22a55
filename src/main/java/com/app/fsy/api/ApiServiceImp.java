/*
 * Turns each server endpoint into a one-call method on a single shared instance. Every method asks
 * the inherited apiService for a request Observable, maps it through HttpResultFunc so observers
 * are typed by the payload inside each ResponseData rather than by the wrapper, and hands it to
 * the inherited toSubscribe along with the caller's observer. Login and verification-code calls
 * also read a role value saved under the preference key "type", so that value must be saved before
 * they run. List calls send a page number with a fixed page size of "20", except the material
 * lists, where the caller supplies the size.
 */
package com.app.fsy.api;

import com.app.fsy.bean.BannerBean;
import com.app.fsy.bean.CaseBean;
import com.app.fsy.bean.ConfigBean;
import com.app.fsy.bean.MaterialBean;
import com.app.fsy.bean.MaterialTypeBean;
import com.app.fsy.bean.MsgBean;
import com.app.fsy.bean.OrderBannerBean;
import com.app.fsy.bean.OrderBean;
import com.app.fsy.bean.OrderDetailBean;
import com.app.fsy.bean.UserBean;
import com.app.fsy.bean.WithdrawBean;
import com.app.fsy.http.HttpMethods;
import com.app.fsy.utils.pay.PayDetailBean;
import com.base.helper.progress.ProgressSubscriber;
import com.blankj.utilcode.util.SPUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * API 接口具体实现
 */
public class ApiServiceImp extends HttpMethods {

    /**
     * Holder-class singleton: the JVM creates INSTANCE the first time getInstance touches
     * SingletonHolder, and class initialization guarantees one instance even when several threads
     * call at once.
     */
    private static class SingletonHolder {
        private static final ApiServiceImp INSTANCE = new ApiServiceImp();
    }

    /**
     * All callers share this instance, and through it the inherited apiService and toSubscribe.
     */
    public static ApiServiceImp getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 密码登录
     */
    public void pwdLogin(String username, String password, Observer<UserBean> subscriber) {
        // The login request carries whatever role was last saved under "type", sent in the form
        // field also named "type".
        String role = SPUtils.getInstance().getString("type");
        // The raw Observable means the compiler does not check that the mapped payload really is a
        // UserBean for the Observer; a mismatch would only appear at runtime.
        Observable observable = apiService.pwdLogin(username,password,role).map(new HttpResultFunc());
        // A Retrofit Observable does not send its request until it is subscribed, so the network
        // call starts inside toSubscribe.
        toSubscribe(observable, subscriber);
    }

    /**
     * 验证码登录
     */
    public void codeLogin(String mobile, String code, Observer<UserBean> subscriber) {
        // This reads the same stored "type" value as pwdLogin, so both login paths send the same
        // role field.
        String role = SPUtils.getInstance().getString("type");
        Observable observable = apiService.codeLogin(mobile,code,role).map(new HttpResultFunc());
        toSubscribe(observable, subscriber);
    }

    /**
     * 获取验证码
     */
    public void mobileCode(String mobile,String type, Observer<Object> subscriber) {
        // Same stored role as both login methods, so code requests and logins are tied to the same
        // role.
        String role = SPUtils.getInstance().getString("type");
        // The caller's type goes to the "code_type" field, while the stored role value goes to
        // "type". Swapping them compiles, because both are Strings.
        Observable observable = apiService.mobileCode(mobile,type,role).map(new HttpResultFunc());
        // The subscriber is typed Object because the payload of this response is not used as a
        // bean.
        toSubscribe(observable, subscriber);
    }

    /**
     * 注册
     */
    public void register(String mobile,String code,String pwd, Observer<UserBean> subscriber) {
        // The role is fixed as "1" here instead of being read from the stored "type". It sits
        // second because the interface orders fields mobile, type, mobile_code, pwd.
        Observable observable = apiService.register(mobile,"1",code,pwd).map(new HttpResultFunc());
        toSubscribe(observable, subscriber);
    }

    /**
     * 忘记密码
     */
    public void backPwd(String mobile,String mobile_code,String pwd, Observer<String> subscriber) {
        // Only mobile, code and new password are sent, with no member_id or token, because the
        // user is not logged in on this path.
        Observable observable = apiService.backPwd(mobile,mobile_code,pwd).map(new HttpResultFunc());
        toSubscribe(observable, subscriber);
    }

    /**
     * 获取用户信息
     */
    public void userInfo(String id,String Token, Observer<UserBean> subscriber) {
        // Member id and token identify the session; the payload is the same UserBean type that
        // login returns.
        Observable observable = apiService.userInfo(id,Token).map(new HttpResultFunc());
        toSubscribe(observable, subscriber);
    }

    /**
     * 获取配置信息
     */
    public void config(Observer<ConfigBean> subscriber) {
        // A GET with no parameters, so it can run before login.
        Observable observable = apiService.config().map(new HttpResultFunc());
        toSubscribe(observable, subscriber);
    }

    /**
     * 修改手机号
     */
    public void resetMobile(String id,String Token,String mobile,String code, Observer<String> subscriber) {
        // The new mobile is sent with the code sent to it; id and token identify whose number
        // changes.
        Observable observable = apiService.resetMobile(id,Token,mobile,code).map(new HttpResultFunc());
        toSubscribe(observable, subscriber);
    }

    /**
     * 更换头像
     */
    public void changeAvatar(String id,String Token,String base64, Observer<String> subscriber) {
        // The image travels as a base64 string inside a url-encoded form field, so the body grows
        // by about a third over the raw bytes.
        Observable observable = apiService.changeAvatar(id,Token,base64).map(new HttpResultFunc());
        toSubscribe(observable, subscriber);
    }

    /**
     * 修改用户信息
     */
    public void changeUserInfo(String id,String Token,String nickName,String sex,String city,String address, Observer<String> subscriber) {
        // All four profile fields are always sent together; the argument order must match
        // nick_name, sex, city, address in the interface.
        Observable observable = apiService.changeUserInfo(id,Token,nickName,sex,city,address).map(new HttpResultFunc());
        toSubscribe(observable, subscriber);
    }

    /**
     * 消息列表
     */
    public void getMsg(String id, String token,String type, int page, ProgressSubscriber<List<MsgBean>> subscriber) {
        // Page size is fixed at "20"; for example, page 2 asks the server for the second batch of
        // up to 20 messages. The typed Observable comes from a raw map call, an unchecked
        // assignment.
        Observable<List<MsgBean>> observable = apiService.getMsg(id,token,type,"20",page).map(new HttpResultFunc());
        toSubscribe(observable, subscriber);
    }

    /**
     * 提现记录
     */
    public void getWithdrawRecord(String member_id, String token, String state, int p, ProgressSubscriber<List<WithdrawBean>> subscriber) {
        // state filters the records; paging works as in getMsg with the same fixed size.
        Observable<List<WithdrawBean>> observable = apiService.getWithdrawRecord(member_id, token, state,"20", p).map(new HttpResultFunc());
        toSubscribe(observable, subscriber);
    }

    /**
     * 申请提现
     */
    public void Withdraw(String mId, String token, String price,
                         String name, String phone, String card_no,String card_name,String tixian_desc, ProgressSubscriber<Object> subscriber) {
        // The eight form values must keep this exact order, since every one is a String and a swap
        // would still compile.
        Observable<Object> observable = apiService.withdraw(mId, token, price,name,phone,card_no,card_name,tixian_desc).map(new HttpResultFunc());
        toSubscribe(observable, subscriber);
    }

    /**
     * 案例列表
     */
    public void getCaseList(String id, String token, String type,int page, ProgressSubscriber<List<CaseBean>> subscriber) {
        // Same paging scheme as getMsg: fixed size "20" plus the caller's page number.
        Observable observable = apiService.getCaseList(id, token, type,"20", page).map(new HttpResultFunc());
        toSubscribe(observable, subscriber);
    }

    /**
     * 意见反馈
     */
    public void feedback(String id, String token, String content, ProgressSubscriber<Object> subscriber) {
        // Sends the feedback text for the logged-in member; the reply carries no bean.
        Observable observable = apiService.feedback(id, token, content).map(new HttpResultFunc());
        toSubscribe(observable, subscriber);
    }

    /**
     * 上传图片
     */
    public void uploadImg(List<MultipartBody.Part> file, ProgressSubscriber<List<String>> subscriber) {
        // Sends the prepared multipart parts in one request; the payload is a list of strings
        // returned by the server.
        Observable observable = apiService.uploadFile(file).map(new HttpResultFunc());
        toSubscribe(observable, subscriber);
    }

    /**
     * 首页Banner
     */
    public void homeBanner(ProgressSubscriber<List<BannerBean>> subscriber) {
        // The banner type is fixed at "1" and no member id or token is sent.
        Observable observable = apiService.homeBanner("1").map(new HttpResultFunc());
        toSubscribe(observable, subscriber);
    }

    /**--------------------------订单相关------------------------------*/

    /**
     * 订单列表顶部Banner
     */
    public void orderBanner(String id, String token, ProgressSubscriber<List<OrderBannerBean>> subscriber) {
        // Needs the member id and token, unlike the home banner.
        Observable observable = apiService.orderBanner(id, token).map(new HttpResultFunc());
        toSubscribe(observable, subscriber);
    }

    /**
     * 订单列表
     */
    public void orderList(String id, String token,String status,String type, int p, ProgressSubscriber<List<OrderBean>> subscriber) {
        // Both status and type filter the list; the page size is fixed at "20".
        Observable observable = apiService.orderList(id, token,status,type,"20", p).map(new HttpResultFunc());
        toSubscribe(observable, subscriber);
    }

    /**
     * 订单详情
     */
    public void orderDetail(String id, String token, String orderId, ProgressSubscriber<OrderDetailBean> subscriber) {
        // The orderId picks the single order whose OrderDetailBean is returned.
        Observable observable = apiService.orderDetail(id, token, orderId).map(new HttpResultFunc());
        toSubscribe(observable, subscriber);
    }

    /**
     * 订单报价
     */
    public void orderPrice(String id, String token, String orderId,
                           String price,String mianji,String cailiao_json,String weixiu_json, ProgressSubscriber<Object> subscriber) {
        // cailiao_json and weixiu_json must already be JSON text; this method sends them as they
        // are and does not serialize anything.
        Observable observable = apiService.orderPrice(id, token, orderId, price,mianji,cailiao_json,weixiu_json).map(new HttpResultFunc());
        toSubscribe(observable, subscriber);
    }

    /**
     * 订单取消
     */
    public void orderCancel(String id, String token, String orderId, ProgressSubscriber<Object> subscriber) {
        // This method and the order step methods below share one shape, member id, token and order
        // id, and differ only in endpoint.
        Observable observable = apiService.orderCancel(id, token, orderId).map(new HttpResultFunc());
        toSubscribe(observable, subscriber);
    }

    /**
     * 订单上门
     */
    public void orderShangmen(String id, String token, String orderId, ProgressSubscriber<Object> subscriber) {
        // Posts the home-visit step for the order and returns no bean.
        Observable observable = apiService.orderShangmen(id, token, orderId).map(new HttpResultFunc());
        toSubscribe(observable, subscriber);
    }

    /**
     * 订单签名
     */
    public void orderSign(String id, String token, String orderId,String base64, String qianming_width, String qianming_height, ProgressSubscriber<Object> subscriber) {
        // The signature image goes as base64 text; width and height travel as strings beside it.
        Observable observable = apiService.orderSign(id, token, orderId,base64,qianming_width,qianming_height).map(new HttpResultFunc());
        toSubscribe(observable, subscriber);
    }

    /**
     * 订单确认
     */
    public void orderEnsure(String id, String token, String orderId, ProgressSubscriber<Object> subscriber) {
        // Posts the confirm-receipt step for the order.
        Observable observable = apiService.orderEnsure(id, token, orderId).map(new HttpResultFunc());
        toSubscribe(observable, subscriber);
    }

    /**
     * 订单完成
     */
    public void orderComplete(String id, String token, String orderId, ProgressSubscriber<Object> subscriber) {
        // Posts the completion step for the order.
        Observable observable = apiService.orderComplete(id, token, orderId).map(new HttpResultFunc());
        toSubscribe(observable, subscriber);
    }

    /**
     * 订单评论
     */
    public void orderComment(String id, String token, String orderId, String content,
                             String pic_json,String xiangfu_star, String wuliu_star, String fuwu_star,String auto_star,
                             ProgressSubscriber<Object> subscriber) {
        // Each star rating and the picture list are passed as strings; pic_json must already be
        // JSON text.
        Observable observable = apiService.orderComment(id, token, orderId, content,pic_json,xiangfu_star,wuliu_star,fuwu_star,auto_star).map(new HttpResultFunc());
        toSubscribe(observable, subscriber);
    }

    /**
     * 订单支付
     */
    public void orderPay(String id, String token, String orderId,String pay_type, ProgressSubscriber<PayDetailBean> subscriber) {
        // pay_type picks the payment method; the returned PayDetailBean holds what the payment
        // step needs.
        Observable observable = apiService.orderPay(id, token, orderId,pay_type).map(new HttpResultFunc());
        toSubscribe(observable, subscriber);
    }

    /**
     * 材料分类接口
     */
    public void materialTypeList(String id, String token, String parent_id,String num,int p, ProgressSubscriber<List<MaterialTypeBean>> subscriber) {
        // Unlike the other list calls, the page size num comes from the caller; parent_id selects
        // which level of categories to list.
        Observable observable = apiService.materialTypeList(id, token, parent_id,num,p).map(new HttpResultFunc());
        toSubscribe(observable, subscriber);
    }

    /**
     * 材料明细列表
     */
    public void materialList(String id, String token, int type_step1,int type_step2,String keyword, String num, int p, ProgressSubscriber<List<MaterialBean>> subscriber) {
        // The two category levels are sent as int form fields together with an optional keyword;
        // num and p page the results.
        Observable observable = apiService.materialList(id, token,type_step1,type_step2,keyword,num, p).map(new HttpResultFunc());
        toSubscribe(observable, subscriber);
    }

    /**
     * 材料明细
     */
    public void materialDetail(String id, String token, String cailiao_id, ProgressSubscriber<MaterialBean> subscriber) {
        // cailiao_id selects the single material whose detail is returned.
        Observable observable = apiService.materialDetail(id, token,cailiao_id).map(new HttpResultFunc());
        toSubscribe(observable, subscriber);
    }

    /**
     * 创建维护
     */
    public void orderCreate(String id, String token, String name, String sex, String phone, String address,String jingdu, String weidu,
                            String yuyue_time,String weixiu_weizhi,String weixiu_desc,String pic_json, ProgressSubscriber<Object> subscriber) {
        // The address parameter is sent as "address_xiangxi"; longitude and latitude go as strings
        // in jingdu and weidu.
        Observable observable = apiService.orderCreate(id, token, name, sex, phone, address,jingdu,weidu,yuyue_time,weixiu_weizhi,weixiu_desc,pic_json).map(new HttpResultFunc());
        toSubscribe(observable, subscriber);
    }

    /**
     * 上传定位信息（当前不发起请求）
     */
    public void updateLocation(String id, String token, String city1,String city2,String city3,String address, String lon, String lat, ProgressSubscriber<Object> subscriber) {
    }

}
