/*
 * View-binding for the treasure join layout, resolving three required views under a FrameLayout
 * root. inflate loads the layout detached and optionally adds it to the parent. bind looks the
 * views up in order and throws NullPointerException naming the first one it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import roomUI.RoomUiResources;

public final class DialogRoomTreasureJoinBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivTreasure;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvJoin;

  private DialogRoomTreasureJoinBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivTreasure, @NonNull TextView tvCountdown, @NonNull TextView tvJoin) {
    this.rootView = rootView;
    this.ivTreasure = ivTreasure;
    this.tvCountdown = tvCountdown;
    this.tvJoin = tvJoin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomTreasureJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomTreasureJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(RoomUiResources.layout.dialog_room_treasure_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomTreasureJoinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Lookup order is ivTreasure, tvCountdown, tvJoin; if only tvCountdown is absent, id still
    // holds its id when the block is left.
    missingId: {
      id = RoomUiResources.id.ivTreasure;
      ImageView ivTreasure = ViewBindings.findChildViewById(rootView, id);
      if (ivTreasure == null) {
        break missingId;
      }

      id = RoomUiResources.id.tvCountdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = RoomUiResources.id.tvJoin;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new DialogRoomTreasureJoinBinding((FrameLayout) rootView, ivTreasure, tvCountdown,
          tvJoin);
    }
    // Reached only through a break, since success returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
