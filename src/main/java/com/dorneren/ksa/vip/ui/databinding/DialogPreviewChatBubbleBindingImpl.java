/*
 * Concrete binding for the chat-bubble preview dialog. mapBindings fills a four-slot array with
 * the root in slot 0 and the three id-bearing views in slots 1 to 3, and the constructor hands
 * them on. One dirty-flag word records whether a rebind is pending. With no variables or observed
 * fields, invalidateAll marks the binding dirty and requests a rebind, and executeBindings only
 * clears the mark.
 */
package com.dorneren.ksa.vip.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorneren.ksa.vip.ui.UiResourceIds;

public class DialogPreviewChatBubbleBindingImpl extends DialogPreviewChatBubbleBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot numbers set here are the array indexes used in the constructor below: tvHey is
        // 1, tvTitle is 2 and ivCancel is 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(UiResourceIds.id.tvHey, 1);
        sViewsWithIds.put(UiResourceIds.id.tvTitle, 2);
        sViewsWithIds.put(UiResourceIds.id.ivCancel, 3);
    }
    /**
     * Holds the root LinearLayout from slot 0, because the base class has no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogPreviewChatBubbleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogPreviewChatBubbleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's parameter order, not slot order, so ivCancel
        // comes from slot 3 ahead of slots 1 and 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overrides the all-bits value set by the field initializer with 0x1 and schedules the
        // first rebind.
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
        // No variables exist in this layout, so any variableId is accepted, the value is dropped
        // and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound from expressions, so clearing the flag is all that executing does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
