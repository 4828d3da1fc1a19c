/*
 * Gives typed access to the fragment_store_type_list layout. inflate hands the built tree to bind,
 * which finds rvList and then srLayout by id and throws with the name of the first one missing. On
 * success, both the private root field and the public rootView field hold the root view passed to
 * bind.
 */
package com.dorneren.ksa.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorneren.ksa.store.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentStoreTypeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Holds the same object as root, because bind passes the root view for both arguments.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srLayout;

  private FragmentStoreTypeListBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srLayout) {
    this.root = root;
    this.rootView = rootView;
    this.rvList = rvList;
    this.srLayout = srLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentStoreTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true, parent must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_store_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreTypeListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    ConstraintLayout rootView_ = (ConstraintLayout) rootView;
    // rootView_ was cast before this block, so a root that is not a ConstraintLayout throws
    // ClassCastException before any lookup.
    int id;
    // Each lookup sets id first, so a break leaves id naming the missing view; if rvList is
    // absent, srLayout is never searched.
    missingId: {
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

      return new FragmentStoreTypeListBinding((ConstraintLayout) rootView, rootView_, rvList,
          srLayout);
    }
    // Turns the id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
