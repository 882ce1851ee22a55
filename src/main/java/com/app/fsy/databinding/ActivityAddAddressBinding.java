/*
 * Binds the activity_add_address layout. Either inflate overload inflates the layout and hands the
 * root to bind. bind looks up each required child by id in alphabetical order of id name and
 * builds the binding only if all of them are found. The first missing view stops the search, and
 * its resource name goes into a NullPointerException. A layout edit that drops or renames one of
 * these ids therefore fails at bind time rather than on first use.
 */
package com.app.fsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.fsy.R;
import com.base.widget.CustomizeTitleView;
import com.flyco.roundview.RoundTextView;

/**
 * Typed handles to the views of activity_add_address. bind sets every field or throws.
 */
public final class ActivityAddAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView btnSave;

  @NonNull
  public final ConstraintLayout clCity;

  @NonNull
  public final CustomizeTitleView customTitle;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final TextView tvCityChoose;

  private ActivityAddAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView btnSave, @NonNull ConstraintLayout clCity,
      @NonNull CustomizeTitleView customTitle, @NonNull EditText etAddress,
      @NonNull TextView tvCityChoose) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.clCity = clCity;
    this.customTitle = customTitle;
    this.etAddress = etAddress;
    this.tvCityChoose = tvCityChoose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no LayoutParams until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand afterwards, while a non-null
    // parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_add_address, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return, leaving id set to the view that was not found.
    missingId: {
      id = R.id.btn_save;
      RoundTextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cl_city;
      ConstraintLayout clCity = rootView.findViewById(id);
      if (clCity == null) {
        break missingId;
      }

      id = R.id.custom_title;
      CustomizeTitleView customTitle = rootView.findViewById(id);
      if (customTitle == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.tv_city_choose;
      TextView tvCityChoose = rootView.findViewById(id);
      if (tvCityChoose == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; calling bind on any other view
      // throws ClassCastException.
      return new ActivityAddAddressBinding((ConstraintLayout) rootView, btnSave, clCity,
          customTitle, etAddress, tvCityChoose);
    }
    // getResourceName gives the package:type/name form, for example com.app.fsy:id/et_address. If
    // both cl_city and tv_city_choose are missing, only cl_city is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
