/*
 * Implements the room activity dialog binding by mapping the inflated views into slots and
 * tracking changed inputs in a bit mask. On each pass it sets the loading panel's visibility from
 * showDialog and wires the view model's refresh and load-more commands onto the
 * SmartRefreshLayout. Setters and invalidateAll set bits in mDirtyFlags under the object lock and
 * request a rebind. executeBindings takes and clears the mask in one locked step, then updates
 * only the views whose inputs are flagged. Invalidation, pending state, lifecycle owner and
 * execution are all forwarded to the included loading binding.
 */
package roomUI.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorlavo.star.room.room_activity.RoomActivityViewModel;

import obrinex.CommonRes;

import roomUI.RoomUiResources;

public class DialogRoomActivityBindingImpl extends DialogRoomActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ten binding slots in total; slot 2, the loading LinearLayout, contains the include placed in
    // slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(2, 
            new String[] {"layout_my_loading"},
            new int[] {3},
            new int[] {CommonRes.layout.layout_my_loading});
    // Maps view ids to their slots in the array that mapBindings fills. Slots 0, 1 and 2 have no
    // entry here and get their tags cleared in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(RoomUiResources.id.viewTopBg, 4);
    sViewsWithIds.put(RoomUiResources.id.ivBack, 5);
    sViewsWithIds.put(RoomUiResources.id.ivAdd, 6);
    sViewsWithIds.put(RoomUiResources.id.rvData, 7);
    sViewsWithIds.put(RoomUiResources.id.flRoomDialogEmpty, 8);
    sViewsWithIds.put(RoomUiResources.id.tv_loading_hint, 9);
  }
  /**
   * Bits: 0x1 is the included loading binding, 0x2 showDialog, 0x4 vm, and 0x8 a full refresh. The
   * -1 start is replaced by invalidateAll in the constructor.
   */
  private long mDirtyFlags = -1L;

  public DialogRoomActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private DialogRoomActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed local fields; field 0 is the included loading binding handled
    // in onFieldChange.
    super(bindingComponent, root, 1
        , (com.lannolio.lite.view.DefaultEmptyReloadView) bindings[8]
        , (android.widget.FrameLayout) bindings[0]
        , (obrinex.databinding.LayoutMyLoadingBinding) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (android.view.View) bindings[4]
        );
    this.flRoot.setTag(null);
    setContainedBinding(this.includeSvga);
    this.llDialogRoomActivityLoading.setTag(null);
    this.sfl.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 falls inside both the 0xa and 0xc tests in executeBindings, so a full invalidation
        // refreshes visibility and the refresh commands together.
        mDirtyFlags = 0x8L;
    }
    includeSvga.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The included binding's pending work counts even when this binding's own mask is zero.
    if (includeSvga.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 5 routes to setShowDialog and 6 to setVm; any other id returns false so the caller knows
    // the variable is not part of this layout.
    if (5 == variableId) {
      setShowDialog((Boolean) variable);
    }
    else if (6 == variableId) {
      setVm((RoomActivityViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    // Forwarded so the included binding observes with the same lifecycle owner.
    includeSvga.setLifecycleOwner(owner);
  }

  @Override
  public void setShowDialog(@Nullable Boolean ShowDialog) {
    this.mShowDialog = ShowDialog;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Uses the same id, 5, that setVariable maps to showDialog.
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setVm(@Nullable RoomActivityViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeSvga((obrinex.databinding.LayoutMyLoadingBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeSvga(obrinex.databinding.LayoutMyLoadingBinding IncludeSvga, int fieldId) {
    // Only field id 0 from the included binding sets bit 0x1; other field ids are ignored and
    // return false.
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
    // Copying and zeroing under the lock means a setter running during this pass leaves its bit
    // for the next pass instead of having it wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean showDialog = mShowDialog;
    com.dorlavo.star.room.room_activity.RoomActivityViewModel vm = mVm;
    int vmShowDialogDialogInt0Int8 = 0;
    com.lannolio.lite.commom.observable.BindingCommand vmOnRefreshCommand = null;
    com.lannolio.lite.commom.observable.BindingCommand vmOnLoadMoreCommand = null;

    // 0xa is showDialog (0x2) or a full refresh (0x8). A null showDialog unboxes to false and
    // gives 8 (GONE); true gives 0 (VISIBLE).
    if ((dirtyFlags & 0xaL) != 0) {
        boolean showDialogBoolean = ViewDataBinding.safeUnbox(showDialog);

        if ((dirtyFlags & 0xaL) != 0) {
            if(showDialogBoolean) {
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
        }

        // loading layout is visible only while showDialog is true
        vmShowDialogDialogInt0Int8 = ((showDialogBoolean) ? (0) : (8));
    }
    // 0xc is vm (0x4) or a full refresh. With a null vm both commands stay null and are still
    // passed to the adapter.
    if ((dirtyFlags & 0xcL) != 0) {
        if (vm != null) {
            // read vm.onRefreshCommand
            vmOnRefreshCommand = vm.getOnRefreshCommand();
            // read vm.onLoadMoreCommand
            vmOnLoadMoreCommand = vm.getOnLoadMoreCommand();
        }
    }
    if ((dirtyFlags & 0xaL) != 0) {
        this.llDialogRoomActivityLoading.setVisibility(vmShowDialogDialogInt0Int8);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        com.lannolio.lite.commom.base.SmartRefreshViewAdapter.onRefreshAndLoadMoreCommand(this.sfl, vmOnRefreshCommand, vmOnLoadMoreCommand);
    }
    // Runs the included loading binding after this binding's own view updates.
    executeBindingsOn(includeSvga);
  }
}
