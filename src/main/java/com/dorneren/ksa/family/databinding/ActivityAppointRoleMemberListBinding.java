/*
 * Binds the views of the appoint-role member list layout to typed fields through the view binding
 * library. inflate creates the layout and passes its root to bind, and bind can also be called
 * directly on a root inflated elsewhere. Each of the six required children is found by id in a
 * fixed order. The first one not found ends the search with an exception that names it, so any
 * binding returned has every field non-null. The root is kept privately and exposed through
 * getRoot.
 */
package com.dorneren.ksa.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.view.DefaultEmptyReloadView;
import com.dorneren.ksa.family.FamilyResources;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAppointRoleMemberListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final DefaultEmptyReloadView layoutEmpty;

  @NonNull
  public final RecyclerView rvFamilyListBottom;

  @NonNull
  public final SmartRefreshLayout srLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout vgTitle;

  private ActivityAppointRoleMemberListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView back, @NonNull DefaultEmptyReloadView layoutEmpty,
      @NonNull RecyclerView rvFamilyListBottom, @NonNull SmartRefreshLayout srLayout,
      @NonNull TextView title, @NonNull ConstraintLayout vgTitle) {
    this.rootView = rootView;
    this.back = back;
    this.layoutEmpty = layoutEmpty;
    this.rvFamilyListBottom = rvFamilyListBottom;
    this.srLayout = srLayout;
    this.title = title;
    this.vgTitle = vgTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppointRoleMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointRoleMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. The root is attached by hand below, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(FamilyResources.layout.activity_appoint_role_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointRoleMemberListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = FamilyResources.id.back;
      // findChildViewById gives null when no child has the id, and the break then leaves id naming
      // that view.
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = FamilyResources.id.layoutEmpty;
      DefaultEmptyReloadView layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = FamilyResources.id.rvFamilyListBottom;
      RecyclerView rvFamilyListBottom = ViewBindings.findChildViewById(rootView, id);
      if (rvFamilyListBottom == null) {
        break missingId;
      }

      id = FamilyResources.id.srLayout;
      SmartRefreshLayout srLayout = ViewBindings.findChildViewById(rootView, id);
      if (srLayout == null) {
        break missingId;
      }

      id = FamilyResources.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Checked last, so it is reported only if every earlier view was found. For example, with
      // title and vgTitle both absent, the message names title.
      id = FamilyResources.id.vgTitle;
      ConstraintLayout vgTitle = ViewBindings.findChildViewById(rootView, id);
      if (vgTitle == null) {
        break missingId;
      }

      return new ActivityAppointRoleMemberListBinding((LinearLayout) rootView, back, layoutEmpty,
          rvFamilyListBottom, srLayout, title, vgTitle);
    }
    // Reached only through a break. getResourceName turns the stored id into a package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
