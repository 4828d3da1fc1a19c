/*
 * Concrete binding for the member-in chat item, with no variables and no observable fields. The
 * constructor maps the inflated tree, stores the one view, tags the root with this binding, and
 * marks it dirty. executeBindings later only clears that flag, so hasPendingBindings is true from
 * construction until the first binding pass.
 */
package roomUI.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorlavo.star.room.screenmsg.v.EntranceVip5MsgView;

public class ScreenItemChatRoomMemberInBindingImpl extends ScreenItemChatRoomMemberInBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set; invalidateAll in the constructor replaces this with 1, and
   * executeBindings sets it to 0.
   */
  private long mDirtyFlags = -1;

  public ScreenItemChatRoomMemberInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a one-slot array from the root; with no includes and no id table, slot 0
    // is the only entry.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ScreenItemChatRoomMemberInBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 matches onFieldChange, which never reports a change.
    super(bindingComponent, root, 0
        , (EntranceVip5MsgView) bindings[0]
        );
    this.layoutMemberIn.setTag(null);
    // The tag is cleared first, so the root then carries only this binding.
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
      // Any non-zero value, including the initial -1, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and value and stores nothing, since no expression here reads a
    // variable.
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
