/*
 * Binds the item_selected_friend layout and exposes an avatar ShapeableImageView, action and
 * nickname text views and a UserInfoIdView under a ConstraintLayout root. Control goes from
 * inflate to bind, which searches the root's children for four IDs in the order ivAvatar,
 * tvAction, tvNick, userInfoIdView. The binding is built only when every lookup returns a view. A
 * failed lookup breaks out of the labeled block with id still holding that view's ID, and the
 * method throws with that ID's resource name.
 */
package obrinex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lannolio.lite.view.UserInfoIdView;

import obrinex.R;

public final class ItemSelectedFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final UserInfoIdView userInfoIdView;

  private ItemSelectedFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull TextView tvAction, @NonNull TextView tvNick,
      @NonNull UserInfoIdView userInfoIdView) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvAction = tvAction;
    this.tvNick = tvNick;
    this.userInfoIdView = userInfoIdView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and lets the next step attach the view, so the parent supplies
    // layout parameters either way. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_selected_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedFriendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Reached only after ivAvatar was found. Reassigning id before each lookup is what lets the
      // error message name the right view.
      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvNick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.userInfoIdView;
      UserInfoIdView userInfoIdView = ViewBindings.findChildViewById(rootView, id);
      if (userInfoIdView == null) {
        break missingId;
      }

      return new ItemSelectedFriendBinding((ConstraintLayout) rootView, ivAvatar, tvAction, tvNick,
          userInfoIdView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
