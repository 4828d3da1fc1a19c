/*
 * Binds the fragment_gift_wall layout, whose root is a FrameLayout, to typed fields for its
 * empty-state view, list and refresh layout. inflate funnels into bind, which looks up the three
 * child ids and throws on the first one absent. The root itself is exposed twice: as the private
 * rootView behind getRoot and as the public fRootView.
 */
package com.lannolio.lite.user.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.user.ui.R;
import com.lannolio.lite.view.DefaultEmptyReloadView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentGiftWallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DefaultEmptyReloadView billEmpty;

  /**
   * Same instance as rootView; bind assigns it from the root rather than searching for it.
   */
  @NonNull
  public final FrameLayout fRootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srLayout;

  private FragmentGiftWallBinding(@NonNull FrameLayout rootView,
      @NonNull DefaultEmptyReloadView billEmpty, @NonNull FrameLayout fRootView,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srLayout) {
    this.rootView = rootView;
    this.billEmpty = billEmpty;
    this.fRootView = fRootView;
    this.rvList = rvList;
    this.srLayout = srLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false for attaching, so parent, if given, supplies only layout parameters.
    // The addView below attaches when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_gift_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftWallBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.bill_empty;
      DefaultEmptyReloadView billEmpty = ViewBindings.findChildViewById(rootView, id);
      if (billEmpty == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly, so this view can never be reported missing. id
      // keeps the bill_empty value, and no break follows before id is reassigned for rvList.
      FrameLayout fRootView = (FrameLayout) rootView;

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srLayout;
      SmartRefreshLayout srLayout = ViewBindings.findChildViewById(rootView, id);
      if (srLayout == null) {
        break missingId;
      }

      return new FragmentGiftWallBinding((FrameLayout) rootView, billEmpty, fRootView, rvList,
          srLayout);
    }
    // If, say, srLayout is absent, id is R.id.srLayout at this point and the message names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
