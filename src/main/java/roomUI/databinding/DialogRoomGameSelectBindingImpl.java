/*
 * Concrete binding for dialog_room_game_select. It maps the inflated tree into a four-slot array
 * and passes three of the slots to the base-class fields. The class declares no variables or
 * observed fields, so dirty tracking comes down to a single flag. The constructor calls
 * invalidateAll, which sets that flag and requests a rebind; executeBindings only clears it. As a
 * result, hasPendingBindings reports true from construction until the first executeBindings run.
 */
package roomUI.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import roomUI.RoomUiResources;

public class DialogRoomGameSelectBindingImpl extends DialogRoomGameSelectBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot numbers set each view's position in the bindings array: llChangeBtn is 1,
        // tvChange is 2 and lvMicro is 3, while slot 0 is the root. The super call does not follow
        // slot order, so each cast must read its own slot; for example, lvMicro comes from
        // bindings[3].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(RoomUiResources.id.llChangeBtn, 1);
        sViewsWithIds.put(RoomUiResources.id.tvChange, 2);
        sViewsWithIds.put(RoomUiResources.id.lvMicro, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public DialogRoomGameSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 counts the root plus the three views with ids. It must exceed the largest slot
        // number, 3, or mapBindings would have no room for lvMicro.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogRoomGameSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        // The root LinearLayout sits in slot 0 and is kept only so its tag can be cleared.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag runs after the root's tag has been cleared and marks the root as belonging to
        // this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so assigning the flag instead of OR-ing it in loses nothing.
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
        // Every variable id is reported as set, although nothing is stored, because the class has
        // no variables to bind.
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
            // With no expressions to evaluate, running the bindings means only clearing the dirty
            // flag.
            mDirtyFlags = 0;
        }
    }
    /**
     * Field initializers run after the super constructor returns but before the rest of the
     * constructor body. This all-ones value is therefore set first and then replaced by 0x1
     * through invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
