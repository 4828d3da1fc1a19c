/*
 * Implements the blacklist screen's binding by wiring view-model state into the
 * SmartRefreshLayout. Changes are recorded as bits in mDirtyFlags under the instance lock: a new
 * vm, a change to the observed enableLoadMore flag, or a full invalidation. requestRebind
 * schedules executeBindings, which snapshots and clears the flags, re-reads only what the set bits
 * require, and calls the binding adapters. The constructor maps the views once and invalidates
 * everything, so the first pass applies every value.
 */
package com.lannolio.lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannolio.lite.AppResources;

public class ActivityImBlackListBindingImpl extends ActivityImBlackListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots in the bindings array. Slots 0 and 1, the root and the refresh
        // layout, are found by tag instead, so they have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.vgTitle, 2);
        sViewsWithIds.put(AppResources.id.ivBack, 3);
        sViewsWithIds.put(AppResources.id.rvList, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityImBlackListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array, one slot per bound view, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityImBlackListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable field this binding tracks, enableLoadMore, at local field
        // ID 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags left on these views by mapping, once they are held in fields.
        this.mboundView0.setTag(null);
        this.srLayout.setTag(null);
        // Ties the root to this binding, so a later binding lookup on the same root can find this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full invalidation. Plain assignment is enough because 0x4 falls
                // inside both the 0x7 and 0x6 masks, so everything is re-read.
                mDirtyFlags = 0x4L;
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the binding id of the "vm" variable
        if (6 == variableId) {
            setVm((com.lannolio.lite.ui.social.viewmodel.ImUserBlackListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any variable ID other than vm, telling the caller the variable was
            // not handled here.
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.lannolio.lite.ui.social.viewmodel.ImUserBlackListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 marks a new vm; it lies in both masks, so commands and the load-more flag
            // are all re-read.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmEnableLoadMore((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEnableLoadMore(androidx.databinding.ObservableBoolean VmEnableLoadMore, int fieldId) {
        // Only a change with fieldId 0 marks the binding dirty. Bit 0x1 lies in the 0x7 mask but
        // not the 0x6 mask, so toggling enableLoadMore re-applies the load-more flag without
        // resending the refresh commands.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means any change made during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The subclass view model is held as its base type, and only base-class getters are read
        // below.
        com.lannolio.lite.commom.base.BaseBDRefreshViewModel vm = mVm;
        boolean vmEnableLoadMoreGet = false;
        androidx.databinding.ObservableBoolean vmEnableLoadMore = null;
        com.lannolio.lite.commom.observable.BindingCommand vmOnLoadMoreCommand = null;
        com.lannolio.lite.commom.observable.BindingCommand vmOnRefreshCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                if (vm != null) {
                    // read vm.onRefreshCommand
                    vmOnRefreshCommand = vm.getOnRefreshCommand();
                    // read vm.onLoadMoreCommand
                    vmOnLoadMoreCommand = vm.getOnLoadMoreCommand();
                }
            }

                if (vm != null) {
                    // read vm.enableLoadMore
                    vmEnableLoadMore = vm.getEnableLoadMore();
                }
                // Moves observation to the current ObservableBoolean, or drops it when null, so a
                // flag from a replaced vm no longer reaches onFieldChange.
                updateRegistration(0, vmEnableLoadMore);


                // With no vm or no flag, vmEnableLoadMoreGet stays false and load-more is turned
                // off.
                if (vmEnableLoadMore != null) {
                    // read vm.enableLoadMore.get()
                    vmEnableLoadMoreGet = vmEnableLoadMore.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.lannolio.lite.commom.base.SmartrefreshBindingAdapter.setEnableLoadMore(this.srLayout, vmEnableLoadMoreGet);
        }
        // For example, dirty 0x1 gives 0x1 & 0x6 = 0, so this call is skipped, while 0x2 or 0x4
        // reaches it.
        if ((dirtyFlags & 0x6L) != 0) {
            com.lannolio.lite.commom.base.SmartRefreshViewAdapter.onRefreshAndLoadMoreCommand(this.srLayout, vmOnRefreshCommand, vmOnLoadMoreCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
