/*
 * Concrete binding for ludo_dialog_create. It maps the layout's id'd views into an array in one
 * pass and hands them to the parent constructor as typed fields. The layout has no variables and
 * no observed fields. As a result, the dirty-flag methods only track whether a rebind is pending,
 * and executeBindings only clears that flag. Construction tags the root, then invalidateAll marks
 * the binding dirty and requests a rebind.
 */
package com.cq.game.sud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cq.game.sud.SudResourceIds;
import com.lannolio.lite.view.GradientTextView;

public class LudoDialogCreateBindingImpl extends LudoDialogCreateBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Maps each view id to its slot in the bindings array, with slot 0 reserved for the root
    // ConstraintLayout. Slots 1 to 14 plus the root give the array size of 15 passed to
    // mapBindings. These slot numbers must match the indices cast in the private constructor.
    sViewsWithIds.put(SudResourceIds.id.bgView, 1);
    sViewsWithIds.put(SudResourceIds.id.ivHead, 2);
    sViewsWithIds.put(SudResourceIds.id.ivLogo, 3);
    sViewsWithIds.put(SudResourceIds.id.ivRule, 4);
    sViewsWithIds.put(SudResourceIds.id.ivBack, 5);
    sViewsWithIds.put(SudResourceIds.id.tvPieceNumHead, 6);
    sViewsWithIds.put(SudResourceIds.id.llPiece4, 7);
    sViewsWithIds.put(SudResourceIds.id.llPiece2, 8);
    sViewsWithIds.put(SudResourceIds.id.tvModeHead, 9);
    sViewsWithIds.put(SudResourceIds.id.tvClassic, 10);
    sViewsWithIds.put(SudResourceIds.id.tvQuick, 11);
    sViewsWithIds.put(SudResourceIds.id.tvModeTips, 12);
    sViewsWithIds.put(SudResourceIds.id.flBottomView, 13);
    sViewsWithIds.put(SudResourceIds.id.tvCreate, 14);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public LudoDialogCreateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree once and fills a 15-entry array: the root at index 0 and the
    // 14 mapped ids. No layouts are included, so sIncludes is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private LudoDialogCreateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the parent's alphabetical parameter order, not slot order, so each cast
    // index must be read against the static map. For example, bindings[1] is bgView and goes
    // first, while bindings[13] is flBottomView and goes second.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.FrameLayout) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (com.lannolio.lite.view.GradientTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's own tag, then setRootTag stores this binding on the root. A later bind on
    // the same view can then find this binding instead of mapping again.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag this binding uses; setting it makes hasPendingBindings true until
        // executeBindings runs.
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings to run later instead of running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the same lock as both updates of mDirtyFlags, so a rebind on another thread
      // cannot clear the flag mid-read.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is stored; true is returned for any variableId.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is watched, so a change notification never marks anything dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions to evaluate, binding consists only of clearing the pending flag.
      mDirtyFlags = 0;
    }
  }

  //dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
