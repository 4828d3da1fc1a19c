/*
 * Concrete binding for the stream-light container layout. mapBindings walks the view tree into a
 * four-slot array, with the root LinearLayout in slot 0 and the three items in slots 1 to 3, and
 * the private constructor passes these to the parent. The root has no id, so it is kept only in a
 * private field. There are no variables or expressions, so invalidateAll and executeBindings only
 * set and clear the pending flag.
 */
package com.lannolio.lite.revenue.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannolio.lite.revenue.RevenueResources;

public class ViewGiftStreamlightBindingImpl extends ViewGiftStreamlightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers match item numbers, so bindings[1] becomes sliv1, bindings[2] becomes sliv2
        // and bindings[3] becomes sliv3.
        sViewsWithIds.put(RevenueResources.id.sliv1, 1);
        sViewsWithIds.put(RevenueResources.id.sliv2, 2);
        sViewsWithIds.put(RevenueResources.id.sliv3, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewGiftStreamlightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewGiftStreamlightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lannolio.lite.revenue.gift.recieve.streamlight.StreamLightItemView) bindings[1]
            , (com.lannolio.lite.revenue.gift.recieve.streamlight.StreamLightItemView) bindings[2]
            , (com.lannolio.lite.revenue.gift.recieve.streamlight.StreamLightItemView) bindings[3]
            );
        // Slot 0 always holds the root, which has no id entry, so it is kept here rather than in a
        // public field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag that mapBindings used to recognise it.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so that binding the same view again can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 1 marks a bind as pending, and requestRebind then schedules that bind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                // No variables exist in this layout, so every id is reported as accepted and the
                // value is dropped.
                return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, because the constructor passes zero local fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind, since there is nothing to copy into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
