/*
 * Concrete binding for the gift-message layout. mapBindings fills a four-slot array with the root
 * in slot 0 and, through sViewsWithIds, layoutGiftBG, vUserInfo and layoutGift in slots 1 to 3.
 * The root is kept in the private mboundView0 because none of the public fields refers to it. The
 * only binding state is mDirtyFlags, handled under the object's lock.
 */
package roomUI.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import roomUI.RoomUiResources;

public class ScreenItemGiftMsgBindingImpl extends ScreenItemGiftMsgBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(RoomUiResources.id.layoutGiftBG, 1);
    // These slot numbers must match the indexes read in the private constructor, or the casts
    // there fail.
    sViewsWithIds.put(RoomUiResources.id.vUserInfo, 2);
    sViewsWithIds.put(RoomUiResources.id.layoutGift, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ScreenItemGiftMsgBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Count 4 is the root plus the three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ScreenItemGiftMsgBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.dorlavo.star.gift.ui.v.GiftMsgView) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (com.dorlavo.star.room.screenmsg.v.RoomScreenUserInfoView) bindings[2]
        );
    // Slot 0 is the root LinearLayout, which is separate from layoutGiftBG in slot 1.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
      // Clearing the flags is all a bind pass does here.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
