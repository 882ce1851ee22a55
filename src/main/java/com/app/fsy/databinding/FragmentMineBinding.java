/*
 * Exposes eleven child views of the mine fragment under a ConstraintLayout root: two RecyclerView
 * lists, three images including a RoundedImageView, a nested ConstraintLayout, four TextView
 * labels and a plain View. inflate builds the tree from fragment_mine and hands it to bind, which
 * resolves all eleven ids in a fixed order and builds the binding only when every one is found. A
 * missing id ends binding with a NullPointerException naming it, so callers never see a partly
 * populated instance.
 */
package com.app.fsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.fsy.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Generated class from the {@code fragment_mine.xml} layout file.
 * Provides direct access to UI elements for the Mine fragment.
 */
public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOrder;

  /**
   * Declared as a plain View, so any view type carrying the divider_1 id satisfies the lookup;
   * only its presence is checked.
   */
  @NonNull
  public final View divider1;

  /**
   * findViewById's generic result is cast to RoundedImageView at the call site, so a different
   * view type under iv_head fails with ClassCastException inside bind rather than with the
   * missing-view exception.
   */
  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivMineBg;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final RecyclerView recyclerMine;

  @NonNull
  public final RecyclerView recyclerOrder;

  @NonNull
  public final TextView tvAllOrder;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrder;

  /**
   * Private; its only caller is bind, after all eleven lookups have returned non-null views.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOrder, @NonNull View divider1, @NonNull RoundedImageView ivHead,
      @NonNull ImageView ivMineBg, @NonNull ImageView ivMsg, @NonNull RecyclerView recyclerMine,
      @NonNull RecyclerView recyclerOrder, @NonNull TextView tvAllOrder,
      @NonNull TextView tvModify, @NonNull TextView tvName, @NonNull TextView tvOrder) {
    this.rootView = rootView;
    this.clOrder = clOrder;
    this.divider1 = divider1;
    this.ivHead = ivHead;
    this.ivMineBg = ivMineBg;
    this.ivMsg = ivMsg;
    this.recyclerMine = recyclerMine;
    this.recyclerOrder = recyclerOrder;
    this.tvAllOrder = tvAllOrder;
    this.tvModify = tvModify;
    this.tvName = tvName;
    this.tvOrder = tvOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. A true attachToParent adds the root once below and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order decides which id is reported when several are missing. For example, if both
    // iv_msg and tv_order are absent, id is R.id.iv_msg at the break, because cl_order through
    // iv_mine_bg succeed first and tv_order is never reached.
    missingId: {
      id = R.id.cl_order;
      ConstraintLayout clOrder = rootView.findViewById(id);
      if (clOrder == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundedImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_mine_bg;
      ImageView ivMineBg = rootView.findViewById(id);
      if (ivMineBg == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = rootView.findViewById(id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.recycler_mine;
      RecyclerView recyclerMine = rootView.findViewById(id);
      if (recyclerMine == null) {
        break missingId;
      }

      id = R.id.recycler_order;
      RecyclerView recyclerOrder = rootView.findViewById(id);
      if (recyclerOrder == null) {
        break missingId;
      }

      id = R.id.tv_all_order;
      TextView tvAllOrder = rootView.findViewById(id);
      if (tvAllOrder == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView tvModify = rootView.findViewById(id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      // Casting rootView requires fragment_mine's top element to be a ConstraintLayout.
      return new FragmentMineBinding((ConstraintLayout) rootView, clOrder, divider1, ivHead,
          ivMineBg, ivMsg, recyclerMine, recyclerOrder, tvAllOrder, tvModify, tvName, tvOrder);
    }
    // getResourceName converts the stored numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
