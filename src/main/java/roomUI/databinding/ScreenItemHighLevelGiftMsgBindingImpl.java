/*
 * Concrete binding for the high-level gift layout. mapBindings fills a four-slot array with the
 * root in slot 0 and, via sViewsWithIds, layoutGiftBG, vUserInfo and layoutGift in slots 1 to 3.
 * The private constructor casts each slot to its declared type. The root stays in the private
 * mboundView0, and the only binding state is mDirtyFlags, guarded by the object's lock.
 */
package roomUI.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import roomUI.RoomUiResources;

public class ScreenItemHighLevelGiftMsgBindingImpl extends ScreenItemHighLevelGiftMsgBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(RoomUiResources.id.layoutGiftBG, 1);
    sViewsWithIds.put(RoomUiResources.id.vUserInfo, 2);
    // Slot 3 must hold a HighLevelGiftMsgView, since the private constructor casts bindings[3] to
    // that type.
    sViewsWithIds.put(RoomUiResources.id.layoutGift, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ScreenItemHighLevelGiftMsgBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Count 4 is the root plus the three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ScreenItemHighLevelGiftMsgBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.dorlavo.star.gift.ui.v.HighLevelGiftMsgView) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (com.dorlavo.star.room.screenmsg.v.RoomScreenUserInfoView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets mDirtyFlags to 1 and queues a rebind, so hasPendingBindings is true until
    // executeBindings runs.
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
    // With no observed fields, no change ever asks for a rebind.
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
