/*
 * Concrete settings-layout binding with no variables or observed fields. Its public constructor
 * collects four views from the root. The private one passes them to the parent's fields and clears
 * the root layout's tag, and invalidateAll then schedules a rebind that only resets the dirty
 * flag.
 */
package com.cq.game.sud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class UnoLayoutSettingsBindingImpl extends UnoLayoutSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ivMusic, ivExplain and ivShare take slots 1, 2 and 3 by id; the LinearLayout root fills
        // slot 0 through its tag.
        sViewsWithIds.put(com.cq.game.sud.R.id.ivMusic, 1);
        sViewsWithIds.put(com.cq.game.sud.R.id.ivExplain, 2);
        sViewsWithIds.put(com.cq.game.sud.R.id.ivShare, 3);
    }

    /**
     * Starts with all bits set, so hasPendingBindings is true until the first executeBindings
     * clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public UnoLayoutSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots, 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value.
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

    private UnoLayoutSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // ivExplain is in slot 2 but passed first, because the argument order follows the parent
        // constructor, and the root layout from slot 0 is passed last.
        super(bindingComponent, root, 0
            , (com.lannolio.lite.view.ARImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Drops the tag used to locate the root, then tags the root with this binding and requests
        // the first rebind.
        this.llGameSetting.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
