// Small stand-in for the FlycoRoundView library (com.flyco.roundview), which is not served; written from its callers.
package com.flyco.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 带圆角、可着色背景的 LinearLayout（属性见 RoundView 的 rv_*）。
 */
public class RoundLinearLayout extends LinearLayout {

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        new RoundViewDelegate(this, context, attrs);
    }
}
