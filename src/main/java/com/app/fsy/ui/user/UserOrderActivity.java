/*
 * Hosts six order-list pages in a ViewPager with a matching tab bar, where page i is
 * UserOrderFragment.newInstance(i) and index 0 is "all". The launch extra "position" picks the
 * starting page. Selecting a tab moves the pager, and swiping the pager moves the tab, so the two
 * always stay in step.
 */
package com.app.fsy.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.app.fsy.R;
import com.app.fsy.adapter.ViewPagerAdapter;
import com.app.fsy.databinding.ActivityOrderBinding;
import com.base.basemvp.BaseActivity;
import com.base.tab_layout.listener.CustomTabEntity;
import com.base.tab_layout.listener.OnTabSelectListener;
import com.base.widget.CustomTabItem;
import com.blankj.utilcode.util.BarUtils;

import java.util.ArrayList;

public class UserOrderActivity extends BaseActivity {
    private ActivityOrderBinding binding;
    /**
     * Titles, both icon arrays and the fragment list share one index, and the loop in initData
     * reads the icon arrays by title index, so all three arrays need the same length.
     */
    private final String[] mTitles = {"全部", "预约中", "待签约", "运输中", "施工中", "已完成"};
    private final int[] selectedIcon = {R.drawable.c_f, R.drawable.c_f, R.drawable.c_f, R.drawable.c_f, R.drawable.c_f, R.drawable.c_f};
    private final int[] unSelectIcon = {R.drawable.c_f, R.drawable.c_f, R.drawable.c_f, R.drawable.c_f, R.drawable.c_f, R.drawable.c_f};
    private final ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Starting page index from the intent; UserMineFragment passes 0 for all orders or an icon
     * position plus one.
     */
    private int position;

    public static void jump2OrderActivity(Context context, int pos) {
        Intent intent = new Intent(context, UserOrderActivity.class);
        intent.putExtra("position", pos);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        binding = ActivityOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }
    @Override
    protected void initData() {
        // A missing extra falls back to 0, the "all" page.
        position = getIntent().getIntExtra("position",0);
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new CustomTabItem(mTitles[i], selectedIcon[i], unSelectIcon[i]));
        }
        binding.tab.setTabData(mTabEntities);
        fragments.add(0, UserOrderFragment.newInstance(0));
        fragments.add(1, UserOrderFragment.newInstance(1));
        fragments.add(2, UserOrderFragment.newInstance(2));
        fragments.add(3, UserOrderFragment.newInstance(3));
        fragments.add(4, UserOrderFragment.newInstance(4));
        fragments.add(5, UserOrderFragment.newInstance(5));
        binding.viewpager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), mTitles, fragments));
        // A limit of 6 is at least the five pages besides the current one, so every list page
        // stays alive and is not recreated when switching tabs.
        binding.viewpager.setOffscreenPageLimit(6);
        // Tab and pager are both set here because the sync listeners are attached later in
        // initListener.
        binding.tab.setCurrentTab(position);
        binding.viewpager.setCurrentItem(position);
    }

    @Override
    protected void initListener() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.customTitle);
        binding.customTitle.setReturnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // false jumps straight to the page without the smooth scroll animation.
                binding.viewpager.setCurrentItem(position,false);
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
                // Keeps the tab highlight in step when the user swipes between pages.
                binding.tab.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
