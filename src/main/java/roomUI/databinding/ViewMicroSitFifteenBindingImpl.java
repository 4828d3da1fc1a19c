/*
 * Implements the fifteen-seat binding for a layout without variables. The constructor calls
 * mapBindings to fill 16 slots, using ids for slots 2 to 15 and tags for slots 0 and 1, and casts
 * each slot into the superclass constructor. It then clears those tags and requests the first
 * rebind. A synchronized dirty flag tracks pending work, and executeBindings resets that flag
 * without touching any view.
 */
package roomUI.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import roomUI.R;

public class ViewMicroSitFifteenBindingImpl extends ViewMicroSitFifteenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids fill slots 2 to 15. Slots 0 and 1, layoutAvatar and layoutNick, are found by
        // tag.
        sViewsWithIds.put(R.id.vWave, 2);
        sViewsWithIds.put(R.id.ivUpMicro, 3);
        sViewsWithIds.put(R.id.layoutUserInfo, 4);
        sViewsWithIds.put(R.id.ivAvatar, 5);
        sViewsWithIds.put(R.id.ivLockLocal, 6);
        sViewsWithIds.put(R.id.ivMicroShield, 7);
        sViewsWithIds.put(R.id.svHeadWear, 8);
        sViewsWithIds.put(R.id.ivVip, 9);
        sViewsWithIds.put(R.id.ivCharmHat, 10);
        sViewsWithIds.put(R.id.svFace, 11);
        sViewsWithIds.put(R.id.ivMicroStatus, 12);
        sViewsWithIds.put(R.id.ivRole, 13);
        sViewsWithIds.put(R.id.tvMicroNum, 14);
        sViewsWithIds.put(R.id.tvMicroNick, 15);
    }

    public ViewMicroSitFifteenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The size is 16, because the highest slot used is 15, which holds tvMicroNick.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 16, sIncludes, sViewsWithIds));
    }
    private ViewMicroSitFifteenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Indices must match the table above. For example, R.id.vWave maps to 2, so bindings[2]
        // becomes the last argument, vWave. A wrong index throws ClassCastException or silently
        // attaches a different view of the same type.
        super(bindingComponent, roots[0]
            , 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[11]
            , (com.lannolio.lite.view.BaseHeadWearView) bindings[8]
            , (com.dorlavo.star.room.micro.v.m.MicroNickView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (com.dorlavo.star.room.micro.view.MicroWaveView) bindings[2]
            );
        // Clears the tags that located slots 0 and 1, since those views are now held in fields.
        this.layoutAvatar.setTag(null);
        this.layoutNick.setTag(null);
        // Records this binding on the root so that a later bind on that root reuses it.
        setRootTag(roots);
        // Called after the fields and tags are set, so the requested rebind sees a complete
        // binding.
        invalidateAll();
    }

    /**
     * Replaces all flags with bit 0 under the lock and then schedules executeBindings through
     * requestRebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever any flag bit is set, including the initial all-ones value.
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
     * No variables are declared, so any id is reported as set and nothing is kept.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false because, with a local field count of 0, no observable is ever registered.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags under the lock; the views receive no values from this method.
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
