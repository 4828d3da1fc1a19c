/*
 * Binds the fragment_family_member_contact layout, a LinearLayout root that holds an empty-state
 * view, a RecyclerView and a SmartRefreshLayout. The root appears twice: as the private rootView_
 * returned by getRoot and as the public rootView field, and both point at the same object. inflate
 * builds the tree and delegates to bind, which resolves the three children by ID in order and
 * throws on the first one missing.
 */
package com.dorneren.ksa.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.view.DefaultEmptyReloadView;
import com.dorneren.ksa.family.FamilyResources;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentFamilyMemberContactBinding implements ViewBinding {
  /**
   * The underscore keeps this private field apart from the public rootView field, since Java
   * allows no two fields with one name; both hold the same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final DefaultEmptyReloadView layoutEmpty;

  /**
   * Set in bind from the root view itself rather than from a child lookup, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srLayout;

  private FragmentFamilyMemberContactBinding(@NonNull LinearLayout rootView_,
      @NonNull DefaultEmptyReloadView layoutEmpty, @NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srLayout) {
    this.rootView_ = rootView_;
    this.layoutEmpty = layoutEmpty;
    this.rootView = rootView;
    this.rvList = rvList;
    this.srLayout = srLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentFamilyMemberContactBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach leaves the root without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamilyMemberContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; the next step adds the root, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(FamilyResources.layout.fragment_family_member_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamilyMemberContactBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = FamilyResources.id.layoutEmpty;
      DefaultEmptyReloadView layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      // The root is cast directly instead of being looked up, and this happens after the
      // layoutEmpty check but before rvList and srLayout. A root that is not a LinearLayout
      // therefore throws ClassCastException even when a later child is missing.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = FamilyResources.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = FamilyResources.id.srLayout;
      SmartRefreshLayout srLayout = ViewBindings.findChildViewById(rootView, id);
      if (srLayout == null) {
        break missingId;
      }

      // The same root object goes in twice, once as the private root and once as the public
      // rootView field.
      return new FragmentFamilyMemberContactBinding((LinearLayout) rootView, layoutEmpty, rootView1,
          rvList, srLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
