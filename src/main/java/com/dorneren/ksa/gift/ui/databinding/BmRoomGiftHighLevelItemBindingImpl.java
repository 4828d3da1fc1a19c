/*
 * Concrete binding for the high-level gift item: it finds the nine views once, passes them to the
 * abstract parent, and then runs the data binding rebind cycle with nothing to bind. mapBindings
 * fills a nine-slot array. Slots 0 to 3 come from views tagged for binding, and slots 4 to 8 come
 * from the ids in sViewsWithIds. The private constructor casts each slot to its field type.
 * mDirtyFlags, guarded by synchronized(this), is the only state that invalidateAll,
 * hasPendingBindings and executeBindings share.
 */
package com.dorneren.ksa.gift.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannolio.lite.commom.view.CircleImageView;
import com.lannolio.lite.view.GradientTextView;
import com.dorneren.ksa.gift.ui.GiftResources;

public class BmRoomGiftHighLevelItemBindingImpl extends BmRoomGiftHighLevelItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id must stay paired with the slot the constructor casts. For example, tv_send_tips
        // goes to slot 5, which becomes tvSendTips, and tvX goes to slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(GiftResources.id.tv_send_username, 4);
        sViewsWithIds.put(GiftResources.id.tv_send_tips, 5);
        sViewsWithIds.put(GiftResources.id.tv_receive_username, 6);
        sViewsWithIds.put(GiftResources.id.tvX, 7);
        sViewsWithIds.put(GiftResources.id.tvGiftNum, 8);
    }

    public BmRoomGiftHighLevelItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The 9 is the slot count and must cover the highest index used, 8.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }
    private BmRoomGiftHighLevelItemBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (AppCompatImageView) bindings[2]
            , (CircleImageView) bindings[0]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[1]
            , (GradientTextView) bindings[8]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (GradientTextView) bindings[7]
            );
        // Clears the binding tags that mapBindings used to find slots 0 to 3, so those views' tags
        // are free for other uses. setRootTag then links the root view back to this binding.
        this.ivGiftPic.setTag(null);
        this.ivHead.setTag(null);
        this.layoutNum.setTag(null);
        this.llGameRoomTag.setTag(null);
        setRootTag(roots);
        // At this point field initialisation has set mDirtyFlags to all ones. invalidateAll
        // narrows it to 0x1 and schedules the first executeBindings.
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

    /**
     * Reports any variable id as set but stores nothing, since this binding has no variable
     * fields.
     */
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
        // The layout has no expressions, so running bindings only clears the flag, and
        // hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
