/*
 * Binds the header layout recycler_home_head: a banner, a bulletin view, a notice frame and a
 * nested RecyclerView, all under a ConstraintLayout root. inflate builds the tree and then calls
 * bind. bind looks up the four ids in order and builds the binding only when all are present.
 * Otherwise it throws a NullPointerException naming the first id it could not find. Banner and
 * BulletinView come from external view libraries, so the layout must declare those classes at
 * these ids for the typed lookups to succeed.
 */
package com.app.fsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.fsy.R;
import com.youth.banner.Banner;

import me.bakumon.library.view.BulletinView;

public final class RecyclerHomeHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final BulletinView bulletinView;

  @NonNull
  public final FrameLayout flNotice;

  @NonNull
  public final RecyclerView recyclerHead;

  /**
   * Only bind calls this constructor, with non-null views found under rootView.
   */
  private RecyclerHomeHeadBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull BulletinView bulletinView, @NonNull FrameLayout flNotice,
      @NonNull RecyclerView recyclerHead) {
    this.rootView = rootView;
    this.banner = banner;
    this.bulletinView = bulletinView;
    this.flNotice = flNotice;
    this.recyclerHead = recyclerHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerHomeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerHomeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps the root's layout params, even when
    // the result is later added by other code.
    View root = inflater.inflate(R.layout.recycler_home_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerHomeHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each step writes id before searching, so on a break id names exactly the view that was
    // missing. Reaching the return means all four views were found.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bulletin_view;
      BulletinView bulletinView = rootView.findViewById(id);
      if (bulletinView == null) {
        break missingId;
      }

      id = R.id.fl_notice;
      FrameLayout flNotice = rootView.findViewById(id);
      if (flNotice == null) {
        break missingId;
      }

      id = R.id.recycler_head;
      RecyclerView recyclerHead = rootView.findViewById(id);
      if (recyclerHead == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new RecyclerHomeHeadBinding((ConstraintLayout) rootView, banner, bulletinView, flNotice,
          recyclerHead);
    }
    // For example, if fl_notice is missing but banner and bulletin_view exist, id equals
    // R.id.fl_notice here, and recycler_head is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
