/*
 * Binds the family search screen layout. inflate creates the view tree, and bind finds seven
 * required children by id, casts the root to LinearLayout and stores everything in final fields.
 * If any child is missing, bind throws a NullPointerException carrying the resource name of that
 * child's id, so a partly filled binding is never returned.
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
import com.lannolio.lite.view.SearchEditView;
import com.dorneren.ksa.family.FamilyResources;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySearchFamilyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final DefaultEmptyReloadView layoutEmpty;

  @NonNull
  public final RecyclerView rvFamilyListBottom;

  @NonNull
  public final SearchEditView searchView;

  @NonNull
  public final SmartRefreshLayout srLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout vgTitle;

  private ActivitySearchFamilyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView back, @NonNull DefaultEmptyReloadView layoutEmpty,
      @NonNull RecyclerView rvFamilyListBottom, @NonNull SearchEditView searchView,
      @NonNull SmartRefreshLayout srLayout, @NonNull TextView title,
      @NonNull ConstraintLayout vgTitle) {
    this.rootView = rootView;
    this.back = back;
    this.layoutEmpty = layoutEmpty;
    this.rvFamilyListBottom = rvFamilyListBottom;
    this.searchView = searchView;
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
  public static ActivitySearchFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent: the root gets no container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params while this method
    // decides on attachment itself. A true attachToParent therefore requires a non-null parent for
    // the addView call.
    View root = inflater.inflate(FamilyResources.layout.activity_search_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchFamilyBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the exception after the block names the id that just returned
    // null.
    int id;
    // A break leaves the block early and skips the return. Reaching the end of the block means all
    // seven lookups succeeded.
    missingId: {
      id = FamilyResources.id.back;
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

      id = FamilyResources.id.searchView;
      SearchEditView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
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

      id = FamilyResources.id.vgTitle;
      ConstraintLayout vgTitle = ViewBindings.findChildViewById(rootView, id);
      if (vgTitle == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A missing child is therefore reported
      // first, and a root that is not a LinearLayout raises ClassCastException here.
      return new ActivitySearchFamilyBinding((LinearLayout) rootView, back, layoutEmpty,
          rvFamilyListBottom, searchView, srLayout, title, vgTitle);
    }
    // With vgTitle absent, for example, id still holds FamilyResources.id.vgTitle, and the message
    // ends with that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
