/*
 * Binds the activity_one_key_book layout, rooted at a ConstraintLayout, to seven view references,
 * among them a MapView, an EditText named keywords and a RecyclerView. inflate creates the layout
 * and passes its root to bind. bind resolves each id and either constructs the binding with all
 * seven or throws naming the first id that is absent, so no field is ever null.
 */
package com.app.fsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.app.fsy.R;
import com.base.widget.CustomizeTitleView;

public final class ActivityOneKeyBookBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clList;

    @NonNull
    public final CustomizeTitleView customTitle;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final EditText keywords;

    /**
     * Only a reference is held; the binding makes no calls on the MapView.
     */
    @NonNull
    public final MapView mapView;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView tvLocation;

    private ActivityOneKeyBookBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clList,
            @NonNull CustomizeTitleView customTitle, @NonNull ImageView ivSearch, @NonNull EditText keywords,
            @NonNull MapView mapView, @NonNull RecyclerView recycler, @NonNull TextView tvLocation) {
        this.rootView = rootView;
        this.clList = clList;
        this.customTitle = customTitle;
        this.ivSearch = ivSearch;
        this.keywords = keywords;
        this.mapView = mapView;
        this.recycler = recycler;
        this.tvLocation = tvLocation;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOneKeyBookBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOneKeyBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is fixed at false; a true attachToParent adds the root afterwards with
        // addView, so it needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_one_key_book, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOneKeyBookBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the id of the first missing one is reported.
        int id;
        // A break ends the block with id naming the failed lookup; the code after the block runs
        // only on failure.
        missingId: {
            id = R.id.cl_list;
            ConstraintLayout clList = rootView.findViewById(id);
            if (clList == null) {
                break missingId;
            }

            id = R.id.custom_title;
            CustomizeTitleView customTitle = rootView.findViewById(id);
            if (customTitle == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = rootView.findViewById(id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.keywords;
            EditText keywords = rootView.findViewById(id);
            if (keywords == null) {
                break missingId;
            }

            id = R.id.map_view;
            // The generic findViewById result is cast to MapView on assignment, so a view of
            // another class under map_view throws ClassCastException.
            MapView mapView = rootView.findViewById(id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = rootView.findViewById(id);
            if (tvLocation == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws.
            return new ActivityOneKeyBookBinding((ConstraintLayout) rootView, clList, customTitle, ivSearch, keywords,
                    mapView, recycler, tvLocation);
        }
        // Lookups are alphabetical by id name, so with keywords and cl_list both missing, cl_list
        // is reported as <package>:id/cl_list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
