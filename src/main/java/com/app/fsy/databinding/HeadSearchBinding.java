/*
 * Wraps the search header: a FrameLayout root containing one RoundTextView, tvSearch. inflate
 * builds the tree from head_search and passes it to bind, which fails with a NullPointerException
 * naming tv_search if that view is absent.
 */
package com.app.fsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.fsy.R;
import com.flyco.roundview.RoundTextView;

/**
 * Generated class from the {@code head_search.xml} layout file.
 * Provides direct access to UI elements for the Search header.
 */
public final class HeadSearchBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final RoundTextView tvSearch;

    private HeadSearchBinding(@NonNull FrameLayout rootView, @NonNull RoundTextView tvSearch) {
        this.rootView = rootView;
        this.tvSearch = tvSearch;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeadSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeadSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the addView below is the only attach; a true
        // attachToParent with a null parent throws.
        View root = inflater.inflate(R.layout.head_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeadSearchBinding bind(@NonNull View rootView) {
        // Holds the id being looked up so the code after the labeled block can report it; here it
        // can only be R.id.tv_search.
        int id;
        missingId:
        {
            id = R.id.tv_search;
            RoundTextView tvSearch = rootView.findViewById(id);
            if (tvSearch == null) {
                break missingId;
            }

            // Casting to FrameLayout requires head_search's top element to be a FrameLayout.
            return new HeadSearchBinding((FrameLayout) rootView, tvSearch);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
