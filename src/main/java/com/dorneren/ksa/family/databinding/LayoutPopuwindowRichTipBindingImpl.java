/*
 * Concrete binding for the rich tip popup. The constructor extracts the root FrameLayout and topBg
 * from the array filled by mapBindings, tags the root, and schedules a first pass. With no
 * variables or observed fields, executeBindings only clears a one-bit dirty flag, and setVariable
 * returns true for every id without keeping the value.
 */
package com.dorneren.ksa.family.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorneren.ksa.family.FamilyResources;

public class LayoutPopuwindowRichTipBindingImpl extends LayoutPopuwindowRichTipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Sends topBg to slot 1 of the bindings array. Slot 0 is the root, cast to FrameLayout in
        // the private constructor.
        sViewsWithIds.put(FamilyResources.id.topBg, 1);
    }
    @NonNull
    private final FrameLayout rootFrame;

    public LayoutPopuwindowRichTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots are requested: one for the root and one for topBg.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutPopuwindowRichTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            );
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from the view.
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so the first executeBindings pass is scheduled
        // at construction.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Initialized after the super call returns but before the constructor body. invalidateAll
     * replaces this all-ones value with 0x1, and executeBindings resets it to 0, which makes
     * hasPendingBindings false.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
