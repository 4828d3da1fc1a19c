/*
 * Concrete binding for the fragment_apartment layout. A static table gives each of 31 identified
 * views a slot, and mapBindings walks the inflated tree to fill a 32-entry array. The private
 * constructor casts each slot and passes it to FragmentApartmentBinding by position, keeping the
 * root FrameLayout from slot 0 privately. With no variables or observed fields, rebinding clears
 * one dirty bit and forwards to the music-player stub's binding when the stub has one.
 */
package roomUI.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentApartmentBindingImpl extends FragmentApartmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run 1 to 31, with 0 reserved for the root. For example, vRoomMicro maps to slot
        // 11, which the constructor casts to RoomMicroView and passes as the vRoomMicro argument.
        // Slot numbers must stay unique and below the count given to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(roomUI.R.id.ivRoomBg, 1);
        sViewsWithIds.put(roomUI.R.id.bgMediaAnimView, 2);
        sViewsWithIds.put(roomUI.R.id.v_bg, 3);
        sViewsWithIds.put(roomUI.R.id.fl_room, 4);
        sViewsWithIds.put(roomUI.R.id.includeTop, 5);
        sViewsWithIds.put(roomUI.R.id.layoutOnline, 6);
        sViewsWithIds.put(roomUI.R.id.tvRoomFlow, 7);
        sViewsWithIds.put(roomUI.R.id.lvOnline, 8);
        sViewsWithIds.put(roomUI.R.id.layoutOnlineNum, 9);
        sViewsWithIds.put(roomUI.R.id.tvOnlineNum, 10);
        sViewsWithIds.put(roomUI.R.id.vRoomMicro, 11);
        sViewsWithIds.put(roomUI.R.id.vTouch, 12);
        sViewsWithIds.put(roomUI.R.id.message_view, 13);
        sViewsWithIds.put(roomUI.R.id.vs_music_player, 14);
        sViewsWithIds.put(roomUI.R.id.giftListView, 15);
        sViewsWithIds.put(roomUI.R.id.layoutComeMsg, 16);
        sViewsWithIds.put(roomUI.R.id.bottomView, 17);
        sViewsWithIds.put(roomUI.R.id.roomTreasureView, 18);
        sViewsWithIds.put(roomUI.R.id.bannerAc, 19);
        sViewsWithIds.put(roomUI.R.id.maskScreenView, 20);
        sViewsWithIds.put(roomUI.R.id.input_Layout, 21);
        sViewsWithIds.put(roomUI.R.id.quoteInputView, 22);
        sViewsWithIds.put(roomUI.R.id.ivInputFace, 23);
        sViewsWithIds.put(roomUI.R.id.ivInputImage, 24);
        sViewsWithIds.put(roomUI.R.id.inputEdit, 25);
        sViewsWithIds.put(roomUI.R.id.inputSend, 26);
        sViewsWithIds.put(roomUI.R.id.layoutInputFunction, 27);
        sViewsWithIds.put(roomUI.R.id.giftView, 28);
        sViewsWithIds.put(roomUI.R.id.comboView, 29);
        sViewsWithIds.put(roomUI.R.id.viewHeadlineGift, 30);
        sViewsWithIds.put(roomUI.R.id.svgaLoading, 31);
    }
    @NonNull
    private final android.widget.FrameLayout rootView;

    public FragmentApartmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the root's slot plus the 31 table entries, which equals the highest slot, 31, plus
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentApartmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order. A view whose class differs
        // from its cast throws ClassCastException here. The stub in slot 14 is wrapped in a
        // ViewStubProxy so the music player can inflate later.
        super(bindingComponent, root, 0
            , (com.zhpan.bannerview.BannerViewPager) bindings[19]
            , (com.mivenix.star.lib.player.view.MediaAnimView) bindings[2]
            , (com.dorlavo.star.room.bottom.RoomBottomView) bindings[17]
            , (com.lannolio.star.gift.ComboView) bindings[29]
            , (com.dorlavo.star.room.view2.HawaBaseRoomLayout) bindings[4]
            , (com.dorlavo.star.gift.ui.queue.BmGiftRootLinearLayout) bindings[15]
            , (com.dorlavo.star.gift.ui.orbit.GiftV2View) bindings[28]
            , (com.dorlavo.star.room.view2.ApartmentHeaderLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[25]
            , (android.widget.LinearLayout) bindings[21]
            , (com.lannolio.lite.commom.view.DrawableTextView) bindings[26]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.dorlavo.star.room.widet.RoomComeMemberView) bindings[16]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[20]
            , (com.dorlavo.star.room.view2.RoomMessageView) bindings[13]
            , (com.dorlavo.star.room.screenmsg.v.RoomQuoteInputView) bindings[22]
            , (com.dorlavo.star.room.treasure.RoomTreasureProgressView) bindings[18]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[31]
            , (com.lannolio.lite.view.text.RfDinMediumTextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[3]
            , (com.dorlavo.star.room.micro.view.RoomMicroView) bindings[11]
            , (android.view.View) bindings[12]
            , (com.dorlavo.star.room.head.RoomHeadlineSvgaGiftView) bindings[30]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[14])
            );
        // The root is slot 0; after its plain tag is cleared, setRootTag below records this
        // binding on it so it can be found from the view.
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
