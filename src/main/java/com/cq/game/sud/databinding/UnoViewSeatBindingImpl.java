/*
 * Concrete binding for the seat layout, whose eight views are all reached through binding tags
 * rather than ids. The public constructor maps them from the root views into an 8-slot array. The
 * private constructor passes them to the parent's fields and clears every tag, and the flag
 * methods only record that an initial rebind is pending.
 */
package com.cq.game.sud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class UnoViewSeatBindingImpl extends UnoViewSeatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table: mapBindings finds every view in slots 0 to 7 through its tag, and each of
        // them has its tag cleared below.
        sViewsWithIds = null;
    }

    /**
     * All bits stay set until invalidateAll stores 1 and executeBindings stores 0.
     */
    private long mDirtyFlags = -1L;

    public UnoViewSeatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Takes an array of roots; the slot count of 8 matches the eight views, indices 0 to 7.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is reported as set; nothing is stored.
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
    }

    private UnoViewSeatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots, Object[] bindings) {
        // The first root becomes the binding root; the avatar in slot 0 is the second view
        // argument, and tvGameUserInvite in slot 7 is the seventh.
        super(bindingComponent, roots[0], 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.lannolio.lite.commom.view.CircleImageView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.lannolio.lite.view.MarqueeGradientTextView) bindings[6]
            );
        // Clears the binding tags on all eight views after mapping, leaving each with a null tag.
        this.ivGameUserSeatAdd.setTag(null);
        this.ivGameUserSeatAvatar.setTag(null);
        this.ivGameUserSeatBorder.setTag(null);
        this.ivGameUserSeatCaptain.setTag(null);
        this.ivGameUserSeatOwnerReduce.setTag(null);
        this.ivGameUserSeatReduce.setTag(null);
        this.tvGameUserInvite.setTag(null);
        this.tvGameUserSeatName.setTag(null);
        // Tags each root with this binding, then invalidateAll sets the flags to 1 and requests
        // the first rebind.
        setRootTag(roots);
        invalidateAll();
    }

}
