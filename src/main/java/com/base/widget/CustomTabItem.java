/*
 * Immutable tab entry holding a title and selected and unselected drawable ids, which the
 * CustomTabEntity getters return unchanged to the tab layout.
 */
package com.base.widget;

import com.base.tab_layout.listener.CustomTabEntity;

/**
 * CommonTabLayout 的标签数据
 */
public class CustomTabItem implements CustomTabEntity {
    private final String title;
    private final int selectedIcon;
    private final int unSelectedIcon;

    public CustomTabItem(String title, int selectedIcon, int unSelectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }
}
