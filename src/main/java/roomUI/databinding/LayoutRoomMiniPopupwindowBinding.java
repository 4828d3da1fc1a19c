/*
 * Gives typed access to the views of the mini room popup layout, either by inflating that layout
 * or by wrapping a root that is already inflated. Both inflate overloads end in bind, which looks
 * up eight child views by id in declaration order. It either builds the binding with all eight or
 * throws on the first one it cannot find. The root must be a FrameLayout, because bind casts it to
 * one.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import roomUI.RoomUiResources;

/**
 * Holds the root and its eight child views. Instances are created only by bind, after every lookup
 * has succeeded, so every field is non-null.
 */
public final class LayoutRoomMiniPopupwindowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final ImageView ivClose1;

  @NonNull
  public final ImageView ivClose2;

  /**
   * Typed as a plain View, so callers get no widget-specific methods on it; the same holds for
   * ivStart.
   */
  @NonNull
  public final View ivEnd;

  @NonNull
  public final AppCompatImageView ivMark;

  @NonNull
  public final View ivStart;

  @NonNull
  public final FrameLayout layoutAvatar;

  @NonNull
  public final CardView layoutCard;

  private LayoutRoomMiniPopupwindowBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivAvatar, @NonNull ImageView ivClose1,
      @NonNull ImageView ivClose2, @NonNull View ivEnd, @NonNull AppCompatImageView ivMark,
      @NonNull View ivStart, @NonNull FrameLayout layoutAvatar, @NonNull CardView layoutCard) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivClose1 = ivClose1;
    this.ivClose2 = ivClose2;
    this.ivEnd = ivEnd;
    this.ivMark = ivMark;
    this.ivStart = ivStart;
    this.layoutAvatar = layoutAvatar;
    this.layoutCard = layoutCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomMiniPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout params and the root is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomMiniPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params. When attaching is
    // asked for, the addView below does it, so a true flag needs a non-null parent.
    View root = inflater.inflate(RoomUiResources.layout.layout_room_mini_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomMiniPopupwindowBinding bind(@NonNull View rootView) {
    // Leaving the block reports the id of the first view that could not be found.
    int id;
    missingId: {
      id = RoomUiResources.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = RoomUiResources.id.ivClose1;
      ImageView ivClose1 = ViewBindings.findChildViewById(rootView, id);
      if (ivClose1 == null) {
        break missingId;
      }

      id = RoomUiResources.id.ivClose2;
      ImageView ivClose2 = ViewBindings.findChildViewById(rootView, id);
      if (ivClose2 == null) {
        break missingId;
      }

      id = RoomUiResources.id.ivEnd;
      View ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = RoomUiResources.id.ivMark;
      AppCompatImageView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = RoomUiResources.id.ivStart;
      View ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = RoomUiResources.id.layoutAvatar;
      FrameLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = RoomUiResources.id.layoutCard;
      CardView layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a FrameLayout, even when all eight
      // lookups succeeded.
      return new LayoutRoomMiniPopupwindowBinding((FrameLayout) rootView, ivAvatar, ivClose1,
          ivClose2, ivEnd, ivMark, ivStart, layoutAvatar, layoutCard);
    }
    // id still holds the last id tried, which is the one whose lookup returned null. Its resource
    // name, in the form package:id/name, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
