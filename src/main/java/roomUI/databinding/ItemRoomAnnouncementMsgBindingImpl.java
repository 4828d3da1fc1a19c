/*
 * Concrete binding for the announcement message item. mapBindings fills a 4-slot array: the root
 * ConstraintLayout goes in slot 0 and the three ids in sViewsWithIds fill slots 1 to 3. The
 * private constructor hands the typed children to the abstract parent. With no layout variables or
 * observed fields, the dirty-flag methods only set, report and clear one bit under the object's
 * lock.
 */
package roomUI.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import roomUI.RoomUiResources;

public class ItemRoomAnnouncementMsgBindingImpl extends ItemRoomAnnouncementMsgBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // tvAnnouncement, tvContent and ivEdit take slots 1, 2 and 3. The constructor reads ivEdit
        // from slot 3 even though it is the parent's first argument, so argument order and slot
        // order differ.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(RoomUiResources.id.tvAnnouncement, 1);
        sViewsWithIds.put(RoomUiResources.id.tvContent, 2);
        sViewsWithIds.put(RoomUiResources.id.ivEdit, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRoomAnnouncementMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRoomAnnouncementMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Slot 0 is always the root, and clearing its tag removes the layout marker once the
        // mapping is done.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ends the constructor by scheduling a binding pass, which here only resets mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used. The field's all-ones initial value is overwritten
                // here, before any pass runs, because invalidateAll is called from the
                // constructor.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id is accepted without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing to zero is the whole pass, so hasPendingBindings reports false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no observable change is handled here; returning false
        // requests no rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
