/*
 * Concrete form of the room message binding. It locates the views once through mapBindings and
 * passes them to the abstract parent, and it binds no variables. The array has seven slots. Only
 * tvAitMe and tvBottom are found by id, in slots 5 and 6. The others, including an unnamed
 * LinearLayout kept privately, fill the remaining slots through mapBindings. The dirty-flag
 * methods keep the rebind cycle working, but executeBindings changes no view.
 */
package roomUI.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlavo.star.room.view2.MessageTabIconView;

import roomUI.RoomUiResources;

/**
 *
 *  Message in room
 *
 */
public class ViewRoomMessageBindingImpl extends ViewRoomMessageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only two views are located by id. Each number is the slot the constructor reads that view
    // from.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(RoomUiResources.id.tvAitMe, 5);
    sViewsWithIds.put(RoomUiResources.id.tvBottom, 6);
  }

  // views
  @NonNull
  private final LinearLayout mboundView3;

  public ViewRoomMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // Seven slots cover indices 0 to 6, the highest index the constructor reads.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
  }
  private ViewRoomMessageBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // tbMessage is taken from slot 0, the slot mapBindings fills with the root, while roots[0] is
    // also passed as the binding root.
    super(bindingComponent, roots[0], 0
        , (AppCompatImageView) bindings[1]
        , (RecyclerView) bindings[2]
        , (View) bindings[4]
        , (MessageTabIconView) bindings[0]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[6]
        );
    // These views were located without an id entry, and their tags are cleared once they have been
    // mapped.
    this.ivPull.setTag(null);
    this.lvMessage.setTag(null);
    this.maskScreenView.setTag(null);
    // The LinearLayout in slot 3 has no public field. It is held only so its tag can be cleared.
    this.mboundView3 = (LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.tbMessage.setTag(null);
    setRootTag(roots);
    // Marks the binding dirty so a first pass is scheduled.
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
    // Accepts every variableId and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Resetting the flags is the entire pass. After it, hasPendingBindings returns false until
    // invalidateAll runs again.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
