/*
 * Binds the invite-review layout, a LinearLayout root with five required children, to typed
 * fields. inflate creates the root, and bind resolves back, container, searchView, title and
 * vgTitle in that order, throwing on the first absent one. The root is stored twice, in the
 * private rootView_ returned by getRoot and in the public rootView field, and both hold the same
 * object.
 */
package com.dorneren.ksa.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.view.SearchEditView;
import com.dorneren.ksa.family.FamilyResources;

public final class ActivityFamilyInviteReviewFreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SearchEditView searchView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout vgTitle;

  /**
   * Parameters rootView_ and rootView both receive the root: bind passes the cast original as the
   * first and the local rootView_ as the fourth.
   */
  private ActivityFamilyInviteReviewFreeBinding(@NonNull LinearLayout rootView_,
      @NonNull AppCompatImageView back, @NonNull FrameLayout container,
      @NonNull LinearLayout rootView, @NonNull SearchEditView searchView,
      @NonNull TextView title, @NonNull ConstraintLayout vgTitle) {
    this.rootView_ = rootView_;
    this.back = back;
    this.container = container;
    this.rootView = rootView;
    this.searchView = searchView;
    this.title = title;
    this.vgTitle = vgTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityFamilyInviteReviewFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyInviteReviewFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so parent serves only for layout parameters; addView below
    // needs parent non-null when attachToParent is true.
    View root = inflater.inflate(FamilyResources.layout.activity_family_invite_review_free, parent, false
    );
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyInviteReviewFreeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = FamilyResources.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = FamilyResources.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root itself is exposed as the public rootView field, so it is cast rather than looked
      // up; this cast comes after the back and container checks, so with back missing a
      // non-LinearLayout root yields the missing-view exception before any ClassCastException.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = FamilyResources.id.searchView;
      SearchEditView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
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

      return new ActivityFamilyInviteReviewFreeBinding((LinearLayout) rootView, back, container,
          rootView_, searchView, title, vgTitle);
    }
    // Reached only via break, with id holding the first missing child's ID, expanded by
    // getResourceName into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
