/*
 * Concrete black-list binding with one variable, `vm` (id 6), and one observed field,
 * `vm.enableLoadMore` (local field 0). Setters and observable callbacks set bits in `mDirtyFlags`;
 * `executeBindings` takes a snapshot of the bits, clears them and reads only the `vm` parts those
 * bits need. It then pushes the values to the refresh layout through two adapters: one for the
 * load-more enabled state and one for the refresh and load-more commands.
 */
package roomUI.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import roomUI.R;

public class FragmentBcRoomBlackListBindingImpl extends FragmentBcRoomBlackListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // `lv_list` takes slot 1; the root refresh layout is slot 0, which gives the 2 slots
        // mapped below.
        sViewsWithIds.put(R.id.lv_list, 1);
    }

    public FragmentBcRoomBlackListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentBcRoomBlackListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the `enableLoadMore` observable, registered as field 0 during binding.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        // The refresh layout is the root here, so its tag is the one cleared.
        this.srLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It passes both the 0x7 and 0x6 masks, so after
                // `invalidateAll` both adapters run: 0x4 & 0x7 = 4 and 0x4 & 0x6 = 4.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is `vm`'s variable id; any other id returns false, telling the caller the variable is
        // not part of this layout.
        if (6 == variableId) {
            setVm((com.dorlavo.star.room.roommanager.blacklist.BcRoomBlackListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dorlavo.star.room.roommanager.blacklist.BcRoomBlackListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 marks that `vm` was replaced, which re-reads the commands as well as
            // `enableLoadMore`.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, through `updateRegistration(0, ...)`.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEnableLoadMore((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEnableLoadMore(androidx.databinding.ObservableBoolean VmEnableLoadMore, int fieldId) {
        // Field id 0 is the whole-value change that `ObservableBoolean.set` reports; any other id
        // is ignored.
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
        // Copying and clearing under the lock means a change that arrives during the pass sets new
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxVmEnableLoadMoreGet = false;
        com.lannolio.lite.commom.observable.BindingCommand vmOnLoadMoreCommand = null;
        androidx.databinding.ObservableBoolean vmEnableLoadMore = null;
        com.lannolio.lite.commom.observable.BindingCommand vmOnRefreshCommand = null;
        com.dorlavo.star.room.roommanager.blacklist.BcRoomBlackListViewModel vm = mVm;

        if ((dirtyFlags & 0x7L) != 0) {


            // The commands are read only for a new `vm` or a full rebind; a change to
            // `enableLoadMore` alone (0x1) skips them.
            if ((dirtyFlags & 0x6L) != 0) {

                if (vm != null) {
                    // read Vm.onLoadMoreCommand
                    vmOnLoadMoreCommand = vm.getOnLoadMoreCommand();
                    // read Vm.onRefreshCommand
                    vmOnRefreshCommand = vm.getOnRefreshCommand();
                }
            }


                // Read on any dirty bit, because a new `vm` may bring a different observable.
                if (vm != null) {
                    // read Vm.enableLoadMore
                    vmEnableLoadMore = vm.getEnableLoadMore();
                }
                // Moves the listener to the current observable and drops the one on any earlier
                // object; a null value leaves field 0 unregistered.
                updateRegistration(0, vmEnableLoadMore);


                // With a null `vm` or a null field the value stays false, so load-more is turned
                // off.
                if (vmEnableLoadMore != null) {
                    // read Vm.enableLoadMore.get()
                    androidxDatabindingViewDataBindingSafeUnboxVmEnableLoadMoreGet = vmEnableLoadMore.get();
                }
        }
        // Example: `vm.enableLoadMore.set(true)` sets 0x1, so this adapter runs with true and the
        // command adapter below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {

            com.lannolio.lite.commom.base.SmartrefreshBindingAdapter.setEnableLoadMore(this.srLayout, androidxDatabindingViewDataBindingSafeUnboxVmEnableLoadMoreGet);
        }
        // With a null `vm`, both commands reach the adapter as null.
        if ((dirtyFlags & 0x6L) != 0) {

            com.lannolio.lite.commom.base.SmartRefreshViewAdapter.onRefreshAndLoadMoreCommand(this.srLayout, vmOnRefreshCommand, vmOnLoadMoreCommand);
        }
    }
    // bit 0: vm.enableLoadMore, bit 1: vm, bit 2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
