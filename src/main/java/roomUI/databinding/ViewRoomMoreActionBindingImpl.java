/*
 * Concrete binding for view_room_more_action. The constructor maps the view tree into an array,
 * passes the RecyclerView and text view to the parent by slot, tags the root with this binding and
 * marks it dirty. The layout declares no variables or observed fields, so executeBindings only
 * clears the dirty flag.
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
public class ViewRoomMoreActionBindingImpl extends ViewRoomMoreActionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each value is a slot in the array that mapBindings fills; slot 0 is reserved for the root,
    // which is why three slots are requested below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(RoomUiResources.id.tvCategoryName, 1);
    sViewsWithIds.put(RoomUiResources.id.rvData, 2);
  }

    public ViewRoomMoreActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

  private ViewRoomMoreActionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot numbers must agree with sViewsWithIds: 2 is rvData and 1 is tvCategoryName. Swapping
    // them fails here with a ClassCastException, because the two views have different types.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.lannolio.lite.view.text.BMJannLtBoldTextView) bindings[1]
        );
    this.llRoot.setTag(null);
    // Stores this binding on the root, so DataBindingUtil.getBinding can find it from the view
    // later.
    setRootTag(root);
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
    // Returns true for any variableId without storing anything, since the layout holds no
    // variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
