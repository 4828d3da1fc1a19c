/*
 * Concrete binding for the settings panel, which has a single root view and four binding slots.
 * Slot 0 is the tagged root LinearLayout. ivMusic, ivExplain and ivShare are found by id and
 * placed in slots 1 to 3 through sViewsWithIds. There are no variables or observed fields, so
 * binding work is limited to setting and clearing one dirty flag.
 */
package com.cq.game.sud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cq.game.sud.SudResourceIds;

public class CarromLayoutSettingsBindingImpl extends CarromLayoutSettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must stay below the 4 given to mapBindings. For example, ivExplain's slot 2
        // is the entry the constructor casts to ARImageView.
        sViewsWithIds.put(SudResourceIds.id.ivMusic, 1);
        sViewsWithIds.put(SudResourceIds.id.ivExplain, 2);
        sViewsWithIds.put(SudResourceIds.id.ivShare, 3);
    }

    public CarromLayoutSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CarromLayoutSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order (ivExplain, ivMusic, ivShare,
        // llGameSetting), not the slot order.
        super(bindingComponent, root, 0
            , (com.lannolio.lite.view.ARImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Only the root was found by tag, so only its tag is reset. setRootTag then stores this
        // binding on that root.
        this.llGameSetting.setTag(null);
        setRootTag(root);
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
        // No fields are observed, so no change is ever handled here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
