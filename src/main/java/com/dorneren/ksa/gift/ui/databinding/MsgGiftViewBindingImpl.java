/*
 * Concrete binding for msg_gift_view that pulls four views out of the inflated tree into the
 * fields of MsgGiftViewBinding and tracks a dirty-flag word. The constructor maps the views,
 * clears their tags, tags the root, then calls invalidateAll, which sets bit 0x1 and requests a
 * rebind. executeBindings only clears the flag, because the class has no variables or expressions
 * to push into the views. Every read and write of mDirtyFlags is guarded by synchronized(this).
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

public class MsgGiftViewBindingImpl extends MsgGiftViewBinding {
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
   * Starts at -1, all bits set, so the binding counts as pending even before invalidateAll narrows
   * it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public MsgGiftViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] views) {
    // mapBindings fills a 4-slot array; slot 0 is the root image view and slots 1, 2, 3 feed
    // tvName, ivGift and tvNumber.
    this(bindingComponent, views, mapBindings(bindingComponent, views, 4, sIncludes, sViewsWithIds));
  }

  private MsgGiftViewBindingImpl(DataBindingComponent bindingComponent, View[] views,
      Object[] bindings) {
    super(bindingComponent, views[0], 0, (android.widget.ImageView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    // Each mapped view's tag is reset to null once its reference is held, and setRootTag then tags
    // the root so the binding can be found from it.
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
      // Accepts any variableId, stores nothing and always returns true.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // After this, hasPendingBindings reports false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
