/*
 * Builds a plain view binding, without data binding, for a floating reward layout with a
 * lucky-gift banner and a big-gift banner made of image, avatar and text views. inflate adds the
 * layout's views directly into the given parent and then binds that parent, so the parent becomes
 * the root. bind looks up each of the nine required child views by id in a fixed order. It builds
 * the binding only when every lookup finds a view; the first missing one ends the search with a
 * NullPointerException that names its resource id.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import roomUI.RoomUiResources;

public final class ViewLuckyGiftRewardFloatingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivBigGiftBackground;

  @NonNull
  public final AppCompatImageView ivBigGiftIcon;

  @NonNull
  public final ShapeableImageView ivRewardAvatar;

  @NonNull
  public final FrameLayout layoutBigGiftBanner;

  @NonNull
  public final FrameLayout layoutBigGiftMessageClip;

  @NonNull
  public final FrameLayout layoutLuckyGiftBanner;

  @NonNull
  public final AppCompatTextView tvBigGiftGo;

  @NonNull
  public final AppCompatTextView tvBigGiftMessage;

  @NonNull
  public final AppCompatTextView tvRewardMessage;

  /**
   * Private, so every instance comes from bind, which has already checked that none of the nine
   * views is null.
   */
  private ViewLuckyGiftRewardFloatingBinding(@NonNull View rootView,
      @NonNull AppCompatImageView ivBigGiftBackground, @NonNull AppCompatImageView ivBigGiftIcon,
      @NonNull ShapeableImageView ivRewardAvatar, @NonNull FrameLayout layoutBigGiftBanner,
      @NonNull FrameLayout layoutBigGiftMessageClip, @NonNull FrameLayout layoutLuckyGiftBanner,
      @NonNull AppCompatTextView tvBigGiftGo, @NonNull AppCompatTextView tvBigGiftMessage,
      @NonNull AppCompatTextView tvRewardMessage) {
    this.rootView = rootView;
    this.ivBigGiftBackground = ivBigGiftBackground;
    this.ivBigGiftIcon = ivBigGiftIcon;
    this.ivRewardAvatar = ivRewardAvatar;
    this.layoutBigGiftBanner = layoutBigGiftBanner;
    this.layoutBigGiftMessageClip = layoutBigGiftMessageClip;
    this.layoutLuckyGiftBanner = layoutLuckyGiftBanner;
    this.tvBigGiftGo = tvBigGiftGo;
    this.tvBigGiftMessage = tvBigGiftMessage;
    this.tvRewardMessage = tvRewardMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLuckyGiftRewardFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is attached to it and it then becomes the
    // binding's root; a null parent fails at once with a message naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so the caller has nothing to
    // add afterwards.
    inflater.inflate(RoomUiResources.layout.view_lucky_gift_reward_floating, parent);
    // Binds from the parent because the inflated views now sit under it.
    return bind(parent);
  }

  @NonNull
  public static ViewLuckyGiftRewardFloatingBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so a missing one can be reported.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding that view's id and skips
    // the return below. For example, if ivBigGiftIcon is absent, the first lookup succeeds, id is
    // set to ivBigGiftIcon's id, the lookup returns null and control jumps to the throw.
    missingId: {
      id = RoomUiResources.id.ivBigGiftBackground;
      AppCompatImageView ivBigGiftBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBigGiftBackground == null) {
        break missingId;
      }

      id = RoomUiResources.id.ivBigGiftIcon;
      AppCompatImageView ivBigGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBigGiftIcon == null) {
        break missingId;
      }

      id = RoomUiResources.id.ivRewardAvatar;
      ShapeableImageView ivRewardAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardAvatar == null) {
        break missingId;
      }

      id = RoomUiResources.id.layoutBigGiftBanner;
      FrameLayout layoutBigGiftBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBigGiftBanner == null) {
        break missingId;
      }

      id = RoomUiResources.id.layoutBigGiftMessageClip;
      FrameLayout layoutBigGiftMessageClip = ViewBindings.findChildViewById(rootView, id);
      if (layoutBigGiftMessageClip == null) {
        break missingId;
      }

      id = RoomUiResources.id.layoutLuckyGiftBanner;
      FrameLayout layoutLuckyGiftBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutLuckyGiftBanner == null) {
        break missingId;
      }

      id = RoomUiResources.id.tvBigGiftGo;
      AppCompatTextView tvBigGiftGo = ViewBindings.findChildViewById(rootView, id);
      if (tvBigGiftGo == null) {
        break missingId;
      }

      id = RoomUiResources.id.tvBigGiftMessage;
      AppCompatTextView tvBigGiftMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvBigGiftMessage == null) {
        break missingId;
      }

      id = RoomUiResources.id.tvRewardMessage;
      AppCompatTextView tvRewardMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardMessage == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new ViewLuckyGiftRewardFloatingBinding(rootView, ivBigGiftBackground, ivBigGiftIcon,
          ivRewardAvatar, layoutBigGiftBanner, layoutBigGiftMessageClip, layoutLuckyGiftBanner,
          tvBigGiftGo, tvBigGiftMessage, tvRewardMessage);
    }
    // getResourceName gives the full package:type/entry name, so the message reads like Missing
    // required view with ID: package:id/ivRewardAvatar; it can itself throw
    // Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
