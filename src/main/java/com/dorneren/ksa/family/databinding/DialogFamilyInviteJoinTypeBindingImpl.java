/*
 * Concrete binding for the family invite join-type dialog. It maps the view tree once in its
 * constructor and then tracks only a dirty flag. sViewsWithIds assigns three child ids to slots 1
 * to 3 of the array that mapBindings fills, with the root in slot 0, and the private constructor
 * casts each slot into the parent's fields. With no variables or observable fields,
 * executeBindings only resets the flag.
 */
package com.dorneren.ksa.family.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorneren.ksa.family.FamilyResources;

public class DialogFamilyInviteJoinTypeBindingImpl extends DialogFamilyInviteJoinTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers must match the casts in the constructor: allSelect is read from slot 1,
        // adminManagerInvite from 2 and cancel from 3.
        sViewsWithIds.put(FamilyResources.id.allSelect, 1);
        sViewsWithIds.put(FamilyResources.id.adminManagerInvite, 2);
        sViewsWithIds.put(FamilyResources.id.cancel, 3);
    }

    public DialogFamilyInviteJoinTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: slot 0 for the root plus the three registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogFamilyInviteJoinTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[0]
            );
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.rootView.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the dirty flag goes from all ones to 0x1 and a
        // rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit covers everything, since there is nothing else to observe.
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
        // Accepts any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag under the lock is the entire rebind; hasPendingBindings then
            // reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
