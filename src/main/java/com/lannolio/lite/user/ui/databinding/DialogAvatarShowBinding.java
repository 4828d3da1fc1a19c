/*
 * Gives typed access to the views of the dialog_avatar_show layout: the root ConstraintLayout,
 * three LinearLayout rows, a CommonTitleBar and the avatar ImageView. inflate creates the view
 * tree and always passes it through bind. bind resolves each child by ID in a fixed order and
 * fails fast on the first one missing, so a constructed instance has all five child fields
 * non-null. Nothing here holds state beyond those view references.
 */
package com.lannolio.lite.user.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.user.ui.R;
import com.lannolio.lite.view.CommonTitleBar;

public final class DialogAvatarShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout changeAvatar;

  @NonNull
  public final LinearLayout mySelfLayout;

  @NonNull
  public final LinearLayout saveAvatar;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final ImageView usrAvatar;

  private DialogAvatarShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout changeAvatar, @NonNull LinearLayout mySelfLayout,
      @NonNull LinearLayout saveAvatar, @NonNull CommonTitleBar titleBar,
      @NonNull ImageView usrAvatar) {
    this.rootView = rootView;
    this.changeAvatar = changeAvatar;
    this.mySelfLayout = mySelfLayout;
    this.saveAvatar = saveAvatar;
    this.titleBar = titleBar;
    this.usrAvatar = usrAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAvatarShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAvatarShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating with false, so bind sees the layout root
    // rather than the parent. Passing true with a null parent would throw on addView.
    View root = inflater.inflate(R.layout.dialog_avatar_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAvatarShowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order changeAvatar, mySelfLayout, saveAvatar, titleBar, usrAvatar. If
    // both saveAvatar and usrAvatar were absent, the error would name saveAvatar, since the first
    // failure breaks out before later IDs are tried.
    missingId: {
      id = R.id.changeAvatar;
      LinearLayout changeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (changeAvatar == null) {
        break missingId;
      }

      id = R.id.mySelfLayout;
      LinearLayout mySelfLayout = ViewBindings.findChildViewById(rootView, id);
      if (mySelfLayout == null) {
        break missingId;
      }

      id = R.id.saveAvatar;
      LinearLayout saveAvatar = ViewBindings.findChildViewById(rootView, id);
      if (saveAvatar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.usrAvatar;
      ImageView usrAvatar = ViewBindings.findChildViewById(rootView, id);
      if (usrAvatar == null) {
        break missingId;
      }

      // The root cast assumes the view passed to bind is a ConstraintLayout. Any other root type
      // throws ClassCastException here, after all five children were already found.
      return new DialogAvatarShowBinding((ConstraintLayout) rootView, changeAvatar, mySelfLayout,
          saveAvatar, titleBar, usrAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
