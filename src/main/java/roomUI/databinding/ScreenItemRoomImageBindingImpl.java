/*
 * Binds the room image item layout. The constructor walks the inflated view tree once and stores
 * the root layout and the views with ids vUserInfo and layoutImageMsg in fixed array slots, then
 * hands them to the parent binding. The layout has no variables or observed fields, so the rebind
 * cycle only sets and clears a dirty flag.
 */
package roomUI.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ScreenItemRoomImageBindingImpl extends ScreenItemRoomImageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers must match the casts in the private constructor: index 1 is read as the
        // user info view and index 2 as the image message view, while index 0 is always the root.
        sViewsWithIds.put(roomUI.RoomUiResources.id.vUserInfo, 1);
        sViewsWithIds.put(roomUI.RoomUiResources.id.layoutImageMsg, 2);
    }

    public ScreenItemRoomImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the slot count: the root plus the two ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ScreenItemRoomImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorlavo.star.room.screenmsg.v.ImageMsgView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dorlavo.star.room.screenmsg.v.RoomScreenUserInfoView) bindings[1]
            );
        this.layoutImageMsgBG.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a first rebind, so hasPendingBindings reports true
        // until executeBindings clears it.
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
