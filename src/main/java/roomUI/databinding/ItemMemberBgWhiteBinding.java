/*
 * Binds the item_member_bg_white layout, rooted in a LinearLayout, to eight typed child views.
 * inflate creates the root detached, adds it to the parent on request, and passes it to bind. bind
 * looks up each child id in turn, stopping at the first one absent and throwing a
 * NullPointerException that names its resource. Only when all eight are found does it build the
 * instance through the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lannolio.lite.view.LevelView;
import com.lannolio.lite.view.MarqueeGradientTextView;
import com.opensource.svgaplayer.SVGAImageView;

import roomUI.RoomUiResources;

public final class ItemMemberBgWhiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivCountry;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final SVGAImageView ivId;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LevelView lvLevel;

  @NonNull
  public final RecyclerView tvHonor;

  @NonNull
  public final MarqueeGradientTextView tvName;

  private ItemMemberBgWhiteBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivCountry, @NonNull ImageView ivGender,
      @NonNull SVGAImageView ivId, @NonNull ShapeableImageView ivImage, @NonNull ImageView ivVip,
      @NonNull LevelView lvLevel, @NonNull RecyclerView tvHonor,
      @NonNull MarqueeGradientTextView tvName) {
    this.rootView = rootView;
    this.ivCountry = ivCountry;
    this.ivGender = ivGender;
    this.ivId = ivId;
    this.ivImage = ivImage;
    this.ivVip = ivVip;
    this.lvLevel = lvLevel;
    this.tvHonor = tvHonor;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberBgWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent LayoutParams and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberBgWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this call returns the layout's own root; the parent, when given,
    // only supplies the LayoutParams type.
    View root = inflater.inflate(RoomUiResources.layout.item_member_bg_white, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberBgWhiteBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = RoomUiResources.id.ivCountry;
      AppCompatImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      // The field ivGender is looked up under the id iv_gender, while ivCountry above uses its
      // field name as its id.
      id = RoomUiResources.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = RoomUiResources.id.iv_id;
      SVGAImageView ivId = ViewBindings.findChildViewById(rootView, id);
      if (ivId == null) {
        break missingId;
      }

      id = RoomUiResources.id.iv_image;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = RoomUiResources.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = RoomUiResources.id.lv_level;
      LevelView lvLevel = ViewBindings.findChildViewById(rootView, id);
      if (lvLevel == null) {
        break missingId;
      }

      id = RoomUiResources.id.tv_honor;
      // tvHonor is typed as a RecyclerView, so the view found under tv_honor must be one or the
      // assignment throws ClassCastException.
      RecyclerView tvHonor = ViewBindings.findChildViewById(rootView, id);
      if (tvHonor == null) {
        break missingId;
      }

      id = RoomUiResources.id.tv_name;
      MarqueeGradientTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ItemMemberBgWhiteBinding((LinearLayout) rootView, ivCountry, ivGender, ivId,
          ivImage, ivVip, lvLevel, tvHonor, tvName);
    }
    // With every view present up to lv_level but tv_honor absent, id holds tv_honor's id and the
    // message ends with a package:id/tv_honor name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
