/*
 * Gets a tapped tab's position, split by whether selection changed.
 */
package com.base.tab_layout.listener;

/**
 * 标签点击回调：点到新标签走 onTabSelect，再点当前标签走 onTabReselect
 */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
