/*
 * Plain holder for one case article. It has only getters, so its snake_case fields are filled
 * reflectively by a JSON mapper, not by callers.
 */
package com.app.fsy.bean;

/**
 * 工程案例（article/article_list）。
 */
public class CaseBean {
    private String article_id;
    private String title;
    private String article_thumb;
    private String add_date;

    public String getArticle_id() {
        return article_id;
    }

    public String getTitle() {
        return title;
    }

    public String getArticle_thumb() {
        return article_thumb;
    }

    public String getAdd_date() {
        return add_date;
    }
}
