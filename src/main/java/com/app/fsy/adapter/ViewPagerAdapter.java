/*
 * Backs a ViewPager with a fixed fragment list and a parallel array of titles. getItem and
 * getCount read the list, and getPageTitle reads the array at the same index.
 */
package com.app.fsy.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 页面与标题按下标一一对应的 Fragment 适配器
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    private final String[] titles;
    private final List<Fragment> fragments;

    @SuppressWarnings("deprecation")
    public ViewPagerAdapter(FragmentManager fm, String[] titles, List<Fragment> fragments) {
        // 用 setUserVisibleHint 通知可见性，BaseFragment 据此懒加载
        super(fm);
        // titles needs at least as many entries as fragments. getPageTitle indexes it with
        // positions up to getCount() - 1 and throws ArrayIndexOutOfBoundsException otherwise.
        this.titles = titles;
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from the fragment list alone.
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
