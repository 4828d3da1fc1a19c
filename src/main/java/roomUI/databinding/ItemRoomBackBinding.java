/*
 * View-binding holder for an item layout whose root is a FrameLayout. inflate inflates
 * item_room_back without attaching it, adds the view to the parent itself when asked, and then
 * calls bind. bind looks up each required child by id in a fixed order and returns a holder with
 * direct references to them. The first absent child stops the lookup and is reported by resource
 * name in a NullPointerException.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;

import roomUI.RoomUiResources;

public final class ItemRoomBackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivGif;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final FrameLayout layoutItem;

  @NonNull
  public final SVGAImageView svImage;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final View vItem;

  private ItemRoomBackBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAdd,
      @NonNull AppCompatImageView ivGif, @NonNull AppCompatImageView ivImage,
      @NonNull FrameLayout layoutItem, @NonNull SVGAImageView svImage,
      @NonNull AppCompatTextView tvTime, @NonNull View vItem) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivGif = ivGif;
    this.ivImage = ivImage;
    this.layoutItem = layoutItem;
    this.svImage = svImage;
    this.tvTime = tvTime;
    this.vItem = vItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, and attaching is
    // done by hand afterwards. When attachToParent is true, parent must not be null, since addView
    // is called on it.
    View root = inflater.inflate(RoomUiResources.layout.item_room_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomBackBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The labelled block lets any failed lookup jump past the constructor to the error path, with
    // id still holding the id that failed. For example, if ivGif is absent, id equals ivGif's id
    // and the message names that resource.
    missingId: {
      id = RoomUiResources.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = RoomUiResources.id.ivGif;
      AppCompatImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = RoomUiResources.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // layoutItem is the root itself, not a child, so it is never looked up and cannot be
      // reported missing. If the root is not a FrameLayout, this cast throws a ClassCastException.
      FrameLayout layoutItem = (FrameLayout) rootView;

      id = RoomUiResources.id.svImage;
      SVGAImageView svImage = ViewBindings.findChildViewById(rootView, id);
      if (svImage == null) {
        break missingId;
      }

      id = RoomUiResources.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = RoomUiResources.id.vItem;
      View vItem = ViewBindings.findChildViewById(rootView, id);
      if (vItem == null) {
        break missingId;
      }

      // rootView is passed twice: once as the holder's root and once as layoutItem.
      return new ItemRoomBackBinding((FrameLayout) rootView, ivAdd, ivGif, ivImage, layoutItem,
          svImage, tvTime, vItem);
    }
    // This line is reached only by a break, so id is always set here. getResourceName turns it
    // into a readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
