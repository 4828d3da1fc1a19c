/*
 * Binds the rf_title layout. Its LinearLayout root has descendants that include left and right
 * FrameLayouts, two AppCompatImageViews and an AppCompatTextView. inflate creates the tree, and
 * bind resolves each ID in turn, throwing at the first one that is absent. The root is exposed
 * both through getRoot and as llCqTitleMain, so code holding either reference is working on the
 * same view.
 */
package obrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import obrinex.R;

public final class RfTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCqTitleLeft;

  @NonNull
  public final FrameLayout flCqTitleRight;

  @NonNull
  public final AppCompatImageView ivCqTitleLeft;

  @NonNull
  public final AppCompatImageView ivCqTitleRight;

  /**
   * Same object as the one getRoot returns, since bind passes the cast root for both constructor
   * parameters.
   */
  @NonNull
  public final LinearLayout llCqTitleMain;

  @NonNull
  public final AppCompatTextView tvCqTitle;

  private RfTitleBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flCqTitleLeft,
      @NonNull FrameLayout flCqTitleRight, @NonNull AppCompatImageView ivCqTitleLeft,
      @NonNull AppCompatImageView ivCqTitleRight, @NonNull LinearLayout llCqTitleMain,
      @NonNull AppCompatTextView tvCqTitle) {
    this.rootView = rootView;
    this.flCqTitleLeft = flCqTitleLeft;
    this.flCqTitleRight = flCqTitleRight;
    this.ivCqTitleLeft = ivCqTitleLeft;
    this.ivCqTitleRight = ivCqTitleRight;
    this.llCqTitleMain = llCqTitleMain;
    this.tvCqTitle = tvCqTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then calls addView, so a null parent with attachToParent true throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.rf_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfTitleBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; for example, if both FrameLayouts are found but
    // iv_cq_title_left is not, the exception names iv_cq_title_left, and iv_cq_title_right and
    // tv_cq_title are never checked.
    int id;
    missingId: {
      id = R.id.fl_cq_title_left;
      FrameLayout flCqTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (flCqTitleLeft == null) {
        break missingId;
      }

      id = R.id.fl_cq_title_right;
      FrameLayout flCqTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (flCqTitleRight == null) {
        break missingId;
      }

      id = R.id.iv_cq_title_left;
      AppCompatImageView ivCqTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivCqTitleLeft == null) {
        break missingId;
      }

      id = R.id.iv_cq_title_right;
      AppCompatImageView ivCqTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCqTitleRight == null) {
        break missingId;
      }

      // llCqTitleMain comes from casting the root, not from an ID lookup, so it can never trigger
      // the missing-view error; a root of another type raises ClassCastException here instead.
      LinearLayout llCqTitleMain = (LinearLayout) rootView;

      id = R.id.tv_cq_title;
      AppCompatTextView tvCqTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCqTitle == null) {
        break missingId;
      }

      return new RfTitleBinding((LinearLayout) rootView, flCqTitleLeft, flCqTitleRight, ivCqTitleLeft,
          ivCqTitleRight, llCqTitleMain, tvCqTitle);
    }
    // Converts the int ID into its package:id/name form so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
