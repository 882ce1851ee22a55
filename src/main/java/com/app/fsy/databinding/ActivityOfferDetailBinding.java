/*
 * Binds the activity_offer_detail layout, rooted at a ConstraintLayout, to 15 view references. It
 * holds the same fields with the same types as ActivityOfferBinding except clCommit, etArea,
 * tvAdd, tvCommitPrice, tvHeji and tvTotal. inflate creates the layout and passes its root to
 * bind. bind either builds an instance with every field found or throws with the first missing id,
 * and the private constructor is reached only through bind.
 */
package com.app.fsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.fsy.R;
import com.base.widget.CustomizeTitleView;
import com.flyco.roundview.RoundTextView;

public final class ActivityOfferDetailBinding implements ViewBinding {
    /**
     * Returned by getRoot as a ConstraintLayout, the type bind casts the root to.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * RoundTextView here, while btn2 is a plain TextView; the layout must keep those classes for
     * the two ids or bind fails on the assignment.
     */
    @NonNull
    public final RoundTextView btn1;

    @NonNull
    public final TextView btn2;

    @NonNull
    public final ConstraintLayout clOrder;

    @NonNull
    public final CustomizeTitleView customTitle;

    @NonNull
    public final View divider;

    /**
     * recyclerMaterial and recyclerPhoto are both RecyclerView and are told apart only by their
     * ids.
     */
    @NonNull
    public final RecyclerView recyclerMaterial;

    @NonNull
    public final RecyclerView recyclerPhoto;

    @NonNull
    public final TextView tvArea;

    @NonNull
    public final TextView tvContactPhone;

    @NonNull
    public final TextView tvDetailAddress;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvMaterial;

    @NonNull
    public final RoundTextView tvStatus;

    @NonNull
    public final TextView tvUpImg;

    @NonNull
    public final TextView tvUserName;

    /**
     * Stores references only; bind has already checked each one.
     */
    private ActivityOfferDetailBinding(@NonNull ConstraintLayout rootView, @NonNull RoundTextView btn1,
            @NonNull TextView btn2, @NonNull ConstraintLayout clOrder, @NonNull CustomizeTitleView customTitle,
            @NonNull View divider, @NonNull RecyclerView recyclerMaterial, @NonNull RecyclerView recyclerPhoto,
            @NonNull TextView tvArea, @NonNull TextView tvContactPhone, @NonNull TextView tvDetailAddress,
            @NonNull TextView tvId, @NonNull TextView tvMaterial, @NonNull RoundTextView tvStatus,
            @NonNull TextView tvUpImg, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.clOrder = clOrder;
        this.customTitle = customTitle;
        this.divider = divider;
        this.recyclerMaterial = recyclerMaterial;
        this.recyclerPhoto = recyclerPhoto;
        this.tvArea = tvArea;
        this.tvContactPhone = tvContactPhone;
        this.tvDetailAddress = tvDetailAddress;
        this.tvId = tvId;
        this.tvMaterial = tvMaterial;
        this.tvStatus = tvStatus;
        this.tvUpImg = tvUpImg;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOfferDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach: the root is built without a parent's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOfferDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the inflater from attaching; when attachToParent is true, addView
        // adds the root instead, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_offer_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a layout missing an id is still attached to parent when
        // the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static ActivityOfferDetailBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the id of the first missing one is reported.
        int id;
        // Breaking out of this block skips the return and leaves id as the first id whose lookup
        // came back null.
        missingId: {
            id = R.id.btn_1;
            // The assignment casts the generic result, so a view of another class under btn_1
            // throws ClassCastException here rather than being reported as missing.
            RoundTextView btn1 = rootView.findViewById(id);
            if (btn1 == null) {
                break missingId;
            }

            id = R.id.btn_2;
            TextView btn2 = rootView.findViewById(id);
            if (btn2 == null) {
                break missingId;
            }

            id = R.id.cl_order;
            ConstraintLayout clOrder = rootView.findViewById(id);
            if (clOrder == null) {
                break missingId;
            }

            id = R.id.custom_title;
            CustomizeTitleView customTitle = rootView.findViewById(id);
            if (customTitle == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.recycler_material;
            RecyclerView recyclerMaterial = rootView.findViewById(id);
            if (recyclerMaterial == null) {
                break missingId;
            }

            id = R.id.recycler_photo;
            RecyclerView recyclerPhoto = rootView.findViewById(id);
            if (recyclerPhoto == null) {
                break missingId;
            }

            id = R.id.tv_area;
            TextView tvArea = rootView.findViewById(id);
            if (tvArea == null) {
                break missingId;
            }

            id = R.id.tv_contact_phone;
            TextView tvContactPhone = rootView.findViewById(id);
            if (tvContactPhone == null) {
                break missingId;
            }

            id = R.id.tv_detail_address;
            TextView tvDetailAddress = rootView.findViewById(id);
            if (tvDetailAddress == null) {
                break missingId;
            }

            id = R.id.tv_id;
            TextView tvId = rootView.findViewById(id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tv_material;
            TextView tvMaterial = rootView.findViewById(id);
            if (tvMaterial == null) {
                break missingId;
            }

            id = R.id.tv_status;
            RoundTextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_up_img;
            TextView tvUpImg = rootView.findViewById(id);
            if (tvUpImg == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means all 15 ids resolved.
            id = R.id.tv_user_name;
            TextView tvUserName = rootView.findViewById(id);
            if (tvUserName == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout, even when all views
            // exist.
            return new ActivityOfferDetailBinding((ConstraintLayout) rootView, btn1, btn2, clOrder, customTitle,
                    divider, recyclerMaterial, recyclerPhoto, tvArea, tvContactPhone, tvDetailAddress, tvId,
                    tvMaterial, tvStatus, tvUpImg, tvUserName);
        }
        // Ids are checked in alphabetical order, so with tv_area and cl_order both missing the
        // message names cl_order.
        String missingId = rootView.getResources().getResourceName(id);
        // concat appends the full resource name to the fixed prefix, giving for example Missing
        // required view with ID: <package>:id/cl_order.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
