/*
 * Wraps the item_room_setting layout, whose root is a LinearLayout, and exposes six child views
 * found by ID: an ImageView, an AppCompatImageView and four AppCompatTextViews. Either inflate
 * overload inflates the layout and hands the root to bind, which looks the children up in
 * declaration order and builds the binding only when all six exist. The first absent child stops
 * the search and raises a NullPointerException whose message carries that child's resource name.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import roomUI.RoomUiResources;

public final class ItemRoomSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final AppCompatImageView sbSetting;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvFreeMode;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWheatRowMode;

  /**
   * Reached only from bind once all six views are found, so none of the public fields is ever
   * null.
   */
  private ItemRoomSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSetting,
      @NonNull AppCompatImageView sbSetting, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvFreeMode, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvWheatRowMode) {
    this.rootView = rootView;
    this.ivSetting = ivSetting;
    this.sbSetting = sbSetting;
    this.tvDesc = tvDesc;
    this.tvFreeMode = tvFreeMode;
    this.tvTitle = tvTitle;
    this.tvWheatRowMode = tvWheatRowMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so the returned view is the layout root. Attaching, when asked,
    // happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(RoomUiResources.layout.item_room_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID just tried. For
    // example, if tvDesc is absent, tvFreeMode, tvTitle and tvWheatRowMode are never searched and
    // the error names tvDesc.
    missingId: {
      id = RoomUiResources.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = RoomUiResources.id.sbSetting;
      AppCompatImageView sbSetting = ViewBindings.findChildViewById(rootView, id);
      if (sbSetting == null) {
        break missingId;
      }

      id = RoomUiResources.id.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = RoomUiResources.id.tvFreeMode;
      AppCompatTextView tvFreeMode = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeMode == null) {
        break missingId;
      }

      id = RoomUiResources.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = RoomUiResources.id.tvWheatRowMode;
      AppCompatTextView tvWheatRowMode = ViewBindings.findChildViewById(rootView, id);
      if (tvWheatRowMode == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; any other root class throws
      // ClassCastException here, after all lookups have succeeded.
      return new ItemRoomSettingBinding((LinearLayout) rootView, ivSetting, sbSetting, tvDesc,
          tvFreeMode, tvTitle, tvWheatRowMode);
    }
    // getResourceName maps the integer ID back to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
