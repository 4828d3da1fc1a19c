/*
 * Fills DialogRoomBlackListManagerBinding from an inflated FrameLayout tree. The library maps the
 * tree into a four-slot array, and the private constructor casts slots 2, 3 and 1 into the list,
 * the confirm view and the title. A single dirty bit is the only state: invalidateAll sets it and
 * schedules a rebind, and executeBindings just clears it.
 */
package roomUI.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import roomUI.RoomUiResources;

public class DialogRoomBlackListManagerBindingImpl extends DialogRoomBlackListManagerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 1 because slot 0 holds the root FrameLayout.
        sViewsWithIds.put(RoomUiResources.id.tvTitle, 1);
        sViewsWithIds.put(RoomUiResources.id.lvList, 2);
        sViewsWithIds.put(RoomUiResources.id.tvConfirm, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogRoomBlackListManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogRoomBlackListManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are not in parameter order: the superclass takes lvList, tvConfirm, then
        // tvTitle, so slots 2, 3 and 1 are passed. The count of 0 observable fields means
        // onFieldChange has nothing to watch.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.lannolio.lite.commom.view.DrawableTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the scheduled rebind sees a complete binding.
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
            // The field starts as all ones, so a fresh instance counts as pending until a rebind
            // clears it.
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
