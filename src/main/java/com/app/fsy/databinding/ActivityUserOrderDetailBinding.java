/*
 * Binds the activity_user_order_detail layout, a ConstraintLayout root holding twenty-four
 * required child views. Most of them are TextViews, plus two RoundTextViews, a RecyclerView, a
 * title view, a container and a divider. A caller either inflates the layout through one of the
 * inflate overloads, which end in bind, or calls bind on a root it already has. bind walks the ids
 * one after another, and the binding exists only if every one is found; otherwise it throws with
 * the name of the first missing id. All view fields are final and set once in the private
 * constructor.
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

public final class ActivityUserOrderDetailBinding implements ViewBinding {
  /**
   * The layout root passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field below is the view that bind found under the matching id. Unprefixed names such as
   * address and tv-prefixed ones such as tvAddress come from separate ids and are distinct views.
   */
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView bookTime;

  @NonNull
  public final RoundTextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final ConstraintLayout clOrder;

  @NonNull
  public final CustomizeTitleView customTitle;

  @NonNull
  public final TextView desc;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView fixLocation;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final RecyclerView recyclerPhoto;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBookTime;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDetailAddress;

  @NonNull
  public final TextView tvFixLocation;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final RoundTextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpImg;

  /**
   * Takes twenty-five views in field order. Most share the TextView type, so the compiler cannot
   * catch two arguments swapped at the call in bind.
   */
  private ActivityUserOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull TextView bookTime, @NonNull RoundTextView btn1,
      @NonNull TextView btn2, @NonNull ConstraintLayout clOrder,
      @NonNull CustomizeTitleView customTitle, @NonNull TextView desc, @NonNull View divider,
      @NonNull TextView fixLocation, @NonNull TextView name, @NonNull TextView phone,
      @NonNull RecyclerView recyclerPhoto, @NonNull TextView tvAddress,
      @NonNull TextView tvBookTime, @NonNull TextView tvDesc, @NonNull TextView tvDetailAddress,
      @NonNull TextView tvFixLocation, @NonNull TextView tvId, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvPrice, @NonNull RoundTextView tvStatus,
      @NonNull TextView tvTitle, @NonNull TextView tvUpImg) {
    this.rootView = rootView;
    this.address = address;
    this.bookTime = bookTime;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.clOrder = clOrder;
    this.customTitle = customTitle;
    this.desc = desc;
    this.divider = divider;
    this.fixLocation = fixLocation;
    this.name = name;
    this.phone = phone;
    this.recyclerPhoto = recyclerPhoto;
    this.tvAddress = tvAddress;
    this.tvBookTime = tvBookTime;
    this.tvDesc = tvDesc;
    this.tvDetailAddress = tvDetailAddress;
    this.tvFixLocation = tvFixLocation;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvUpImg = tvUpImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object that bind was called with.
    return rootView;
  }

  @NonNull
  public static ActivityUserOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root starts detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps root as the layout's own top view.
    // Letting inflate attach would return parent instead, and bind would search from the wrong
    // view. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_user_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserOrderDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are checked in the order written, which is alphabetical by id name. When more than one
    // is absent, the report names the earliest: with phone and tv_phone both missing, the break
    // fires at phone after ten successful lookups.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.book_time;
      TextView bookTime = rootView.findViewById(id);
      if (bookTime == null) {
        break missingId;
      }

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

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fix_location;
      TextView fixLocation = rootView.findViewById(id);
      if (fixLocation == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.recycler_photo;
      RecyclerView recyclerPhoto = rootView.findViewById(id);
      if (recyclerPhoto == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_book_time;
      TextView tvBookTime = rootView.findViewById(id);
      if (tvBookTime == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_detail_address;
      TextView tvDetailAddress = rootView.findViewById(id);
      if (tvDetailAddress == null) {
        break missingId;
      }

      id = R.id.tv_fix_location;
      TextView tvFixLocation = rootView.findViewById(id);
      if (tvFixLocation == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_up_img;
      TextView tvUpImg = rootView.findViewById(id);
      if (tvUpImg == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly. A swap between two
      // TextViews would still compile but would store each view in the other's field.
      return new ActivityUserOrderDetailBinding((ConstraintLayout) rootView, address, bookTime,
          btn1, btn2, clOrder, customTitle, desc, divider, fixLocation, name, phone, recyclerPhoto,
          tvAddress, tvBookTime, tvDesc, tvDetailAddress, tvFixLocation, tvId, tvName, tvPhone,
          tvPrice, tvStatus, tvTitle, tvUpImg);
    }
    // id holds the id of the view that was not found, because it was assigned just before that
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name, so a missing phone view yields text ending in
    // id/phone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
