/*
 * Binds the item_member layout to its LinearLayout root and eight typed child views. inflate
 * creates the root without attaching it, adds it to a parent only on request, and delegates to
 * bind. bind resolves each child by id in a fixed order and hands the results to the private
 * constructor. The first absent view ends the lookup with a NullPointerException naming its
 * resource, so a returned binding never holds a null view.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.view.MarqueeGradientTextView;

import roomUI.RoomUiResources;

public final class ItemMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivCountry;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final ImageView ivMemberTitle;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llMemberTitle;

  @NonNull
  public final TextView tvMemberTitle;

  @NonNull
  public final MarqueeGradientTextView tvName;

  private ItemMemberBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivCountry,
      @NonNull ImageView ivGender, @NonNull AppCompatImageView ivImage,
      @NonNull ImageView ivMemberTitle, @NonNull ImageView ivVip,
      @NonNull LinearLayout llMemberTitle, @NonNull TextView tvMemberTitle,
      @NonNull MarqueeGradientTextView tvName) {
    this.rootView = rootView;
    this.ivCountry = ivCountry;
    this.ivGender = ivGender;
    this.ivImage = ivImage;
    this.ivMemberTitle = ivMemberTitle;
    this.ivVip = ivVip;
    this.llMemberTitle = llMemberTitle;
    this.tvMemberTitle = tvMemberTitle;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes get no parent LayoutParams, and the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back; attaching is left to the next
    // step.
    View root = inflater.inflate(RoomUiResources.layout.item_member, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = RoomUiResources.id.ivCountry;
      AppCompatImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = RoomUiResources.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = RoomUiResources.id.iv_image;
      // ivImage here is an AppCompatImageView, so the view under iv_image must be one or this
      // assignment throws ClassCastException.
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = RoomUiResources.id.iv_member_title;
      ImageView ivMemberTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberTitle == null) {
        break missingId;
      }

      id = RoomUiResources.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = RoomUiResources.id.ll_member_title;
      // Order matters only for the error: a layout missing both ll_member_title and tv_name
      // reports ll_member_title, the one looked up first.
      LinearLayout llMemberTitle = ViewBindings.findChildViewById(rootView, id);
      if (llMemberTitle == null) {
        break missingId;
      }

      id = RoomUiResources.id.tv_member_title;
      TextView tvMemberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberTitle == null) {
        break missingId;
      }

      id = RoomUiResources.id.tv_name;
      MarqueeGradientTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null; the root must be a LinearLayout or
      // the cast throws ClassCastException.
      return new ItemMemberBinding((LinearLayout) rootView, ivCountry, ivGender, ivImage,
          ivMemberTitle, ivVip, llMemberTitle, tvMemberTitle, tvName);
    }
    // id still holds the failed lookup, so if only tv_member_title is absent the message names its
    // package:id/tv_member_title resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
