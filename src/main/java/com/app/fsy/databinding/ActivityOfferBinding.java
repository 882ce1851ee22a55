/*
 * Binds the activity_offer layout, rooted at a ConstraintLayout, to 21 typed view references so
 * callers can reach them without their own lookups. inflate builds the layout from
 * R.layout.activity_offer and hands its root to bind; bind can also be called on an existing view
 * tree. bind looks up each required id under the root and either calls the private constructor
 * with all of them or throws naming the first id it could not find. As a result an instance never
 * holds a null field, and its references stay fixed for the life of the object.
 */
package com.app.fsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.fsy.R;
import com.base.widget.CustomizeTitleView;
import com.flyco.roundview.RoundTextView;

public final class ActivityOfferBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot, which narrows the return type to ConstraintLayout
     * for callers that need layout-specific calls.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as RoundTextView rather than TextView, like tvAdd, tvCommitPrice and tvStatus; the
     * layout must use that class for these ids or bind fails on the assignment.
     */
    @NonNull
    public final RoundTextView btn1;

    @NonNull
    public final TextView btn2;

    @NonNull
    public final ConstraintLayout clCommit;

    @NonNull
    public final ConstraintLayout clOrder;

    @NonNull
    public final CustomizeTitleView customTitle;

    /**
     * Typed as plain View, so any view class under the divider id satisfies bind.
     */
    @NonNull
    public final View divider;

    /**
     * etArea is the only EditText here; ActivityOfferDetailBinding has no counterpart for it.
     */
    @NonNull
    public final EditText etArea;

    @NonNull
    public final RecyclerView recyclerMaterial;

    @NonNull
    public final RecyclerView recyclerPhoto;

    @NonNull
    public final RoundTextView tvAdd;

    @NonNull
    public final TextView tvArea;

    @NonNull
    public final RoundTextView tvCommitPrice;

    @NonNull
    public final TextView tvContactPhone;

    @NonNull
    public final TextView tvDetailAddress;

    @NonNull
    public final AppCompatTextView tvHeji;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvMaterial;

    @NonNull
    public final RoundTextView tvStatus;

    @NonNull
    public final AppCompatTextView tvTotal;

    @NonNull
    public final TextView tvUpImg;

    @NonNull
    public final TextView tvUserName;

    /**
     * Only stores the references; every argument has already been checked non-null by bind, its
     * sole caller.
     */
    private ActivityOfferBinding(@NonNull ConstraintLayout rootView, @NonNull RoundTextView btn1,
            @NonNull TextView btn2, @NonNull ConstraintLayout clCommit, @NonNull ConstraintLayout clOrder,
            @NonNull CustomizeTitleView customTitle, @NonNull View divider, @NonNull EditText etArea,
            @NonNull RecyclerView recyclerMaterial, @NonNull RecyclerView recyclerPhoto, @NonNull RoundTextView tvAdd,
            @NonNull TextView tvArea, @NonNull RoundTextView tvCommitPrice, @NonNull TextView tvContactPhone,
            @NonNull TextView tvDetailAddress, @NonNull AppCompatTextView tvHeji, @NonNull TextView tvId,
            @NonNull TextView tvMaterial, @NonNull RoundTextView tvStatus, @NonNull AppCompatTextView tvTotal,
            @NonNull TextView tvUpImg, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.clCommit = clCommit;
        this.clOrder = clOrder;
        this.customTitle = customTitle;
        this.divider = divider;
        this.etArea = etArea;
        this.recyclerMaterial = recyclerMaterial;
        this.recyclerPhoto = recyclerPhoto;
        this.tvAdd = tvAdd;
        this.tvArea = tvArea;
        this.tvCommitPrice = tvCommitPrice;
        this.tvContactPhone = tvContactPhone;
        this.tvDetailAddress = tvDetailAddress;
        this.tvHeji = tvHeji;
        this.tvId = tvId;
        this.tvMaterial = tvMaterial;
        this.tvStatus = tvStatus;
        this.tvTotal = tvTotal;
        this.tvUpImg = tvUpImg;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOfferBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so the root gets no layout params from a
        // parent and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here; the parent only supplies layout params for the root.
        // Attaching is done below by addView, which requires a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_offer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs whether or not the root was attached, so a missing view throws after addView
        // has already put the root into the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityOfferBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the id of the first missing one is reported.
        int id;
        // A break leaves this labeled block with id still set to the lookup that failed; reaching
        // the return at the end means every view was found.
        missingId: {
            id = R.id.btn_1;
            // findViewById is generic, so the cast to RoundTextView happens on this assignment and
            // throws ClassCastException if the layout uses a different class for btn_1.
            RoundTextView btn1 = rootView.findViewById(id);
            if (btn1 == null) {
                break missingId;
            }

            id = R.id.btn_2;
            TextView btn2 = rootView.findViewById(id);
            if (btn2 == null) {
                break missingId;
            }

            id = R.id.cl_commit;
            ConstraintLayout clCommit = rootView.findViewById(id);
            if (clCommit == null) {
                break missingId;
            }

            id = R.id.cl_order;
            ConstraintLayout clOrder = rootView.findViewById(id);
            if (clOrder == null) {
                break missingId;
            }

            // R.id.custom_title is one app-wide constant, the same one the other bindings here
            // look up, so several layouts can reuse that id.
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

            id = R.id.et_area;
            EditText etArea = rootView.findViewById(id);
            if (etArea == null) {
                break missingId;
            }

            // The two RecyclerViews are told apart only by id, so swapping recycler_material and
            // recycler_photo in the layout would swap these fields without any error.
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

            id = R.id.tv_add;
            RoundTextView tvAdd = rootView.findViewById(id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tv_area;
            TextView tvArea = rootView.findViewById(id);
            if (tvArea == null) {
                break missingId;
            }

            id = R.id.tv_commit_price;
            RoundTextView tvCommitPrice = rootView.findViewById(id);
            if (tvCommitPrice == null) {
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

            id = R.id.tv_heji;
            AppCompatTextView tvHeji = rootView.findViewById(id);
            if (tvHeji == null) {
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

            id = R.id.tv_total;
            AppCompatTextView tvTotal = rootView.findViewById(id);
            if (tvTotal == null) {
                break missingId;
            }

            id = R.id.tv_up_img;
            TextView tvUpImg = rootView.findViewById(id);
            if (tvUpImg == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = rootView.findViewById(id);
            if (tvUserName == null) {
                break missingId;
            }

            // The cast assumes the root is a ConstraintLayout; bind on any other root type throws
            // ClassCastException even when all 21 ids are present.
            return new ActivityOfferBinding((ConstraintLayout) rootView, btn1, btn2, clCommit, clOrder, customTitle,
                    divider, etArea, recyclerMaterial, recyclerPhoto, tvAdd, tvArea, tvCommitPrice, tvContactPhone,
                    tvDetailAddress, tvHeji, tvId, tvMaterial, tvStatus, tvTotal, tvUpImg, tvUserName);
        }
        // Lookups run in alphabetical order of id name, so if btn_2 and tv_id were both absent the
        // message names btn_2, rendered by getResourceName as <package>:id/btn_2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
