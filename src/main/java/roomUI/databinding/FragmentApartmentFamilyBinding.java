/*
 * Holds typed references to the views of the fragment_apartment_family layout and offers static
 * factories that either inflate that layout or attach to a tree that is already inflated. The
 * overloads without a component argument look up DataBindingUtil's default component and forward
 * to the deprecated overloads. Those pass R.layout.fragment_apartment_family to ViewDataBinding
 * and cast the result back to this type. The constructor only stores the views it receives, so
 * finding each view in the tree is the job of a concrete subclass, which calls it once with every
 * reference already resolved.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.lannolio.lite.commom.view.DrawableTextView;
import com.lannolio.lite.view.text.RfDinMediumTextView;
import com.lannolio.star.gift.ComboView;
import com.mivenix.star.lib.player.view.MediaAnimView;
import com.opensource.svgaplayer.SVGAImageView;
import com.dorlavo.star.gift.ui.orbit.GiftV2View;
import com.dorlavo.star.gift.ui.queue.BmGiftRootLinearLayout;
import com.dorlavo.star.room.bottom.RoomBottomView;
import com.dorlavo.star.room.head.RoomHeadlineSvgaGiftView;
import com.dorlavo.star.room.micro.view.RoomMicroView;
import com.dorlavo.star.room.screenmsg.v.RoomQuoteInputView;
import com.dorlavo.star.room.treasure.RoomTreasureProgressView;
import com.dorlavo.star.room.view2.ApartmentHeaderLayout;
import com.dorlavo.star.room.view2.HawaBaseRoomLayout;
import com.dorlavo.star.room.view2.RoomMessageView;
import com.dorlavo.star.room.widet.RoomComeMemberView;
import com.zhpan.bannerview.BannerViewPager;

import roomUI.R;

/**
 * Abstract, so instances come from the bind and inflate factories, which return the layout's
 * concrete subclass through ViewDataBinding; callers then read views straight from the public
 * final fields instead of looking them up by id.
 */
public abstract class FragmentApartmentFamilyBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerAc;

  @NonNull
  public final MediaAnimView bgMediaAnimView;

  @NonNull
  public final RoomBottomView bottomView;

  @NonNull
  public final ComboView comboView;

  @NonNull
  public final HawaBaseRoomLayout flRoom;

  @NonNull
  public final BmGiftRootLinearLayout giftListView;

  @NonNull
  public final GiftV2View giftView;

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
  public final RoomComeMemberView layoutComeMsg;

  @NonNull
  public final FrameLayout layoutInputFunction;

  @NonNull
  public final LinearLayout layoutOnline;

  @NonNull
  public final LinearLayout layoutOnlineNum;

  @NonNull
  public final View lvOnline;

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
  public final RfDinMediumTextView tvOnlineNum;

  @NonNull
  public final TextView tvRoomFlow;

  @NonNull
  public final View vBg;

  @NonNull
  public final RoomMicroView vRoomMicro;

  @NonNull
  public final View vTouch;

  @NonNull
  public final RoomHeadlineSvgaGiftView viewHeadlineGift;

  /**
   * A proxy around a ViewStub rather than a view: the views behind it exist only after the stub is
   * inflated, and until then the proxy's getBinding() returns null, which any code using it must
   * check.
   */
  @NonNull
  public final ViewStubProxy vsMusicPlayer;

  /**
   * The parameters after _localFieldCount are the views in field-name order, not layout order. A
   * subclass must pass them in exactly this sequence: several share a type (View, ImageView,
   * LinearLayout), so a swap would still compile but wire the wrong view.
   */
  public FragmentApartmentFamilyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerViewPager bannerAc, MediaAnimView bgMediaAnimView,
      RoomBottomView bottomView, ComboView comboView, HawaBaseRoomLayout flRoom,
      BmGiftRootLinearLayout giftListView, GiftV2View giftView, ApartmentHeaderLayout includeTop,
      AppCompatEditText inputEdit, LinearLayout inputLayout, DrawableTextView inputSend,
      ImageView ivInputFace, ImageView ivInputImage, RoomComeMemberView layoutComeMsg,
      FrameLayout layoutInputFunction, LinearLayout layoutOnline, LinearLayout layoutOnlineNum,
      View lvOnline, View maskScreenView, RoomMessageView messageView,
      RoomQuoteInputView quoteInputView, RoomTreasureProgressView roomTreasureView,
      SVGAImageView svgaLoading, RfDinMediumTextView tvOnlineNum, TextView tvRoomFlow, View vBg,
      RoomMicroView vRoomMicro, View vTouch, RoomHeadlineSvgaGiftView viewHeadlineGift,
      ViewStubProxy vsMusicPlayer) {
    // _bindingComponent and _root go to ViewDataBinding, and _localFieldCount sizes its table of
    // observed fields; passing 0 means no observable is watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAc = bannerAc;
    this.bgMediaAnimView = bgMediaAnimView;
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
    this.layoutComeMsg = layoutComeMsg;
    this.layoutInputFunction = layoutInputFunction;
    this.layoutOnline = layoutOnline;
    this.layoutOnlineNum = layoutOnlineNum;
    this.lvOnline = lvOnline;
    this.maskScreenView = maskScreenView;
    this.messageView = messageView;
    this.quoteInputView = quoteInputView;
    this.roomTreasureView = roomTreasureView;
    this.svgaLoading = svgaLoading;
    this.tvOnlineNum = tvOnlineNum;
    this.tvRoomFlow = tvRoomFlow;
    this.vBg = vBg;
    this.vRoomMicro = vRoomMicro;
    this.vTouch = vTouch;
    this.viewHeadlineGift = viewHeadlineGift;
    this.vsMusicPlayer = vsMusicPlayer;
  }

  /**
   * Attaches to a view tree that is already inflated, using the app-wide default component.
   */
  public static FragmentApartmentFamilyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates a fresh tree; with attachToRoot true it is added to root, otherwise root only
   * supplies layout params.
   */
  @NonNull
  public static FragmentApartmentFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApartmentFamilyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class from the layout id, so the cast holds only
    // while that id maps to a subclass of this type.
    return (FragmentApartmentFamilyBinding)ViewDataBinding.bind(component, view, R.layout.fragment_apartment_family);
  }

  @Deprecated
  @NonNull
  public static FragmentApartmentFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the same layout id as bind(), so both paths yield the same binding class.
    return (FragmentApartmentFamilyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_apartment_family, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentApartmentFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentApartmentFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout_ attributes on the XML root element
    // are not turned into layout params, and the returned root stays detached until a caller adds
    // it to a container.
    return (FragmentApartmentFamilyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_apartment_family, null, false, component);
  }
}
