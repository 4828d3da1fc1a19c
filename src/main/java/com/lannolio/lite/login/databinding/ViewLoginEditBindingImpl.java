/*
 * Concrete login edit binding that maps the layout's three views into the parent fields and tracks
 * pending work in a dirty-flag word guarded by the instance lock. The layout declares no variables
 * and no observed fields, so a rebind only clears the flags.
 */
package com.lannolio.lite.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewLoginEditBindingImpl extends ViewLoginEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  public ViewLoginEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
    // mapBindings fills a three-slot array from the root views. Both static tables are null, so no
    // included layouts or id-only views add slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ViewLoginEditBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
    // Slot order differs from field order: slot 0 is ivHide, slot 1 is etContent and slot 2 is
    // ivClear.
    super(bindingComponent, root[0], 0
      , (AppCompatEditText) bindings[1]
      , (ImageView) bindings[2]
      , (ImageView) bindings[0]
      );
    this.etContent.setTag(null);
    this.ivClear.setTag(null);
    this.ivHide.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting bit 0 marks a pending rebind. requestRebind then schedules executeBindings,
        // which resets the word to zero so hasPendingBindings turns false.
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
