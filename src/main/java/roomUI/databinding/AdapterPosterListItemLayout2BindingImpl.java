/*
 * Implements the poster item binding with no bound variables. The constructor maps the root and
 * the two image views into slots, and a single dirty-flag word tracks whether a rebind is pending.
 * invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it, all under the object's monitor.
 */
package roomUI.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import roomUI.RoomUiResources;

public class AdapterPosterListItemLayout2BindingImpl extends AdapterPosterListItemLayout2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slot indexes in the array built by mapBindings; slot 0 is left for the
        // root, so iv_image lands in 1 and iv_check in 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(RoomUiResources.id.iv_image, 1);
        sViewsWithIds.put(RoomUiResources.id.iv_check, 2);
    }

    public AdapterPosterListItemLayout2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of three slots, one per mapped view plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterPosterListItemLayout2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes follow sViewsWithIds: bindings[2] is iv_check and bindings[1] is iv_image,
        // so the order differs from the super constructor's parameter order.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            );
        this.content.setTag(null);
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
