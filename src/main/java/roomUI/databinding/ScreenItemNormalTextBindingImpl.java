/*
 * Binds the normal-text layout, which has no variables, so its rebind cycle is one dirty bit that
 * invalidateAll sets and executeBindings clears. The static id map sends vUserInfo to slot 1 and
 * tvMessageContent to slot 2, leaving slot 0 for the root. The private constructor casts each slot
 * to its type, clears the root view's tag and records this binding on the root.
 */
package roomUI.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import roomUI.RoomUiResources;

public class ScreenItemNormalTextBindingImpl extends ScreenItemNormalTextBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ids map to slots 1 and 2; slot 0 is always the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(RoomUiResources.id.vUserInfo, 1);
    sViewsWithIds.put(RoomUiResources.id.tvMessageContent, 2);
  }

  private long mDirtyFlags = -1L;

  public ScreenItemNormalTextBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 slots: the root, vUserInfo and tvMessageContent.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ScreenItemNormalTextBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order follows the parent constructor: slot 0 is llContent, 2 is the text view and 1 is the
    // user info view.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (com.dorlavo.star.room.screenmsg.v.RoomScreenUserInfoView) bindings[1]
        );
    this.llContent.setTag(null);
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
      // Reports pending from invalidateAll until executeBindings resets the flags to 0.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

}
