/*
 * Wraps the view_room_deadline_gfit layout so callers get its fourteen child views as typed final
 * fields instead of repeated lookups. Both inflate overloads lead into bind. bind finds each
 * required child under the root and builds the binding only when all fourteen are present. If any
 * one is missing, it throws NullPointerException naming that view's resource. The root must be a
 * RelativeLayout, and getRoot returns it unchanged.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannolio.lite.commom.view.CircleImageView;
import com.lannolio.lite.view.ARImageView;
import com.opensource.svgaplayer.ARSvgaImageView;

import roomUI.RoomUiResources;

public final class ViewRoomDeadlineGfitBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ARImageView giftTitle;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView imgGift;

  @NonNull
  public final AppCompatImageView imgSweep;

  @NonNull
  public final CircleImageView ivReceive;

  @NonNull
  public final CircleImageView ivSend;

  @NonNull
  public final AppCompatImageView ivSendHeadWear;

  @NonNull
  public final AppCompatImageView layoutBg;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llTimeEndLayout;

  @NonNull
  public final ARSvgaImageView svEnd;

  @NonNull
  public final AppCompatTextView tvGiftNum;

  @NonNull
  public final AppCompatTextView tvSend;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Private, so that bind, which has checked every view for null, is the only way to build an
   * instance.
   */
  private ViewRoomDeadlineGfitBinding(@NonNull RelativeLayout rootView,
      @NonNull ARImageView giftTitle, @NonNull AppCompatImageView imgArrow,
      @NonNull AppCompatImageView imgGift, @NonNull AppCompatImageView imgSweep,
      @NonNull CircleImageView ivReceive, @NonNull CircleImageView ivSend,
      @NonNull AppCompatImageView ivSendHeadWear, @NonNull AppCompatImageView layoutBg,
      @NonNull LinearLayout llGift, @NonNull LinearLayout llTimeEndLayout,
      @NonNull ARSvgaImageView svEnd, @NonNull AppCompatTextView tvGiftNum,
      @NonNull AppCompatTextView tvSend, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.giftTitle = giftTitle;
    this.imgArrow = imgArrow;
    this.imgGift = imgGift;
    this.imgSweep = imgSweep;
    this.ivReceive = ivReceive;
    this.ivSend = ivSend;
    this.ivSendHeadWear = ivSendHeadWear;
    this.layoutBg = layoutBg;
    this.llGift = llGift;
    this.llTimeEndLayout = llTimeEndLayout;
    this.svEnd = svEnd;
    this.tvGiftNum = tvGiftNum;
    this.tvSend = tvSend;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and does not attach, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ViewRoomDeadlineGfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomDeadlineGfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so layout params can be resolved from it. Attach is false so the
    // returned view is the layout root rather than parent, and attaching happens by hand below.
    View root = inflater.inflate(RoomUiResources.layout.view_room_deadline_gfit, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomDeadlineGfitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup writes id before it searches. Example: if giftTitle and imgArrow are found but
    // imgGift is not, the break skips every later lookup and id still equals
    // RoomUiResources.id.imgGift.
    missingId: {
      id = RoomUiResources.id.giftTitle;
      // findChildViewById searches the children of rootView, so each id must belong to a
      // descendant rather than to the root itself.
      ARImageView giftTitle = ViewBindings.findChildViewById(rootView, id);
      if (giftTitle == null) {
        break missingId;
      }

      id = RoomUiResources.id.imgArrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = RoomUiResources.id.imgGift;
      AppCompatImageView imgGift = ViewBindings.findChildViewById(rootView, id);
      if (imgGift == null) {
        break missingId;
      }

      id = RoomUiResources.id.imgSweep;
      AppCompatImageView imgSweep = ViewBindings.findChildViewById(rootView, id);
      if (imgSweep == null) {
        break missingId;
      }

      id = RoomUiResources.id.ivReceive;
      CircleImageView ivReceive = ViewBindings.findChildViewById(rootView, id);
      if (ivReceive == null) {
        break missingId;
      }

      id = RoomUiResources.id.ivSend;
      CircleImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = RoomUiResources.id.ivSendHeadWear;
      AppCompatImageView ivSendHeadWear = ViewBindings.findChildViewById(rootView, id);
      if (ivSendHeadWear == null) {
        break missingId;
      }

      id = RoomUiResources.id.layoutBg;
      AppCompatImageView layoutBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutBg == null) {
        break missingId;
      }

      id = RoomUiResources.id.llGift;
      LinearLayout llGift = ViewBindings.findChildViewById(rootView, id);
      if (llGift == null) {
        break missingId;
      }

      id = RoomUiResources.id.llTimeEndLayout;
      LinearLayout llTimeEndLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTimeEndLayout == null) {
        break missingId;
      }

      id = RoomUiResources.id.svEnd;
      ARSvgaImageView svEnd = ViewBindings.findChildViewById(rootView, id);
      if (svEnd == null) {
        break missingId;
      }

      id = RoomUiResources.id.tvGiftNum;
      AppCompatTextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = RoomUiResources.id.tvSend;
      AppCompatTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = RoomUiResources.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ViewRoomDeadlineGfitBinding((RelativeLayout) rootView, giftTitle, imgArrow,
          imgGift, imgSweep, ivReceive, ivSend, ivSendHeadWear, layoutBg, llGift, llTimeEndLayout,
          svEnd, tvGiftNum, tvSend, tvTime);
    }
    // Converts the failing id into its full resource name in package:type/entry form, so the
    // message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here, at bind time, rather than leaving a null in a field marked
    // @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
