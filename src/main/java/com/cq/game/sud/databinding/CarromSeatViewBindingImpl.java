/*
 * Concrete binding for the seat layout, whose top-level views arrive as an array. All eight views
 * are located by binding tag, so no id map is needed and sViewsWithIds is null. mapBindings fills
 * an Object[8] in which, for example, slot 0 holds the avatar and slot 7 the invite text. With no
 * variables or observed fields, a rebind only clears the dirty flag.
 */
package com.cq.game.sud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CarromSeatViewBindingImpl extends CarromSeatViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public CarromSeatViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 8 is the size of the bindings array, so it must exceed every tag index in the layout (0
        // to 7 here).
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    private CarromSeatViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The arguments follow the superclass parameter order, not the slot order. For example,
        // ivGameUserSeatAdd comes from slot 1 and ivGameUserSeatAvatar from slot 0.
        super(bindingComponent, roots[0], 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.lannolio.lite.commom.view.CircleImageView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.lannolio.lite.view.GradientTextView) bindings[7]
            , (com.lannolio.lite.view.MarqueeGradientTextView) bindings[6]
            );
        // Every view was found by tag, so each one has its tag reset here, leaving getTag() null
        // on all eight.
        this.ivGameUserSeatAdd.setTag(null);
        this.ivGameUserSeatAvatar.setTag(null);
        this.ivGameUserSeatBorder.setTag(null);
        this.ivGameUserSeatCaptain.setTag(null);
        this.ivGameUserSeatOwnerReduce.setTag(null);
        this.ivGameUserSeatReduce.setTag(null);
        this.tvGameUserInvite.setTag(null);
        this.tvGameUserSeatName.setTag(null);
        // Stores this binding on the roots, so a later bind() on a root can reuse this instance.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0 under the lock that hasPendingBindings and executeBindings also take,
                // then schedules a rebind.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The layout has no expressions, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    /**
     * Becomes all ones once super() returns, and the constructor's invalidateAll immediately
     * replaces it with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
