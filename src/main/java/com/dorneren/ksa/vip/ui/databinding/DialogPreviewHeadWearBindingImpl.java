/*
 * Concrete binding for the head-wear preview. The public constructor has mapBindings fill a
 * five-slot array from the root view. The private constructor casts those slots into the parent's
 * avatar, head-wear, title and cancel fields, then invalidateAll schedules a first pass. The
 * layout binds no variables, so executeBindings only clears the dirty flag.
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

public class DialogPreviewHeadWearBindingImpl extends DialogPreviewHeadWearBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers here must match the indices cast in the private constructor. For example,
   * ivCancel at slot 4 becomes the ImageView argument.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(UiResourceIds.id.ivAvatar, 1);
    sViewsWithIds.put(UiResourceIds.id.svHeadWear, 2);
    sViewsWithIds.put(UiResourceIds.id.tvTitle, 3);
    sViewsWithIds.put(UiResourceIds.id.ivCancel, 4);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public DialogPreviewHeadWearBindingImpl(@Nullable DataBindingComponent bindingComponent,
          @NonNull View root) {
    // Five slots: one for the root at 0, plus the four mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogPreviewHeadWearBindingImpl(DataBindingComponent bindingComponent, View root,
          Object[] bindings) {
    // Arguments follow the parent constructor's order: slot 1 avatar, then 4 cancel, 2 head-wear
    // and 3 title.
    super(bindingComponent, root, 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (com.lannolio.lite.view.BaseHeadWearView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // Slot 0 is the root LinearLayout. Its tag is cleared after mapping.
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
    // Returns true from construction until executeBindings clears the flag. The flag starts with
    // all bits set, and invalidateAll narrows it to bit 0.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable exists, so any id is reported as set and nothing is kept.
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
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
