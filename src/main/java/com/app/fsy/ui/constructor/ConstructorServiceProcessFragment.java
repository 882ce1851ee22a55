/*
 * Builds a six-tab screen of service order lists, one ConstructorServiceFragment per tab.
 * initViews creates a tab entry for each title and a list page for each tab, then passes the
 * titles and pages to a ViewPager adapter. Two listeners keep the tab bar and pager in step:
 * selecting a tab moves the pager, and swiping a page moves the tab highlight. The titles, both
 * icon arrays and the fragment list are matched by index, so they need the same length and order.
 */
package com.app.fsy.ui.constructor;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.app.fsy.R;
import com.app.fsy.adapter.ViewPagerAdapter;
import com.app.fsy.databinding.FragmentServicePorcessBinding;
import com.base.basemvp.BaseFragment;
import com.base.tab_layout.listener.CustomTabEntity;
import com.base.tab_layout.listener.OnTabSelectListener;
import com.base.widget.CustomTabItem;
import com.blankj.utilcode.util.BarUtils;

import java.util.ArrayList;

/**
 * 售后流程
 *
 *
 */
public class ConstructorServiceProcessFragment extends BaseFragment {
    private FragmentServicePorcessBinding binding;


    /**
     * Index i labels tab i and page i, so the fragment list in initViews follows this order.
     */
    private final String[] mTitles = {
            "全部",
            "待上门",
            "待报价",
            "待签约",
            "施工中",
            "已完成",
    };
    /**
     * Read with the same index as mTitles, so it needs at least as many entries, or the loop
     * throws ArrayIndexOutOfBoundsException.
     */
    private final int[] selectedIcon = {
            R.drawable.c_f,
            R.drawable.c_f,
            R.drawable.c_f,
            R.drawable.c_f,
            R.drawable.c_f,
            R.drawable.c_f
    };
    private final int[] unSelectIcon = {
            R.drawable.c_f,
            R.drawable.c_f,
            R.drawable.c_f,
            R.drawable.c_f,
            R.drawable.c_f,
            R.drawable.c_f
    };
    private final ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Filled in initViews in tab order and handed to the pager adapter.
     */
    private final ArrayList<Fragment> fragments = new ArrayList<>();

    public ConstructorServiceProcessFragment() {
        // Required empty public constructor
    }


    public static ConstructorServiceProcessFragment newInstance() {
        return new ConstructorServiceProcessFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentServicePorcessBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared on destroy, so nothing may use binding after this point.
        binding = null;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new CustomTabItem(mTitles[i], selectedIcon[i], unSelectIcon[i]));
        }
        binding.tab.setTabData(mTabEntities);

        // one page per tab, each with the order status it lists
        fragments.add(0,ConstructorServiceFragment.newInstance(0));
        fragments.add(1,ConstructorServiceFragment.newInstance(1));
        // Tab 2 carries the same label as status 6 in the order detail screen and lists status 6.
        // Statuses 3 and 7 have no tab of their own.
        fragments.add(2,ConstructorServiceFragment.newInstance(6));

        fragments.add(3,ConstructorServiceFragment.newInstance(2));
        fragments.add(4,ConstructorServiceFragment.newInstance(4));
        fragments.add(5,ConstructorServiceFragment.newInstance(5));


        // The child fragment manager ties the pages to this fragment's lifecycle.
        binding.viewpager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), mTitles, fragments));
        // With six pages, a limit of 6 keeps all five other pages alive, so each list loads once
        // when it is created and is not rebuilt when the user swipes back to it.
        binding.viewpager.setOffscreenPageLimit(6);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // Pushes the tab bar below the status bar and colours the status bar white.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.tab);
        BarUtils.setStatusBarColor(binding.getRoot(), Color.WHITE);

        binding.tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // false jumps straight to the page without the scroll animation.
                binding.viewpager.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping updates the highlighted tab, so the tab bar and pager always show the
                // same index.
                binding.tab.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

}
