/*
 * Binds the item_bc_room_black_list layout to seven typed fields under a FrameLayout root: two
 * image views, the removeOpration DrawableTextView and four text views. inflate builds the tree
 * and passes it to bind, which resolves the children one id at a time in a fixed order. A binding
 * is returned only if every lookup succeeds; otherwise the first missing id is reported in a
 * NullPointerException.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.commom.view.DrawableTextView;

public final class ItemBcRoomBlackListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final DrawableTextView removeOpration;

  @NonNull
  public final TextView tvBlackTime;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvReleaseTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found.
   */
  private ItemBcRoomBlackListBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivGender,
      @NonNull AppCompatImageView ivImage, @NonNull DrawableTextView removeOpration,
      @NonNull TextView tvBlackTime, @NonNull TextView tvOperator,
      @NonNull TextView tvReleaseTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivGender = ivGender;
    this.ivImage = ivImage;
    this.removeOpration = removeOpration;
    this.tvBlackTime = tvBlackTime;
    this.tvOperator = tvOperator;
    this.tvReleaseTime = tvReleaseTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBcRoomBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBcRoomBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root is bound; attaching below requires a non-null
    // parent.
    View root = inflater.inflate(roomUI.RoomUiResources.layout.item_bc_room_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBcRoomBlackListBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so the shared error path can name whichever view failed.
    int id;
    // Lookups run in the order below and the first null breaks out, so later ids are never
    // checked; if tv_operator is missing, the message names tv_operator even when tv_release_time
    // is missing too.
    missingId: {
      id = roomUI.RoomUiResources.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = roomUI.RoomUiResources.id.iv_image;
      // findChildViewById is generic and the result is typed by this assignment, so a view with
      // this id but another type fails with ClassCastException.
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = roomUI.RoomUiResources.id.remove_opration;
      DrawableTextView removeOpration = ViewBindings.findChildViewById(rootView, id);
      if (removeOpration == null) {
        break missingId;
      }

      id = roomUI.RoomUiResources.id.tv_black_time;
      TextView tvBlackTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackTime == null) {
        break missingId;
      }

      id = roomUI.RoomUiResources.id.tv_operator;
      TextView tvOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvOperator == null) {
        break missingId;
      }

      id = roomUI.RoomUiResources.id.tv_release_time;
      TextView tvReleaseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseTime == null) {
        break missingId;
      }

      id = roomUI.RoomUiResources.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a FrameLayout.
      return new ItemBcRoomBlackListBinding((FrameLayout) rootView, ivGender, ivImage,
          removeOpration, tvBlackTime, tvOperator, tvReleaseTime, tvUserName);
    }
    // getResourceName gives the full package:type/name form of the id, so the message identifies
    // the view within the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
