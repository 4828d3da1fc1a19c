/*
 * Concrete binding for the chat tip item, with no variables and no observable fields. Construction
 * maps the tree, stores tvContent, tags the root and marks the binding dirty, so a rebind is
 * requested. executeBindings touches no view and only resets that flag to 0.
 */
package roomUI.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ScreenItemChatRoomTipBindingImpl extends ScreenItemChatRoomTipBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Every bit is set until the constructor's invalidateAll stores 1; 0 means no binding is
   * pending.
   */
  private long mDirtyFlags = -1;

  public ScreenItemChatRoomTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot 0 of the one-entry array from mapBindings becomes tvContent; the cast throws
    // ClassCastException if that view is not an AppCompatTextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ScreenItemChatRoomTipBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[0]
        );
    this.tvContent.setTag(null);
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
      // Any non-zero value, the initial -1 included, reports a pending binding.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and value by returning true, and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing to bind; only clears the dirty state.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
