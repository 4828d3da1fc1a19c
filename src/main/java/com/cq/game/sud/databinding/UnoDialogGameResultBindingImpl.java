/*
 * Creates the concrete binding for uno_dialog_game_result. mapBindings fills a six-slot array from
 * the inflated tree using the id table, and the private constructor casts slots 1 to 5 into the
 * inherited fields, the last one as a RecyclerView. There are no variables, so executeBindings has
 * nothing to evaluate and only clears the pending flag.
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
public class UnoDialogGameResultBindingImpl extends UnoDialogGameResultBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Each id maps to its slot in the views array, 1 to 5 here, matching the slots the constructor
     * reads.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.cq.game.sud.R.id.ivResultDialogBg, 1);
        sViewsWithIds.put(com.cq.game.sud.R.id.ivResultDialogClose, 2);
        sViewsWithIds.put(com.cq.game.sud.R.id.ivResultDialogHead, 3);
        sViewsWithIds.put(com.cq.game.sud.R.id.ivResultDialogRound, 4);
        sViewsWithIds.put(com.cq.game.sud.R.id.rvResultDialog, 5);
    }

    public UnoDialogGameResultBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private UnoDialogGameResultBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        super(dataBindingComponent, view, 0, (androidx.appcompat.widget.AppCompatImageView) views[1], (androidx.appcompat.widget.AppCompatImageView) views[2], (androidx.appcompat.widget.AppCompatImageView) views[3], (androidx.appcompat.widget.AppCompatImageView) views[4], (androidx.recyclerview.widget.RecyclerView) views[5]);
        view.setTag(null);
        setRootTag(view);
        // Sets the pending flag and requests a rebind, so the first executeBindings runs after
        // construction.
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
            // Returns true from invalidateAll until the next executeBindings clears the flag.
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
        // Nothing is observed, so no field change asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }
}
