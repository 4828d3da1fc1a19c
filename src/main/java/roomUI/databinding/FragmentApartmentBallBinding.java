/*
 * Declares typed references to the id'd views of the fragment_apartment_ball room screen, and
 * static factories that inflate or attach that layout through data binding. The views range from
 * the banner, message list, gift and combo views to the input bar, video containers and a music
 * player stub. The fields are final and filled only by the constructor, which a concrete binding
 * calls with views it has already located. Callers get that concrete instance from inflate or bind
 * and reach views directly through the fields. Each deprecated overload takes an explicit
 * component, and the other overloads pass the default one.
 */
package roomUI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.lannolio.lite.commom.view.DrawableTextView;
import com.lannolio.lite.view.text.RfDinMediumTextView;
import com.lannolio.star.gift.ComboView;
import com.opensource.svgaplayer.SVGAImageView;
import com.dorlavo.star.gift.ui.orbit.GiftV2View;
import com.dorlavo.star.gift.ui.queue.BmGiftRootLinearLayout;
import com.dorlavo.star.room.bottom.RoomBottomView;
import com.dorlavo.star.room.head.RoomHeadlineSvgaGiftView;
import com.dorlavo.star.room.micro.LudoMicoView;
import com.dorlavo.star.room.screenmsg.v.RoomQuoteInputView;
import com.dorlavo.star.room.treasure.RoomTreasureProgressView;
import com.dorlavo.star.room.view2.ApartmentHeaderLayout;
import com.dorlavo.star.room.view2.HawaBaseRoomLayout;
import com.dorlavo.star.room.view2.RoomMessageView;
import com.zhpan.bannerview.BannerViewPager;

import roomUI.RoomUiResources;

