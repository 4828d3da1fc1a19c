/*
 * Gives typed access to the five views of the item_gift_member layout under a FrameLayout root:
 * three image views, a LinearLayout and a text view. Either inflate method creates the layout and
 * passes its root to bind. bind looks the five views up in declaration order and calls the private
 * constructor only when all of them exist.
 */
package elneRo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elneRo.R;

/** View binding of item_gift_member: the views its users look up. */
public final class ItemGiftMemberBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts whatever it receives to FrameLayout, so any other root type
   * fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivRole;

  @NonNull
  public final LinearLayout llRole;

  @NonNull
  public final TextView tvMicNum;

  private ItemGiftMemberBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAvatar, @NonNull ImageView ivBg, @NonNull ImageView ivRole, @NonNull LinearLayout llRole, @NonNull TextView tvMicNum) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivRole = ivRole;
    this.llRole = llRole;
    this.tvMicNum = tvMicNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. Attaching is done afterwards by
   * addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ItemGiftMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gift_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftMemberBinding bind(@NonNull View rootView) {
    // Keeps the id being searched, so the exception after a break can name the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivRole;
      ImageView ivRole = ViewBindings.findChildViewById(rootView, id);
      if (ivRole == null) {
        break missingId;
      }

      id = R.id.llRole;
      // llRole must be a LinearLayout. A view of another class under this id fails with
      // ClassCastException at this assignment.
      LinearLayout llRole = ViewBindings.findChildViewById(rootView, id);
      if (llRole == null) {
        break missingId;
      }

      id = R.id.tvMicNum;
      TextView tvMicNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMicNum == null) {
        break missingId;
      }

      return new ItemGiftMemberBinding((FrameLayout) rootView, ivAvatar, ivBg, ivRole, llRole, tvMicNum);
    }
    // For example, with ivAvatar and ivBg present but ivRole absent, the lookups stop at ivRole.
    // llRole and tvMicNum are never searched, and the message names ivRole's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
