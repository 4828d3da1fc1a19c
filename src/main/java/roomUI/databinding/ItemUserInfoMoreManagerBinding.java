/*
 * Wraps the item_user_info_more_manager layout, a LinearLayout root with two ImageViews and one
 * TextView found by ID. Both inflate overloads build the tree and defer to bind, which checks
 * ivLogo, ivSelete and tvMessage in that order and constructs the binding only when all three
 * exist. The first missing one ends the search with a NullPointerException carrying its resource
 * name.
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

import roomUI.RoomUiResources;

public final class ItemUserInfoMoreManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivSelete;

  @NonNull
  public final TextView tvMessage;

  private ItemUserInfoMoreManagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull ImageView ivSelete, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivSelete = ivSelete;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserInfoMoreManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserInfoMoreManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomUiResources.layout.item_user_info_more_manager, parent, false);
    // Attachment is done here rather than by the inflater so that inflate always returns the item
    // root. A null parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserInfoMoreManagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = RoomUiResources.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = RoomUiResources.id.iv_selete;
      // Assigning the generic lookup result to ImageView casts it, so a view of another class with
      // this ID throws ClassCastException.
      ImageView ivSelete = ViewBindings.findChildViewById(rootView, id);
      if (ivSelete == null) {
        break missingId;
      }

      id = RoomUiResources.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new ItemUserInfoMoreManagerBinding((LinearLayout) rootView, ivLogo, ivSelete,
          tvMessage);
    }
    // For example, if iv_selete is missing, id still holds RoomUiResources.id.iv_selete and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
