/*
 * Concrete binding for the dice-face layout. mapBindings fills a three-slot array: slot 0 holds
 * the root, and sViewsWithIds sends the vUserInfo and layoutDiceFace ids to slots 1 and 2. The
 * private constructor casts those slots into the parent's fields. The only binding state is
 * mDirtyFlags, which is set, tested and cleared under the object's lock.
 */
package roomUI.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import roomUI.RoomUiResources;

public class ScreenItemDiceFaceBindingImpl extends ScreenItemDiceFaceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot numbers must match the indexes read in the private constructor; swapping 1 and 2 here
    // would make the DiceFaceMsgView cast fail on a RoomScreenUserInfoView.
    sViewsWithIds.put(RoomUiResources.id.vUserInfo, 1);
    sViewsWithIds.put(RoomUiResources.id.layoutDiceFace, 2);
  }

  public ScreenItemDiceFaceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ScreenItemDiceFaceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The root needs no id entry because it always lands in slot 0, so layoutDiceFaceBG is the
    // root view.
    super(bindingComponent, root, 0
        , (com.dorlavo.star.faces.view.DiceFaceMsgView) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (com.dorlavo.star.room.screenmsg.v.RoomScreenUserInfoView) bindings[1]
        );
    this.layoutDiceFaceBG.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
