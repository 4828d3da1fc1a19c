/*
 * Maps the activity_luxury_family layout onto typed fields, rooted at a LinearLayout. Callers get
 * an instance through inflate, which creates the view tree and delegates to bind, or by calling
 * bind on a tree they already have. bind checks seven child views in order and constructs the
 * binding only when all of them exist. Otherwise it throws with the resource name of the absent
 * view.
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

public final class ActivityLuxuryFamilyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  /**
   * The lookup result is assigned without an explicit cast. The view with this id must still be a
   * DefaultEmptyReloadView, or the generic return value fails with ClassCastException.
   */
  @NonNull
  public final DefaultEmptyReloadView layoutEmpty;

  @NonNull
  public final LinearLayout llBecomeLuxury;

  @NonNull
  public final RecyclerView rvFamilyListBottom;

  @NonNull
  public final SmartRefreshLayout srLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout vgTitle;

  private ActivityLuxuryFamilyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView back, @NonNull DefaultEmptyReloadView layoutEmpty,
      @NonNull LinearLayout llBecomeLuxury, @NonNull RecyclerView rvFamilyListBottom,
      @NonNull SmartRefreshLayout srLayout, @NonNull TextView title,
      @NonNull ConstraintLayout vgTitle) {
    this.rootView = rootView;
    this.back = back;
    this.layoutEmpty = layoutEmpty;
    this.llBecomeLuxury = llBecomeLuxury;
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
  public static ActivityLuxuryFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLuxuryFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so the value returned is the layout root that bind
    // expects.
    View root = inflater.inflate(FamilyResources.layout.activity_luxury_family, parent, false);
    // parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLuxuryFamilyBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // A break leaves id set to the id that failed. For example, if srLayout is missing, back
    // through rvFamilyListBottom have passed and id is FamilyResources.id.srLayout.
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

      id = FamilyResources.id.llBecomeLuxury;
      LinearLayout llBecomeLuxury = ViewBindings.findChildViewById(rootView, id);
      if (llBecomeLuxury == null) {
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

      id = FamilyResources.id.vgTitle;
      ConstraintLayout vgTitle = ViewBindings.findChildViewById(rootView, id);
      if (vgTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups are non-null. The root cast happens only here.
      return new ActivityLuxuryFamilyBinding((LinearLayout) rootView, back, layoutEmpty,
          llBecomeLuxury, rvFamilyListBottom, srLayout, title, vgTitle);
    }
    // Turns the int id into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
