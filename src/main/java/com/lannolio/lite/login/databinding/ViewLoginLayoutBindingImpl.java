/*
 * Concrete binding for the login method layout that collects six views into the parent's fields
 * and keeps a dirty-flag word for rebind scheduling. No variables or observed fields exist, so
 * executeBindings only clears the flags.
 */
package com.lannolio.lite.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannolio.lite.login.ResourceIds;
import com.lannolio.lite.login.view.LoginIconHorizontalView;
import com.lannolio.lite.login.view.LoginMainListView;

public class ViewLoginLayoutBindingImpl extends ViewLoginLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // ivExpend is looked up by its id and placed in slot 5 through this table. The constructor
    // reads slots 0 to 4 for the other five views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.id.ivExpend, 5);
  }

  private long mDirtyFlags = -1L;

  public ViewLoginLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
    // mapBindings returns a six-slot array, one slot per view field.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ViewLoginLayoutBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
    super(bindingComponent, root[0], 0
      , (LoginIconHorizontalView) bindings[2]
      , (ImageView) bindings[5]
      , (LinearLayout) bindings[1]
      , (LoginMainListView) bindings[0]
      , (ImageView) bindings[3]
      , (ImageView) bindings[4]
      );
    // Only the five views read from slots 0 to 4 have their tags cleared here. ivExpend, which is
    // mapped through sViewsWithIds, is left as it is.
    this.circleLoginList.setTag(null);
    this.llCircleLoginLayout.setTag(null);
    this.mainLoginStyle.setTag(null);
    this.tvLastLoginTip.setTag(null);
    this.tvLoginRecommend.setTag(null);
    setRootTag(root);
    // invalidateAll sets the dirty word to 1 and requests a rebind, so the first executeBindings
    // pass clears it back to 0.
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
