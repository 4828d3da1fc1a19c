/*
 * Concrete binding for the big gift layout. The static table gives four view ids slot numbers,
 * mapBindings fills a five-slot array from the view tree with the root in slot 0, and the private
 * constructor hands those slots to the parent's fields. The layout has no variables or
 * expressions, so the dirty flag is only set by invalidateAll and cleared by executeBindings.
 */
package com.lannolio.lite.revenue.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannolio.lite.revenue.RevenueResources;

public class ViewBigGiftBindingImpl extends ViewBigGiftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots index the bindings array; slot 0 is kept for the root, so the ids take slots 1 to
        // 4 and the array needs size 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(RevenueResources.id.ivClose, 1);
        sViewsWithIds.put(RevenueResources.id.ivAll, 2);
        sViewsWithIds.put(RevenueResources.id.videoGift, 3);
        sViewsWithIds.put(RevenueResources.id.svgaGift, 4);
    }

    public ViewBigGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewBigGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: for example ivAll comes
        // from slot 2 and ivClose from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[4]
            , (com.valtavel.media.video.AnimView) bindings[3]
            );
        // Clears the tag that marked this root for mapBindings.
        this.flGift.setTag(null);
        // Stores this binding on the root, so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a bind is pending; this layout needs only one bit.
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
                // The layout declares no variables: every id is accepted and the value is ignored.
                return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so a field change never schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a bind only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
