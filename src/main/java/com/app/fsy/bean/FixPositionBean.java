/*
 * One selectable option: a name and a check flag, both set only at construction, with no getter
 * for check.
 */
package com.app.fsy.bean;

/**
 * 修缮位置选项。
 */
public class FixPositionBean {
    private String name;
    private boolean check;

    public String getName() {
        return name;
    }

    public FixPositionBean(String name, boolean check) {
        this.name = name;
        this.check = check;
    }
}
