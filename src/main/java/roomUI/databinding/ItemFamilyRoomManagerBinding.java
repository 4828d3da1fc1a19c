/*
 * Binds the item_family_room_manager layout to typed view fields. inflate builds a detached root,
 * optionally adds it to a parent, and hands it to bind. bind looks up six child views by id and
 * passes them, with the ConstraintLayout root, to the private constructor. Lookups stop at the
 * first absent view and throw a NullPointerException naming it, so any returned binding holds all
 * six views.
 */
package roomUI.databinding;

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

import com.google.android.material.imageview.ShapeableImageView;

import roomUI.RoomUiResources;

public final class ItemFamilyRoomManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivGender;

  @NonNull
  public final AppCompatImageView ivOnline;

  @NonNull
  public final AppCompatTextView tvAdminBtn;

  @NonNull
  public final AppCompatTextView tvId;

  @NonNull
  public final AppCompatTextView tvNick;

  private ItemFamilyRoomManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull AppCompatImageView ivGender,
      @NonNull AppCompatImageView ivOnline, @NonNull AppCompatTextView tvAdminBtn,
      @NonNull AppCompatTextView tvId, @NonNull AppCompatTextView tvNick) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivGender = ivGender;
    this.ivOnline = ivOnline;
    this.tvAdminBtn = tvAdminBtn;
    this.tvId = tvId;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyRoomManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes get no parent LayoutParams and the
    // returned root is left unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyRoomManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns this layout's root, not the parent; the
    // parent still supplies the LayoutParams type for that root.
    View root = inflater.inflate(RoomUiResources.layout.item_family_room_manager, parent, false);
    // Attaching is done here by hand, so attachToParent true needs a non-null parent, else addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyRoomManagerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = RoomUiResources.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = RoomUiResources.id.ivGender;
      AppCompatImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = RoomUiResources.id.ivOnline;
      AppCompatImageView ivOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
        break missingId;
      }

      id = RoomUiResources.id.tvAdminBtn;
      AppCompatTextView tvAdminBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminBtn == null) {
        break missingId;
      }

      id = RoomUiResources.id.tvId;
      AppCompatTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = RoomUiResources.id.tvNick;
      AppCompatTextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ItemFamilyRoomManagerBinding((ConstraintLayout) rootView, ivAvatar, ivGender,
          ivOnline, tvAdminBtn, tvId, tvNick);
    }
    // id holds the first failed lookup: with ivAvatar found but ivGender absent, getResourceName
    // gives a package:id/ivGender style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
