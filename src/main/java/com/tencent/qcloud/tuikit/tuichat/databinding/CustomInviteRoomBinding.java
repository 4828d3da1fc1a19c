/*
 * Binds a layout with a LinearLayout root holding an AppCompatButton, a RoundedImageView and three
 * AppCompatTextViews. Both inflate overloads funnel into bind, which resolves the five children by
 * id in a fixed order. bind either returns an instance with every field set or throws, naming the
 * first id not found under the root.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.qcloud.tuikit.tuichat.R;

/**
 * <p>
 * Builder class for creating new component layout instances and referencing existing ones.
 *
 * @see CustomInviteRoomBinding#inflate inflate
 * @see CustomInviteRoomBinding#bind bind
 */
public final class CustomInviteRoomBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnAgree;

  @NonNull
  public final RoundedImageView ivRoomImage;

  @NonNull
  public final AppCompatTextView tvRoomHot;

  @NonNull
  public final AppCompatTextView tvRoomId;

  @NonNull
  public final AppCompatTextView tvRoomTitle;

  /**
   * Private so that construction goes through bind and its null checks.
   */
  private CustomInviteRoomBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnAgree, @NonNull RoundedImageView ivRoomImage,
      @NonNull AppCompatTextView tvRoomHot, @NonNull AppCompatTextView tvRoomId,
      @NonNull AppCompatTextView tvRoomTitle) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.ivRoomImage = ivRoomImage;
    this.tvRoomHot = tvRoomHot;
    this.tvRoomId = tvRoomId;
    this.tvRoomTitle = tvRoomTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Bind a new instance of {@code CustomInviteRoomBinding}.
   */
  @NonNull
  public static CustomInviteRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Bind a new instance of {@code CustomInviteRoomBinding}.
   */
  @NonNull
  public static CustomInviteRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view itself if asked. This keeps rootView the
    // inflated view. parent must be non-null when attachToParent is true.
    View rootView = inflater.inflate(R.layout.custom_invite_room, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Bind an existing instance of {@code CustomInviteRoomBinding}.
   */
  @NonNull
  public static CustomInviteRoomBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so on break it identifies the missing view. For example,
    // if btnAgree is present but ivRoomImage is absent, the exception names ivRoomImage and the
    // three text views are never looked up.
    missingId: {
      id = R.id.btnAgree;
      // Only descendants of the root are searched. If the root is not a ViewGroup, this first
      // lookup returns null and bind throws for btnAgree.
      AppCompatButton btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.ivRoomImage;
      RoundedImageView ivRoomImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomImage == null) {
        break missingId;
      }

      id = R.id.tvRoomHot;
      AppCompatTextView tvRoomHot = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomHot == null) {
        break missingId;
      }

      id = R.id.tvRoomId;
      AppCompatTextView tvRoomId = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomId == null) {
        break missingId;
      }

      id = R.id.tvRoomTitle;
      AppCompatTextView tvRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new CustomInviteRoomBinding((LinearLayout) rootView, btnAgree, ivRoomImage, tvRoomHot,
          tvRoomId, tvRoomTitle);
    }
    // Turns the int id into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
