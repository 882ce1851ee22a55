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
import com.app.fsy.utils.pay.PayDetailBean;
import com.base.bean.ResponseData;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * API
 */
public interface ApiService {
    //密码登录
    @FormUrlEncoded
    @POST("app/login/login")
    Observable<ResponseData<UserBean>> pwdLogin(@Field("mobile") String mobile, @Field("pwd") String pwd,@Field("type") String type);

    //验证码登录
    @FormUrlEncoded
    @POST("app/login/mobile_login")
    Observable<ResponseData<UserBean>> codeLogin(@Field("mobile") String mobile, @Field("mobile_code") String code,@Field("type") String type);

    //获取验证码
    @FormUrlEncoded
    @POST("app/login/mobile_code")
    Observable<ResponseData<Object>> mobileCode(@Field("mobile") String mobile, @Field("code_type") String code_type,@Field("type") String type);

    //注册
    @FormUrlEncoded
    @POST("app/login/register")
    Observable<ResponseData<UserBean>> register(@Field("mobile") String mobile, @Field("type") String type,@Field("mobile_code") String code,@Field("pwd") String pwd);

    //忘记密码
    @FormUrlEncoded
    @POST("app/login/back_pwd")
    Observable<ResponseData<String>> backPwd(@Field("mobile") String mobile, @Field("mobile_code") String code,@Field("pwd") String pwd);

    //获取用户信息
    @FormUrlEncoded
    @POST("app/member/member_xx")
    Observable<ResponseData<UserBean>> userInfo(@Field("member_id") String mId, @Field("token") String token);

    //获取配置信息
    @GET("app/home/config")
    Observable<ResponseData<ConfigBean>> config();

    //修改手机号
    @FormUrlEncoded
    @POST("app/login/reset_mobile")
    Observable<ResponseData<String>> resetMobile(@Field("member_id") String mId, @Field("token") String token, @Field("mobile") String mobile, @Field("mobile_code") String code);

    //更换头像
    @FormUrlEncoded
    @POST("app/member/member_pic")
    Observable<ResponseData<String>> changeAvatar(@Field("member_id") String mId, @Field("token") String token, @Field("base64") String base64);

    //修改用户信息
    @FormUrlEncoded
    @POST("app/member/member_save")
    Observable<ResponseData<String>> changeUserInfo(@Field("member_id") String mId, @Field("token") String token, @Field("nick_name") String nick_name,@Field("sex") String sex,@Field("city") String city,@Field("address") String address);

    //消息列表
    @FormUrlEncoded
    @POST("app/notice/notice_list")
    Observable<ResponseData<List<MsgBean>>> getMsg(@Field("member_id") String mId, @Field("token") String token,@Field("type") String type,@Field("num") String num,@Field("p") int p);

    //提现记录
    @FormUrlEncoded
    @POST("app/tixian/tixian_list")
    Observable<ResponseData<List<WithdrawBean>>> getWithdrawRecord(@Field("member_id") String mId,@Field("token") String token,@Field("state") String state,@Field("num") String num,@Field("p") int p);

    //申请提现
    @FormUrlEncoded
    @POST("app/tixian/creat_tixian")
    Observable<ResponseData<Object>> withdraw(@Field("member_id") String mId, @Field("token") String token, @Field("price") String price,
                                            @Field("name") String name, @Field("phone") String phone, @Field("card_no") String card_no,
                                            @Field("card_name") String card_name, @Field("tixian_desc") String tixian_desc
    );

    //案例列表
    @FormUrlEncoded
    @POST("app/article/article_list")
    Observable<ResponseData<List<CaseBean>>> getCaseList(@Field("member_id") String mId, @Field("token") String token,@Field("type") String type,@Field("num") String num,@Field("p") int p);

    //意见反馈
    @FormUrlEncoded
    @POST("app/member/liuyan")
    Observable<ResponseData<Object>> feedback(@Field("member_id") String mId, @Field("token") String token,@Field("content") String content);

    //上传文件-支持多图上传
    @POST("app/upload/upload_file")
    @Multipart
    Observable<ResponseData<List<String>>> uploadFile(@Part List<MultipartBody.Part> file);

    //文件下载
    @Streaming
    @GET
    Observable<ResponseBody> executeDownload(@Header("Range") String range, @Url String url);

    //首页Banner
    @FormUrlEncoded
    @POST("app/ad/ad_list")
    Observable<ResponseData<List<BannerBean>>> homeBanner(@Field("type") String type);

    //退出登录
    @FormUrlEncoded
    @POST("app/member/login_out")
    Observable<ResponseData<String>> logout(@Field("member_id") String mId, @Field("token") String token);

    /**--------------------------订单相关------------------------------*/

    //订单列表顶部Banner
    @FormUrlEncoded
    @POST("app/order/order_lunbo")
    Observable<ResponseData<List<OrderBannerBean>>> orderBanner(@Field("member_id") String mId, @Field("token") String token);

