/*
 * Concrete binding for view_room_rank_sum_value, built over an array of root views rather than a
 * single root. mapBindings fills a two-slot array without any id table, and the first root becomes
 * the binding's root. With no variables, executeBindings only clears the dirty flag.
 */
package roomUI.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class ViewRoomRankSumValueBindingImpl extends ViewRoomRankSumValueBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

    public ViewRoomRankSumValueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // sViewsWithIds is null, so both slots are filled without an id lookup table.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }

  private ViewRoomRankSumValueBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // roots must hold at least one view; roots[0] serves as the binding's root.
    super(bindingComponent, roots[0], 0
        , (android.widget.ImageView) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.ivLevelType.setTag(null);
    this.tvSum.setTag(null);
    // Marks every root in the array with this binding, not just the first.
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
    // Resets the flag so hasPendingBindings reports false; there are no expressions to evaluate.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
