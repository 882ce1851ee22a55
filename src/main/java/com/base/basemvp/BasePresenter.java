/*
 * Base presenter that holds its view between attach and detach and builds its model once in the
 * constructor. The model class is the second type argument of the subclass that extends
 * BasePresenter directly, and it is instantiated through its no-argument constructor.
 */
package com.base.basemvp;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Presenter 基类：持有 View（attach 到 detach 之间），Model 按第二个泛型参数反射创建
 */
public abstract class BasePresenter<V extends IBaseView, M extends BaseModel> implements IBasePresenter {
    private V mView;
    private final M mModel;

    @SuppressWarnings("unchecked")
    public BasePresenter() {
        Class<?> clazz = getClass();
        // 找到直接继承 BasePresenter 的那一层，读取其泛型实参
        while (clazz.getSuperclass() != BasePresenter.class) {
            clazz = clazz.getSuperclass();
        }
        Type modelType = ((ParameterizedType) clazz.getGenericSuperclass()).getActualTypeArguments()[1];
        try {
            // A type variable in place of a concrete class fails the cast, and that failure is
            // caught and rethrown like a failed instantiation.
            mModel = ((Class<M>) modelType).newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("Model 创建失败: " + modelType, e);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(IBaseView view) {
        mView = (V) view;
    }

    @Override
    public void detach() {
        mView = null;
    }

    public V getView() {
        // Returns null before attach and after detach.
        return mView;
    }

    public M getModel() {
        return mModel;
    }
}
