/*
 * Concrete binding for the help-and-feedback layout. The public constructor maps the tree into
 * eight slots: slot 0 is the RelativeLayout root, slot 1 the banner, and slots 2 to 7 the views
 * listed in sViewsWithIds. It then marks bit 0x1 dirty. When executeBindings finds that bit set,
 * it passes the banner and the value 8 to ViewOutlineProviderAdapter. This happens once per
 * invalidation, not on every call.
 */
package com.lannolio.lite.me.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannolio.lite.commom.view.ViewOutlineProviderAdapter;
import com.lannolio.lite.me.R;

public class ActivityHelpFeedbackBindingImpl extends ActivityHelpFeedbackBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 has no entry here, because the banner is not located by id in this table. Indices
        // here must stay in step with the slot reads in the private constructor.
        sViewsWithIds.put(R.id.rlToolBarLayout, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.rcv_tag, 4);
        sViewsWithIds.put(R.id.rcv_content, 5);
        sViewsWithIds.put(R.id.rl_text_submit_report, 6);
        sViewsWithIds.put(R.id.rl_text_customer_service, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityHelpFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 sizes the slot array: the root, the banner and the six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityHelpFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lannolio.lite.commom.view.mzbanner.MZBannerView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Clears the banner's tag after mapping, the same as for the root.
        this.bannerView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class reads. Setting it schedules the banner radius to
                // be applied again.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means an invalidateAll that arrives during
            // binding sets the bit again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This runs only when bit 0x1 was set by construction or invalidateAll. A second
        // executeBindings without a new invalidation skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            // The 8 is boxed with Integer.valueOf because the adapter takes an Integer. It is
            // passed unchanged to the adapter together with the banner view.
            ViewOutlineProviderAdapter.adapterViewOutLineRadius(this.bannerView, Integer.valueOf(8));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
