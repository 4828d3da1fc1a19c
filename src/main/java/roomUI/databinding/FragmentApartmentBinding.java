/*
 * Declares the views of the fragment_apartment layout as public final fields and provides
 * factories that either inflate that layout or attach to one already inflated. The constructor
 * passes the root and observable field count to ViewDataBinding, then stores the views it is
 * handed in parameter order; FragmentApartmentBindingImpl supplies them from its mapped slots.
 * Every inflate overload funnels into ViewDataBinding.inflateInternal with the layout id, and both
 * bind overloads into ViewDataBinding.bind. The variants without a component argument use
 * DataBindingUtil.getDefaultComponent.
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

public abstract class FragmentApartmentBinding extends ViewDataBinding {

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
    public final AppCompatImageView ivRoomBg;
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
    @NonNull
    public final ViewStubProxy vsMusicPlayer;

    /**
     * Parameter order is the contract with the subclass, which passes views by position, so adding
     * or reordering a view means changing both signatures together. _localFieldCount sizes the
     * base class's table of observed fields; FragmentApartmentBindingImpl passes 0.
     */
    public FragmentApartmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BannerViewPager bannerAc
        , MediaAnimView bgMediaAnimView
        , RoomBottomView bottomView
        , ComboView comboView
        , HawaBaseRoomLayout flRoom
        , BmGiftRootLinearLayout giftListView
        , GiftV2View giftView
        , ApartmentHeaderLayout includeTop
        , AppCompatEditText inputEdit
        , LinearLayout inputLayout
        , DrawableTextView inputSend
        , ImageView ivInputFace
        , ImageView ivInputImage
        , AppCompatImageView ivRoomBg
        , RoomComeMemberView layoutComeMsg
        , FrameLayout layoutInputFunction
        , LinearLayout layoutOnline
        , LinearLayout layoutOnlineNum
        , View lvOnline
        , View maskScreenView
        , RoomMessageView messageView
        , RoomQuoteInputView quoteInputView
        , RoomTreasureProgressView roomTreasureView
        , SVGAImageView svgaLoading
        , RfDinMediumTextView tvOnlineNum
        , TextView tvRoomFlow
        , View vBg
        , RoomMicroView vRoomMicro
        , View vTouch
        , RoomHeadlineSvgaGiftView viewHeadlineGift
        , ViewStubProxy vsMusicPlayer
    ) {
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
        this.ivRoomBg = ivRoomBg;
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

    @NonNull
    public static FragmentApartmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentApartmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentApartmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentApartmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_apartment, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentApartmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentApartmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_apartment, root, attachToRoot, component);
    }
    /**
     * Attaches a binding to a view tree already inflated from the layout instead of inflating a
     * new one, using the default component.
     */
    public static FragmentApartmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentApartmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentApartmentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_apartment);
    }
}
