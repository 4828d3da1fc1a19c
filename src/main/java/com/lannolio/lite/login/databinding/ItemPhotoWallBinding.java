/*
 * Binds a photo wall item made of a FrameLayout root that holds a RoundedImageView photo and a
 * DrawableTextView description. inflate reads the item layout and hands its root to bind. bind
 * resolves both children by id and throws with the missing id's resource name if either is absent.
 */
package com.lannolio.lite.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.commom.view.DrawableTextView;
import com.lannolio.lite.login.ResourceIds;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemPhotoWallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView rivPhoto;

  @NonNull
  public final DrawableTextView tvDesc;

  private ItemPhotoWallBinding(@NonNull FrameLayout rootView, @NonNull RoundedImageView rivPhoto,
      @NonNull DrawableTextView tvDesc) {
    this.rootView = rootView;
    this.rivPhoto = rivPhoto;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.item_photo_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoWallBinding bind(@NonNull View rootView) {
    // id holds the first child id that could not be found
    int id;
    // Lookups run in order, rivPhoto then tvDesc, and id is updated before each one, so the
    // exception names the first view not found.
    missingId: {
      id = ResourceIds.id.rivPhoto;
      RoundedImageView rivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rivPhoto == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDesc;
      DrawableTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new ItemPhotoWallBinding((FrameLayout) rootView, rivPhoto, tvDesc);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It runs only after a lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
