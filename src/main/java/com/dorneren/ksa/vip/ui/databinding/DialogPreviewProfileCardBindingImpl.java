/*
 * Concrete binding for the profile-card preview. mapBindings fills an eight-slot array from the
 * root. The private constructor casts the seven id slots into the parent's fields, then
 * invalidateAll schedules a pass. Because the layout binds no variables, executeBindings only
 * clears the dirty flag and the views keep their inflated state.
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

public class DialogPreviewProfileCardBindingImpl extends DialogPreviewProfileCardBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Seven ids take slots 1 to 7, in the order listed. Slot 0 belongs to the root LinearLayout.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(UiResourceIds.id.ivBg, 1);
    sViewsWithIds.put(UiResourceIds.id.ivStoreGoodsInfoProfileCardBg, 2);
    sViewsWithIds.put(UiResourceIds.id.pagImageView, 3);
    sViewsWithIds.put(UiResourceIds.id.svgaStoreGoodsInfoProfileCard, 4);
    sViewsWithIds.put(UiResourceIds.id.ivAvatar, 5);
    sViewsWithIds.put(UiResourceIds.id.tvTitle, 6);
    sViewsWithIds.put(UiResourceIds.id.ivCancel, 7);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public DialogPreviewProfileCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
          @NonNull View root) {
    // Eight is the seven mapped ids plus the root, and must stay one above the highest slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DialogPreviewProfileCardBindingImpl(DataBindingComponent bindingComponent, View root,
          Object[] bindings) {
    // Slots go in the parent's parameter order: 5 avatar, 1 background, 7 cancel, 2 card
    // background, 3 PAG view, 4 MediaAnimView, 6 title.
    super(bindingComponent, root, 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (org.libpag.PAGImageView) bindings[3]
        , (com.mivenix.star.lib.player.view.MediaAnimView) bindings[4]
        , (android.widget.TextView) bindings[6]
        );
    // Slot 0 is the root, and its tag is cleared after mapping.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets bit 0 and schedules a pass, so hasPendingBindings is true until executeBindings runs.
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
      // Any nonzero flag, including the all-ones starting value, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * With no variables, this pass writes nothing to the views and only resets the flag to 0.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
