/*
 * Views expose a Context; BaseActivity returns itself as it.
 */
package com.base.basemvp;

import android.content.Context;

public interface IBaseView {
    Context getContext();
}
