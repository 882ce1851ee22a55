/*
 * Id and count, both fixed at construction and exposed by no getters.
 */
package com.app.fsy.bean;

/**
 * 报价提交的材料项（cailiao_json 数组元素）：材料 id 与数量。
 */
public class MaterialInfoBean {
    private String cailiao_id;
    private int num;


    public MaterialInfoBean(String cailiao_id, int num) {
        this.cailiao_id = cailiao_id;
        this.num = num;
    }
}
