/*
 * Concrete binding for the region list dialog. It finds the root and two id-bearing views in one
 * pass and passes them to the superclass. A single dirty flag is kept because the layout has no
 * variables or expressions.
 */
package com.dorneren.ksa.family.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorneren.ksa.family.FamilyResources;

public class DialogFamilyRegionListBindingImpl extends DialogFamilyRegionListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, so recycler takes 1 and cancel takes 2; the array size of 3 below must
    // match.
    sViewsWithIds.put(FamilyResources.id.recycler, 1);
    sViewsWithIds.put(FamilyResources.id.cancel, 2);
  }

  public DialogFamilyRegionListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DialogFamilyRegionListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to the superclass parameter order: cancel from 2, recycler from 1, root
    // from 0.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[1], (android.widget.LinearLayout) bindings[0]);
    // Clears the layout's tag on the root before setRootTag stores this binding there for later
    // lookups.
    this.rootView.setTag(null);
    setRootTag(root);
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
    // No observable fields are registered, so no change ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Clearing the flag is the whole binding pass; it ends the pending state that invalidateAll
      // set.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
