/*
 * Concrete binding for layout_gift_v2_view. It locates three views and then drives an empty rebind
 * cycle. Because sViewsWithIds is null, mapBindings fills all three slots from binding tags alone.
 * That is why the constructor clears the tag on every field. mDirtyFlags, guarded by
 * synchronized(this), is shared by invalidateAll, hasPendingBindings and executeBindings.
 */
package com.dorneren.ksa.gift.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.dorlavo.star.gift.ui.orbit.GiftEffectView;

public class LayoutGiftV2ViewBindingImpl extends LayoutGiftV2ViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutGiftV2ViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The slot count 3 matches indices 0 to 2 cast in the private constructor.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private LayoutGiftV2ViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (FrameLayout) bindings[0]
            , (GiftEffectView) bindings[1]
            , (SVGAImageView) bindings[2]
            );
        // Clears the binding tags mapBindings read, so each view's tag is free for other code.
        // setRootTag then ties the root back to this binding.
        this.flGiftSend.setTag(null);
        this.giftEffectView.setTag(null);
        this.randomGiftSvgaImageview.setTag(null);
        setRootTag(roots);
        // Narrows mDirtyFlags from its all-ones initial value to 0x1 and schedules the first
        // rebind.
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
        // With no expressions to evaluate, a rebind only clears the flag, so hasPendingBindings
        // reports false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
