/*
 * Concrete form of the member-arrival binding. It finds the layout's views once, hands them to the
 * abstract parent, and otherwise has no bound variables or observed fields. mapBindings fills an
 * eight-slot array, with slot 0 holding the root and slots 1 to 7 holding the views listed in
 * sViewsWithIds. The private constructor reads each typed view from its slot. The dirty-flag
 * methods keep the usual rebind cycle running, but executeBindings writes nothing to the views.
 */
package roomUI.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.makeramen.roundedimageview.RoundedImageView;

import org.libpag.PAGImageView;

import roomUI.RoomUiResources;

/**
 *
 * User comming notice in room
 *
 */
public class ViewRoomComeMemberBindingImpl extends ViewRoomComeMemberBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. For example, pagCome sits in slot 2, so
    // the constructor reads it as bindings[2].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(RoomUiResources.id.ivAvatar, 1);
    sViewsWithIds.put(RoomUiResources.id.pagCome, 2);
    sViewsWithIds.put(RoomUiResources.id.layoutUserInfo, 3);
    sViewsWithIds.put(RoomUiResources.id.tvMarqueeName, 4);
    sViewsWithIds.put(RoomUiResources.id.layoutZero, 5);
    sViewsWithIds.put(RoomUiResources.id.tvZeroName, 6);
    sViewsWithIds.put(RoomUiResources.id.ivZeroAvatar, 7);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public ViewRoomComeMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // The size 8 must cover the root slot plus the seven id slots, or reading bindings[7] would go
    // out of range.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
  }
  private ViewRoomComeMemberBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (RoundedImageView) bindings[1]
        , (ShapeableImageView) bindings[7]
        , (RelativeLayout) bindings[3]
        , (LinearLayout) bindings[5]
        , (PAGImageView) bindings[2]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[6]
        );
    // The root is read from slot 0, which no id entry uses.
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root views so the binding can be found again from the view
    // later.
    setRootTag(roots);
    // Sets the dirty flag so that a first binding pass is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit stands for everything being stale, because there are no variables to track
        // one by one.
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
    // Reports every variableId as set without storing the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flags is the whole pass, and it makes hasPendingBindings return false until the
    // next invalidateAll.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
