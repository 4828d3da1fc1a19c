/*
 * Concrete binding that records pending work as bits in a dirty-flag long: bit 0x1 marks a
 * listener change and bit 0x2 marks a full invalidation. Setters and invalidateAll set bits under
 * a lock and request a rebind. executeBindings later reads and clears the bits together, then
 * pushes the current click listener onto all five player views when either bit is set. No
 * observable fields are tracked, so field changes never cause a rebind.
 */
package com.lannolio.lite.lib.player.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannolio.lite.lib.player.BR;
import com.mivenix.star.lib.player.TextureVideoView;
import com.mivenix.star.lib.player.alpha.AlphaVideoPlayer;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;

import org.libpag.PAGImageView;

public class LayoutBmVideoPlayerBindingImpl extends LayoutBmVideoPlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public LayoutBmVideoPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings walks the root views and fills a five-slot array with the views found. With
        // no includes and no id table, both static lookups here are null.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private LayoutBmVideoPlayerBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The array slots follow the order mapBindings met the views, not the constructor's
        // parameter order. For example, slot 0 is the AnimView and slot 2 is the AlphaVideoPlayer.
        super(bindingComponent, roots[0], 0
            , (AlphaVideoPlayer) bindings[2]
            , (PAGImageView) bindings[4]
            , (SVGAImageView) bindings[1]
            , (TextureVideoView) bindings[3]
            , (AnimView) bindings[0]
            );
        // The binding tags that mapBindings relied on are cleared so the views no longer carry
        // them.
        this.alphaVideo.setTag(null);
        this.pagImageView.setTag(null);
        this.svgaVideo.setTag(null);
        this.textureVideoView.setTag(null);
        this.vapVideo.setTag(null);
        setRootTag(roots);
        // Running this in the constructor resets the flags to 0x2, so the first executeBindings
        // applies the listener even if it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier bits are replaced by the
                // full-invalidation bit.
                mDirtyFlags = 0x2L;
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
        // onClick is the only variable known here. Any other id returns false, and a value of the
        // wrong type throws ClassCastException on the cast.
        if (BR.onClick == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear it,
            // so a change made during a pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding has zero local observable fields, so no field change ever marks it dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing in one locked step means each bit is handled once. Bits
        // set after this point start a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClick = mOnClick;
        // Mask 0x3 matches either bit. After only setOnClick, the flags are 0x1, and 0x1 & 0x3 is
        // nonzero, so all five views are updated; the same holds for the 0x2 set by invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

            this.alphaVideo.setOnClickListener(onClick);
            this.pagImageView.setOnClickListener(onClick);
            this.svgaVideo.setOnClickListener(onClick);
            this.textureVideoView.setOnClickListener(onClick);
            this.vapVideo.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
