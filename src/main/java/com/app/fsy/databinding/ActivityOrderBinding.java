/*
 * Binds the activity_order layout, rooted at a LinearLayout, to its CustomizeTitleView, a
 * CommonTabLayout and a ViewPager. inflate builds the layout and hands the root to bind. bind
 * either returns a binding with all three views found or throws naming the first missing id, and
 * it is the only caller of the private constructor.
 */
package com.app.fsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.fsy.R;
import com.base.tab_layout.CommonTabLayout;
import com.base.widget.CustomizeTitleView;

public final class ActivityOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomizeTitleView customTitle;

    @NonNull
    public final CommonTabLayout tab;

    @NonNull
    public final ViewPager viewpager;

    private ActivityOrderBinding(@NonNull LinearLayout rootView, @NonNull CustomizeTitleView customTitle,
            @NonNull CommonTabLayout tab, @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.customTitle = customTitle;
        this.tab = tab;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is left detached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the inflater from attaching; a true attachToParent adds the root
        // with addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the id of the first missing one is reported.
        int id;
        // Breaking out leaves id at the failed lookup; the order custom_title, tab, viewpager
        // decides which id is reported when several are missing.
        missingId: {
            id = R.id.custom_title;
            CustomizeTitleView customTitle = rootView.findViewById(id);
            if (customTitle == null) {
                break missingId;
            }

            id = R.id.tab;
            CommonTabLayout tab = rootView.findViewById(id);
            if (tab == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewpager = rootView.findViewById(id);
            if (viewpager == null) {
                break missingId;
            }

            // Throws ClassCastException unless rootView is a LinearLayout.
            return new ActivityOrderBinding((LinearLayout) rootView, customTitle, tab, viewpager);
        }
        // With tab missing, for example, the message ends in <package>:id/tab.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
