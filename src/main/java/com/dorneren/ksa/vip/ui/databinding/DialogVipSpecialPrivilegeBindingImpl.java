/*
 * Concrete binding for the dialog_vip_special_privilege layout. mapBindings fills a three-slot
 * array: the root ConstraintLayout in slot 0, vp2 in slot 1 and tvPage in slot 2. The constructor
 * passes the two views to the base class, then invalidates. mDirtyFlags records whether a rebind
 * is pending, and executeBindings clears it without changing any view.
 */
package com.dorneren.ksa.vip.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorneren.ksa.vip.ui.UiResourceIds;

public class DialogVipSpecialPrivilegeBindingImpl extends DialogVipSpecialPrivilegeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(UiResourceIds.id.vp2, 1);
        sViewsWithIds.put(UiResourceIds.id.tvPage, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogVipSpecialPrivilegeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogVipSpecialPrivilegeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes tvPage before vp2, so slot 2 is passed before slot 1; the
        // casts must follow the slot numbers in sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on the root so later
        // lookups on that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 1 and requests a rebind, so the new binding
        // starts out pending.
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
            // Read under the lock so a value written by invalidateAll or executeBindings on
            // another thread is seen; any nonzero value counts as pending.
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
     * The initializer runs right after super returns, before the constructor body's invalidateAll
     * sets the value to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
