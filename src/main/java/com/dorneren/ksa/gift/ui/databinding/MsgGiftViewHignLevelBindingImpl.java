/*
 * Concrete binding for msg_gift_view_hign_level that takes four views from the inflated tree into
 * the MsgGiftViewHignLevelBinding fields and keeps a dirty-flag word. Construction maps the views,
 * clears their tags, tags the root and then calls invalidateAll, which sets 0x1 and requests a
 * rebind. executeBindings just clears the flag, since there are no variables or expressions to
 * apply. mDirtyFlags is only touched inside synchronized(this).
 */
package com.dorneren.ksa.gift.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MsgGiftViewHignLevelBindingImpl extends MsgGiftViewHignLevelBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final AppCompatImageView mboundView0;

  /**
   * -1 sets every bit, so the binding is pending from creation until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public MsgGiftViewHignLevelBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] views) {
    // The 4-slot array from mapBindings holds the root image view at 0, then tvName at 1, ivGift
    // at 2 and tvNumber at 3.
    this(bindingComponent, views, mapBindings(bindingComponent, views, 4, sIncludes, sViewsWithIds));
  }

  private MsgGiftViewHignLevelBindingImpl(DataBindingComponent bindingComponent, View[] views,
      Object[] bindings) {
    super(bindingComponent, views[0], 0, (android.widget.ImageView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    // Tags are cleared once each view is held, then setRootTag marks the root so the binding can
    // be recovered from it.
    this.ivGift.setTag(null);
    this.mboundView0 = (androidx.appcompat.widget.AppCompatImageView) bindings[0];
    this.mboundView0.setTag(null);
    this.tvName.setTag(null);
    this.tvNumber.setTag(null);
    setRootTag(views);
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns true for any variableId and ignores the value.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Once cleared, hasPendingBindings stays false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
