/*
 * Implements the ludo seat binding for a layout without variables. mapBindings fills 8 slots:
 * slots 3 to 7 by id and slots 0 to 2 by tag. The constructor casts those slots into the
 * superclass constructor, clears the three tags and requests a rebind. executeBindings only resets
 * the synchronized dirty flag.
 */
package roomUI.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import roomUI.R;

public class ViewMicroSitLudoBindingImpl extends ViewMicroSitLudoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 3 to 7 come from ids. Slots 0, 1 and 2, which are ivUpMicro, layoutUserInfo
        // and ivMicroStatus, are found by tag.
        sViewsWithIds.put(R.id.mwWave, 3);
        sViewsWithIds.put(R.id.ivAvatar, 4);
        sViewsWithIds.put(R.id.svWave, 5);
        sViewsWithIds.put(R.id.ivLockLocal, 6);
        sViewsWithIds.put(R.id.ivMicroShield, 7);
    }

    public ViewMicroSitLudoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The size is 8, for slots 0 through 7; 7 is the highest index, used for ivMicroShield.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    private ViewMicroSitLudoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Each index must match the table. For example, R.id.svWave maps to 5, so bindings[5] is
        // cast to BaseHeadWearView and passed as svWave.
        super(bindingComponent, roots[0]
            , 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (com.dorlavo.star.room.micro.view.MicroWaveView) bindings[3]
            , (com.lannolio.lite.view.BaseHeadWearView) bindings[5]
            );
        // Clears the tags on the three views that mapBindings located by tag, now that fields hold
        // them.
        this.ivMicroStatus.setTag(null);
        this.ivUpMicro.setTag(null);
        this.layoutUserInfo.setTag(null);
        setRootTag(roots);
        // Requested only after the fields and the root tag are set.
        invalidateAll();
    }

    /**
     * Marks the single flag bit and schedules executeBindings through requestRebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true until executeBindings clears the flags, including for the initial all-ones
     * value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so any id is accepted, nothing is stored and the method
     * returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false because no fields are observed; the local field count is 0.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags; no view values are set here.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
