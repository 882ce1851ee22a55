/*
 * Singleton that forwards alias requests to the JPush SDK. A caller fills a TagAliasBean and
 * passes it to handleAction, which calls JPushInterface.setAlias only for alias requests whose
 * action is ACTION_SET.
 */
package com.app.fsy.receiver;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

/**
 * 极光推送别名操作：登录后把用户 id 设为别名，服务端按别名推送
 */
public class TagAliasOperatorHelper {
    public static final int ACTION_SET = 2;

    private static final TagAliasOperatorHelper INSTANCE = new TagAliasOperatorHelper();

    private TagAliasOperatorHelper() {
    }

    public static TagAliasOperatorHelper getInstance() {
        return INSTANCE;
    }

    /**
     * 按 bean.action 设置别名；sequence 用来对应极光的回调
     */
    public void handleAction(Context context, int sequence, TagAliasBean bean) {
        // A null bean or a non-alias request returns without doing anything.
        if (bean == null || !bean.isAliasAction) {
            return;
        }
        switch (bean.action) {
            case ACTION_SET:
                JPushInterface.setAlias(context, sequence, bean.alias);
                break;
            // Any action code other than ACTION_SET is ignored.
            default:
                break;
        }
    }

    /**
     * Mutable carrier; isAliasAction must be true or handleAction does nothing.
     */
    public static class TagAliasBean {
        public int action;
        public String alias;
        public boolean isAliasAction;
    }
}
