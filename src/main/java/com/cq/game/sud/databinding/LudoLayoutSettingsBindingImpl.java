/*
 * Concrete binding for the settings layout. mapBindings fills four slots: the root LinearLayout is
 * found by its binding tag at slot 0, and the three icons are found by id at slots 1 to 3. The
 * private constructor then casts each slot into the parent's fields. The binding has no variables
 * or expressions, so only its dirty flag changes.
 */
package com.cq.game.sud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cq.game.sud.SudResourceIds;
import com.lannolio.lite.view.ARImageView;

public class LudoLayoutSettingsBindingImpl extends LudoLayoutSettingsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The ivMusic id maps to slot 1, which the constructor casts to AppCompatImageView; ivExplain
    // in slot 2 becomes an ARImageView.
    sViewsWithIds.put(SudResourceIds.id.ivMusic, 1);
    sViewsWithIds.put(SudResourceIds.id.ivExplain, 2);
    sViewsWithIds.put(SudResourceIds.id.ivShare, 3);
  }

  /**
   * Starts with all bits set, so a rebind is reported pending until executeBindings runs.
   */
  private long mDirtyFlags = -1L;

  public LudoLayoutSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Allocates four slots: index 0 for the tagged root and indices 1 to 3 for the id-mapped
    // views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LudoLayoutSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (ARImageView) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (LinearLayout) bindings[0]
            );
    // Only the root carried a binding tag, so only its tag is cleared.
    this.llGameSetting.setTag(null);
    // Stores this binding on the root so DataBindingUtil.getBinding can find it later.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flag is all that executing does; the views keep whatever state callers set
    // directly.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
