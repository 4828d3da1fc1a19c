/*
 * Concrete binding for ludo_dialog_game_result. A static id-to-slot map lets mapBindings collect
 * the five id'd views and the root in one tree walk. The private constructor then casts each slot
 * into the parent's fields. The layout has no variables, so the only state is a dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package com.cq.game.sud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cq.game.sud.SudResourceIds;
import com.lannolio.lite.view.GradientTextView;

public class LudoDialogGameResultBindingImpl extends LudoDialogGameResultBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 5 plus slot 0 for the root ConstraintLayout give the array size of 6 used below.
    // A slot changed here must also be changed in the constructor casts.
    sViewsWithIds.put(SudResourceIds.id.ivResultDialogBg, 1);
    sViewsWithIds.put(SudResourceIds.id.ivResultDialogHead, 2);
    sViewsWithIds.put(SudResourceIds.id.rvResultDialog, 3);
    sViewsWithIds.put(SudResourceIds.id.ivResultDialogRound, 4);
    sViewsWithIds.put(SudResourceIds.id.ivResultDialogClose, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public LudoDialogGameResultBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private LudoDialogGameResultBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Example: ivResultDialogClose is slot 5 in the map, so it is read from bindings[5]. It is
    // passed second because the parent takes fields in alphabetical order.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (com.lannolio.lite.view.GradientTextView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and requests a rebind, so hasPendingBindings reports true until
    // executeBindings clears it.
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
    // Nothing is stored; true is returned for every variableId.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed field exists, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flag; no view is written.
      mDirtyFlags = 0;
    }
  }

  //dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
