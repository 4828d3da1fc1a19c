/*
 * Holds direct references to the views of the list_vip_seat_online_user layout. inflate inflates
 * the layout and passes the root to bind. bind finds the five required children by id and wraps
 * them, with the RelativeLayout root, in a holder. If any child is missing, bind throws instead of
 * returning, so every public field of a returned instance is non-null.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.commom.view.CustomRoundAngleImageView;
import com.lannolio.lite.commom.view.DrawableTextView;
import com.lannolio.lite.view.UserNickView;

import roomUI.RoomUiResources;

public final class ListVipSeatOnlineUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomRoundAngleImageView avatar;

  @NonNull
  public final DrawableTextView dtOnlineStatus;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView ivRoleTag;

  @NonNull
  public final UserNickView name;

  /**
   * Private, so instances come only from bind once all five lookups have succeeded.
   */
  private ListVipSeatOnlineUserBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomRoundAngleImageView avatar, @NonNull DrawableTextView dtOnlineStatus,
      @NonNull ImageView imageBg, @NonNull ImageView ivRoleTag, @NonNull UserNickView name) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.dtOnlineStatus = dtOnlineStatus;
    this.imageBg = imageBg;
    this.ivRoleTag = ivRoleTag;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListVipSeatOnlineUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListVipSeatOnlineUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout params for the root; the root is
    // added to parent separately, and only on request.
    View root = inflater.inflate(RoomUiResources.layout.list_vip_seat_online_user, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListVipSeatOnlineUserBinding bind(@NonNull View rootView) {
    // The first required child view that is not found breaks out with its id.
    int id;
    // Lookups run in the order avatar, dt_onlineStatus, image_bg, ivRoleTag, name. id always holds
    // the one being searched, so a break reports the first missing view and skips the rest.
    missingId: {
      id = RoomUiResources.id.avatar;
      CustomRoundAngleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = RoomUiResources.id.dt_onlineStatus;
      DrawableTextView dtOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (dtOnlineStatus == null) {
        break missingId;
      }

      id = RoomUiResources.id.image_bg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = RoomUiResources.id.ivRoleTag;
      ImageView ivRoleTag = ViewBindings.findChildViewById(rootView, id);
      if (ivRoleTag == null) {
        break missingId;
      }

      id = RoomUiResources.id.name;
      UserNickView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every lookup succeeds, so a missing child is
      // reported before a wrongly typed root causes a ClassCastException.
      return new ListVipSeatOnlineUserBinding((RelativeLayout) rootView, avatar, dtOnlineStatus,
          imageBg, ivRoleTag, name);
    }
    // Converts the id of the missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
