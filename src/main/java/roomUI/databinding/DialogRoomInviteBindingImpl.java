/*
 * Concrete binding for dialog_room_invite. It maps the inflated tree into a five-slot array, keeps
 * slot 0 as the root, and passes slots 1 to 4 to the base-class fields. No variables or observed
 * fields exist, so one dirty bit covers everything. The constructor sets that bit through
 * invalidateAll and requests a rebind, and executeBindings just clears it. hasPendingBindings is
 * therefore true from construction until the first executeBindings run.
 */
package roomUI.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;

import roomUI.RoomUiResources;

public class DialogRoomInviteBindingImpl extends DialogRoomInviteBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: tip_top is 1, title is 2, tlRoomInvite is 3 and vpSudGameInvite is 4; slot 0 is
        // the root. Changing a number here means the matching cast in the private constructor must
        // change too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(RoomUiResources.id.tip_top, 1);
        sViewsWithIds.put(RoomUiResources.id.title, 2);
        sViewsWithIds.put(RoomUiResources.id.tlRoomInvite, 3);
        sViewsWithIds.put(RoomUiResources.id.vpSudGameInvite, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogRoomInviteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the root plus four views with ids, one more than the highest slot number, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogRoomInviteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (DslTabLayout) bindings[3]
            , (ViewPager2) bindings[4]
            );
        // The root ConstraintLayout is read from slot 0. Its tag is cleared before setRootTag so
        // that the root can be tagged for this binding.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, after the root is tagged, and replaces the initial all-ones
        // flags with the single bit 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning bit 0 is enough, since no other flag bits are ever used.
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
        // Every variable id is accepted and nothing is stored, because this layout has no
        // variables.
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
            // Clearing the flag is the whole bind step; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    /**
     * This value is set after the super constructor returns and is then overwritten by
     * invalidateAll in the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
