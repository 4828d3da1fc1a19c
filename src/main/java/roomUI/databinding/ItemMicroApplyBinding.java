/*
 * Binds the item_micro_apply layout, whose root is a SwipeRevealLayout, to seven typed views.
 * inflate creates that root detached, adds it to a parent on request, and calls bind. bind finds
 * six child views by id and reuses the root itself as swipeLayout. The first child id not found
 * ends bind with a NullPointerException naming that resource; otherwise the private constructor
 * stores every reference.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.lannolio.lite.commom.view.CircleImageView;
import com.lannolio.lite.view.text.BMJannLtBoldTextView;
import com.lannolio.lite.view.text.RfDinBoldTextView;

import roomUI.RoomUiResources;

public final class ItemMicroApplyBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivInvited;

  @NonNull
  public final FrameLayout layoutDelete;

  @NonNull
  public final BMJannLtBoldTextView nickname;

  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final RfDinBoldTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvUserId;

  private ItemMicroApplyBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull AppCompatImageView ivInvited,
      @NonNull FrameLayout layoutDelete, @NonNull BMJannLtBoldTextView nickname,
      @NonNull SwipeRevealLayout swipeLayout, @NonNull RfDinBoldTextView tvNumber,
      @NonNull AppCompatTextView tvUserId) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivInvited = ivInvited;
    this.layoutDelete = layoutDelete;
    this.nickname = nickname;
    this.swipeLayout = swipeLayout;
    this.tvNumber = tvNumber;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMicroApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned unattached and without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMicroApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, not the parent.
    View root = inflater.inflate(RoomUiResources.layout.item_micro_apply, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMicroApplyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = RoomUiResources.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = RoomUiResources.id.ivInvited;
      AppCompatImageView ivInvited = ViewBindings.findChildViewById(rootView, id);
      if (ivInvited == null) {
        break missingId;
      }

      id = RoomUiResources.id.layout_delete;
      FrameLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = RoomUiResources.id.nickname;
      // nickname must be a BMJannLtBoldTextView, or this assignment throws ClassCastException.
      BMJannLtBoldTextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      // swipeLayout is the root itself, not a child, so no lookup happens and id keeps the
      // nickname id; this cast throws ClassCastException if the root is not a SwipeRevealLayout.
      SwipeRevealLayout swipeLayout = (SwipeRevealLayout) rootView;

      id = RoomUiResources.id.tv_number;
      RfDinBoldTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = RoomUiResources.id.tv_user_id;
      AppCompatTextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // rootView and swipeLayout refer to the same object, so getRoot and swipeLayout return the
      // same view.
      return new ItemMicroApplyBinding((SwipeRevealLayout) rootView, ivAvatar, ivInvited,
          layoutDelete, nickname, swipeLayout, tvNumber, tvUserId);
    }
    // If tv_user_id is the only absent view, id holds its id and the message ends in a
    // package:id/tv_user_id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
