/*
 * Concrete binding for the VIP record layout. mapBindings gathers the root and the five id-bearing
 * views into a six-slot array, and the constructor hands them to the base class. One dirty-flag
 * word records whether a rebind is pending. The layout declares no variables or observed fields,
 * so invalidateAll only marks the binding dirty and schedules a rebind, and executeBindings only
 * clears the mark.
 */
package com.dorneren.ksa.vip.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorneren.ksa.vip.ui.UiResourceIds;

public class ActivityVipRecordBindingImpl extends ActivityVipRecordBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is reserved for the
        // root, which is why the count passed below is 6 and the root LinearLayout arrives in
        // bindings[0].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(UiResourceIds.id.titleBar, 1);
        sViewsWithIds.put(UiResourceIds.id.ivBack, 2);
        sViewsWithIds.put(UiResourceIds.id.srLayout, 3);
        sViewsWithIds.put(UiResourceIds.id.recyclerView, 4);
        sViewsWithIds.put(UiResourceIds.id.layoutEmpty, 5);
    }

    public ActivityVipRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityVipRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, matching onFieldChange returning
        // false. Each view is taken from its slot number above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.lannolio.lite.view.DefaultEmptyReloadView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            );
        // Clears the root's tag once mapBindings has used it.
        this.main.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Runs after the field initializer has set every bit, replacing them with the single bit
        // 0x1 and requesting the first rebind.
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
            // Any set bit means a rebind is still pending. The flag stays nonzero from
            // construction or invalidateAll until executeBindings runs.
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
        // There are no expressions to apply, so executing only resets the flag. hasPendingBindings
        // then returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
