/*
 * Holds typed references to the admin info item: a FrameLayout root with an avatar and a role
 * image. inflate creates the view tree unattached, optionally adds it to parent, then passes it to
 * bind. bind looks up both children by id and either returns a binding or throws with the name of
 * the first id it could not find.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import roomUI.R;

public final class ItemRoomInfoAdminBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivRole;

  private ItemRoomInfoAdminBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull AppCompatImageView ivRole) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivRole = ivRole;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomInfoAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomInfoAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item root itself, which bind needs, while parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.item_room_info_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomInfoAdminBinding bind(@NonNull View rootView) {
    // id holds the first missing view's id for the error message
    int id;
    // Each failed lookup breaks out with id still set to that view. For example, if ivAvatar is
    // found but ivRole is absent, id stays R.id.ivRole for the message.
    missingId: {
      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivRole;
      AppCompatImageView ivRole = ViewBindings.findChildViewById(rootView, id);
      if (ivRole == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new ItemRoomInfoAdminBinding((FrameLayout) rootView, ivAvatar, ivRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
