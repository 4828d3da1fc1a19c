/*
 * Implements the create-dialog binding for a layout with no binding variables or expressions. A
 * static table maps each view id to a slot in the array that mapBindings fills, with slot 0
 * holding the root FrameLayout, and the private constructor hands those slots to the parent's
 * fields. The dirty flag only records whether executeBindings has run since the last invalidation.
 */
package com.cq.game.sud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.cq.game.sud.SudResourceIds;
import com.lannolio.lite.view.GradientTextView;

public class CarromDialogCreateBindingImpl extends CarromDialogCreateBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, which is non-zero, so a new binding reports pending work until executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;

    static {
        sViewsWithIds.put(SudResourceIds.id.layoutInfo, 1);
        sViewsWithIds.put(SudResourceIds.id.ivRule, 2);
        sViewsWithIds.put(SudResourceIds.id.ivBack, 3);
        sViewsWithIds.put(SudResourceIds.id.rgMode, 4);
        sViewsWithIds.put(SudResourceIds.id.rbFirst, 5);
        sViewsWithIds.put(SudResourceIds.id.rbSecond, 6);
        sViewsWithIds.put(SudResourceIds.id.rbThird, 7);
        sViewsWithIds.put(SudResourceIds.id.tvWinTips, 8);
        sViewsWithIds.put(SudResourceIds.id.tvCreate, 9);
        sViewsWithIds.put(SudResourceIds.id.tvGamePermissionTips, 10);
    }

    public CarromDialogCreateBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to evaluate, executing bindings only resets the flag to zero.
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
            // Marking dirty before requestRebind makes hasPendingBindings true until the scheduled
            // executeBindings runs.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    private CarromDialogCreateBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // Arguments follow the table, not slot order. For example, ivBack is mapped to slot 3, so
        // it reads views[3], and tvWinTips (8) comes after tvGamePermissionTips (10) because the
        // parent constructor takes them in that order.
        super(dataBindingComponent, view, 0, (AppCompatImageView) views[3], (AppCompatImageView) views[2], (LinearLayout) views[1], (RadioButton) views[5], (RadioButton) views[6], (RadioButton) views[7], (RadioGroup) views[4], (GradientTextView) views[9], (AppCompatTextView) views[10], (AppCompatTextView) views[8]);
        this.mboundView0 = (FrameLayout) views[0];
        // Clears the root's layout tag before setRootTag records this binding on the view, so
        // ViewDataBinding can later find the binding from the root.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }

    /**
     * Returns true for any id without storing anything; the binding holds no variables.
     */
    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }
}
