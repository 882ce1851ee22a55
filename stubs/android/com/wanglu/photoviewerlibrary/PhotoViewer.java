// Small stand-in for the PhotoViewer library (com.wanglu.photoviewerlibrary), which is not served; written from its callers.
package com.wanglu.photoviewerlibrary;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * 图片查看器：全屏黑底对话框中按页显示图片，左右滑动切换，点击关闭。
 * 图片由调用方通过 {@link ShowImageViewInterface} 加载。
 */
public final class PhotoViewer {

    public static final PhotoViewer INSTANCE = new PhotoViewer();

    private ArrayList<String> mData;
    private int mCurrentPage;
    private RecyclerView mContainer;
    private ShowImageViewInterface mShowImageViewInterface;

    /**
     * 把一张图片加载进 ImageView
     */
    public interface ShowImageViewInterface {
        void show(ImageView iv, String url);
    }

    private PhotoViewer() {
    }

    public PhotoViewer setData(ArrayList<String> data) {
        mData = data;
        return this;
    }

    public PhotoViewer setCurrentPage(int page) {
        mCurrentPage = page;
        return this;
    }

    /**
     * 缩略图所在的列表，关闭查看器时滚动到最后查看的那张
     */
    public PhotoViewer setImgContainer(RecyclerView container) {
        mContainer = container;
        return this;
    }

    public PhotoViewer setShowImageViewInterface(ShowImageViewInterface showImageViewInterface) {
        mShowImageViewInterface = showImageViewInterface;
        return this;
    }

    public void start(Activity activity) {
        final ArrayList<String> data = mData;
        final ShowImageViewInterface loader = mShowImageViewInterface;
        final RecyclerView container = mContainer;
        // 设置只用于这一次查看，不让单例继续持有页面的 View
        mData = null;
        mContainer = null;
        mShowImageViewInterface = null;

        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        final ViewPager pager = new ViewPager(activity);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return data.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup parent, int position) {
                // Each page is a plain ImageView that fits the picture and closes on a tap,
                // whereas the library's viewer lets the picture be zoomed and dragged to close and
                // animates it from and back to its thumbnail in the container.
                ImageView iv = new ImageView(parent.getContext());
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                iv.setOnClickListener(v -> dialog.dismiss());
                parent.addView(iv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                loader.show(iv, data.get(position));
                return iv;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup parent, int position, @NonNull Object object) {
                parent.removeView((View) object);
            }
        });
        pager.setCurrentItem(mCurrentPage, false);
        dialog.setOnDismissListener(d -> {
            if (container != null) {
                container.scrollToPosition(pager.getCurrentItem());
            }
        });
        dialog.setContentView(pager);
        dialog.show();
    }
}
