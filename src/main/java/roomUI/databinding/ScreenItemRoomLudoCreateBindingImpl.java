/*
 * Concrete binding for the ludo-create item. One pass over the view tree maps the root
 * LinearLayout and the two children with ids into a three-slot array. The icon and text views go
 * up to the abstract binding, and the root is kept here. The layout has no variables or observed
 * fields, so setVariable, onFieldChange and executeBindings do no view work.
 */
package roomUI.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ScreenItemRoomLudoCreateBindingImpl extends ScreenItemRoomLudoCreateBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Indexes 1 and 2 must line up with the casts in the private constructor; slot 0 is
        // reserved for the root view.
        sViewsWithIds.put(roomUI.RoomUiResources.id.ivItemRoomGameIcon, 1);
        sViewsWithIds.put(roomUI.RoomUiResources.id.tvContent, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ScreenItemRoomLudoCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ScreenItemRoomLudoCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, which the view-tree walk used to find the root, before
        // setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the dirty flag at 1 and requests a rebind, so a binding pass is pending right
        // after construction.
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
