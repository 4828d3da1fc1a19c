/*
 * Concrete binding for the login method entry that places the two mapped views in the parent's
 * fields and tracks pending rebinds in a lock-guarded flag word. With no variables or observed
 * fields, a rebind only clears that word.
 */
package com.lannolio.lite.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewLoginMethodIconLongBindingImpl extends ViewLoginMethodIconLongBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Starts at -1, with every bit set, so hasPendingBindings reports true from construction until
   * executeBindings clears the word.
   */
  private long mDirtyFlags = -1L;

  public ViewLoginMethodIconLongBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ViewLoginMethodIconLongBindingImpl(DataBindingComponent bindingComponent, View[] root,
      Object[] bindings) {
    // Slot 0 holds ivLoginIcon and slot 1 holds tvLoginMethodName, matching the two-slot array
    // from mapBindings.
    super(bindingComponent, root[0], 0
      , (ImageView) bindings[0]
      , (TextView) bindings[1]
      );
    this.ivLoginIcon.setTag(null);
    this.tvLoginMethodName.setTag(null);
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
    // No variables are declared for this layout, so nothing is assigned and true is returned for
    // any id.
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
