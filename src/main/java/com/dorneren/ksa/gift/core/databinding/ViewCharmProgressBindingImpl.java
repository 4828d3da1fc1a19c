/*
 * Implements the charm progress binding for a layout that has no variables and no observable
 * fields. The constructor has mapBindings fill three slots, then hands slot 0 and slot 2 to the
 * base class as vMax and vProgress. It keeps slot 1 as a LinearLayout, clears the views' tags and
 * marks the binding dirty. A binding pass only resets the dirty flag, because there is nothing to
 * write into the views.
 */
package com.dorneren.ksa.gift.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorneren.ksa.gift.core.R;

@SuppressWarnings("unchecked")
public class ViewCharmProgressBindingImpl extends ViewCharmProgressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only vProgress is found by id, and it goes into slot 2 of the three-slot array.
        sViewsWithIds.put(R.id.vProgress, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ViewCharmProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private ViewCharmProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.view.View) bindings[0]
            , 1 > 0 ? (android.view.View) bindings[2] : null
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.vMax.setTag(null);
        setRootTag(roots);
        // Sets the flag to 1 and requests a rebind, so one first, empty executeBindings pass is
        // scheduled.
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
            // The flag starts with every bit set, so this reports pending work until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Returns true for any id without storing anything, because the binding has no
            // variable fields to hold it.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given zero local fields, so no observed field exists and this always asks
        // for no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
