/*
 * Fragment-side proxy that only passes its view to ProxyImpl.
 */
package com.base.basemvp.proxy;

import com.base.basemvp.IBaseView;

public class ProxyFragment<V extends IBaseView> extends ProxyImpl {

    public ProxyFragment(V iBaseView) {
        super(iBaseView);
    }
}
