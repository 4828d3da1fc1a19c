/*
 * Binds the ball-room apartment fragment layout to its parent binding class. A static table gives
 * each identified view a slot, and the public constructor has mapBindings walk the inflated tree
 * to fill a 33-entry array. The private constructor then hands those slots to the parent
 * constructor in its parameter order. The root FrameLayout in slot 0 is kept privately. The layout
 * carries no variables or observed fields, so a rebind only clears one dirty bit and forwards to
 * the music-player stub's binding once that stub has one.
 */
package roomUI.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentApartmentBallBindingImpl extends FragmentApartmentBallBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view resource ids and values are slots in the bindings array. Slot 0 is left
        // for the root, so these 32 ids fill slots 1 to 32. For example, the view with id bannerAc
        // lands in slot 20 and is passed as the first view argument below. A new id needs slot 33
        // and a larger count in the mapBindings call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(roomUI.R.id.ivRoomBg, 1);
        sViewsWithIds.put(roomUI.R.id.v_bg, 2);
        sViewsWithIds.put(roomUI.R.id.fl_room, 3);
        sViewsWithIds.put(roomUI.R.id.includeTop, 4);
        sViewsWithIds.put(roomUI.R.id.layoutOnline, 5);
        sViewsWithIds.put(roomUI.R.id.tvRoomFlow, 6);
        sViewsWithIds.put(roomUI.R.id.vLudoMicro, 7);
        sViewsWithIds.put(roomUI.R.id.layoutOnlineNum, 8);
        sViewsWithIds.put(roomUI.R.id.tvOnlineNum, 9);
        sViewsWithIds.put(roomUI.R.id.liveVideoContainer, 10);
        sViewsWithIds.put(roomUI.R.id.liveVideoSurfaceContainer, 11);
        sViewsWithIds.put(roomUI.R.id.ivLivePoster, 12);
        sViewsWithIds.put(roomUI.R.id.tvLiveRetry, 13);
        sViewsWithIds.put(roomUI.R.id.vTouch, 14);
        sViewsWithIds.put(roomUI.R.id.message_view, 15);
        sViewsWithIds.put(roomUI.R.id.vs_music_player, 16);
        sViewsWithIds.put(roomUI.R.id.giftListView, 17);
        sViewsWithIds.put(roomUI.R.id.bottomView, 18);
        sViewsWithIds.put(roomUI.R.id.roomTreasureView, 19);
        sViewsWithIds.put(roomUI.R.id.bannerAc, 20);
        sViewsWithIds.put(roomUI.R.id.maskScreenView, 21);
        sViewsWithIds.put(roomUI.R.id.input_Layout, 22);
        sViewsWithIds.put(roomUI.R.id.quoteInputView, 23);
        sViewsWithIds.put(roomUI.R.id.ivInputFace, 24);
        sViewsWithIds.put(roomUI.R.id.ivInputImage, 25);
        sViewsWithIds.put(roomUI.R.id.inputEdit, 26);
        sViewsWithIds.put(roomUI.R.id.inputSend, 27);
        sViewsWithIds.put(roomUI.R.id.layoutInputFunction, 28);
        sViewsWithIds.put(roomUI.R.id.giftView, 29);
        sViewsWithIds.put(roomUI.R.id.comboView, 30);
        sViewsWithIds.put(roomUI.R.id.viewHeadlineGift, 31);
        sViewsWithIds.put(roomUI.R.id.svgaLoading, 32);
    }
    @NonNull
    private final android.widget.FrameLayout rootView;

    public FragmentApartmentBallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 sizes the array as slot 0 plus the 32 slots in sViewsWithIds, which is the highest
        // slot plus one; a smaller count leaves no room for the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentApartmentBallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are declared, and then each view is cast from its slot in
        // the order the parent constructor declares. A view whose class differs from its cast
        // fails here with a ClassCastException. The ViewStub in slot 16 is wrapped in a
        // ViewStubProxy so the music player can be inflated later.
        super(bindingComponent, root, 0
            , (com.zhpan.bannerview.BannerViewPager) bindings[20]
            , (com.dorlavo.star.room.bottom.RoomBottomView) bindings[18]
            , (com.lannolio.star.gift.ComboView) bindings[30]
            , (com.dorlavo.star.room.view2.HawaBaseRoomLayout) bindings[3]
            , (com.dorlavo.star.gift.ui.queue.BmGiftRootLinearLayout) bindings[17]
            , (com.dorlavo.star.gift.ui.orbit.GiftV2View) bindings[29]
            , (com.dorlavo.star.room.view2.ApartmentHeaderLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[26]
            , (android.widget.LinearLayout) bindings[22]
            , (com.lannolio.lite.commom.view.DrawableTextView) bindings[27]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.view.View) bindings[21]
            , (com.dorlavo.star.room.view2.RoomMessageView) bindings[15]
            , (com.dorlavo.star.room.screenmsg.v.RoomQuoteInputView) bindings[23]
            , (com.dorlavo.star.room.treasure.RoomTreasureProgressView) bindings[19]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.lannolio.lite.view.text.RfDinMediumTextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[2]
            , (com.dorlavo.star.room.micro.LudoMicoView) bindings[7]
            , (android.view.View) bindings[14]
            , (com.dorlavo.star.room.head.RoomHeadlineSvgaGiftView) bindings[31]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[16])
            );
        // Slot 0 holds the root view; its plain tag is cleared once mapping is done, and
        // setRootTag then records this binding on the root so it can be found from the view.
        this.rootView = (android.widget.FrameLayout) bindings[0];
        this.rootView.setTag(null);
        // rebind vsMusicPlayer after specifying the container in this view
        this.vsMusicPlayer.setContainingBinding(this);
        setRootTag(root);
        // Leaves bit 0 set and a rebind requested, so executeBindings runs on a later pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        if (vsMusicPlayer.getBinding() != null) {
            executeBindingsOn(vsMusicPlayer.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
