/*
 * Keeps the SmartRefreshLayout in step with the view model. setVm and changes to the view model's
 * enableLoadMore observable set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock. It then pushes the load-more switch and the refresh
 * and load-more commands into the layout. Bit 0x1 marks enableLoadMore, 0x2 the view model and 0x4
 * a full invalidation.
 */
package roomUI.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannolio.lite.commom.base.BaseBDRefreshViewModel;
import com.lannolio.lite.commom.base.SmartRefreshViewAdapter;
import com.lannolio.lite.commom.base.SmartrefreshBindingAdapter;
import com.lannolio.lite.commom.observable.BindingCommand;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorlavo.star.room.room_activity.view.RoomAcTypeListViewModel;

import roomUI.RoomUiResources;

public class FragmentRoomActivityTypeSecondBindingImpl extends FragmentRoomActivityTypeSecondBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 2 of the mapped views goes to lvList by id; slots 0 and 1, the root and srLayout, are
    // found through their tags instead.
    sViewsWithIds.put(RoomUiResources.id.lvList, 2);
  }
  @NonNull
  private final FrameLayout mboundView0;

  public FragmentRoomActivityTypeSecondBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentRoomActivityTypeSecondBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the number of tracked observables: local field 0, the view model's enableLoadMore.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[2]
        , (SmartRefreshLayout) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.srLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment, not OR: a full invalidation replaces any pending bits with 0x4, which
        // executeBindings treats as covering everything.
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
    // 6 is the variable id shared with notifyPropertyChanged in setVm; any other id returns false
    // and is ignored.
    if (6 == variableId) {
      setVm((RoomAcTypeListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable RoomAcTypeListViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeVmEnableLoadMore((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmEnableLoadMore(ObservableBoolean VmEnableLoadMore, int fieldId) {
    // 0 is the id reported when the whole observable changes, as ObservableBoolean.set does; other
    // ids are ignored.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BindingCommand vmOnRefreshCommand = null;
    BindingCommand vmOnLoadMoreCommand = null;
    boolean VmEnableLoadMore = false;
    BaseBDRefreshViewModel vm = mVm;
    ObservableBoolean vmEnableLoadMore = null;

    if ((dirtyFlags & 0x7L) != 0) {
                // Commands are read only when the view model changed or everything was
                // invalidated; e.g. flags 0x1 give 0x1 & 0x6 = 0, so they stay null and are not
                // applied below.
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
            // Re-subscribes local field 0 to the current observable, or drops the old subscription
            // when vm or enableLoadMore is null.
            updateRegistration(0, vmEnableLoadMore);

                // A null view model or observable leaves the switch at false, so load-more is
                // turned off.
                if (vmEnableLoadMore != null) {
                    // read vm.enableLoadMore.get()
                    VmEnableLoadMore = vmEnableLoadMore.get();
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        SmartrefreshBindingAdapter.setEnableLoadMore(this.srLayout, VmEnableLoadMore);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        SmartRefreshViewAdapter.onRefreshAndLoadMoreCommand(this.srLayout, vmOnRefreshCommand, vmOnLoadMoreCommand);
    }
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.enableLoadMore
      flag 1 (0x2L): vm
      flag 2 (0x4L): null
    flag mapping end*/
}
