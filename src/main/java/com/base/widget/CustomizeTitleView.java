/*
 * FrameLayout title bar that builds its three children in code: a back arrow at the start, a
 * single-line title centered over the full width, and a text at the end that starts hidden. XML
 * attributes are applied last through setTitle and setMoreText, once the views exist. The two
 * listener setters replace the click handling of the arrow and the right text.
 */
package com.base.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.base.library.R;

/**
 * 通用标题栏：左侧返回箭头（默认关闭当前 Activity），中间标题，右侧可点击的文字。
 * 标题和右侧文字可在布局里用 app:title_text / app:more_text 指定。
 */
public class CustomizeTitleView extends FrameLayout {
    private final ImageView ivReturn;
    private final TextView tvTitle;
    private final TextView tvMore;

    public CustomizeTitleView(Context context) {
        this(context, null);
    }

    public CustomizeTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Paddings are 12dp and the minimum height 48dp, converted to pixels by dp.
        int pad = dp(12);
        setMinimumHeight(dp(48));

        ivReturn = new ImageView(context);
        ivReturn.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.abc_ic_ab_back_material));
        ivReturn.setPadding(pad, pad, pad, pad);
        // Finishes only when the view's own context is an Activity; setReturnListener swaps this
        // listener out.
        ivReturn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 默认返回即关闭当前页面
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });
        addView(ivReturn, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));

        tvTitle = new TextView(context);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvTitle.setTextColor(ContextCompat.getColor(context, R.color.app_color_33));
        tvTitle.setSingleLine();
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        // The 64dp side margins keep a long title clear of the arrow and the right text; the title
        // ellipsizes at the end instead.
        titleParams.leftMargin = titleParams.rightMargin = dp(64);
        addView(tvTitle, titleParams);

        tvMore = new TextView(context);
        tvMore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvMore.setTextColor(ContextCompat.getColor(context, R.color.app_color_33));
        tvMore.setPadding(pad, pad, pad, pad);
        tvMore.setVisibility(GONE);
        addView(tvMore, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));

        // With the one-argument constructor attrs is null, so both strings come back null, the
        // title stays empty and the right text stays hidden.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CustomizeTitleView);
        setTitle(ta.getString(R.styleable.CustomizeTitleView_title_text));
        setMoreText(ta.getString(R.styleable.CustomizeTitleView_more_text));
        ta.recycle();
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: 12dp at density 2.625 is 31.5, and 31.5 + 0.5 gives 32.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * 右侧文字，为空时隐藏
     */
    public void setMoreText(String text) {
        tvMore.setText(text);
        // isEmpty treats null and an empty string alike.
        tvMore.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setReturnListener(OnClickListener listener) {
        ivReturn.setOnClickListener(listener);
    }

    public void setMoreListener(OnClickListener listener) {
        tvMore.setOnClickListener(listener);
    }
}
