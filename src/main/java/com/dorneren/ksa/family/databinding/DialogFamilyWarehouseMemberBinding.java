/*
 * Holds direct references to the views of the warehouse member dialog layout, built by plain view
 * lookup rather than the data binding runtime. inflate creates the layout and hands its root to
 * bind. bind checks that each required child exists before building the object, so a successful
 * instance has no null field. The root ConstraintLayout is kept twice, privately for getRoot and
 * publicly as rootView, and both refer to the same object.
 */
package com.dorneren.ksa.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorneren.ksa.family.FamilyResources;

public final class DialogFamilyWarehouseMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMemberList;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vHandle;

  /**
   * Private, so instances come only from bind after every view has been checked.
   */
  private DialogFamilyWarehouseMemberBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ImageView ivEmpty, @NonNull LinearLayout llEmpty,
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView rvMemberList,
      @NonNull TextView tvTitle, @NonNull View vHandle) {
    this.rootView_ = rootView_;
    this.ivEmpty = ivEmpty;
    this.llEmpty = llEmpty;
    this.rootView = rootView;
    this.rvMemberList = rvMemberList;
    this.tvTitle = tvTitle;
    this.vHandle = vHandle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogFamilyWarehouseMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds the root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFamilyWarehouseMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the parent can still supply layout params; attaching is
    // done separately below.
    View root = inflater.inflate(FamilyResources.layout.dialog_family_warehouse_member, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFamilyWarehouseMemberBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = FamilyResources.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = FamilyResources.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      // The passed view itself serves as the root; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = FamilyResources.id.rvMemberList;
      RecyclerView rvMemberList = ViewBindings.findChildViewById(rootView, id);
      if (rvMemberList == null) {
        break missingId;
      }

      id = FamilyResources.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = FamilyResources.id.vHandle;
      View vHandle = ViewBindings.findChildViewById(rootView, id);
      if (vHandle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the first and fourth arguments are the same
      // view.
      return new DialogFamilyWarehouseMemberBinding((ConstraintLayout) rootView, ivEmpty, llEmpty,
          rootView_, rvMemberList, tvTitle, vHandle);
    }
    // getResourceName turns the failed id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
