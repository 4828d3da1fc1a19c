/*
 * Concrete binding for the head wear layout: it takes the single animation view from the mapped
 * array, clears its mapping tag and registers itself on the root. It then tracks pending work
 * through mDirtyFlags, which goes from all bits set to 1 on invalidateAll and to 0 once
 * executeBindings runs. hasPendingBindings reads the flag under the same lock. No variable or
 * observable field is stored, so executeBindings sets no view properties.
 */
package roomUI.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewBmHeadWearBindingImpl extends ViewBmHeadWearBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with all bits set, so the binding counts as pending even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ViewBmHeadWearBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        // The 1 sizes the bindings array to one tagged view at index 0, and no ids are mapped.
        this(bindingComponent, views, ViewDataBinding.mapBindings(bindingComponent, views, 1, sIncludes, sViewsWithIds));
    }
    private ViewBmHeadWearBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        super(bindingComponent, views[0], 0
            , (com.opensource.svgaplayer.SVGAImageView) bindings[0]
            );
        this.svHeadWear.setTag(null);
        setRootTag(views);
        // Marks the binding dirty and schedules its first bind once the fields are set.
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
            // Returns true for any variable id and keeps nothing.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count is 0, so no observed change can ever trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
