/*
 * Wraps the item_room_treasure_top3 layout, whose root is a ConstraintLayout holding an avatar
 * image, a LinearLayout, three TextViews and a plain View. The inflate overloads create the tree
 * and pass its root to bind, the only caller of the constructor, which looks up all six children
 * by ID in a fixed order. A binding exists only if every lookup succeeds; otherwise bind throws
 * NullPointerException naming the first missing ID, and the remaining views are not searched.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import roomUI.RoomUiResources;

public final class ItemRoomTreasureTop3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llContribution;

  @NonNull
  public final TextView tvContribution;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRank;

  /**
   * Typed as a plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View vHighlight;

  private ItemRoomTreasureTop3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull LinearLayout llContribution,
      @NonNull TextView tvContribution, @NonNull TextView tvNickname, @NonNull TextView tvRank,
      @NonNull View vHighlight) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llContribution = llContribution;
    this.tvContribution = tvContribution;
    this.tvNickname = tvNickname;
    this.tvRank = tvRank;
    this.vHighlight = vHighlight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomTreasureTop3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving placement of getRoot() to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomTreasureTop3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the item's own root. A non-null parent still
    // supplies layout parameters.
    View root = inflater.inflate(RoomUiResources.layout.item_room_treasure_top3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomTreasureTop3Binding bind(@NonNull View rootView) {
    int id;
    // For example, if ivAvatar, llContribution and tvContribution are present but tvNickname is
    // absent, id equals RoomUiResources.id.tvNickname when the break leaves this block. tvRank and
    // vHighlight are never looked up.
    missingId: {
      id = RoomUiResources.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = RoomUiResources.id.llContribution;
      LinearLayout llContribution = ViewBindings.findChildViewById(rootView, id);
      if (llContribution == null) {
        break missingId;
      }

      id = RoomUiResources.id.tvContribution;
      TextView tvContribution = ViewBindings.findChildViewById(rootView, id);
      if (tvContribution == null) {
        break missingId;
      }

      id = RoomUiResources.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = RoomUiResources.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = RoomUiResources.id.vHighlight;
      View vHighlight = ViewBindings.findChildViewById(rootView, id);
      if (vHighlight == null) {
        break missingId;
      }

      // The ConstraintLayout cast is made only here, after every child lookup has passed.
      return new ItemRoomTreasureTop3Binding((ConstraintLayout) rootView, ivAvatar, llContribution,
          tvContribution, tvNickname, tvRank, vHighlight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
