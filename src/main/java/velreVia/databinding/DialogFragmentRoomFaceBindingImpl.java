/*
 * Builds the room face dialog binding from one root. mapBindings fills three slots, the two views
 * are cast into the base constructor, and the root's tag is cleared before setRootTag. The layout
 * takes no variables, so the binding only tracks a dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package velreVia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import velreVia.R;

/** The tagged root is slot 0; the tab row and the pager are found by id in slots 1 and 2. */
public class DialogFragmentRoomFaceBindingImpl extends DialogFragmentRoomFaceBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.lvTab, 1);
    sViewsWithIds.put(R.id.vpFace, 2);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public DialogFragmentRoomFaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The null stands for no included layouts; the root takes slot 0 without an id entry.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private DialogFragmentRoomFaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (androidx.recyclerview.widget.RecyclerView) bindings[1],
        (androidx.viewpager2.widget.ViewPager2) bindings[2]);
    ((View) bindings[0]).setTag(null);
    // DataBinderMapperImpl checks the root's layout tag before calling this constructor, so
    // clearing that tag here comes after the check.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Reads the flag under the same lock that invalidateAll and executeBindings write it under.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
