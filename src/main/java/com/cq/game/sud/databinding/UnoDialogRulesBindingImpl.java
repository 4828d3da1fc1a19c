/*
 * Creates the concrete binding for uno_dialog_rules. mapBindings fills a two-slot array from the
 * view tree, the private constructor casts slot 1 to the close image view, and the dirty flag
 * tracks only whether a rebind is pending.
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
public class UnoDialogRulesBindingImpl extends UnoDialogRulesBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        // Slot 1 is the only entry, matching the array size of 2 given to mapBindings.
        sViewsWithIds.put(com.cq.game.sud.R.id.ivClose, 1);
    }

    public UnoDialogRulesBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private UnoDialogRulesBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        super(dataBindingComponent, view, 0, (androidx.appcompat.widget.AppCompatImageView) views[1]);
        view.setTag(null);
        setRootTag(view);
        // Leaves bindings pending and schedules a rebind right after construction.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions, so clearing the flag is the whole update.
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
        // No fields are observed, so this never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }
}
