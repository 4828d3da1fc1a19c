/*
 * Concrete binding for the seat layout. mapBindings fills eight slots purely from the binding tags
 * in the layout, since no id map is supplied, and the private constructor casts each slot into the
 * parent's fields. Slot order differs from field order: slot 0 is the avatar and slot 7 is the
 * invite text. The binding holds no variables, so only a dirty flag changes.
 */
package com.cq.game.sud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannolio.lite.commom.view.CircleImageView;
import com.lannolio.lite.view.GradientTextView;
import com.lannolio.lite.view.MarqueeGradientTextView;

public class LudoSeatViewBindingImpl extends LudoSeatViewBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // No views are looked up by id, so a view without a binding tag would leave its slot null.
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  public LudoSeatViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // Allocates eight slots, one per field, with indices 0 to 7.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
  }
  private LudoSeatViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Slot 5 feeds ivGameUserSeatOwnerReduce and slot 4 feeds ivGameUserSeatReduce, which is the
    // reverse of their field order.
    super(bindingComponent, roots[0]
            , 0
            , (AppCompatImageView) bindings[1]
            , (CircleImageView) bindings[0]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[4]
            , (GradientTextView) bindings[7]
            , (MarqueeGradientTextView) bindings[6]
            );
    // Every view was found by its tag, so all eight tags are cleared to free them for other use.
    this.ivGameUserSeatAdd.setTag(null);
    this.ivGameUserSeatAvatar.setTag(null);
    this.ivGameUserSeatBorder.setTag(null);
    this.ivGameUserSeatCaptain.setTag(null);
    this.ivGameUserSeatOwnerReduce.setTag(null);
    this.ivGameUserSeatReduce.setTag(null);
    this.tvGameUserInvite.setTag(null);
    this.tvGameUserSeatName.setTag(null);
    // Stores this binding on the root views so DataBindingUtil.getBinding can find it later.
    setRootTag(roots);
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
    // There is nothing to evaluate, so executing only clears the flag that invalidateAll set.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
