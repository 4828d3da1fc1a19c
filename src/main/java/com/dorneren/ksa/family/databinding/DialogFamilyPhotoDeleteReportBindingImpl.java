/*
 * Concrete binding for the photo dialog layout. It locates the root and the three id-bearing views
 * in one pass and hands them to the abstract superclass. The layout declares no variables or
 * expressions, so the rebind cycle is reduced to a single dirty flag.
 */
package com.dorneren.ksa.family.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorneren.ksa.family.FamilyResources;

public class DialogFamilyPhotoDeleteReportBindingImpl extends DialogFamilyPhotoDeleteReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so
        // deletePhoto, report and cancel land in 1, 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(FamilyResources.id.deletePhoto, 1);
        sViewsWithIds.put(FamilyResources.id.report, 2);
        sViewsWithIds.put(FamilyResources.id.cancel, 3);
    }

    public DialogFamilyPhotoDeleteReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three views registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogFamilyPhotoDeleteReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the slots are reordered: cancel from
        // 3, deletePhoto from 1, report from 2, root from 0. Zero local fields means nothing is
        // observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.rootView.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, so the flag ends at 1 and a rebind is queued.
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
        // Reads under the same lock as the writers. It returns true from construction until the
        // first executeBindings, because the flag starts with all bits set and invalidateAll sets
        // it to 1.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as accepted while storing nothing.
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
            // With no expressions to evaluate, executing bindings only clears the flag, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
