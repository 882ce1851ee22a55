/*
 * One tab's data: title text plus selected and unselected drawable ids.
 */
package com.base.tab_layout.listener;

import androidx.annotation.DrawableRes;

/**
 * 标签栏一项的数据：标题与选中/未选中图标
 */
public interface CustomTabEntity {
    String getTabTitle();

    @DrawableRes
    int getTabSelectedIcon();

    @DrawableRes
    int getTabUnselectedIcon();
}
