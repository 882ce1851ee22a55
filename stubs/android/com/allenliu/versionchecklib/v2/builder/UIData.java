// Small stand-in for the CheckVersionLib library (com.allenliu.versionchecklib), which is not served; written from its callers.
package com.allenliu.versionchecklib.v2.builder;

/**
 * 更新提示框的标题、内容和安装包下载地址
 */
public class UIData {

    private String title;
    private String content;
    private String downloadUrl;

    public static UIData create() {
        return new UIData();
    }

    public String getTitle() {
        return title;
    }

    public UIData setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getContent() {
        return content;
    }

    public UIData setContent(String content) {
        this.content = content;
        return this;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public UIData setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }
}
