/*
 * Wraps an inflated dialog_user_title_info layout and exposes its eight required child views as
 * final fields, so callers read them without repeated lookups. Both inflate overloads end in bind,
 * and callers can also pass an already inflated view to bind directly. bind resolves every child
 * id before the constructor runs, so a binding object exists only when all eight views were found.
 * getRoot hands back the ConstraintLayout at the top of that layout.
 */
package com.lannolio.lite.user.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.user.ui.R;
import com.lannolio.lite.view.ARImageView;
import com.mivenix.star.lib.player.view.MediaAnimView;

public final class DialogUserTitleInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView idBottomSheetTip;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final ARImageView ivTitleTimeLeft;

  @NonNull
  public final ARImageView ivTitleTimeRight;

  @NonNull
  public final MediaAnimView mediaAnimView;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleDesc;

  @NonNull
  public final AppCompatTextView tvTitleTime;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogUserTitleInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView idBottomSheetTip, @NonNull AppCompatImageView ivHead,
      @NonNull ARImageView ivTitleTimeLeft, @NonNull ARImageView ivTitleTimeRight,
      @NonNull MediaAnimView mediaAnimView, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTitleDesc, @NonNull AppCompatTextView tvTitleTime) {
    this.rootView = rootView;
    this.idBottomSheetTip = idBottomSheetTip;
    this.ivHead = ivHead;
    this.ivTitleTimeLeft = ivTitleTimeLeft;
    this.ivTitleTimeRight = ivTitleTimeRight;
    this.mediaAnimView = mediaAnimView;
    this.tvTitle = tvTitle;
    this.tvTitleDesc = tvTitleDesc;
    this.tvTitleTime = tvTitleTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserTitleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserTitleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so parent only supplies layout parameters
    // here. The addView below does any attaching, and the same root is returned either way.
    View root = inflater.inflate(R.layout.dialog_user_title_info, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserTitleInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw below, with id
    // still holding the last id tried.
    missingId: {
      id = R.id.id_bottom_sheet_tip;
      AppCompatImageView idBottomSheetTip = ViewBindings.findChildViewById(rootView, id);
      if (idBottomSheetTip == null) {
        break missingId;
      }

      id = R.id.ivHead;
      AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivTitleTimeLeft;
      ARImageView ivTitleTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleTimeLeft == null) {
        break missingId;
      }

      id = R.id.ivTitleTimeRight;
      ARImageView ivTitleTimeRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleTimeRight == null) {
        break missingId;
      }

      id = R.id.mediaAnimView;
      MediaAnimView mediaAnimView = ViewBindings.findChildViewById(rootView, id);
      if (mediaAnimView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleDesc;
      AppCompatTextView tvTitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDesc == null) {
        break missingId;
      }

      id = R.id.tvTitleTime;
      AppCompatTextView tvTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTime == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded.
      return new DialogUserTitleInfoBinding((ConstraintLayout) rootView, idBottomSheetTip, ivHead,
          ivTitleTimeLeft, ivTitleTimeRight, mediaAnimView, tvTitle, tvTitleDesc, tvTitleTime);
    }
    // For example, if ivHead is absent, id equals R.id.ivHead here, and the message ends with that
    // id's resource name in the form package:id/ivHead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
