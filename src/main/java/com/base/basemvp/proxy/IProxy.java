/*
 * Two lifecycle hooks: bind presenters, and later unbind them.
 */
package com.base.basemvp.proxy;

public interface IProxy {
    void bindPresenter();

    void unbindPresenter();
}
