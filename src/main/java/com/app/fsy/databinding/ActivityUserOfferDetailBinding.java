/*
 * Binds the activity_user_offer_detail layout to fourteen typed child views under a
 * ConstraintLayout root: two RoundTextViews, several TextViews, two RecyclerViews, a title view, a
 * container and a divider. inflate turns the layout resource into a view tree and hands its root
 * to bind. bind resolves each child by id in a fixed order and either returns a fully populated
 * binding or throws on the first absent id. Once built, the fields are final and point at views
 * inside the tree that getRoot returns.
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

public final class ActivityUserOfferDetailBinding implements ViewBinding {
  /**
   * The inflated layout root, which getRoot returns; it is the same view that bind searched.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final ConstraintLayout clOrder;

  @NonNull
  public final CustomizeTitleView customTitle;

  /**
   * Kept as a plain View, so whatever view type carries the divider id is accepted without a
   * narrowing cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerMaterial;

  @NonNull
  public final RecyclerView recyclerPhoto;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvDetailAddress;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvMaterial;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final RoundTextView tvStatus;

  @NonNull
  public final TextView tvUpImg;

  /**
   * Parameters follow the field order, and bind passes its lookups in that same order.
   */
  private ActivityUserOfferDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView btn1, @NonNull TextView btn2, @NonNull ConstraintLayout clOrder,
      @NonNull CustomizeTitleView customTitle, @NonNull View divider,
      @NonNull RecyclerView recyclerMaterial, @NonNull RecyclerView recyclerPhoto,
      @NonNull TextView tvArea, @NonNull TextView tvDetailAddress, @NonNull TextView tvId,
      @NonNull TextView tvMaterial, @NonNull TextView tvPrice, @NonNull RoundTextView tvStatus,
      @NonNull TextView tvUpImg) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.clOrder = clOrder;
    this.customTitle = customTitle;
    this.divider = divider;
    this.recyclerMaterial = recyclerMaterial;
    this.recyclerPhoto = recyclerPhoto;
    this.tvArea = tvArea;
    this.tvDetailAddress = tvDetailAddress;
    this.tvId = tvId;
    this.tvMaterial = tvMaterial;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvUpImg = tvUpImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserOfferDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to inflate. The root is added to parent by hand, so the
    // returned view, and therefore what bind searches, is the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_user_offer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserOfferDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order, so when several ids are absent the one reported is the earliest
    // here. For example, with both tv_id and tv_price missing, the break happens at tv_id.
    missingId: {
      id = R.id.btn_1;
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

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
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

      // Reached only when all fourteen lookups returned non-null. The root cast fails with
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ActivityUserOfferDetailBinding((ConstraintLayout) rootView, btn1, btn2, clOrder,
          customTitle, divider, recyclerMaterial, recyclerPhoto, tvArea, tvDetailAddress, tvId,
          tvMaterial, tvPrice, tvStatus, tvUpImg);
    }
    // id still holds the value set just before the failing lookup, and this line turns it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
