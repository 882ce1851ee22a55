/*
 * Base fragment that runs initData once its view exists and it is visible, at most once per
 * instance. onViewCreated binds a ProxyFragment, calls initViews, marks the view ready, tries the
 * data load, then attaches listeners. Visibility changes from UserVisibleFragment retry the load;
 * onDestroy unbinds the proxy.
 */
package com.base.basemvp;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.base.basemvp.proxy.ProxyFragment;

public abstract class BaseFragment extends UserVisibleFragment implements IBaseView {
    protected boolean isViewInitiated;//View是否已初始化完成
    protected boolean isDataInitiated;//数据是否已经加载
    private ProxyFragment mProxyFragment;

    protected abstract void initViews(Bundle savedInstanceState);

    protected abstract void initData();

    protected abstract void initListener();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mProxyFragment = createProxyFragment();
        mProxyFragment.bindPresenter();
        initViews(savedInstanceState);
        isViewInitiated = true;
        // Runs before initListener, so initData may execute before listeners are attached.
        prepareFetchData();
        initListener();
    }

    public void prepareFetchData() {
        // E.g. a page built while hidden skips here; when it later becomes visible,
        // onVisibleToUserChanged(true) loads it once.
        if (isVisibleToUser() && isViewInitiated && !isDataInitiated) {
            initData();
            isDataInitiated = true;
        }
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {
        // Becoming hidden does nothing, and loaded data is never reloaded.
        if (isVisibleToUser) {
            prepareFetchData();
        }
    }


    private ProxyFragment createProxyFragment() {
        if (mProxyFragment == null) mProxyFragment = new ProxyFragment(this);
        return mProxyFragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Expects onViewCreated to have created the proxy.
        mProxyFragment.unbindPresenter();
    }


}