public abstract class FragmentApartmentBallBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerAc;

  @NonNull
  public final RoomBottomView bottomView;

  @NonNull
  public final ComboView comboView;

  /**
   * Typed as HawaBaseRoomLayout rather than a generic container, so that class's own methods can
   * be called without a cast.
   */
  @NonNull
  public final HawaBaseRoomLayout flRoom;

  @NonNull
  public final BmGiftRootLinearLayout giftListView;

  @NonNull
  public final GiftV2View giftView;

  /**
   * Despite the name, this is typed as a view class, so it refers to a layout's root view directly
   * rather than to a nested binding object.
   */
  @NonNull
  public final ApartmentHeaderLayout includeTop;

  @NonNull
  public final AppCompatEditText inputEdit;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final DrawableTextView inputSend;

  @NonNull
  public final ImageView ivInputFace;

  @NonNull
  public final ImageView ivInputImage;

  @NonNull
  public final AppCompatImageView ivLivePoster;

  @NonNull
  public final AppCompatImageView ivRoomBg;

  @NonNull
  public final FrameLayout layoutInputFunction;

  @NonNull
  public final LinearLayout layoutOnline;

  @NonNull
  public final LinearLayout layoutOnlineNum;

  @NonNull
  public final FrameLayout liveVideoContainer;

  @NonNull
  public final FrameLayout liveVideoSurfaceContainer;

  /**
   * Like vBg and vTouch, this is typed as a plain View, so only the base View API is available
   * without a cast.
   */
  @NonNull
  public final View maskScreenView;

  @NonNull
  public final RoomMessageView messageView;

  @NonNull
  public final RoomQuoteInputView quoteInputView;

  @NonNull
  public final RoomTreasureProgressView roomTreasureView;

  @NonNull
  public final SVGAImageView svgaLoading;

  @NonNull
  public final AppCompatTextView tvLiveRetry;

  @NonNull
  public final RfDinMediumTextView tvOnlineNum;

  @NonNull
  public final TextView tvRoomFlow;

  @NonNull
  public final View vBg;

  @NonNull
  public final LudoMicoView vLudoMicro;

  @NonNull
  public final View vTouch;

  @NonNull
  public final RoomHeadlineSvgaGiftView viewHeadlineGift;

  /**
   * A proxy for a ViewStub. The music player view does not exist until the stub is inflated, and
   * getRoot returns null before then. Check isInflated, or inflate through getViewStub, before
   * using it.
   */
  @NonNull
  public final ViewStubProxy vsMusicPlayer;

  /**
   * Each parameter is stored unchanged, in the same order as the fields. _localFieldCount is
   * forwarded so the parent can size its tracking of observable fields.
   */
  public FragmentApartmentBallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerViewPager bannerAc, RoomBottomView bottomView, ComboView comboView,
      HawaBaseRoomLayout flRoom, BmGiftRootLinearLayout giftListView, GiftV2View giftView,
      ApartmentHeaderLayout includeTop, AppCompatEditText inputEdit, LinearLayout inputLayout,
      DrawableTextView inputSend, ImageView ivInputFace, ImageView ivInputImage,
      AppCompatImageView ivLivePoster, AppCompatImageView ivRoomBg, FrameLayout layoutInputFunction,
      LinearLayout layoutOnline, LinearLayout layoutOnlineNum, FrameLayout liveVideoContainer,
      FrameLayout liveVideoSurfaceContainer, View maskScreenView, RoomMessageView messageView,
      RoomQuoteInputView quoteInputView, RoomTreasureProgressView roomTreasureView,
      SVGAImageView svgaLoading, AppCompatTextView tvLiveRetry, RfDinMediumTextView tvOnlineNum,
      TextView tvRoomFlow, View vBg, LudoMicoView vLudoMicro, View vTouch,
      RoomHeadlineSvgaGiftView viewHeadlineGift, ViewStubProxy vsMusicPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAc = bannerAc;
    this.bottomView = bottomView;
    this.comboView = comboView;
    this.flRoom = flRoom;
    this.giftListView = giftListView;
    this.giftView = giftView;
    this.includeTop = includeTop;
    this.inputEdit = inputEdit;
    this.inputLayout = inputLayout;
    this.inputSend = inputSend;
    this.ivInputFace = ivInputFace;
    this.ivInputImage = ivInputImage;
    this.ivLivePoster = ivLivePoster;
    this.ivRoomBg = ivRoomBg;
    this.layoutInputFunction = layoutInputFunction;
    this.layoutOnline = layoutOnline;
    this.layoutOnlineNum = layoutOnlineNum;
    this.liveVideoContainer = liveVideoContainer;
    this.liveVideoSurfaceContainer = liveVideoSurfaceContainer;
    this.maskScreenView = maskScreenView;
    this.messageView = messageView;
    this.quoteInputView = quoteInputView;
    this.roomTreasureView = roomTreasureView;
    this.svgaLoading = svgaLoading;
    this.tvLiveRetry = tvLiveRetry;
    this.tvOnlineNum = tvOnlineNum;
    this.tvRoomFlow = tvRoomFlow;
    this.vBg = vBg;
    this.vLudoMicro = vLudoMicro;
    this.vTouch = vTouch;
    this.viewHeadlineGift = viewHeadlineGift;
    this.vsMusicPlayer = vsMusicPlayer;
  }

  @NonNull
  public static FragmentApartmentBallBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component DataBindingUtil currently holds as default, which is null unless one was
    // set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentApartmentBallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and without attaching, so the root has no parent layout params until
    // the caller adds it somewhere.
    return ViewDataBinding.<FragmentApartmentBallBinding>inflateInternal(inflater, RoomUiResources.layout.fragment_apartment_ball, null, false, component);
  }

  @NonNull
  public static FragmentApartmentBallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentApartmentBallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attach flag goes straight into the inflation call rather than being handled by hand
    // after inflating, as the view-binding classes do.
    return ViewDataBinding.<FragmentApartmentBallBinding>inflateInternal(inflater, RoomUiResources.layout.fragment_apartment_ball, root, attachToRoot, component);
  }

  public static FragmentApartmentBallBinding bind(@NonNull View view) {
    // Binds an existing view with the current default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApartmentBallBinding bind(@NonNull View view, @Nullable Object component) {
    // Does not inflate: the view must already come from fragment_apartment_ball, and the layout id
    // passed here tells data binding which binding to build for it before the cast.
    return (FragmentApartmentBallBinding)bind(component, view, RoomUiResources.layout.fragment_apartment_ball);
  }
}
