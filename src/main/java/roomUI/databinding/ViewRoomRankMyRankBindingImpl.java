/*
 * Concrete binding for view_room_rank_my_rank. The constructor maps the tree into a ten-slot
 * array, hands nine of the slots to the parent and keeps the FrameLayout root itself. It then tags
 * the root with this binding and marks everything dirty. With no variables or observed fields, a
 * rebind amounts to clearing the dirty flag.
 */
package roomUI.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import roomUI.RoomUiResources;

@SuppressWarnings("unchecked")
public class ViewRoomRankMyRankBindingImpl extends ViewRoomRankMyRankBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 9 follow these put calls; slot 0 is the root, so mapBindings below needs 10
    // entries.
    sViewsWithIds.put(RoomUiResources.id.tvRank, 1);
    sViewsWithIds.put(RoomUiResources.id.ivAvatar, 2);
    sViewsWithIds.put(RoomUiResources.id.mySumValueView, 3);
    sViewsWithIds.put(RoomUiResources.id.tvNick, 4);
    sViewsWithIds.put(RoomUiResources.id.ivGender, 5);
    sViewsWithIds.put(RoomUiResources.id.ivCountry, 6);
    sViewsWithIds.put(RoomUiResources.id.levelView, 7);
    sViewsWithIds.put(RoomUiResources.id.ivGoodLevel, 8);
    sViewsWithIds.put(RoomUiResources.id.ivVipLevel, 9);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

    public ViewRoomRankMyRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

  private ViewRoomRankMyRankBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order. For example, ivAvatar comes
    // first but reads slot 2, and tvRank comes last but reads slot 1. Mixing up the ImageView
    // slots 5, 8 and 9 would raise no cast error.
    super(bindingComponent, root, 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
        , (com.lannolio.lite.view.CountryView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (com.lannolio.lite.view.LevelView) bindings[7]
        , (com.dorlavo.star.room.rank.view.RoomRankSumValueView) bindings[3]
        , (com.lannolio.lite.view.text.BMJannLtBoldTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    // The root is held only here, because the parent stores no root field; the cast requires the
    // layout's root to be a FrameLayout.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the initial all-ones value with the single bit this binding uses, then asks for a
      // rebind.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reports pending work, from construction or invalidateAll, until executeBindings zeroes the
      // flag.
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
    // Nothing is observed (the parent got a local field count of 0), so no field change ever
    // triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
