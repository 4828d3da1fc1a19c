/*
 * Concrete binding for the info preview. mapBindings fills a six-slot array from the root view,
 * and the private constructor casts the slots into the parent's fields in the parent's order.
 * invalidateAll then schedules one pass, which only resets the dirty flag because no variables or
 * observed fields exist.
 */
package com.dorneren.ksa.vip.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorneren.ksa.vip.ui.UiResourceIds;

public class DialogPreviewInfoBindingImpl extends DialogPreviewInfoBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Five ids take slots 1 to 5. Slot 0 is kept for the root LinearLayout.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(UiResourceIds.id.ivAvatar, 1);
    sViewsWithIds.put(UiResourceIds.id.tvNick, 2);
    sViewsWithIds.put(UiResourceIds.id.ivVip, 3);
    sViewsWithIds.put(UiResourceIds.id.tvTitle, 4);
    sViewsWithIds.put(UiResourceIds.id.ivCancel, 5);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public DialogPreviewInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
          @NonNull View root) {
    // Six is the five mapped ids plus the root, so it must stay one above the highest slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogPreviewInfoBindingImpl(DataBindingComponent bindingComponent, View root,
          Object[] bindings) {
    // Order is avatar (slot 1), cancel (5), VIP (3), nickname (2), title (4). Swapping a cast here
    // would put the wrong view into a field or fail the cast.
    super(bindingComponent, root, 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    // The root LinearLayout in slot 0 has its tag cleared after mapping.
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
      // Any nonzero flag means a pass is pending. Only executeBindings sets it back to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * Always returns false, since the constructor registers 0 local fields and nothing is observed.
   */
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
  private long mDirtyFlags = 0xffffffffffffffffL;
}
