/*
 * Binds the activity_fill_form layout. inflate builds the view tree, optionally adds it to a
 * parent, and hands the root to bind, which resolves nineteen child views by id into final fields.
 * The EditTexts (address, desc, name, phone), the rgSex RadioGroup with rbMan and rbWoman, the two
 * RecyclerViews and the TextViews, including the RoundTextView tvBook, are exposed directly for
 * the screen to fill and read. Instances come only from bind, so each field of a returned binding
 * holds a view that was actually found.
 */
package com.app.fsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.fsy.R;
import com.base.widget.CustomizeTitleView;
import com.flyco.roundview.RoundTextView;

public final class ActivityFillFormBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it is given to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText address;

  @NonNull
  public final TextView bookTime;

  @NonNull
  public final CustomizeTitleView customTitle;

  @NonNull
  public final EditText desc;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText phone;

  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbWoman;

  @NonNull
  public final RecyclerView recyclerFix;

  @NonNull
  public final RecyclerView recyclerPhoto;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final RoundTextView tvBook;

  @NonNull
  public final TextView tvBookTime;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFixLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUpImg;

  /**
   * Private, so the only caller is bind, after every argument has passed its null check.
   */
  private ActivityFillFormBinding(@NonNull ConstraintLayout rootView, @NonNull EditText address,
      @NonNull TextView bookTime, @NonNull CustomizeTitleView customTitle, @NonNull EditText desc,
      @NonNull EditText name, @NonNull EditText phone, @NonNull RadioButton rbMan,
      @NonNull RadioButton rbWoman, @NonNull RecyclerView recyclerFix,
      @NonNull RecyclerView recyclerPhoto, @NonNull RadioGroup rgSex, @NonNull TextView tvAddress,
      @NonNull RoundTextView tvBook, @NonNull TextView tvBookTime, @NonNull TextView tvDesc,
      @NonNull TextView tvFixLocation, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvUpImg) {
    this.rootView = rootView;
    this.address = address;
    this.bookTime = bookTime;
    this.customTitle = customTitle;
    this.desc = desc;
    this.name = name;
    this.phone = phone;
    this.rbMan = rbMan;
    this.rbWoman = rbWoman;
    this.recyclerFix = recyclerFix;
    this.recyclerPhoto = recyclerPhoto;
    this.rgSex = rgSex;
    this.tvAddress = tvAddress;
    this.tvBook = tvBook;
    this.tvBookTime = tvBookTime;
    this.tvDesc = tvDesc;
    this.tvFixLocation = tvFixLocation;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvUpImg = tvUpImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFillFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFillFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent still supplies layout params, and
    // the manual addView below attaches only when asked.
    View root = inflater.inflate(R.layout.activity_fill_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFillFormBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it, skipping
    // construction; reaching the return means all nineteen views were found.
    missingId: {
      id = R.id.address;
      // findViewById searches rootView and its descendants; the result is cast to the declared
      // type, so a view with this id but another class throws ClassCastException instead of taking
      // the break.
      EditText address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.book_time;
      TextView bookTime = rootView.findViewById(id);
      if (bookTime == null) {
        break missingId;
      }

      id = R.id.custom_title;
      CustomizeTitleView customTitle = rootView.findViewById(id);
      if (customTitle == null) {
        break missingId;
      }

      id = R.id.desc;
      EditText desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.rb_man;
      RadioButton rbMan = rootView.findViewById(id);
      if (rbMan == null) {
        break missingId;
      }

      id = R.id.rb_woman;
      RadioButton rbWoman = rootView.findViewById(id);
      if (rbWoman == null) {
        break missingId;
      }

      id = R.id.recycler_fix;
      RecyclerView recyclerFix = rootView.findViewById(id);
      if (recyclerFix == null) {
        break missingId;
      }

      id = R.id.recycler_photo;
      RecyclerView recyclerPhoto = rootView.findViewById(id);
      if (recyclerPhoto == null) {
        break missingId;
      }

      id = R.id.rg_sex;
      RadioGroup rgSex = rootView.findViewById(id);
      if (rgSex == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_book;
      RoundTextView tvBook = rootView.findViewById(id);
      if (tvBook == null) {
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

      id = R.id.tv_fix_location;
      TextView tvFixLocation = rootView.findViewById(id);
      if (tvFixLocation == null) {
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

      id = R.id.tv_up_img;
      TextView tvUpImg = rootView.findViewById(id);
      if (tvUpImg == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly, since several
      // neighbouring parameters share a type and a swap would still compile.
      return new ActivityFillFormBinding((ConstraintLayout) rootView, address, bookTime,
          customTitle, desc, name, phone, rbMan, rbWoman, recyclerFix, recyclerPhoto, rgSex,
          tvAddress, tvBook, tvBookTime, tvDesc, tvFixLocation, tvName, tvPhone, tvUpImg);
    }
    // id still holds the lookup that failed, so getResourceName turns it into its
    // package:type/name form for the message; a missing rb_woman is reported by that name, not by
    // its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
