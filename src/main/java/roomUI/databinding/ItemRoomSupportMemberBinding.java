/*
 * Wraps the item_room_support_member layout, which holds a CircleImageView, a
 * MarqueeGradientTextView and a plain TextView beside the LinearLayout root. inflate produces the
 * view tree, and bind resolves the three children by ID, throwing NullPointerException with the
 * resource name of the first one not found. layoutItem is the root itself, so it and getRoot()
 * return the same object.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.commom.view.CircleImageView;
import com.lannolio.lite.view.MarqueeGradientTextView;

import roomUI.RoomUiResources;

public final class ItemRoomSupportMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final MarqueeGradientTextView tvName;

  @NonNull
  public final TextView tvStar;

  private ItemRoomSupportMemberBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivImage, @NonNull LinearLayout layoutItem,
      @NonNull MarqueeGradientTextView tvName, @NonNull TextView tvStar) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.layoutItem = layoutItem;
    this.tvName = tvName;
    this.tvStar = tvStar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomSupportMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view keeps no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomSupportMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomUiResources.layout.item_room_support_member, parent, false);
    // Attaches by hand only on request; a null parent with attachToParent true throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomSupportMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = RoomUiResources.id.iv_image;
      CircleImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Taken from the root by cast, not by ID. It never triggers the missing-view path, but it
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout layoutItem = (LinearLayout) rootView;

      id = RoomUiResources.id.tv_name;
      MarqueeGradientTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = RoomUiResources.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      return new ItemRoomSupportMemberBinding((LinearLayout) rootView, ivImage, layoutItem, tvName,
          tvStar);
    }
    // id holds iv_image, tv_name or tv_star, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
