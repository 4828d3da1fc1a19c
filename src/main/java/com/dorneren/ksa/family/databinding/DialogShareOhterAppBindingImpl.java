/*
 * Concrete binding for the share dialog. It maps seven id-bearing views plus the root into slots,
 * hands them to the superclass in its parameter order, and tracks pending work with one dirty
 * flag. The layout has no variables or expressions, so executeBindings does nothing beyond
 * clearing that flag.
 */
package com.dorneren.ksa.family.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorneren.ksa.family.FamilyResources;

public class DialogShareOhterAppBindingImpl extends DialogShareOhterAppBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 7 follow the order of these entries, and slot 0 is the root, giving 8 slots in
    // total.
    sViewsWithIds.put(FamilyResources.id.facebook, 1);
    sViewsWithIds.put(FamilyResources.id.whatsApp, 2);
    sViewsWithIds.put(FamilyResources.id.copy, 3);
    sViewsWithIds.put(FamilyResources.id.refreshLayout, 4);
    sViewsWithIds.put(FamilyResources.id.recycler, 5);
    sViewsWithIds.put(FamilyResources.id.layoutEmpty, 6);
    sViewsWithIds.put(FamilyResources.id.cancel, 7);
  }

  public DialogShareOhterAppBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 8 must equal the root plus the seven entries above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DialogShareOhterAppBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Reorders slots into the superclass parameter order: cancel 7, copy 3, facebook 1,
    // layoutEmpty 6, recycler 5, refreshLayout 4, root 0, whatsApp 2.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[7], (android.widget.LinearLayout) bindings[3], (android.widget.LinearLayout) bindings[1], (com.lannolio.lite.view.DefaultEmptyReloadView) bindings[6], (androidx.recyclerview.widget.RecyclerView) bindings[5], (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4], (android.widget.LinearLayout) bindings[0], (android.widget.LinearLayout) bindings[2]);
    this.rootView.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 after the field initializer has run, and queues the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }

    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock as the writers; before the first executeBindings the flag is
    // nonzero.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Clearing the flag is the whole binding pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
