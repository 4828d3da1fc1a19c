/*
 * Builds the nine-seat binding by mapping view ids to slots in an array, passing those slots to
 * the parent constructor, and keeping one dirty-flag word under the instance lock. The layout
 * declares no variables and observes no fields, so nothing is ever written into the views;
 * executeBindings only clears the flags. invalidateAll sets a bit and calls requestRebind, and
 * hasPendingBindings reports true until executeBindings has cleared it.
 */
package roomUI.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import roomUI.RoomUiResources;

public class ViewMicroSitNineBindingImpl extends ViewMicroSitNineBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, so the binding counts as pending even before the constructor's
   * invalidateAll narrows the value to 0x1.
   */
  private long mDirtyFlags = -1;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slots 0 to 2 are missing because
    // layoutAvatar, layoutNick and layoutCharm are found through binding tags rather than ids.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(RoomUiResources.id.vWave, 3);
    sViewsWithIds.put(RoomUiResources.id.ivUpMicro, 4);
    sViewsWithIds.put(RoomUiResources.id.layoutUserInfo, 5);
    sViewsWithIds.put(RoomUiResources.id.ivAvatar, 6);
    sViewsWithIds.put(RoomUiResources.id.ivLockLocal, 7);
    sViewsWithIds.put(RoomUiResources.id.ivMicroShield, 8);
    sViewsWithIds.put(RoomUiResources.id.svHeadWear, 9);
    sViewsWithIds.put(RoomUiResources.id.ivVip, 10);
    sViewsWithIds.put(RoomUiResources.id.ivCharmHat, 11);
    sViewsWithIds.put(RoomUiResources.id.svFace, 12);
    sViewsWithIds.put(RoomUiResources.id.ivMicroStatus, 13);
    sViewsWithIds.put(RoomUiResources.id.ivRole, 14);
    sViewsWithIds.put(RoomUiResources.id.tvMicroNum, 15);
    sViewsWithIds.put(RoomUiResources.id.tvMicroNick, 16);
    sViewsWithIds.put(RoomUiResources.id.tvCharm, 17);
  }

  public ViewMicroSitNineBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // 18 is the array length: slots 0 to 17, one for each view field of the parent.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 18, sIncludes, sViewsWithIds));
  }
  private ViewMicroSitNineBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // Argument order must match the parent constructor and each index must match the id table;
    // ivAvatar's id maps to 6, so bindings[6] comes first. A mismatch fails a cast or wires the
    // wrong view.
    super(bindingComponent, roots[0], 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
        , (android.widget.ImageView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (android.widget.ImageView) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (android.widget.ImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[5]
        , (com.opensource.svgaplayer.SVGAImageView) bindings[12]
        , (com.lannolio.lite.view.BaseHeadWearView) bindings[9]
        , (com.lannolio.lite.view.text.RfDinMediumTextView) bindings[17]
        , (com.dorlavo.star.room.micro.v.m.MicroNickView) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (com.dorlavo.star.room.micro.view.MicroWaveView) bindings[3]
        );
    // Clears the marker tags that located these three views, leaving their tags null for other
    // code.
    this.layoutAvatar.setTag(null);
    this.layoutCharm.setTag(null);
    this.layoutNick.setTag(null);
    // Stores this binding on the root so it can later be looked up from that view.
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
    // Accepts any id and reports success without storing anything, since the layout has no
    // variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every call: with zero local fields nothing is observed, so no field change
    // can request a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
