/*
 * Base activity that sets a white status bar with dark icons and ties a ProxyActivity to its
 * lifetime. onCreate calls the proxy's bindPresenter before the subclass's initData and
 * initListener run, and onDestroy calls unbindPresenter. getContext fulfils IBaseView by returning
 * the activity.
 */
package com.base.basemvp;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.base.basemvp.proxy.ProxyActivity;
import com.blankj.utilcode.util.BarUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public abstract class BaseActivity extends AppCompatActivity implements IBaseView {
    private ProxyActivity mProxyActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarColor(this, Color.WHITE);
        //设置白色背景下的黑色字体图标
        BarUtils.setStatusBarLightMode(this, true);
        mProxyActivity = createProxyActivity();
        mProxyActivity.bindPresenter();
        initData();
        initListener();
    }

    /**
     * Returns the existing proxy if one was made, so repeated calls share one instance.
     */
    private ProxyActivity createProxyActivity() {
        if (mProxyActivity == null) mProxyActivity = new ProxyActivity(this);
        return mProxyActivity;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Expects onCreate to have created the proxy.
        mProxyActivity.unbindPresenter();
    }

    protected abstract void initData();

    protected abstract void initListener();

    /**
     * Builds a new success-icon tip dialog on each call; the caller shows and dismisses it.
     */
    public QMUITipDialog getQmuiTipDialog(String tipWord) {
        return new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS).setTipWord(tipWord).create();
    }

    @Override
    public Context getContext() {
        return this;
    }
}
