/*
 * Binds a LinearLayout-rooted layout with six views that carry ids, and tracks one dirty flag. The
 * constructor maps the view tree into an array, hands six slots to the parent constructor and
 * marks the binding dirty so that a rebind is requested. invalidateAll sets the flag,
 * hasPendingBindings reads it and executeBindings clears it, each under the instance lock. The
 * layout has no variables, so nothing else is written to the views.
 */
package roomUI.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentRoomBackItemBindingImpl extends FragmentRoomBackItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is kept for the
        // root, so the six ids take slots 1 to 6.
        sViewsWithIds.put(roomUI.RoomUiResources.id.srLayout, 1);
        sViewsWithIds.put(roomUI.RoomUiResources.id.rvTheme, 2);
        sViewsWithIds.put(roomUI.RoomUiResources.id.ivSetUp, 3);
        sViewsWithIds.put(roomUI.RoomUiResources.id.tvSave, 4);
        sViewsWithIds.put(roomUI.RoomUiResources.id.tvCancel, 5);
        sViewsWithIds.put(roomUI.RoomUiResources.id.tvDelete, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRoomBackItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is one root slot plus the six ids above. For example, the view with id ivSetUp
        // lands in bindings[3] and is passed first to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRoomBackItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings treats any nonzero value as pending, so setting only bit 0 is
                // enough.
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
