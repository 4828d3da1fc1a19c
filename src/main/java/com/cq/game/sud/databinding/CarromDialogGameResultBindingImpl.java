/*
 * Implements the result-dialog binding for a layout with no variables or expressions. A static
 * table assigns each id a slot in the array filled by mapBindings, slot 0 being the root
 * ConstraintLayout, and the private constructor passes those slots to the parent's fields. The
 * dirty flag only tracks whether bindings ran since the last invalidation.
 */
package com.cq.game.sud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.cq.game.sud.SudResourceIds;
import com.lannolio.lite.view.GradientTextView;

public class CarromDialogGameResultBindingImpl extends CarromDialogGameResultBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Non-zero at start, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(SudResourceIds.id.ivResultDialogBg, 1);
        sViewsWithIds.put(SudResourceIds.id.ivResultDialogHead, 2);
        sViewsWithIds.put(SudResourceIds.id.rvResultDialog, 3);
        sViewsWithIds.put(SudResourceIds.id.ivResultDialogRound, 4);
        sViewsWithIds.put(SudResourceIds.id.ivResultDialogClose, 5);
    }

    public CarromDialogGameResultBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    private CarromDialogGameResultBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // The parent takes Bg, Close, Head, Round, list, so the slots read are 1, 5, 2, 4, 3.
        // ivResultDialogClose, for instance, was mapped to 5.
        super(dataBindingComponent, view, 0, (AppCompatImageView) views[1], (AppCompatImageView) views[5], (AppCompatImageView) views[2], (GradientTextView) views[4], (RecyclerView) views[3]);
        this.mboundView0 = (ConstraintLayout) views[0];
        // Clears the root's layout tag, then setRootTag links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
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
