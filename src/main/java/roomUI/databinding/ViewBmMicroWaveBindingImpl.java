/*
 * Concrete binding for the wave layout: it pulls the three wave views out of the mapped array,
 * clears their mapping tags, registers itself on the root and schedules a first bind. mDirtyFlags
 * records pending work: it goes from all bits set at creation to 1 on invalidateAll and to 0 after
 * executeBindings. hasPendingBindings reports true while it is nonzero. No variables or observable
 * fields are kept, so binding sets no view properties.
 */
package roomUI.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewBmMicroWaveBindingImpl extends ViewBmMicroWaveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * All bits set at creation, so hasPendingBindings is already true before invalidateAll sets it
     * to 1.
     */
    private long mDirtyFlags = -1L;

    public ViewBmMicroWaveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        // The 3 sizes the bindings array, one slot per tagged view; no ids are mapped.
        this(bindingComponent, views, ViewDataBinding.mapBindings(bindingComponent, views, 3, sIncludes, sViewsWithIds));
    }
    private ViewBmMicroWaveBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Slot 2 goes to pagWave, slot 1 to svWave and slot 0 to vWave, so the slots run opposite
        // to the parameter order.
        super(bindingComponent, views[0], 0
            , (org.libpag.PAGImageView) bindings[2]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[1]
            , (com.dorlavo.star.room.micro.v.m.ColorWaveView) bindings[0]
            );
        // Clears the mapping tags so each view's tag is free for other use.
        this.pagWave.setTag(null);
        this.svWave.setTag(null);
        this.vWave.setTag(null);
        // Stores this binding on the root so the library can find it from that view later.
        setRootTag(views);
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
            // Returns true for any id without storing the value.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since the count passed up is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
