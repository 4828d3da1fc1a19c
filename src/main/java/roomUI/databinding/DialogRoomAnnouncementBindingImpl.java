/*
 * Implements the announcement dialog binding. mapBindings fills eight slots from the inflated
 * tree, and the constructor passes them to the abstract class and registers the included loading
 * layout as a child binding. With no variables of its own, the dirty mask records only a full
 * invalidation (0x2) and changes reported by the included binding (0x1). A binding pass clears the
 * mask and runs the included binding. Lifecycle owner, invalidation and pending-state checks are
 * forwarded to that child.
 */
package roomUI.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import obrinex.CommonRes;

import roomUI.RoomUiResources;

public class DialogRoomAnnouncementBindingImpl extends DialogRoomAnnouncementBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 1 is the FrameLayout that contains the include in slot 2; slots 3 to 7 below are the
    // views with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(1, 
            new String[] {"layout_my_loading"},
            new int[] {2},
            new int[] {CommonRes.layout.layout_my_loading});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(RoomUiResources.id.tvTitle, 3);
    sViewsWithIds.put(RoomUiResources.id.etTopic, 4);
    sViewsWithIds.put(RoomUiResources.id.tvLength, 5);
    sViewsWithIds.put(RoomUiResources.id.tvConfirm, 6);
    sViewsWithIds.put(RoomUiResources.id.ivCancel, 7);
  }
  /**
   * Slot 1's container, kept here because the abstract class has no field for it; its tag is
   * cleared in the constructor.
   */
  @NonNull
  private final android.widget.FrameLayout mboundView1;
  private long mDirtyFlags = -1L;

  public DialogRoomAnnouncementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DialogRoomAnnouncementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 1 as the observed field count; field 0 is the included loading binding.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.FrameLayout) bindings[0]
        , (obrinex.databinding.LayoutMyLoadingBinding) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
    this.layoutRoot.setTag(null);
    setContainedBinding(this.loadingSvga);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    loadingSvga.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The included binding's pending work counts even when this mask is zero.
    if (loadingSvga.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    loadingSvga.setLifecycleOwner(owner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLoadingSvga((obrinex.databinding.LayoutMyLoadingBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLoadingSvga(obrinex.databinding.LayoutMyLoadingBinding LoadingSvga, int fieldId) {
    // Field id 0 from the included binding sets bit 0x1, and returning true asks for a rebind;
    // other ids return false.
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
    // No expressions are bound here, so the flags are only cleared, and the included binding still
    // gets its pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(loadingSvga);
  }
}
