/*
 * Implements the fragment_charge data binding with no variables or observable fields. The static
 * table maps five child ids to slots in the array that mapBindings fills, and the private
 * constructor passes those slots to the base class as typed views. A dirty flag guarded by
 * synchronized(this) tracks whether a rebind is pending. In executeBindings, the only work is
 * clearing that flag.
 */
package com.lannolio.lite.revenue.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannolio.lite.commom.view.DescriptionIcon;
import com.lannolio.lite.revenue.RevenueResources;

public class FragmentChargeBindingImpl extends FragmentChargeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The values are slot indexes in the mapBindings array: slot 0 is the root
        // ConstraintLayout and slots 1 to 5 are these children, which is why 6 slots are requested
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(RevenueResources.id.recharge_bg_img, 1);
        sViewsWithIds.put(RevenueResources.id.tv_gold, 2);
        sViewsWithIds.put(RevenueResources.id.ll_charge_update, 3);
        sViewsWithIds.put(RevenueResources.id.tv_charge_tips, 4);
        sViewsWithIds.put(RevenueResources.id.rv_charge, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentChargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentChargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the parameter order of the base constructor rather than in slot
        // order; for example, slot 3 is the DescriptionIcon and slot 2 is tv_gold.
        super(bindingComponent, root, 0
            , (DescriptionIcon) bindings[3]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root view, and
        // invalidateAll schedules the first bind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single bit 0x1 marks one pending rebind; requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag value, including the initial all-bits value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no layout variables, every variableId is accepted and nothing is stored.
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
            // Nothing is bound to views, so a rebind only resets the flag, and hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }
    // all bits set: everything needs rebinding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
