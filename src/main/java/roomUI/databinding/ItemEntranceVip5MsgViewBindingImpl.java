/*
 * Concrete binding for item_entrance_vip5_msg_view, which has no variables or expressions. A
 * static table maps three child ids to array slots 1 to 3, while the tagged root fills slot 0, and
 * the constructor casts these slots into the parent's fields. mDirtyFlags only tracks whether a
 * rebind is pending; invalidateAll sets it and executeBindings clears it.
 */
package roomUI.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemEntranceVip5MsgViewBindingImpl extends ItemEntranceVip5MsgViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slots match the constructor's casts: userInfoView goes to 1, tvContent to 2 and
        // ivInvited to 3, all within the four-slot array that mapBindings is asked for.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(roomUI.RoomUiResources.id.userInfoView, 1);
        sViewsWithIds.put(roomUI.RoomUiResources.id.tvContent, 2);
        sViewsWithIds.put(roomUI.RoomUiResources.id.ivInvited, 3);
    }

    /**
     * -1 leaves hasPendingBindings true until the first executeBindings; 0x1 marks an invalidation
     * and 0 means up to date.
     */
    private long mDirtyFlags = -1L;
    public ItemEntranceVip5MsgViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemEntranceVip5MsgViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root container, filled from its binding tag rather than from the id
        // table.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.dorlavo.star.room.screenmsg.v.RoomScreenUserInfoView) bindings[1]
            );
        // Only the root was found by its binding tag, so only its tag is cleared; the other three
        // views were found by id.
        this.layoutItem.setTag(null);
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
        // Nothing is bound because the layout has no expressions; clearing the flag under the lock
        // is what ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
