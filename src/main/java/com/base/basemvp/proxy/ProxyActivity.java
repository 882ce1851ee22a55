/*
 * Activity-side proxy that only passes its view to ProxyImpl.
 */
package com.base.basemvp.proxy;

import com.base.basemvp.IBaseView;

public class ProxyActivity<V extends IBaseView> extends ProxyImpl {


    public ProxyActivity(V iBaseView) {
        super(iBaseView);
    }

}
