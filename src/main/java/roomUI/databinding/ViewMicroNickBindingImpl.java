/*
 * Concrete binding for the nickname layout: it takes the single text view from the mapped array,
 * clears its mapping tag, registers itself on the root and schedules a first bind. mDirtyFlags
 * tracks pending work, going from all bits set to 1 on invalidateAll and to 0 when executeBindings
 * runs. hasPendingBindings reads it under the same lock. No variables or observed fields are kept,
 * so executeBindings changes no view.
 */
package roomUI.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewMicroNickBindingImpl extends ViewMicroNickBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with all bits set, so the binding counts as pending from construction.
     */
    private long mDirtyFlags = -1L;

    public ViewMicroNickBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        // The 1 sizes the bindings array to one tagged view at slot 0, and no ids are mapped.
        this(bindingComponent, views, ViewDataBinding.mapBindings(bindingComponent, views, 1, sIncludes, sViewsWithIds));
    }
    private ViewMicroNickBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        super(bindingComponent, views[0], 0
            , (com.lannolio.lite.view.GradientTextView) bindings[0]
            );
        this.tvNick.setTag(null);
        setRootTag(views);
        // Marks the binding dirty and requests its first bind after the fields are set.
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
            // Returns true for any id and keeps nothing.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a field count of 0, no change is ever observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