    //订单列表
    @FormUrlEncoded
    @POST("app/order/order_list")
    Observable<ResponseData<List<OrderBean>>> orderList(@Field("member_id") String mId, @Field("token") String token, @Field("status") String status,@Field("type") String type, @Field("num") String num, @Field("p") int p);

    //订单详情
    @FormUrlEncoded
    @POST("app/order/order_show")
    Observable<ResponseData<OrderDetailBean>> orderDetail(@Field("member_id") String mId, @Field("token") String token, @Field("order_id") String orderId);

    //订单报价
    @FormUrlEncoded
    @POST("app/order/order_baojia")
    Observable<ResponseData<Object>> orderPrice(@Field("member_id") String mId, @Field("token") String token, @Field("order_id") String order_id, @Field("price") String price,
                                                @Field("mianji") String mianji, @Field("cailiao_json") String cailiao_json, @Field("weixiu_json") String weixiu_json);

    //订单取消
    @FormUrlEncoded
    @POST("app/order/order_quxiao")
    Observable<ResponseData<Object>> orderCancel(@Field("member_id") String mId, @Field("token") String token, @Field("order_id") String order_id);

    //订单上门
    @FormUrlEncoded
    @POST("app/order/order_shangmen")
    Observable<ResponseData<Object>> orderShangmen(@Field("member_id") String mId, @Field("token") String token, @Field("order_id") String order_id);

    //订单签名
    @FormUrlEncoded
    @POST("app/order/order_qianming")
    Observable<ResponseData<Object>> orderSign(@Field("member_id") String mId, @Field("token") String token, @Field("order_id") String order_id,
                                               @Field("base64") String base64, @Field("qianming_width") String qianming_width, @Field("qianming_height") String qianming_height);

    //订单确认
    @FormUrlEncoded
    @POST("app/order/order_shouhuo")
    Observable<ResponseData<Object>> orderEnsure(@Field("member_id") String mId, @Field("token") String token, @Field("order_id") String order_id);

    //订单完成
    @FormUrlEncoded
    @POST("app/order/order_wancheng")
    Observable<ResponseData<Object>> orderComplete(@Field("member_id") String mId, @Field("token") String token, @Field("order_id") String order_id);

    //订单评论
    @FormUrlEncoded
    @POST("app/order/order_pingjia")
    Observable<ResponseData<Object>> orderComment(@Field("member_id") String mId, @Field("token") String token, @Field("order_id") String order_id, @Field("content") String content,
                                                  @Field("pic_json") String pic_json, @Field("xiangfu_star") String xiangfu_star, @Field("wuliu_star") String wuliu_star,
                                                  @Field("fuwu_star") String fuwu_star, @Field("auto_star") String auto_star);

    //订单支付
    @FormUrlEncoded
    @POST("app/order/order_pay")
    Observable<ResponseData<PayDetailBean>> orderPay(@Field("member_id") String mId, @Field("token") String token, @Field("order_id") String order_id, @Field("pay_type") String pay_type);

    //创建维护
    @FormUrlEncoded
    @POST("app/order/order_creat")
    Observable<ResponseData<Object>> orderCreate(@Field("member_id") String mId, @Field("token") String token, @Field("name") String name, @Field("sex") String sex,
                                                 @Field("phone") String phone, @Field("address_xiangxi") String address_xiangxi, @Field("jingdu") String jingdu,
                                                 @Field("weidu") String weidu, @Field("yuyue_time") String yuyue_time, @Field("weixiu_weizhi") String weixiu_weizhi,
                                                 @Field("weixiu_desc") String weixiu_desc, @Field("pic_json") String pic_json);

    //上传定位信息
    @FormUrlEncoded
    @POST("app/home/dingwei")
    Observable<ResponseData<OrderDetailBean>> updateLocation(@Field("member_id") String mId, @Field("token") String token, @Field("city1") String city1,
                                                             @Field("city2") String city2,@Field("city3") String city3,@Field("address") String address,
                                                             @Field("lon") String lon, @Field("lat") String lat);


    /**--------------------------------材料相关-----------------------------*/

    //材料分类接口
    @FormUrlEncoded
    @POST("app/cailiao/type_list")
    Observable<ResponseData<List<MaterialTypeBean>>> materialTypeList(@Field("member_id") String mId, @Field("token") String token,@Field("parent_id") String parent_id,@Field("num") String num,@Field("p") int p);

    //材料明细列表
    @FormUrlEncoded
    @POST("app/cailiao/cailiao_list")
    Observable<ResponseData<List<MaterialBean>>> materialList(@Field("member_id") String mId, @Field("token") String token,@Field("type_step1") int type_step1,@Field("type_step2") int type_step2,
                                                              @Field("keyword") String keyword,@Field("num") String num,@Field("p") int p);

    //材料明细
    @FormUrlEncoded
    @POST("app/cailiao/cailiao_show")
    Observable<ResponseData<MaterialBean>> materialDetail(@Field("member_id") String mId, @Field("token") String token,@Field("cailiao_id") String cailiao_id);
}
