/*
 * Builds the ten-seat binding: a static id-to-slot table lets the parent class's view mapping fill
 * an 18-slot array, whose entries are cast and handed to the parent constructor. The layout has no
 * variables or observed fields, so the binding only tracks a dirty-flag word. invalidateAll sets
 * it and asks for a rebind, executeBindings clears it, and hasPendingBindings reports whether it
 * is non-zero.
 */
package roomUI.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import roomUI.RoomUiResources;

public class ViewMicroSitTenBindingImpl extends ViewMicroSitTenBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1, all bits set, so the binding reads as pending before the constructor's
   * invalidateAll reduces it to 0x1.
   */
  private long mDirtyFlags = -1;
  static {
    sIncludes = null;
    // Slots 0 to 2 are not listed because layoutAvatar, layoutNick and layoutCharm are located by
    // binding tags; the remaining ids fill slots 3 to 17.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(RoomUiResources.id.vWave, 3);
    sViewsWithIds.put(RoomUiResources.id.ivAvatar, 4);
    sViewsWithIds.put(RoomUiResources.id.svHeadWear, 5);
    sViewsWithIds.put(RoomUiResources.id.ivUpMicro, 6);
    sViewsWithIds.put(RoomUiResources.id.layoutUserInfo, 7);
    sViewsWithIds.put(RoomUiResources.id.ivLockLocal, 8);
    sViewsWithIds.put(RoomUiResources.id.ivMicroShield, 9);
    sViewsWithIds.put(RoomUiResources.id.ivVip, 10);
    sViewsWithIds.put(RoomUiResources.id.ivCharmHat, 11);
    sViewsWithIds.put(RoomUiResources.id.svFace, 12);
    sViewsWithIds.put(RoomUiResources.id.ivMicroStatus, 13);
    sViewsWithIds.put(RoomUiResources.id.ivRole, 14);
    sViewsWithIds.put(RoomUiResources.id.tvMicroNum, 15);
    sViewsWithIds.put(RoomUiResources.id.tvMicroNick, 16);
    sViewsWithIds.put(RoomUiResources.id.tvCharm, 17);
  }

  public ViewMicroSitTenBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // 18 gives slots 0 to 17, one per view field.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 18, sIncludes, sViewsWithIds));
  }
  private ViewMicroSitTenBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // Indices follow this layout's own table, not the nine-seat one; ivAvatar is slot 4 here but 6
    // there, so the two tables cannot be shared.
    super(bindingComponent, roots[0], 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
        , (android.widget.ImageView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (android.widget.ImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[7]
        , (com.opensource.svgaplayer.SVGAImageView) bindings[12]
        , (com.lannolio.lite.view.BaseHeadWearView) bindings[5]
        , (com.lannolio.lite.view.text.RfDinMediumTextView) bindings[17]
        , (com.dorlavo.star.room.micro.v.m.MicroNickView) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (com.dorlavo.star.room.micro.view.MicroWaveView) bindings[3]
        );
    // Removes the marker tags used to find these three views, so their tags are null afterwards.
    this.layoutAvatar.setTag(null);
    this.layoutCharm.setTag(null);
    this.layoutNick.setTag(null);
    // Stores this binding on the root view so it can be found from that view later.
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
    // Returns true for any id without storing a value; the layout defines no variables to set.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed (local field count 0), so a change notification never triggers a
    // rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only resets the flags; no view is updated, and hasPendingBindings returns false
      // afterwards.
      mDirtyFlags = 0;
    }
  }
}
