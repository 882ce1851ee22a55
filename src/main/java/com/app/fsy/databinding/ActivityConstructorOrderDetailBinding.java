/*
 * Keeps typed references to the children of the activity_constructor_order_detail layout, a
 * ConstraintLayout-rooted screen. Both inflate overloads inflate that layout and pass the result
 * to bind. bind looks up each child by ID, checks it is present and passes all of them to the
 * private constructor. The resulting object exposes every child as a final public field and
 * exposes the root through getRoot. Binding fails with a named exception as soon as one child is
 * absent, so an instance only exists when the whole set was found.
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

public final class ActivityConstructorOrderDetailBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the view it receives to ConstraintLayout to fill this
   * field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * address and tvAddress (likewise name and tvName, phone and tvPhone, desc and tvDesc) are
   * separate views under separate IDs, address and tv_address, so updating one leaves the other
   * unchanged.
   */
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView bookTime;

  /**
   * btn1 is a RoundTextView while btn2 is a plain TextView. Each field's class must match the
   * class the layout declares under btn_1 and btn_2, or bind fails when it assigns the lookup
   * result.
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
  public final TextView tvContactPhone;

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
  public final RoundTextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpImg;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so only bind creates instances. The twenty TextView parameters are matched by
   * position, so the argument list in bind must keep the same order as these parameters.
   */
  private ActivityConstructorOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull TextView bookTime, @NonNull RoundTextView btn1,
      @NonNull TextView btn2, @NonNull ConstraintLayout clOrder,
      @NonNull CustomizeTitleView customTitle, @NonNull TextView desc, @NonNull View divider,
      @NonNull TextView fixLocation, @NonNull TextView name, @NonNull TextView phone,
      @NonNull RecyclerView recyclerPhoto, @NonNull TextView tvAddress,
      @NonNull TextView tvBookTime, @NonNull TextView tvContactPhone, @NonNull TextView tvDesc,
      @NonNull TextView tvDetailAddress, @NonNull TextView tvFixLocation, @NonNull TextView tvId,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull RoundTextView tvStatus,
      @NonNull TextView tvTitle, @NonNull TextView tvUpImg, @NonNull TextView tvUserName) {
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
    this.tvContactPhone = tvContactPhone;
    this.tvDesc = tvDesc;
    this.tvDetailAddress = tvDetailAddress;
    this.tvFixLocation = tvFixLocation;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvUpImg = tvUpImg;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching; the returned binding's root is left for the caller to
   * place.
   */
  @NonNull
  public static ActivityConstructorOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build layout parameters suited to it. Attaching happens
   * only through the addView call below, so attachToParent set to true requires a non-null parent.
   */
  @NonNull
  public static ActivityConstructorOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's own root; with true it
    // would return the parent, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.activity_constructor_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must be the layout root, or a view under which all of the IDs can be found, because
   * findViewById searches the full subtree. The root must also be a ConstraintLayout for the final
   * cast to succeed.
   */
  @NonNull
  public static ActivityConstructorOrderDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends in an exception naming its ID.
    int id;
    // A break leaves this block with id set to the failing lookup's ID; falling out of the block
    // at all means a view was missing.
    missingId: {
      // The checks run in this order, so when address and tv_user_name are both missing, only
      // address is reported. Fixing the layout may therefore surface a further missing ID on the
      // next run.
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

      id = R.id.tv_contact_phone;
      TextView tvContactPhone = rootView.findViewById(id);
      if (tvContactPhone == null) {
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

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // All twenty-five children are known to be present here; the root cast runs last, after
      // every lookup.
      return new ActivityConstructorOrderDetailBinding((ConstraintLayout) rootView, address,
          bookTime, btn1, btn2, clOrder, customTitle, desc, divider, fixLocation, name, phone,
          recyclerPhoto, tvAddress, tvBookTime, tvContactPhone, tvDesc, tvDetailAddress,
          tvFixLocation, tvId, tvName, tvPhone, tvStatus, tvTitle, tvUpImg, tvUserName);
    }
    // Resolves the saved numeric ID to a package:type/entry name such as one ending in
    // id/tv_up_img, so the message identifies the layout entry directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
