/*
 * Binds the item_back_list_more_manager layout, a LinearLayout holding an image view and a message
 * text, to typed fields. inflate builds the tree and optionally attaches it, then bind resolves
 * both children by id and returns the binding only when both exist.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBackListMoreManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelete;

  @NonNull
  public final TextView tvMessage;

  private ItemBackListMoreManagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelete,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.ivSelete = ivSelete;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBackListMoreManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackListMoreManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the layout's own root is returned; when attachToParent is true
    // the parent must be non-null or addView throws.
    View root = inflater.inflate(roomUI.RoomUiResources.layout.item_back_list_more_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackListMoreManagerBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup; a break out of the block leaves it on the missing view, whose
    // resource name becomes the exception message.
    int id;
    missingId: {
      id = roomUI.RoomUiResources.id.iv_selete;
      ImageView ivSelete = ViewBindings.findChildViewById(rootView, id);
      if (ivSelete == null) {
        break missingId;
      }

      id = roomUI.RoomUiResources.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a LinearLayout; any other type throws
      // ClassCastException.
      return new ItemBackListMoreManagerBinding((LinearLayout) rootView, ivSelete, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
