/*
 * RxJava observer that ties a request to a QMUI tip dialog. The dialog opens when the subscription
 * starts and closes on completion or error. Each value goes straight to the listener, and an error
 * goes to the listener's onError or to a short toast.
 */
package com.base.helper.progress;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 请求期间显示加载框，成功回调 onNext，失败 Toast 提示错误信息
 * （监听为 SubscriberNextErrorListener 时改为回调其 onError）
 */
public class ProgressSubscriber<T> implements Observer<T> {
    private final SubscriberOnNextListener<? super T> mListener;
    private final QMUITipDialog mDialog;

    public ProgressSubscriber(SubscriberOnNextListener<? super T> listener, Context context) {
        // The dialog is only built here; onSubscribe shows it.
        this(listener, new QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中")
                .create());
    }

    /**
     * @param dialog 为 null 时不显示加载框
     */
    ProgressSubscriber(SubscriberOnNextListener<? super T> listener, QMUITipDialog dialog) {
        mListener = listener;
        mDialog = dialog;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (mDialog != null) mDialog.show();
    }

    @Override
    public void onNext(T t) {
        // The dialog stays open after a value; only onComplete or onError close it.
        mListener.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        dismissDialog();
        if (mListener instanceof SubscriberNextErrorListener) {
            ((SubscriberNextErrorListener<?>) mListener).onError(e.getMessage());
        } else {
            ToastUtils.showShort(e.getMessage());
        }
    }

    @Override
    public void onComplete() {
        dismissDialog();
    }

    private void dismissDialog() {
        // The isShowing check skips dialogs that were never shown or are already closed.
        if (mDialog != null && mDialog.isShowing()) mDialog.dismiss();
    }
}
