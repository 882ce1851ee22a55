/*
 * Holds the logged-in user's profile and session token. Setters exist for id, token, nick_name,
 * sex, mobile and head_pic, so a caller can update those fields in place. type, city, address and
 * money change only through a fresh deserialization.
 */
package com.app.fsy.bean;

/**
 * 登录用户信息（login/login、member/member_xx 返回），FSYApp 以 JSON 形式保存。
 */
public class UserBean {
    private String id;
    private String token;
    private int type;
    private String nick_name;
    /**
     * An int here but a string in OrderDetailBean and OrderBannerBean, so compare each in its own
     * type.
     */
    private int sex;
    private String mobile;
    private String head_pic;
    private String city;
    private String address;
    private double money;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getType() {
        return type;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }

    public double getMoney() {
        return money;
    }
}
