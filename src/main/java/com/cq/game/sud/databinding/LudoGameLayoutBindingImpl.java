/*
 * Concrete binding for the ludo game layout. The public constructor lets
 * ViewDataBinding.mapBindings walk the root views and fill a 22-slot array, and the private
 * constructor casts fixed slots into the parent's view fields. The fourteen views with binding
 * tags take slots 0 to 13, and eight views found only by id take slots 14 to 21 through
 * sViewsWithIds. The binding holds no variables or expressions, so invalidateAll only sets a dirty
 * flag and executeBindings only clears it, and no view is ever updated from data.
 */
package com.cq.game.sud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cq.game.sud.SudResourceIds;
import com.cq.game.sud.ludo.LudoSeatView;
import com.lannolio.lite.view.GradientTextView;

public class LudoGameLayoutBindingImpl extends LudoGameLayoutBinding {

  /**
   * With no included layouts, mapBindings has no nested bindings to create.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot, and mapBindings stores the view found with that id at that
    // index; for example, the view with id btnLeave lands in slot 18 and becomes the btnLeave
    // field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(SudResourceIds.id.ivNetWorkStatus, 14);
    sViewsWithIds.put(SudResourceIds.id.tvNetWorkStatus, 15);
    sViewsWithIds.put(SudResourceIds.id.tvCountdown, 16);
    sViewsWithIds.put(SudResourceIds.id.tvAddCountdown, 17);
    sViewsWithIds.put(SudResourceIds.id.btnLeave, 18);
    sViewsWithIds.put(SudResourceIds.id.btnStartOrJoin, 19);
    sViewsWithIds.put(SudResourceIds.id.loadingProgress, 20);
    sViewsWithIds.put(SudResourceIds.id.tvProgress, 21);
  }

  /**
   * Starts with all bits set, so hasPendingBindings reports true from construction until the first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  public LudoGameLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // Allocates 22 slots because the indices used below run from 0 to 21.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 22, sIncludes, sViewsWithIds));
  }
  private LudoGameLayoutBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Uses roots[0] as the binding root and watches 0 local fields, so no observable is ever
    // registered; for example, bindings[0] becomes ivSetting and bindings[13] becomes
    // gameContainer.
    super(bindingComponent, roots[0]
            , 0
            , (GradientTextView) bindings[18]
            , (GradientTextView) bindings[19]
            , (AppCompatImageView) bindings[5]
            , (FrameLayout) bindings[13]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[14]
            , (AppCompatImageView) bindings[0]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[12]
            , (ProgressBar) bindings[20]
            , (LudoSeatView) bindings[6]
            , (LudoSeatView) bindings[7]
            , (LudoSeatView) bindings[8]
            , (LudoSeatView) bindings[9]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[16]
            , (GradientTextView) bindings[2]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[21]
            );
    // Clears the binding tags that mapBindings used to find slots 0 to 13, leaving those views'
    // tags free for other code.
    this.flConfig.setTag(null);
    this.gameContainer.setTag(null);
    this.ivClos.setTag(null);
    this.ivMinimize.setTag(null);
    this.ivSetting.setTag(null);
    this.llBottomBtn.setTag(null);
    this.llCountdown.setTag(null);
    this.llNetWorkStatus.setTag(null);
    this.llProgress.setTag(null);
    this.seat1.setTag(null);
    this.seat2.setTag(null);
    this.seat3.setTag(null);
    this.seat4.setTag(null);
    this.tvGameMode.setTag(null);
    // Records this binding on the root views so DataBindingUtil.getBinding can find it later.
    setRootTag(roots);
    // Marks the binding dirty and schedules a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, since 0x1 is the only flag bit this binding uses.
        mDirtyFlags = 0x1L;
    }
    // Posts executeBindings for a later frame, and does nothing if a rebind is already pending.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Read under the same lock that writes the flag, so a concurrent invalidateAll or
    // executeBindings is seen consistently.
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
    // There are no expressions to evaluate, so executing only clears the flag, and the views keep
    // whatever state callers set directly.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
