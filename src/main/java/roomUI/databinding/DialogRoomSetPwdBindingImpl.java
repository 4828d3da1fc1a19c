/*
 * Concrete binding for the set-password layout; it has no variables or observable fields, so its
 * rebind cycle only tracks whether the first pass is pending. The constructor maps the layout's
 * views into an array by the slots in sViewsWithIds and hands them to the base class. It then
 * marks everything dirty and requests a rebind, and executeBindings just clears the flag.
 */
package roomUI.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannolio.lite.commom.view.DrawableTextView;

import roomUI.RoomUiResources;

public class DialogRoomSetPwdBindingImpl extends DialogRoomSetPwdBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array; slot 0 is taken by the root frame.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(RoomUiResources.id.tvTitle, 1);
    sViewsWithIds.put(RoomUiResources.id.etContent, 2);
    sViewsWithIds.put(RoomUiResources.id.tvConfirm, 3);
    sViewsWithIds.put(RoomUiResources.id.tvCancel, 4);
  }

  @NonNull
  private final FrameLayout rootFrame;

  private long mDirtyFlags = -1L;

  public DialogRoomSetPwdBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root plus the four views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogRoomSetPwdBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in constructor order, not slot order: 2 is etContent, 4 tvCancel, 3
    // tvConfirm and 1 tvTitle.
    super(bindingComponent, root, 0
        , (AppCompatEditText) bindings[2]
        , (DrawableTextView) bindings[4]
        , (DrawableTextView) bindings[3]
        , (AppCompatTextView) bindings[1]
        );
    this.rootFrame = (FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single dirty bit stands for all bindings; it stays set until executeBindings runs.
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
    synchronized(this) {
      // No expressions write to views here, so clearing the bits is the whole pass, and
      // hasPendingBindings turns false.
      mDirtyFlags = 0;
    }
  }
}
