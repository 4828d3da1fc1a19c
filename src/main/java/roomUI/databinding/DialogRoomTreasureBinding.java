/*
 * View-binding for the treasure dialog layout, which checks fourteen required views under a
 * ConstraintLayout root and exposes them as public final fields. inflate loads the layout detached
 * and optionally adds it to the parent. bind then runs the lookups in a fixed order and builds the
 * instance through the private constructor, so every field is non-null once created. When several
 * views are missing, only the first in lookup order is reported.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import roomUI.RoomUiResources;

public final class DialogRoomTreasureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final GridLayout glRewards;

  @NonNull
  public final ImageView ivChestLight;

  @NonNull
  public final ImageView ivCurrentChest;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final LinearLayout llLevels;

  @NonNull
  public final LinearLayout llTop3;

  /**
   * Held as an ImageView, matching the cast made by its lookup in bind.
   */
  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSectionTitle;

  @NonNull
  public final TextView tvStatus;

  /**
   * Typed as plain View, so any widget with this id passes the cast.
   */
  @NonNull
  public final View vProgress;

  @NonNull
  public final View vSectionLineEnd;

  @NonNull
  public final View vSectionLineStart;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check.
   */
  private DialogRoomTreasureBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flProgress, @NonNull GridLayout glRewards,
      @NonNull ImageView ivChestLight, @NonNull ImageView ivCurrentChest,
      @NonNull ImageView ivRule, @NonNull LinearLayout llLevels, @NonNull LinearLayout llTop3,
      @NonNull ImageView tvClose, @NonNull TextView tvProgress, @NonNull TextView tvSectionTitle,
      @NonNull TextView tvStatus, @NonNull View vProgress, @NonNull View vSectionLineEnd,
      @NonNull View vSectionLineStart) {
    this.rootView = rootView;
    this.flProgress = flProgress;
    this.glRewards = glRewards;
    this.ivChestLight = ivChestLight;
    this.ivCurrentChest = ivCurrentChest;
    this.ivRule = ivRule;
    this.llLevels = llLevels;
    this.llTop3 = llTop3;
    this.tvClose = tvClose;
    this.tvProgress = tvProgress;
    this.tvSectionTitle = tvSectionTitle;
    this.tvStatus = tvStatus;
    this.vProgress = vProgress;
    this.vSectionLineEnd = vSectionLineEnd;
    this.vSectionLineStart = vSectionLineStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomTreasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomTreasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation: parent, which may be null, only supplies layout params here.
    View root = inflater.inflate(RoomUiResources.layout.dialog_room_treasure, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomTreasureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Success returns inside the block, so the code after it runs only after a break; if
    // ivChestLight and tvStatus are both absent, only ivChestLight is reported.
    missingId: {
      id = RoomUiResources.id.flProgress;
      FrameLayout flProgress = ViewBindings.findChildViewById(rootView, id);
      if (flProgress == null) {
        break missingId;
      }

      id = RoomUiResources.id.glRewards;
      // findChildViewById returns an unchecked generic type, so a view of the wrong class under
      // this id throws ClassCastException at this assignment rather than breaking out.
      GridLayout glRewards = ViewBindings.findChildViewById(rootView, id);
      if (glRewards == null) {
        break missingId;
      }

      id = RoomUiResources.id.ivChestLight;
      ImageView ivChestLight = ViewBindings.findChildViewById(rootView, id);
      if (ivChestLight == null) {
        break missingId;
      }

      id = RoomUiResources.id.ivCurrentChest;
      ImageView ivCurrentChest = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentChest == null) {
        break missingId;
      }

      id = RoomUiResources.id.ivRule;
      ImageView ivRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      id = RoomUiResources.id.llLevels;
      LinearLayout llLevels = ViewBindings.findChildViewById(rootView, id);
      if (llLevels == null) {
        break missingId;
      }

      id = RoomUiResources.id.llTop3;
      LinearLayout llTop3 = ViewBindings.findChildViewById(rootView, id);
      if (llTop3 == null) {
        break missingId;
      }

      id = RoomUiResources.id.tvClose;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = RoomUiResources.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = RoomUiResources.id.tvSectionTitle;
      TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      id = RoomUiResources.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = RoomUiResources.id.vProgress;
      View vProgress = ViewBindings.findChildViewById(rootView, id);
      if (vProgress == null) {
        break missingId;
      }

      id = RoomUiResources.id.vSectionLineEnd;
      View vSectionLineEnd = ViewBindings.findChildViewById(rootView, id);
      if (vSectionLineEnd == null) {
        break missingId;
      }

      id = RoomUiResources.id.vSectionLineStart;
      View vSectionLineStart = ViewBindings.findChildViewById(rootView, id);
      if (vSectionLineStart == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several share a type, such as
      // ivChestLight, ivCurrentChest and ivRule or the last three Views, so a swap would still
      // compile.
      return new DialogRoomTreasureBinding((ConstraintLayout) rootView, flProgress, glRewards,
          ivChestLight, ivCurrentChest, ivRule, llLevels, llTop3, tvClose, tvProgress,
          tvSectionTitle, tvStatus, vProgress, vSectionLineEnd, vSectionLineStart);
    }
    // getResourceName yields the package:id/name form, so a missing tvStatus appears as that full
    // name after the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
