/*
 * Read-only holder for one notice. All four fields, including the id and add_date, are kept as the
 * text received.
 */
package com.app.fsy.bean;

/**
 * 消息（notice/notice_list）。
 */
public class MsgBean {
    private String notice_id;
    private String title;
    private String desc;
    private String add_date;

    public String getNotice_id() {
        return notice_id;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getAdd_date() {
        return add_date;
    }
}
