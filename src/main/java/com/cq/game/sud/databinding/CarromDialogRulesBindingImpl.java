/*
 * Implements the rules-dialog binding for a layout with no variables or expressions. The root
 * FrameLayout is stored as the parent's carromPoolRules field rather than in a separate root
 * field, and the close image comes from the single table entry. The dirty flag only records
 * whether executeBindings has run since the last invalidation.
 */
package com.cq.game.sud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.cq.game.sud.SudResourceIds;

public class CarromDialogRulesBindingImpl extends CarromDialogRulesBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Non-zero at start, so the binding reports pending work until executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(SudResourceIds.id.ivClose, 1);
    }

    public CarromDialogRulesBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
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
            // Set before requestRebind so the binding stays marked pending until the rebind runs.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    private CarromDialogRulesBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // Slot 0 is the root and becomes carromPoolRules; slot 1 is the close image.
        super(dataBindingComponent, view, 0, (FrameLayout) views[0], (AppCompatImageView) views[1]);
        // Clears the layout tag on the root through the parent's field before setRootTag links
        // this binding to the view.
        this.carromPoolRules.setTag(null);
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
