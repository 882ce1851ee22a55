/*
 * Injects presenters into a view. bindPresenter creates one presenter for each field marked
 * @InjectPresenter, attaches the view to it, writes it into the field and remembers it.
 * unbindPresenter detaches every remembered presenter and forgets them, so a second call does
 * nothing.
 */
package com.base.basemvp.proxy;

import com.base.basemvp.IBasePresenter;
import com.base.basemvp.IBaseView;
import com.base.basemvp.inject.InjectPresenter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 为 View 中标注 @InjectPresenter 的字段创建 Presenter 并绑定
 */
public class ProxyImpl implements IProxy {
    private final IBaseView mView;
    private final List<IBasePresenter> mPresenters = new ArrayList<>();

    public ProxyImpl(IBaseView view) {
        mView = view;
    }

    @Override
    public void bindPresenter() {
        // getDeclaredFields covers only the concrete class, so marked fields declared in a
        // superclass are not injected.
        for (Field field : mView.getClass().getDeclaredFields()) {
            if (field.getAnnotation(InjectPresenter.class) == null) continue;
            try {
                // The field's declared type must be a concrete presenter class with a no-argument
                // constructor; any failure stops binding with the field named in the error.
                IBasePresenter presenter = (IBasePresenter) field.getType().newInstance();
                presenter.attach(mView);
                field.setAccessible(true);
                field.set(mView, presenter);
                mPresenters.add(presenter);
            } catch (Exception e) {
                throw new IllegalStateException("Presenter 注入失败: " + field.getName(), e);
            }
        }
    }

    @Override
    public void unbindPresenter() {
        for (IBasePresenter presenter : mPresenters) {
            presenter.detach();
        }
        mPresenters.clear();
    }
}
