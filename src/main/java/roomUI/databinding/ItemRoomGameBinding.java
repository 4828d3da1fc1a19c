/*
 * View-binding holder for a game entry laid out in a RelativeLayout. It holds an image and two
 * bold text views, and holds the root twice: as rootView and as the public root field. inflate
 * inflates item_room_game detached, optionally adds it to parent, and calls bind. bind looks up
 * three children by id and throws a NullPointerException naming the first one that is absent.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lannolio.lite.view.text.BMJannLtBoldTextView;

import roomUI.RoomUiResources;

public final class ItemRoomGameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivRoomMoreItem;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final BMJannLtBoldTextView tvNewTag;

  @NonNull
  public final BMJannLtBoldTextView tvRoomMoreItemName;

  private ItemRoomGameBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivRoomMoreItem, @NonNull RelativeLayout root,
      @NonNull BMJannLtBoldTextView tvNewTag, @NonNull BMJannLtBoldTextView tvRoomMoreItemName) {
    this.rootView = rootView;
    this.ivRoomMoreItem = ivRoomMoreItem;
    this.root = root;
    this.tvNewTag = tvNewTag;
    this.tvRoomMoreItemName = tvRoomMoreItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(RoomUiResources.layout.item_room_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomGameBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // The lookup uses the resource id iv_room_more_item, whatever the field is named, so only
      // the layout's ids have to match.
      id = RoomUiResources.id.iv_room_more_item;
      ShapeableImageView ivRoomMoreItem = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomMoreItem == null) {
        break missingId;
      }

      // root is the same object as rootView, taken by cast rather than lookup, so it can never be
      // the missing view.
      RelativeLayout root = (RelativeLayout) rootView;

      id = RoomUiResources.id.tvNewTag;
      BMJannLtBoldTextView tvNewTag = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTag == null) {
        break missingId;
      }

      id = RoomUiResources.id.tv_room_more_item_name;
      BMJannLtBoldTextView tvRoomMoreItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomMoreItemName == null) {
        break missingId;
      }

      // rootView is passed twice, as the value getRoot returns and as the public root field.
      return new ItemRoomGameBinding((RelativeLayout) rootView, ivRoomMoreItem, root, tvNewTag,
          tvRoomMoreItemName);
    }
    // id still holds the last id assigned before the break; for example, it is
    // tv_room_more_item_name when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
