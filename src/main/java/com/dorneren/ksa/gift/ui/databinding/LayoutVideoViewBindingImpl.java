/*
 * Concrete binding for layout_video_view. It locates two views and runs a rebind cycle with
 * nothing to bind. sViewsWithIds is null, so mapBindings finds both slots through binding tags.
 * The constructor clears those tags after casting slot 0 to AnimView and slot 1 to
 * TextureVideoView. The synchronized mDirtyFlags field connects invalidateAll, hasPendingBindings
 * and executeBindings.
 */
package com.dorneren.ksa.gift.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.qgame.animplayer.AnimView;
import com.dorlavo.star.gift.ui.anim.normal.TextureVideoView;

public class LayoutVideoViewBindingImpl extends LayoutVideoViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutVideoViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Two slots, matching indices 0 and 1 cast below.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private LayoutVideoViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (AnimView) bindings[0]
            , (TextureVideoView) bindings[1]
            );
        // Clears the tags mapBindings used to find both views. setRootTag lets the library get
        // this binding back from the root.
        this.vAnimVideo.setTag(null);
        this.vTextureVideo.setTag(null);
        setRootTag(roots);
        // Moves mDirtyFlags from all ones to 0x1 and schedules the first executeBindings.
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
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the flag is the whole rebind, so hasPendingBindings returns false until the
        // next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
