/*
 * Concrete binding for the family detail "more" dialog. It maps the view tree once in its
 * constructor and afterwards keeps only a dirty flag. sViewsWithIds gives each of four child ids a
 * slot in the array that mapBindings fills, with slot 0 holding the root. The private constructor
 * hands those slots to the parent's fields. No variables or observable fields are bound, so
 * executeBindings only clears the flag that invalidateAll sets.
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

public class DialogFamilyDetailRightMoreBindingImpl extends DialogFamilyDetailRightMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 4, and the constructor reads them back: for example, cancel comes
        // from slot 4 and shareFamily from slot 1. Changing a slot number here means changing the
        // matching cast below.
        sViewsWithIds.put(FamilyResources.id.shareFamily, 1);
        sViewsWithIds.put(FamilyResources.id.report, 2);
        sViewsWithIds.put(FamilyResources.id.leaveFamily, 3);
        sViewsWithIds.put(FamilyResources.id.cancel, 4);
    }

    public DialogFamilyDetailRightMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root in slot 0 plus the four ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogFamilyDetailRightMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Clears the tag on the root view; setRootTag then stores this binding on that view.
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind. The field initializer has already run by
        // this point, so the value set here replaces the all-ones starting value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing else is tracked. The lock keeps this write
                // consistent with executeBindings and hasPendingBindings.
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
        // Reports success for any variable id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding watches no observable fields; the local field count
        // passed to super is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole rebind; no view properties are set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
