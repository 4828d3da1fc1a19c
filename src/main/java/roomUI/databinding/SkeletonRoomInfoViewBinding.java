/*
 * Wraps the shimmer placeholder layout for room info and resolves its cover image, two lines, text
 * placeholders, invite text and two avatar placeholders once, so callers can reach them as fields.
 * inflate always inflates skeleton_room_info_view without attaching, adds the result to the parent
 * itself when asked, and then hands the root to bind. bind looks up each child id in turn and
 * returns a binding only if all of them are found. The first missing id stops the search and is
 * reported by resource name.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lannolio.lite.view.ShimmerLayout;

public final class SkeletonRoomInfoViewBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns it, and it is the same object as shimmerLayout.
   */
  @NonNull
  private final ShimmerLayout rootView;

  @NonNull
  public final ShapeableImageView ivRoomCover;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final ShimmerLayout shimmerLayout;

  /**
   * Several placeholders are typed only as View, so callers can change their visibility or size
   * but cannot set text on them without a cast.
   */
  @NonNull
  public final View tvRoomAdminTitle;

  @NonNull
  public final View tvRoomDesc;

  @NonNull
  public final View tvRoomDescTitle;

  @NonNull
  public final View tvRoomId;

  @NonNull
  public final AppCompatTextView tvRoomInvite;

  @NonNull
  public final View tvRoomName;

  @NonNull
  public final View viewAvatar1;

  @NonNull
  public final View viewAvatar2;

  private SkeletonRoomInfoViewBinding(@NonNull ShimmerLayout rootView,
      @NonNull ShapeableImageView ivRoomCover, @NonNull View line1, @NonNull View line2,
      @NonNull ShimmerLayout shimmerLayout, @NonNull View tvRoomAdminTitle,
      @NonNull View tvRoomDesc, @NonNull View tvRoomDescTitle, @NonNull View tvRoomId,
      @NonNull AppCompatTextView tvRoomInvite, @NonNull View tvRoomName,
      @NonNull View viewAvatar1, @NonNull View viewAvatar2) {
    this.rootView = rootView;
    this.ivRoomCover = ivRoomCover;
    this.line1 = line1;
    this.line2 = line2;
    this.shimmerLayout = shimmerLayout;
    this.tvRoomAdminTitle = tvRoomAdminTitle;
    this.tvRoomDesc = tvRoomDesc;
    this.tvRoomDescTitle = tvRoomDescTitle;
    this.tvRoomId = tvRoomId;
    this.tvRoomInvite = tvRoomInvite;
    this.tvRoomName = tvRoomName;
    this.viewAvatar1 = viewAvatar1;
    this.viewAvatar2 = viewAvatar2;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonRoomInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonRoomInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards still gives it layout params from
    // parent. If attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(roomUI.RoomUiResources.layout.skeleton_room_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonRoomInfoViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block leaves id
    // holding the first child that was not found.
    missingId: {
      id = roomUI.RoomUiResources.id.ivRoomCover;
      ShapeableImageView ivRoomCover = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomCover == null) {
        break missingId;
      }

      id = roomUI.RoomUiResources.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = roomUI.RoomUiResources.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      // The root needs no lookup because the layout's top-level view is itself the ShimmerLayout;
      // this cast throws ClassCastException if bind is given a view of another type.
      ShimmerLayout shimmerLayout = (ShimmerLayout) rootView;

      id = roomUI.RoomUiResources.id.tvRoomAdminTitle;
      View tvRoomAdminTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomAdminTitle == null) {
        break missingId;
      }

      id = roomUI.RoomUiResources.id.tvRoomDesc;
      View tvRoomDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomDesc == null) {
        break missingId;
      }

      id = roomUI.RoomUiResources.id.tvRoomDescTitle;
      View tvRoomDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomDescTitle == null) {
        break missingId;
      }

      id = roomUI.RoomUiResources.id.tvRoomId;
      View tvRoomId = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomId == null) {
        break missingId;
      }

      id = roomUI.RoomUiResources.id.tvRoomInvite;
      AppCompatTextView tvRoomInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomInvite == null) {
        break missingId;
      }

      id = roomUI.RoomUiResources.id.tvRoomName;
      View tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = roomUI.RoomUiResources.id.viewAvatar1;
      View viewAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (viewAvatar1 == null) {
        break missingId;
      }

      id = roomUI.RoomUiResources.id.viewAvatar2;
      View viewAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (viewAvatar2 == null) {
        break missingId;
      }

      // Reached only when all eleven child lookups have succeeded.
      return new SkeletonRoomInfoViewBinding((ShimmerLayout) rootView, ivRoomCover, line1, line2,
          shimmerLayout, tvRoomAdminTitle, tvRoomDesc, tvRoomDescTitle, tvRoomId, tvRoomInvite,
          tvRoomName, viewAvatar1, viewAvatar2);
    }
    // For example, if tvRoomInvite is absent, id still holds its id, and getResourceName turns it
    // into a name of the form package:id/tvRoomInvite for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
