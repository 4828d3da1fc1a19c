/*
 * Finishes the room menu binding, whose layout declares no variables or expressions. It only looks
 * up the views and keeps the dirty-flag protocol required by the base class. Every rebind simply
 * clears the flags.
 */
package roomUI.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import roomUI.R;

public class FragmentRoomMenuBindingImpl extends FragmentRoomMenuBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The root FrameLayout takes slot 0 and is found by tag, so only the three rows are mapped
        // here, to slots 1 to 3.
        sViewsWithIds.put(R.id.layoutOwnerSetting, 1);
        sViewsWithIds.put(R.id.layoutOwnerApplication, 2);
        sViewsWithIds.put(R.id.layoutCommonSetting, 3);
    }

    private long mDirtyFlags = -1L;
    public FragmentRoomMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentRoomMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (com.dorlavo.star.room.view2.RoomMoreActionView) bindings[3]
            , (com.dorlavo.star.room.view2.RoomMoreActionView) bindings[2]
            , (com.dorlavo.star.room.view2.RoomMoreActionView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clears the tag used to locate the root during mapping.
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit; it marks a pending pass even though that pass has nothing
                // to set.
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
        // With nothing to bind, a pass only resets the flags so that hasPendingBindings reports
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
