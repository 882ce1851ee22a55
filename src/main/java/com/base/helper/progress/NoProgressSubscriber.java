/*
 * Runs the ProgressSubscriber flow with no dialog; the cast null is needed because a bare null
 * fits both parent constructors.
 */
package com.base.helper.progress;

import android.content.Context;

/**
 * 不显示加载框的 ProgressSubscriber（列表刷新、启动页等）
 */
public class NoProgressSubscriber<T> extends ProgressSubscriber<T> {

    public NoProgressSubscriber(SubscriberOnNextListener<? super T> listener, Context context) {
        super(listener, (com.qmuiteam.qmui.widget.dialog.QMUITipDialog) null);
    }
}
