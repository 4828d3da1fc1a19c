/*
 * Wraps the review screen layout in typed view references. inflate builds the view tree and hands
 * its root to bind. bind looks up each required child by id, binds the included skeleton layout
 * through that layout's own binding, and then builds an immutable holder. The root must be a
 * LinearLayout. The first lookup that finds nothing stops bind with a NullPointerException naming
 * that id. The rootView_ and rootView fields end up pointing at the same root object.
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

public final class ActivityReviewFreddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final DefaultEmptyReloadView layoutEmpty;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final SearchEditView searchView;

  @NonNull
  public final SkeletonReviewApplyLayoutBinding skeletonLayout;

  @NonNull
  public final SmartRefreshLayout srLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvRecommed;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final ConstraintLayout vgTitle;

  private ActivityReviewFreddBinding(@NonNull LinearLayout rootView_,
      @NonNull AppCompatImageView back, @NonNull DefaultEmptyReloadView layoutEmpty,
      @NonNull LinearLayout rootView, @NonNull RecyclerView rvSearch,
      @NonNull SearchEditView searchView, @NonNull SkeletonReviewApplyLayoutBinding skeletonLayout,
      @NonNull SmartRefreshLayout srLayout, @NonNull TextView title,
      @NonNull TextView tvRecommed, @NonNull TextView tvResult,
      @NonNull ConstraintLayout vgTitle) {
    this.rootView_ = rootView_;
    this.back = back;
    this.layoutEmpty = layoutEmpty;
    this.rootView = rootView;
    this.rvSearch = rvSearch;
    this.searchView = searchView;
    this.skeletonLayout = skeletonLayout;
    this.srLayout = srLayout;
    this.title = title;
    this.tvRecommed = tvRecommed;
    this.tvResult = tvResult;
    this.vgTitle = vgTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityReviewFreddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewFreddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is done by the explicit addView below, so attachToParent set to true requires a non-null
    // parent.
    View root = inflater.inflate(FamilyResources.layout.activity_review_fredd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewFreddBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Each null lookup breaks out of this labeled block, skipping the return and falling through
    // to the exception. The order of lookups decides which missing id gets reported. For example,
    // with both title and tvResult absent, the block exits at title and the message names title.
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

      // The root is cast only after back and layoutEmpty are checked. So a missing one of those
      // two is reported before a root of the wrong type raises ClassCastException.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = FamilyResources.id.rvSearch;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = FamilyResources.id.searchView;
      SearchEditView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = FamilyResources.id.skeletonLayout;
      View skeletonLayout = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLayout == null) {
        break missingId;
      }
      // The included layout is bound at this point in the sequence. Its own bind can throw for
      // views missing inside it, before srLayout and the later ids are checked.
      SkeletonReviewApplyLayoutBinding binding_skeletonLayout = SkeletonReviewApplyLayoutBinding.bind(skeletonLayout);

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

      id = FamilyResources.id.tvRecommed;
      TextView tvRecommed = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommed == null) {
        break missingId;
      }

      id = FamilyResources.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = FamilyResources.id.vgTitle;
      ConstraintLayout vgTitle = ViewBindings.findChildViewById(rootView, id);
      if (vgTitle == null) {
        break missingId;
      }

      return new ActivityReviewFreddBinding(rootView_, back, layoutEmpty, rootView_,
          rvSearch, searchView, binding_skeletonLayout, srLayout, title, tvRecommed, tvResult,
          vgTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
