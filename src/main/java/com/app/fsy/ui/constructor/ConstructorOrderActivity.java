/*
 * Hosts six order lists as pages in a ViewPager under a matching tab bar, one
 * ConstructorServiceFragment per tab. The launching position picks the starting tab and page, and
 * two listeners keep the tab bar and pager in step when either one changes.
 */
package com.app.fsy.ui.constructor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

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

public class ConstructorOrderActivity extends BaseActivity {
    private ActivityOrderBinding binding;

    /**
     * position is the tab index, 0 to 5, to open first; initData falls back to 0 when the extra is
     * absent.
     */
    public static void jump2OrderActivity(Context mContext, int position) {
        Intent intent = new Intent(mContext, ConstructorOrderActivity.class);
        intent.putExtra("position", position);
        mContext.startActivity(intent);
    }

    private final String[] mTitles = {"全部", "待上门", "待报价", "待签约", "施工中", "已完成"};
    /**
     * Both icon arrays are indexed alongside mTitles in initData, so each needs at least as many
     * entries as there are titles.
     */
    private final int[] selectedIcon = {R.drawable.c_f, R.drawable.c_f, R.drawable.c_f, R.drawable.c_f, R.drawable.c_f, R.drawable.c_f};
    private final int[] unSelectIcon = {R.drawable.c_f, R.drawable.c_f, R.drawable.c_f, R.drawable.c_f, R.drawable.c_f, R.drawable.c_f};

    private final ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = ActivityOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        position = getIntent().getIntExtra("position", 0);
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new CustomTabItem(mTitles[i], selectedIcon[i], unSelectIcon[i]));
        }
        binding.tab.setTabData(mTabEntities);
        // Fragment arguments are status codes, not tab indexes: tab 2 (待报价) loads code 6 and tab 3
        // (待签约) loads code 2, the same codes the offer detail screen labels; tab 0 passes 0 for
        // the full list.
        fragments.add(0, ConstructorServiceFragment.newInstance(0));
        fragments.add(1, ConstructorServiceFragment.newInstance(1));
        fragments.add(2, ConstructorServiceFragment.newInstance(6));
        fragments.add(3, ConstructorServiceFragment.newInstance(2));
        fragments.add(4, ConstructorServiceFragment.newInstance(4));
        fragments.add(5, ConstructorServiceFragment.newInstance(5));
        binding.viewpager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), mTitles, fragments));
        // A limit of 6 keeps every page's fragment alive while switching tabs.
        binding.viewpager.setOffscreenPageLimit(6);
        // Both are set so tab and page agree from the start.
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
                // false skips the slide animation when jumping between distant tabs.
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
                // Swiping updates the tab; together with onTabSelect this keeps the tab bar and
                // pager in sync both ways.
                binding.tab.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
