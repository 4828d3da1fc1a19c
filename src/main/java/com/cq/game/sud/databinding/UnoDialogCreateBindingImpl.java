/*
 * Creates the concrete binding for uno_dialog_create. mapBindings walks the inflated tree into a
 * five-slot array using the id table, and the private constructor casts slots 1 to 4 into the
 * abstract class's fields. Since the layout has no variables, the dirty flag only records whether
 * a rebind is still pending.
 */
package com.cq.game.sud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Maps the root and the views with ids; there are no variables to bind.
 */
public class UnoDialogCreateBindingImpl extends UnoDialogCreateBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot numbers are indexes into the views array; the ids take 1 to 4, and the constructor
     * reads only those.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set, so bindings count as pending until the constructor's invalidateAll
     * sets the flag to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.cq.game.sud.R.id.ivBack, 1);
        sViewsWithIds.put(com.cq.game.sud.R.id.ivRule, 2);
        sViewsWithIds.put(com.cq.game.sud.R.id.tvCreate, 3);
        sViewsWithIds.put(com.cq.game.sud.R.id.tvGamePermissionTips, 4);
    }

    public UnoDialogCreateBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private UnoDialogCreateBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        super(dataBindingComponent, view, 0, (androidx.appcompat.widget.AppCompatImageView) views[1], (androidx.appcompat.widget.AppCompatImageView) views[2], (androidx.appcompat.widget.AppCompatTextView) views[3], (androidx.appcompat.widget.AppCompatTextView) views[4]);
        // Clears any tag before setRootTag stores this binding on the root.
        view.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }
}
