/*
 * Holds typed references to the views of the dialog_room_card layout, whose root must be a
 * FrameLayout. inflate builds the view tree from that layout and hands its root to bind. bind
 * looks up each required child view by ID in a fixed order and wraps the skeleton view in its own
 * SkeletonRoomInfoViewBinding. Only then does it call the private constructor. The first ID not
 * found ends the lookup and is named in a NullPointerException, so an instance exists only when
 * every view is present.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lannolio.lite.view.UserInfoIdView;

import roomUI.RoomUiResources;

public final class DialogRoomCardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the FrameLayout that bind casts the
   * root to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivAddFriend;

  @NonNull
  public final ShapeableImageView ivRoomCover;

  @NonNull
  public final AppCompatImageView ivRoomFollow;

  /**
   * The three line views are typed as plain View, so bind accepts any view class under these IDs.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayout llRoomAddFriend;

  @NonNull
  public final LinearLayout llRoomFollow;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvAdmins;

  /**
   * A nested binding rather than a view: bind wraps the view found under skeletonLayout, and
   * callers reach that view's children through this binding.
   */
  @NonNull
  public final SkeletonRoomInfoViewBinding skeletonLayout;

  /**
   * Looked up under the resource ID tip_top, whose name differs from this field's name.
   */
  @NonNull
  public final View tipTop;

  @NonNull
  public final AppCompatTextView tvRoomAddFriend;

  @NonNull
  public final AppCompatTextView tvRoomAdminTitle;

  @NonNull
  public final AppCompatTextView tvRoomDesc;

  @NonNull
  public final AppCompatTextView tvRoomDescTitle;

  @NonNull
  public final AppCompatTextView tvRoomFollow;

  @NonNull
  public final UserInfoIdView tvRoomId;

  @NonNull
  public final AppCompatTextView tvRoomInvite;

  @NonNull
  public final AppCompatTextView tvRoomName;

  @NonNull
  public final AppCompatTextView tvRoomSettingTitle;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private DialogRoomCardBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivAddFriend,
      @NonNull ShapeableImageView ivRoomCover, @NonNull AppCompatImageView ivRoomFollow,
      @NonNull View line1, @NonNull View line2, @NonNull View line3,
      @NonNull LinearLayout llRoomAddFriend, @NonNull LinearLayout llRoomFollow,
      @NonNull ConstraintLayout main, @NonNull RecyclerView rvAdmins,
      @NonNull SkeletonRoomInfoViewBinding skeletonLayout, @NonNull View tipTop,
      @NonNull AppCompatTextView tvRoomAddFriend, @NonNull AppCompatTextView tvRoomAdminTitle,
      @NonNull AppCompatTextView tvRoomDesc, @NonNull AppCompatTextView tvRoomDescTitle,
      @NonNull AppCompatTextView tvRoomFollow, @NonNull UserInfoIdView tvRoomId,
      @NonNull AppCompatTextView tvRoomInvite, @NonNull AppCompatTextView tvRoomName,
      @NonNull AppCompatTextView tvRoomSettingTitle) {
    this.rootView = rootView;
    this.ivAddFriend = ivAddFriend;
    this.ivRoomCover = ivRoomCover;
    this.ivRoomFollow = ivRoomFollow;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.llRoomAddFriend = llRoomAddFriend;
    this.llRoomFollow = llRoomFollow;
    this.main = main;
    this.rvAdmins = rvAdmins;
    this.skeletonLayout = skeletonLayout;
    this.tipTop = tipTop;
    this.tvRoomAddFriend = tvRoomAddFriend;
    this.tvRoomAdminTitle = tvRoomAdminTitle;
    this.tvRoomDesc = tvRoomDesc;
    this.tvRoomDescTitle = tvRoomDescTitle;
    this.tvRoomFollow = tvRoomFollow;
    this.tvRoomId = tvRoomId;
    this.tvRoomInvite = tvRoomInvite;
    this.tvRoomName = tvRoomName;
    this.tvRoomSettingTitle = tvRoomSettingTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind received; after inflate this is the layout's own root,
    // never the parent.
    return rootView;
  }

  @NonNull
  public static DialogRoomCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach set to false gives the root layout params from
    // parent while still returning the layout's own root. Passing true would return parent
    // instead, so bind would search the wrong tree and cast parent to FrameLayout.
    View root = inflater.inflate(RoomUiResources.layout.dialog_room_card, parent, false);
    if (attachToParent) {
      // The view is added here by hand, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomCardBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so after a break it still holds the ID of the lookup
    // that failed.
    int id;
    // Each failed lookup breaks out of this labeled block to the exception below; reaching the
    // return means every view was found.
    missingId: {
      id = RoomUiResources.id.ivAddFriend;
      // Searches rootView's children for the ID. The result type comes from the assignment, so a
      // view of another class under this ID fails with a ClassCastException rather than at the
      // null check.
      AppCompatImageView ivAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivAddFriend == null) {
        break missingId;
      }

      id = RoomUiResources.id.ivRoomCover;
      ShapeableImageView ivRoomCover = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomCover == null) {
        break missingId;
      }

      id = RoomUiResources.id.ivRoomFollow;
      AppCompatImageView ivRoomFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomFollow == null) {
        break missingId;
      }

      id = RoomUiResources.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = RoomUiResources.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = RoomUiResources.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = RoomUiResources.id.llRoomAddFriend;
      LinearLayout llRoomAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (llRoomAddFriend == null) {
        break missingId;
      }

      id = RoomUiResources.id.llRoomFollow;
      LinearLayout llRoomFollow = ViewBindings.findChildViewById(rootView, id);
      if (llRoomFollow == null) {
        break missingId;
      }

      id = RoomUiResources.id.main;
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = RoomUiResources.id.rvAdmins;
      RecyclerView rvAdmins = ViewBindings.findChildViewById(rootView, id);
      if (rvAdmins == null) {
        break missingId;
      }

      id = RoomUiResources.id.skeletonLayout;
      View skeletonLayout = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLayout == null) {
        break missingId;
      }
      // Wrapped before the remaining lookups, so any failure raised by this bind call happens
      // before the later IDs are checked.
      SkeletonRoomInfoViewBinding binding_skeletonLayout = SkeletonRoomInfoViewBinding.bind(skeletonLayout);

      id = RoomUiResources.id.tip_top;
      View tipTop = ViewBindings.findChildViewById(rootView, id);
      if (tipTop == null) {
        break missingId;
      }

      id = RoomUiResources.id.tvRoomAddFriend;
      AppCompatTextView tvRoomAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomAddFriend == null) {
        break missingId;
      }

      id = RoomUiResources.id.tvRoomAdminTitle;
      AppCompatTextView tvRoomAdminTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomAdminTitle == null) {
        break missingId;
      }

      id = RoomUiResources.id.tvRoomDesc;
      AppCompatTextView tvRoomDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomDesc == null) {
        break missingId;
      }

      id = RoomUiResources.id.tvRoomDescTitle;
      AppCompatTextView tvRoomDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomDescTitle == null) {
        break missingId;
      }

      id = RoomUiResources.id.tvRoomFollow;
      AppCompatTextView tvRoomFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomFollow == null) {
        break missingId;
      }

      id = RoomUiResources.id.tvRoomId;
      UserInfoIdView tvRoomId = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomId == null) {
        break missingId;
      }

      id = RoomUiResources.id.tvRoomInvite;
      AppCompatTextView tvRoomInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomInvite == null) {
        break missingId;
      }

      id = RoomUiResources.id.tvRoomName;
      AppCompatTextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = RoomUiResources.id.tvRoomSettingTitle;
      AppCompatTextView tvRoomSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomSettingTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; a root of another class fails here with
      // a ClassCastException, after every lookup has passed.
      return new DialogRoomCardBinding((FrameLayout) rootView, ivAddFriend, ivRoomCover,
          ivRoomFollow, line1, line2, line3, llRoomAddFriend, llRoomFollow, main, rvAdmins,
          binding_skeletonLayout, tipTop, tvRoomAddFriend, tvRoomAdminTitle, tvRoomDesc,
          tvRoomDescTitle, tvRoomFollow, tvRoomId, tvRoomInvite, tvRoomName, tvRoomSettingTitle);
    }
    // Turns the failing ID into its resource name. For example, if every lookup before tvRoomDesc
    // succeeds and that one returns null, id still holds tvRoomDesc and the message ends with that
    // entry's full name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is named, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
