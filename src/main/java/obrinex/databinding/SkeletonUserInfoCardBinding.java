/*
 * Wraps the skeleton_user_info_card layout, which has a FrameLayout root and fifteen required
 * children: a ShimmerLayout, a ShapeableImageView, a LinearLayout and twelve views typed only as
 * View. inflate builds the tree and passes the root to bind. bind looks up every child in field
 * order and builds the binding only when all fifteen are present. The twelve View-typed fields
 * guarantee only that a view with that ID exists, not which widget class it is.
 */
package obrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lannolio.lite.view.ShimmerLayout;

import obrinex.R;

public final class SkeletonUserInfoCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, like the other eleven such fields, so callers who need widget methods
   * must cast it themselves.
   */
  @NonNull
  public final View bgMedal;

  @NonNull
  public final View bgTitle;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final View ivMedal;

  @NonNull
  public final View ivTitle;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final ShimmerLayout shimmerLayout;

  @NonNull
  public final View tvMedalNum;

  @NonNull
  public final View tvMedalTitle;

  @NonNull
  public final View tvTitle;

  @NonNull
  public final View tvTitleNum;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Private, so instances come only from bind, and only after all fifteen lookups have succeeded.
   */
  private SkeletonUserInfoCardBinding(@NonNull FrameLayout rootView, @NonNull View bgMedal,
      @NonNull View bgTitle, @NonNull ShapeableImageView ivAvatar, @NonNull View ivMedal,
      @NonNull View ivTitle, @NonNull LinearLayout ll1, @NonNull ShimmerLayout shimmerLayout,
      @NonNull View tvMedalNum, @NonNull View tvMedalTitle, @NonNull View tvTitle,
      @NonNull View tvTitleNum, @NonNull View view1, @NonNull View view2, @NonNull View view3,
      @NonNull View view4) {
    this.rootView = rootView;
    this.bgMedal = bgMedal;
    this.bgTitle = bgTitle;
    this.ivAvatar = ivAvatar;
    this.ivMedal = ivMedal;
    this.ivTitle = ivTitle;
    this.ll1 = ll1;
    this.shimmerLayout = shimmerLayout;
    this.tvMedalNum = tvMedalNum;
    this.tvMedalTitle = tvMedalTitle;
    this.tvTitle = tvTitle;
    this.tvTitleNum = tvTitleNum;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonUserInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonUserInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view separately, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.skeleton_user_info_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonUserInfoCardBinding bind(@NonNull View rootView) {
    // id always holds the current lookup's ID; for example, if bgMedal and bgTitle are found but
    // ivAvatar is absent, the exception names ivAvatar and the remaining twelve IDs are not
    // checked.
    int id;
    missingId: {
      id = R.id.bgMedal;
      View bgMedal = ViewBindings.findChildViewById(rootView, id);
      if (bgMedal == null) {
        break missingId;
      }

      id = R.id.bgTitle;
      View bgTitle = ViewBindings.findChildViewById(rootView, id);
      if (bgTitle == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      // findChildViewById is generic, so if a view with this ID has another class, the assignment
      // throws ClassCastException instead of taking the missing-view path.
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivMedal;
      View ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      View ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      // ShimmerLayout is the only child bound with that type; a view of another class under this
      // ID fails with ClassCastException, as with ivAvatar.
      ShimmerLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tvMedalNum;
      View tvMedalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalNum == null) {
        break missingId;
      }

      id = R.id.tvMedalTitle;
      View tvMedalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      View tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleNum;
      View tvTitleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNum == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a FrameLayout raises
      // ClassCastException here after all the lookups have passed.
      return new SkeletonUserInfoCardBinding((FrameLayout) rootView, bgMedal, bgTitle, ivAvatar,
          ivMedal, ivTitle, ll1, shimmerLayout, tvMedalNum, tvMedalTitle, tvTitle, tvTitleNum,
          view1, view2, view3, view4);
    }
    // Reached only through a break, so id is the first of the fifteen IDs that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
