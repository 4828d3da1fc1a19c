/*
 * Exposes typed references to the views of the fragment_apartment_game layout, among them flGame,
 * vLudoMicro and four ViewStubProxy fields whose views appear only once their stubs are inflated.
 * Static bind and inflate factories pass R.layout.fragment_apartment_game to ViewDataBinding and
 * cast the result to this type. The overloads that lack a component first fetch DataBindingUtil's
 * default component. The constructor just stores the views it is handed; a concrete subclass finds
 * them and calls it.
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

import roomUI.R;

/**
 * Callers obtain instances only through the static factories and reach views through the public
 * final fields.
 */
public abstract class FragmentApartmentGameBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerAc;

  @NonNull
  public final RoomBottomView bottomView;

  @NonNull
  public final ComboView comboView;

  @NonNull
  public final FrameLayout flGame;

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
  public final AppCompatImageView ivRoomBg;

  @NonNull
  public final FrameLayout layoutInputFunction;

  @NonNull
  public final LinearLayout layoutOnline;

  @NonNull
  public final LinearLayout layoutOnlineNum;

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
  public final LudoMicoView vLudoMicro;

  @NonNull
  public final View vTouch;

  @NonNull
  public final RoomHeadlineSvgaGiftView viewHeadlineGift;

  /**
   * vsCarrom, vsLudo, vsMusicPlayer and vsUno each wrap a ViewStub: the views behind a stub are
   * created only when it is inflated, and the proxy's getBinding() stays null until then.
   */
  @NonNull
  public final ViewStubProxy vsCarrom;

  @NonNull
  public final ViewStubProxy vsLudo;

  @NonNull
  public final ViewStubProxy vsMusicPlayer;

  @NonNull
  public final ViewStubProxy vsUno;

  /**
   * After _localFieldCount the views come in field-name order, with the four ViewStubProxy
   * parameters together at the end. Several parameters share a type (View, FrameLayout,
   * LinearLayout, ImageView), so a caller that swapped two would still compile but wire the wrong
   * views.
   */
  public FragmentApartmentGameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerViewPager bannerAc, RoomBottomView bottomView, ComboView comboView,
      FrameLayout flGame, HawaBaseRoomLayout flRoom, BmGiftRootLinearLayout giftListView,
      GiftV2View giftView, ApartmentHeaderLayout includeTop, AppCompatEditText inputEdit,
      LinearLayout inputLayout, DrawableTextView inputSend, ImageView ivInputFace,
      ImageView ivInputImage, AppCompatImageView ivRoomBg, FrameLayout layoutInputFunction,
      LinearLayout layoutOnline, LinearLayout layoutOnlineNum, View maskScreenView,
      RoomMessageView messageView, RoomQuoteInputView quoteInputView,
      RoomTreasureProgressView roomTreasureView, SVGAImageView svgaLoading,
      RfDinMediumTextView tvOnlineNum, TextView tvRoomFlow, View vBg, LudoMicoView vLudoMicro,
      View vTouch, RoomHeadlineSvgaGiftView viewHeadlineGift, ViewStubProxy vsCarrom,
      ViewStubProxy vsLudo, ViewStubProxy vsMusicPlayer, ViewStubProxy vsUno) {
    // Hands the component and root to ViewDataBinding; _localFieldCount sets how many observable
    // fields it can watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAc = bannerAc;
    this.bottomView = bottomView;
    this.comboView = comboView;
    this.flGame = flGame;
    this.flRoom = flRoom;
    this.giftListView = giftListView;
    this.giftView = giftView;
    this.includeTop = includeTop;
    this.inputEdit = inputEdit;
    this.inputLayout = inputLayout;
    this.inputSend = inputSend;
    this.ivInputFace = ivInputFace;
    this.ivInputImage = ivInputImage;
    this.ivRoomBg = ivRoomBg;
    this.layoutInputFunction = layoutInputFunction;
    this.layoutOnline = layoutOnline;
    this.layoutOnlineNum = layoutOnlineNum;
    this.maskScreenView = maskScreenView;
    this.messageView = messageView;
    this.quoteInputView = quoteInputView;
    this.roomTreasureView = roomTreasureView;
    this.svgaLoading = svgaLoading;
    this.tvOnlineNum = tvOnlineNum;
    this.tvRoomFlow = tvRoomFlow;
    this.vBg = vBg;
    this.vLudoMicro = vLudoMicro;
    this.vTouch = vTouch;
    this.viewHeadlineGift = viewHeadlineGift;
    this.vsCarrom = vsCarrom;
    this.vsLudo = vsLudo;
    this.vsMusicPlayer = vsMusicPlayer;
    this.vsUno = vsUno;
  }

  /**
   * Binds an already inflated tree using the default component from DataBindingUtil.
   */
  public static FragmentApartmentGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only provides layout params and the caller adds the view itself.
   */
  @NonNull
  public static FragmentApartmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApartmentGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class ViewDataBinding creates, so this cast depends on
    // fragment_apartment_game mapping to a subclass of this type.
    return (FragmentApartmentGameBinding)ViewDataBinding.bind(component, view, R.layout.fragment_apartment_game);
  }

  @Deprecated
  @NonNull
  public static FragmentApartmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the same layout id as bind(), keeping both entry points on one binding class.
    return (FragmentApartmentGameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_apartment_game, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentApartmentGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload below, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentApartmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the XML root's layout_ attributes yield no layout params at
    // inflation, and the returned tree is detached until a caller adds it somewhere.
    return (FragmentApartmentGameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_apartment_game, null, false, component);
  }
}
