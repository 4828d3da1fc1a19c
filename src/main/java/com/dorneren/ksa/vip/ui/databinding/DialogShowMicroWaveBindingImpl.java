/*
 * Collects the dialog's views and tracks whether a rebind is due. mapBindings fills an array
 * indexed by the slots in sViewsWithIds, with slot 0 holding the root LinearLayout, and the
 * constructor hands those views to the superclass. After that, a single long, mDirtyFlags, carries
 * the rebind state: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads
 * it, each under the instance lock.
 */
package com.dorneren.ksa.vip.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorneren.ksa.vip.ui.UiResourceIds;

public class DialogShowMicroWaveBindingImpl extends DialogShowMicroWaveBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(UiResourceIds.id.waveview, 1);
        sViewsWithIds.put(UiResourceIds.id.svWave, 2);
        sViewsWithIds.put(UiResourceIds.id.ivAvatar, 3);
        sViewsWithIds.put(UiResourceIds.id.tvTitle, 4);
        sViewsWithIds.put(UiResourceIds.id.ivCancel, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogShowMicroWaveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots are the root at index 0 plus the five ids mapped above, so adding an id to
        // sViewsWithIds means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogShowMicroWaveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array entries are cast and passed in the order 3, 5, 2, 4, 1, not by index, so
        // renumbering a slot in sViewsWithIds means changing the matching cast here too.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.lannolio.lite.commom.view.NewWaveView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root, so later
        // lookups on that view find this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer has already run once super returned, so this replaces its
        // all-ones value with 1 and queues a rebind.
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
            // Any set bit counts as pending, including the initial all-ones value; reading under
            // the lock sees writes made on other threads.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only effect and no view is written, so after a rebind
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to bit 0 before any
     * binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
