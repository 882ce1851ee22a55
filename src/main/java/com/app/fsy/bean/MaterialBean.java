/*
 * Holds one material from the server plus two client-side quote fields. Only num and total have
 * setters, so the server fields stay as deserialized.
 */
package com.app.fsy.bean;

/**
 * 材料（cailiao/cailiao_list、cailiao_show）；num 与 total 为报价时本地的数量和小计，数量从 1 开始。
 */
public class MaterialBean {
    private int cailiao_id;
    private String name;
    /**
     * Text, not a number; any arithmetic into total must parse it first.
     */
    private String price;
    private String danwei;
    private String cailiao_pic;
    private int num = 1;
    /**
     * Starts at 0.0 and is never derived here. With price "12.5" and num 2, total reads 25.0 only
     * after a caller does setTotal(25.0).
     */
    private double total;

    public int getCailiao_id() {
        return cailiao_id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getDanwei() {
        return danwei;
    }

    public String getCailiao_pic() {
        return cailiao_pic;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }
}
