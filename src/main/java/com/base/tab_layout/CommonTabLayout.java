/*
 * Horizontal LinearLayout that builds one equally wide TextView per entry and tracks one selected
 * index. Colors, text size and indicator height are read once from XML attributes, falling back to
 * the theme color, the app_color_66 resource, 14sp and 2dp. setTabData rebuilds the children, and
 * clicks go through setCurrentTab and then the listener. updateTabs recolors the texts and
 * invalidates, so dispatchDraw paints the indicator under the selected child.
 */
package com.base.tab_layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.base.library.R;
import com.base.tab_layout.listener.CustomTabEntity;
import com.base.tab_layout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * 横向等分的标签栏，选中项文字变色并在底部画指示线。
 * 可在布局里设置 tl_textSelectColor、tl_textUnselectColor、tl_textsize、tl_indicator_color、
 * tl_indicator_height。
 */
public class CommonTabLayout extends LinearLayout {
    private final ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int textSelectColor;
    private final int textUnselectColor;
    private final float textSize;
    private final int indicatorHeight;
    private int currentTab;
    private OnTabSelectListener listener;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int theme = ContextCompat.getColor(context, R.color.theme_color);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CommonTabLayout);
        textSelectColor = ta.getColor(R.styleable.CommonTabLayout_tl_textSelectColor, theme);
        textUnselectColor = ta.getColor(R.styleable.CommonTabLayout_tl_textUnselectColor,
                ContextCompat.getColor(context, R.color.app_color_66));
        textSize = ta.getDimension(R.styleable.CommonTabLayout_tl_textsize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        indicatorPaint.setColor(ta.getColor(R.styleable.CommonTabLayout_tl_indicator_color, theme));
        indicatorHeight = ta.getDimensionPixelSize(R.styleable.CommonTabLayout_tl_indicator_height,
                (int) (2 * getResources().getDisplayMetrics().density + 0.5f));
        ta.recycle();
    }

    /**
     * 按数据重建所有标签
     */
    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        // Copying the entries means later edits to the caller's list do not change the tabs.
        this.tabEntities.clear();
        this.tabEntities.addAll(tabEntities);
        removeAllViews();
        int pad = (int) (10 * getResources().getDisplayMetrics().density + 0.5f);
        for (int i = 0; i < this.tabEntities.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(this.tabEntities.get(i).getTabTitle());
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, pad, 0, pad);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // currentTab is read at click time, so tapping the selected tab only reports a
                    // reselect.
                    if (position == currentTab) {
                        if (listener != null) {
                            listener.onTabReselect(position);
                        }
                    } else {
                        // The new tab is colored before the listener runs.
                        setCurrentTab(position);
                        if (listener != null) {
                            listener.onTabSelect(position);
                        }
                    }
                }
            });
            // Zero width with weight 1 splits the row evenly: 4 tabs in a 1000 pixel row get 250
            // each.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // A still valid selection is kept; going from 5 tabs with index 4 to 3 tabs resets it to
        // 0.
        if (currentTab >= this.tabEntities.size()) {
            currentTab = 0;
        }
        updateTabs();
    }

    /**
     * Neither checks the range nor calls the listener. An index without a child leaves every text
     * unselected and draws no indicator, because getChildAt then returns null.
     */
    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        updateTabs();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == currentTab;
            tab.setTextColor(selected ? textSelectColor : textUnselectColor);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children draw first, so the indicator is painted over them.
        super.dispatchDraw(canvas);
        View tab = getChildAt(currentTab);
        if (tab != null) {
            // 指示线宽度取标签宽度的一半，居中
            int inset = tab.getWidth() / 4;
            // A 240 pixel tab gives an inset of 60, so the line spans 120 pixels along the bottom
            // indicatorHeight rows.
            canvas.drawRect(tab.getLeft() + inset, getHeight() - indicatorHeight,
                    tab.getRight() - inset, getHeight(), indicatorPaint);
        }
    }
}
