/*
 * Binds the apartment game screen: the static table gives each view id a slot index, `mapBindings`
 * walks the inflated tree into a 33-entry array, and the private constructor passes the slots to
 * the superclass as typed view references. Four slots are view stubs wrapped in `ViewStubProxy`,
 * and each proxy is told this binding contains it. The layout has no variables or observed fields,
 * so the single dirty bit only starts a pass that runs the bindings of whichever stubs are already
 * inflated.
 */
package roomUI.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import roomUI.R;

public class FragmentApartmentGameBindingImpl extends FragmentApartmentGameBinding  {

    /**
     * Null because no included layout gets a binding of its own here; `mapBindings` receives it
     * unchanged.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 32 and slot 0 is left for the root, which is picked up without an id
        // entry. For example, `R.id.vsLudo` lands in slot 11 and becomes the `vsLudo` stub proxy.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivRoomBg, 1);
        sViewsWithIds.put(R.id.v_bg, 2);
        sViewsWithIds.put(R.id.fl_room, 3);
        sViewsWithIds.put(R.id.includeTop, 4);
        sViewsWithIds.put(R.id.layoutOnline, 5);
        sViewsWithIds.put(R.id.tvRoomFlow, 6);
        sViewsWithIds.put(R.id.vLudoMicro, 7);
        sViewsWithIds.put(R.id.layoutOnlineNum, 8);
        sViewsWithIds.put(R.id.tvOnlineNum, 9);
        sViewsWithIds.put(R.id.flGame, 10);
        sViewsWithIds.put(R.id.vsLudo, 11);
        sViewsWithIds.put(R.id.vsCarrom, 12);
        sViewsWithIds.put(R.id.vsUno, 13);
        sViewsWithIds.put(R.id.vTouch, 14);
        sViewsWithIds.put(R.id.message_view, 15);
        sViewsWithIds.put(R.id.vs_music_player, 16);
        sViewsWithIds.put(R.id.giftListView, 17);
        sViewsWithIds.put(R.id.bottomView, 18);
        sViewsWithIds.put(R.id.roomTreasureView, 19);
        sViewsWithIds.put(R.id.bannerAc, 20);
        sViewsWithIds.put(R.id.maskScreenView, 21);
        sViewsWithIds.put(R.id.input_Layout, 22);
        sViewsWithIds.put(R.id.quoteInputView, 23);
        sViewsWithIds.put(R.id.ivInputFace, 24);
        sViewsWithIds.put(R.id.ivInputImage, 25);
        sViewsWithIds.put(R.id.inputEdit, 26);
        sViewsWithIds.put(R.id.inputSend, 27);
        sViewsWithIds.put(R.id.layoutInputFunction, 28);
        sViewsWithIds.put(R.id.giftView, 29);
        sViewsWithIds.put(R.id.comboView, 30);
        sViewsWithIds.put(R.id.viewHeadlineGift, 31);
        sViewsWithIds.put(R.id.svgaLoading, 32);
    }
    /**
     * Same object as `bindings[0]`, kept typed as a FrameLayout.
     */
    @NonNull
    private final android.widget.FrameLayout rootView;

    public FragmentApartmentGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the 32 id slots plus root slot 0; a larger id index would need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentApartmentGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing observable is watched. The arguments follow the
        // superclass parameter order, not slot order, so each cast must match the slot its id was
        // mapped to.
        super(bindingComponent, root, 0
            , (com.zhpan.bannerview.BannerViewPager) bindings[20]
            , (com.dorlavo.star.room.bottom.RoomBottomView) bindings[18]
            , (com.lannolio.star.gift.ComboView) bindings[30]
            , (android.widget.FrameLayout) bindings[10]
            , (com.dorlavo.star.room.view2.HawaBaseRoomLayout) bindings[3]
            , (com.dorlavo.star.gift.ui.queue.BmGiftRootLinearLayout) bindings[17]
            , (com.dorlavo.star.gift.ui.orbit.GiftV2View) bindings[29]
            , (com.dorlavo.star.room.view2.ApartmentHeaderLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[26]
            , (android.widget.LinearLayout) bindings[22]
            , (com.lannolio.lite.commom.view.DrawableTextView) bindings[27]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[21]
            , (com.dorlavo.star.room.view2.RoomMessageView) bindings[15]
            , (com.dorlavo.star.room.screenmsg.v.RoomQuoteInputView) bindings[23]
            , (com.dorlavo.star.room.treasure.RoomTreasureProgressView) bindings[19]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[32]
            , (com.lannolio.lite.view.text.RfDinMediumTextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[2]
            , (com.dorlavo.star.room.micro.LudoMicoView) bindings[7]
            , (android.view.View) bindings[14]
            , (com.dorlavo.star.room.head.RoomHeadlineSvgaGiftView) bindings[31]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[12])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[11])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[16])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[13])
            );
        this.rootView = (android.widget.FrameLayout) bindings[0];
        // The root's tag was read while mapping and is cleared here; `setRootTag` then stores this
        // binding on the root so later lookups on that view find it.
        this.rootView.setTag(null);
        // Links each stub proxy to this binding, so a binding created when its stub inflates has
        // this one as its parent.
        this.vsCarrom.setContainingBinding(this);
        this.vsLudo.setContainingBinding(this);
        this.vsMusicPlayer.setContainingBinding(this);
        this.vsUno.setContainingBinding(this);
        setRootTag(root);
        // Replaces the all-ones start value with the single rebind bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses; it stands for a full rebind.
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
        // No observable is registered, so change callbacks never mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the stub bindings run, so a rebind requested while they run
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // run the bindings of the view stubs that are already inflated
        if (vsCarrom.getBinding() != null) {
            executeBindingsOn(vsCarrom.getBinding());
        }
        if (vsLudo.getBinding() != null) {
            executeBindingsOn(vsLudo.getBinding());
        }
        if (vsMusicPlayer.getBinding() != null) {
            executeBindingsOn(vsMusicPlayer.getBinding());
        }
        if (vsUno.getBinding() != null) {
            executeBindingsOn(vsUno.getBinding());
        }
    }
    /**
     * All bits start set, so a pass counts as pending even before the constructor calls
     * `invalidateAll`.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
