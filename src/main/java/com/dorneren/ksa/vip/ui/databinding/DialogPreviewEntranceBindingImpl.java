/*
 * Ties the entrance-preview dialog layout to its views. The public constructor has mapBindings
 * walk the inflated tree and fill a five-slot array, and the private constructor hands those slots
 * to the parent's typed fields. The dirty flag is then set by invalidateAll and cleared by
 * executeBindings. No variables are bound, so a rebind only resets the flag and leaves the views
 * as inflated.
 */
package com.dorneren.ksa.vip.ui.databinding;

import android.view.View;

public class DialogPreviewEntranceBindingImpl extends DialogPreviewEntranceBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
     * four ids take slots 1 to 4.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorneren.ksa.vip.ui.UiResourceIds.id.layout_come_msg, 1);
        sViewsWithIds.put(com.dorneren.ksa.vip.ui.UiResourceIds.id.svgaCome, 2);
        sViewsWithIds.put(com.dorneren.ksa.vip.ui.UiResourceIds.id.tvTitle, 3);
        sViewsWithIds.put(com.dorneren.ksa.vip.ui.UiResourceIds.id.ivCancel, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogPreviewEntranceBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 5 is the four id slots plus the root. It must stay one above the highest slot
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogPreviewEntranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. Slot 4 (cancel) comes
        // first, then 1, 2 and 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 holds the root LinearLayout. Its tag is cleared once mapping has matched it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones starting value to bit 0. Any nonzero value counts as
                // pending.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variable exists in this layout. Any id is reported as set and nothing is stored.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
