/*
 * Concrete binding for the fragment_apartment_family layout: it locates the layout's views once,
 * hands them to the superclass, and tracks whether a rebind is pending. A static table maps each
 * view id to a slot number. The public constructor has ViewDataBinding.mapBindings walk the
 * inflated tree into a 31-slot array, and the private constructor casts each slot to its field
 * type. Nothing is bound from variables or observable fields, so a pass of executeBindings only
 * clears the dirty flags and, once the music player stub has been inflated, runs that nested
 * binding.
 */
package roomUI.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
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

public class FragmentApartmentFamilyBindingImpl extends FragmentApartmentFamilyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound, so mapBindings gets null for includes.
        sIncludes = null;
        // Slot numbers are indices into the array that mapBindings fills. Slot 0 is kept for the
        // root view, so ids run from 1 to 30, and the array needs 31 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bgMediaAnimView, 1);
        sViewsWithIds.put(R.id.v_bg, 2);
        sViewsWithIds.put(R.id.fl_room, 3);
        sViewsWithIds.put(R.id.includeTop, 4);
        sViewsWithIds.put(R.id.layoutOnline, 5);
        sViewsWithIds.put(R.id.tvRoomFlow, 6);
        sViewsWithIds.put(R.id.lvOnline, 7);
        sViewsWithIds.put(R.id.layoutOnlineNum, 8);
        sViewsWithIds.put(R.id.tvOnlineNum, 9);
        sViewsWithIds.put(R.id.vRoomMicro, 10);
        sViewsWithIds.put(R.id.vTouch, 11);
        sViewsWithIds.put(R.id.message_view, 12);
        sViewsWithIds.put(R.id.vs_music_player, 13);
        sViewsWithIds.put(R.id.giftListView, 14);
        sViewsWithIds.put(R.id.layoutComeMsg, 15);
        sViewsWithIds.put(R.id.bottomView, 16);
        sViewsWithIds.put(R.id.roomTreasureView, 17);
        sViewsWithIds.put(R.id.bannerAc, 18);
        sViewsWithIds.put(R.id.maskScreenView, 19);
        sViewsWithIds.put(R.id.input_Layout, 20);
        sViewsWithIds.put(R.id.quoteInputView, 21);
        sViewsWithIds.put(R.id.ivInputFace, 22);
        sViewsWithIds.put(R.id.ivInputImage, 23);
        sViewsWithIds.put(R.id.inputEdit, 24);
        sViewsWithIds.put(R.id.inputSend, 25);
        sViewsWithIds.put(R.id.layoutInputFunction, 26);
        sViewsWithIds.put(R.id.giftView, 27);
        sViewsWithIds.put(R.id.comboView, 28);
        sViewsWithIds.put(R.id.viewHeadlineGift, 29);
        sViewsWithIds.put(R.id.svgaLoading, 30);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentApartmentFamilyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings places each view by the table above; for example R.id.bannerAc goes to slot
        // 18, and the private constructor casts bindings[18] to BannerViewPager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentApartmentFamilyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument after the component and root is the count of observed local fields, 0 here;
        // the view arguments follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 0
            , (BannerViewPager) bindings[18]
            , (MediaAnimView) bindings[1]
            , (RoomBottomView) bindings[16]
            , (ComboView) bindings[28]
            , (HawaBaseRoomLayout) bindings[3]
            , (BmGiftRootLinearLayout) bindings[14]
            , (GiftV2View) bindings[27]
            , (ApartmentHeaderLayout) bindings[4]
            , (AppCompatEditText) bindings[24]
            , (LinearLayout) bindings[20]
            , (DrawableTextView) bindings[25]
            , (ImageView) bindings[22]
            , (ImageView) bindings[23]
            , (RoomComeMemberView) bindings[15]
            , (FrameLayout) bindings[26]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[8]
            , (View) bindings[7]
            , (View) bindings[19]
            , (RoomMessageView) bindings[12]
            , (RoomQuoteInputView) bindings[21]
            , (RoomTreasureProgressView) bindings[17]
            , (SVGAImageView) bindings[30]
            , (RfDinMediumTextView) bindings[9]
            , (TextView) bindings[6]
            , (View) bindings[2]
            , (RoomMicroView) bindings[10]
            , (View) bindings[11]
            , (RoomHeadlineSvgaGiftView) bindings[29]
            , new ViewStubProxy((ViewStub) bindings[13])
            );
        // Slot 0 is the layout's root, a FrameLayout kept in a private field rather than exposed.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the stub proxy to this binding, so a binding created when the stub inflates is
        // tied to this one.
        this.vsMusicPlayer.setContainingBinding(this);
        // Stores this binding on the root view, where DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        // The dirty field starts as all ones; this call narrows it to 0x1 and requests the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag this class sets, and any non-zero value makes
            // hasPendingBindings report true.
            mDirtyFlags = 0x1L;
        }
        // requestRebind runs after the lock is released, so scheduling does not hold this
        // instance's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked; a pending rebind of the nested music
            // player binding is not reported here.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; the call returns true for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work, so an invalidateAll arriving
            // during the pass sets them again and requests another pass.
            mDirtyFlags = 0;
        }
        // getBinding() is null until the stub is inflated, so the nested binding runs only after
        // that.
        if (vsMusicPlayer.getBinding() != null) {
            executeBindingsOn(vsMusicPlayer.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
