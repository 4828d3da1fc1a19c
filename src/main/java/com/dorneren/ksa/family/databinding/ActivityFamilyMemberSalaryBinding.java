/*
 * Binds the family member salary layout, whose root is a ConstraintLayout, to eleven public typed
 * fields plus a private root reference. Callers inflate through either inflate overload or wrap an
 * existing tree with bind, and every path ends in bind. bind resolves ten children by id in a
 * fixed order and constructs the holder only if each one is found. The first missing child stops
 * the lookup and surfaces as a NullPointerException naming its resource. The public rootView field
 * and the private root field come from casts of the same passed root, so both refer to one object.
 */
package com.dorneren.ksa.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorneren.ksa.family.FamilyResources;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFamilyMemberSalaryBinding implements ViewBinding {
  /**
   * Backs getRoot and holds the same ConstraintLayout reference as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flFilter;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Not looked up by id: bind fills it with the root itself, so it is identical to getRoot()
   * rather than a descendant view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSalary;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout vgTitle;

  private ActivityFamilyMemberSalaryBinding(@NonNull ConstraintLayout root,
      @NonNull EditText etSearch, @NonNull FrameLayout flFilter,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivSearch,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSalary, @NonNull TextView tvEmpty, @NonNull TextView tvMonth,
      @NonNull TextView tvTitle, @NonNull FrameLayout vgTitle) {
    this.root = root;
    this.etSearch = etSearch;
    this.flFilter = flFilter;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.rvSalary = rvSalary;
    this.tvEmpty = tvEmpty;
    this.tvMonth = tvMonth;
    this.tvTitle = tvTitle;
    this.vgTitle = vgTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityFamilyMemberSalaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated view gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyMemberSalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so that parent only supplies layout params. Attaching is
    // done separately below, and bind always receives the layout's own root.
    View root = inflater.inflate(FamilyResources.layout.activity_family_member_salary, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, otherwise addView throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyMemberSalaryBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the id of the view that was not found.
    int id;
    // id is assigned before each search, so a break carries the id of the first missing child. For
    // example, if ivSearch is missing, the loop exits with id equal to
    // FamilyResources.id.ivSearch, and refreshLayout and the later children are never searched.
    missingId: {
      id = FamilyResources.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = FamilyResources.id.flFilter;
      FrameLayout flFilter = ViewBindings.findChildViewById(rootView, id);
      if (flFilter == null) {
        break missingId;
      }

      id = FamilyResources.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = FamilyResources.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = FamilyResources.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast here, between the refreshLayout and rvSalary lookups. A root that is not
      // a ConstraintLayout throws ClassCastException at this point, but only if the first five
      // children were found. Otherwise the missing-view exception is thrown first.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = FamilyResources.id.rvSalary;
      RecyclerView rvSalary = ViewBindings.findChildViewById(rootView, id);
      if (rvSalary == null) {
        break missingId;
      }

      id = FamilyResources.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = FamilyResources.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = FamilyResources.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = FamilyResources.id.vgTitle;
      FrameLayout vgTitle = ViewBindings.findChildViewById(rootView, id);
      if (vgTitle == null) {
        break missingId;
      }

      // The root is cast again for the private root field. Both casts yield the same reference as
      // rootView1, so getRoot() and rootView agree.
      return new ActivityFamilyMemberSalaryBinding((ConstraintLayout) rootView, etSearch, flFilter,
          ivBack, ivSearch, refreshLayout, rootView1, rvSalary, tvEmpty, tvMonth, tvTitle, vgTitle);
    }
    // Reached only via a break. The numeric id is turned into its package:type/entry resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
