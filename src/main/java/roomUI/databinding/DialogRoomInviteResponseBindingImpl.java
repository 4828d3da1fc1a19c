/*
 * Concrete binding for dialog_room_invite_response. It maps the inflated tree into a ten-slot
 * array and passes all ten slots, the root included, to the base constructor. The root itself
 * becomes mainContentLayout, so there is no separate root field. There are no variables or
 * observed fields, so one dirty bit tracks everything. invalidateAll sets the bit in the
 * constructor, and executeBindings clears it. hasPendingBindings stays true until the first
 * executeBindings run.
 */
package roomUI.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.makeramen.roundedimageview.RoundedImageView;

import roomUI.RoomUiResources;

public class DialogRoomInviteResponseBindingImpl extends DialogRoomInviteResponseBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 9, in order: ivHead, ivAvatar, tvNick, ivGender, llGameInfo, tvMode,
        // btnLeave, btnJoin and the countdown text. Slot 0 is the root. The super call follows the
        // base-class parameter order, not slot order, so btnJoin reads bindings[8] and btnLeave
        // reads bindings[7].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(RoomUiResources.id.ivHead, 1);
        sViewsWithIds.put(RoomUiResources.id.ivAvatar, 2);
        sViewsWithIds.put(RoomUiResources.id.tvNick, 3);
        sViewsWithIds.put(RoomUiResources.id.ivGender, 4);
        sViewsWithIds.put(RoomUiResources.id.llGameInfo, 5);
        sViewsWithIds.put(RoomUiResources.id.tvMode, 6);
        sViewsWithIds.put(RoomUiResources.id.btnLeave, 7);
        sViewsWithIds.put(RoomUiResources.id.btnJoin, 8);
        sViewsWithIds.put(RoomUiResources.id.tvSudGameInviteResponseCountdown, 9);
    }

    public DialogRoomInviteResponseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the root plus nine views with ids, one more than the highest slot number, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogRoomInviteResponseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the inflated root, is cast to ConstraintLayout and passed as
        // mainContentLayout. This ties that field to the layout root.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[7]
            , (RoundedImageView) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (LinearLayout) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[9]
            );
        // The tag is cleared on mainContentLayout because it is the root, which setRootTag then
        // tags for this binding.
        this.mainContentLayout.setTag(null);
        setRootTag(root);
        // invalidateAll is called after the root is tagged and replaces the initial all-ones flags
        // with bit 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use, so it is assigned rather than OR-ed in.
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
        // Every variable id is reported as set, although nothing is kept, since the layout
        // declares no variables.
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
            // Clearing the flag completes the rebind; there are no expressions to apply to the
            // views.
            mDirtyFlags = 0;
        }
    }
    /**
     * This initializer runs after the super constructor and before invalidateAll, which then sets
     * the flags to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
