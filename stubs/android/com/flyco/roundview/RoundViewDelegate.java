// Small stand-in for the FlycoRoundView library (com.flyco.roundview), which is not served; written from its callers.
package com.flyco.roundview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.app.fsy.R;

/**
 * 圆角背景：读取 rv_* 属性生成 GradientDrawable 设为视图背景，之后可改背景色。
 */
public class RoundViewDelegate {

    private final GradientDrawable mBackground = new GradientDrawable();

    RoundViewDelegate(View view, Context context, AttributeSet attrs) {
        // Only these four rv_* attributes are read; FlycoRoundView's pressed colours, per-corner
        // radii and half-height radius do nothing in this stub.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundView);
        mBackground.setColor(ta.getColor(R.styleable.RoundView_rv_backgroundColor, Color.TRANSPARENT));
        mBackground.setCornerRadius(ta.getDimension(R.styleable.RoundView_rv_cornerRadius, 0));
        mBackground.setStroke(ta.getDimensionPixelSize(R.styleable.RoundView_rv_strokeWidth, 0),
                ta.getColor(R.styleable.RoundView_rv_strokeColor, Color.TRANSPARENT));
        ta.recycle();
        view.setBackground(mBackground);
    }

    public void setBackgroundColor(int color) {
        mBackground.setColor(color);
    }
}
