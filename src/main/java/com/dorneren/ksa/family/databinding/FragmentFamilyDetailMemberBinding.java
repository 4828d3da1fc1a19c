/*
 * Holds typed references to the three children of the family member list layout and to its
 * LinearLayout root. inflate builds the view tree and passes it to bind, which checks each child
 * in turn and throws naming the first absent id; otherwise it calls the private constructor.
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

public final class FragmentFamilyDetailMemberBinding implements ViewBinding {
  /**
   * Same object as the public rootView field; bind supplies the root view for both.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final DefaultEmptyReloadView layoutEmpty;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srLayout;

  private FragmentFamilyDetailMemberBinding(@NonNull LinearLayout rootView_,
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
  public static FragmentFamilyDetailMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamilyDetailMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so the layout's own root comes back; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(FamilyResources.layout.fragment_family_detail_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamilyDetailMemberBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported in the exception.
    int id;
    missingId: {
      id = FamilyResources.id.layoutEmpty;
      DefaultEmptyReloadView layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since findChildViewById only searches below it; a
      // non-LinearLayout root throws ClassCastException before rvList and srLayout are checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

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

      // Reached only if layoutEmpty, rvList and srLayout were all found; rootView and rootLayout
      // are the same object.
      return new FragmentFamilyDetailMemberBinding((LinearLayout) rootView, layoutEmpty, rootLayout,
          rvList, srLayout);
    }
    // id still holds the value of the lookup that broke out, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
