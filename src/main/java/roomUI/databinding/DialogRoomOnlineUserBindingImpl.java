/*
 * Wires the online-user dialog's refresh layout to its view model. setVm, or setVariable with id
 * 6, stores the model and marks it dirty. The enableLoadMore ObservableBoolean is watched as local
 * field 0, and a change there marks only its own bit through onFieldChange. executeBindings then
 * snapshots and clears the flags under the lock, re-reads what the bits call for, and pushes the
 * load-more switch and the refresh and load-more commands into srLayout through the binding
 * adapters.
 */
package roomUI.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import roomUI.R;

public class DialogRoomOnlineUserBindingImpl extends DialogRoomOnlineUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 5 come from ids. Slot 0 is the root main and slot 1 is srLayout, which has no
        // id entry here but is still read from the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTitle, 2);
        sViewsWithIds.put(R.id.ivMark, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.lvRoomOnline, 5);
    }

    public DialogRoomOnlineUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogRoomOnlineUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observable slot used for vm.enableLoadMore.
        super(bindingComponent, root, 1
            , (com.lannolio.lite.view.ARImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.main.setTag(null);
        this.srLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (6 == variableId) {
            setVm((com.dorlavo.star.room.onlinelist.RoomOnlineUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dorlavo.star.room.onlinelist.RoomOnlineUserViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property 6, the same id setVariable accepts for the view model,
        // then schedules a rebind.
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
        // Field id 0 stands for a change to the whole ObservableBoolean; any other field id is
        // ignored and returns false.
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
        synchronized(this) {
            // Copying and then zeroing under the lock lets changes that arrive during the rebind
            // set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.dorlavo.star.room.onlinelist.RoomOnlineUserViewModel vm = mVm;
        boolean vmEnableLoadMoreGet = false;
        androidx.databinding.ObservableBoolean vmEnableLoadMore = null;
        com.lannolio.lite.commom.observable.BindingCommand vmOnRefreshCommand = null;
        com.lannolio.lite.commom.observable.BindingCommand vmOnLoadMoreCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // Commands are re-read only when the model changed or everything was invalidated
                // (0x2 or 0x4). With flags 0x1 alone, 0x1 & 0x6 is 0, so the commands stay null
                // and are not re-applied below.
                if ((dirtyFlags & 0x6L) != 0 && vm != null) {
                    // read vm.onRefreshCommand
                    vmOnRefreshCommand = vm.getOnRefreshCommand();
                    // read vm.onLoadMoreCommand
                    vmOnLoadMoreCommand = vm.getOnLoadMoreCommand();
                }


                if (vm != null) {
                    // read vm.enableLoadMore
                    vmEnableLoadMore = vm.getEnableLoadMore();
                }

            // Re-registers the listener on the current ObservableBoolean so a new model's flag is
            // watched; passing null drops the old registration.
            updateRegistration(0, vmEnableLoadMore);


            if (vmEnableLoadMore != null) {
                // read vm.enableLoadMore.get()
                vmEnableLoadMoreGet = vmEnableLoadMore.get();
            }
        }
        // Any bit reapplies the load-more switch; with no model or no observable it is set to
        // false.
        if ((dirtyFlags & 0x7L) != 0) {

            com.lannolio.lite.commom.base.SmartrefreshBindingAdapter.setEnableLoadMore(this.srLayout, vmEnableLoadMoreGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.lannolio.lite.commom.base.SmartRefreshViewAdapter.onRefreshAndLoadMoreCommand(this.srLayout, vmOnRefreshCommand, vmOnLoadMoreCommand);
        }
    }
    // dirty bits: 0x1 vm.enableLoadMore, 0x2 vm, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
