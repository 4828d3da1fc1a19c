/*
 * Connects the room-type selection dialog layout to typed view fields. A static table maps each
 * view id to a slot in the array that mapBindings fills from the inflated tree. The constructor
 * casts those slots to their view types and hands them to the superclass. No variables are bound,
 * so the only state is a dirty flag that invalidateAll raises and executeBindings clears.
 */
package roomUI.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import roomUI.R;

public class DialogRoomTypeSelectBindingImpl extends DialogRoomTypeSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a layout id with its slot in the bindings array. Slot 0 is kept for the
        // root, so the eleven ids fill slots 1 to 11 with none left over.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.llChatRoom, 2);
        sViewsWithIds.put(R.id.ivChatRoomSelected, 3);
        sViewsWithIds.put(R.id.llGameHub, 4);
        sViewsWithIds.put(R.id.ivGameHumSelected, 5);
        sViewsWithIds.put(R.id.llMyRoom, 6);
        sViewsWithIds.put(R.id.ivMyRoomSelected, 7);
        sViewsWithIds.put(R.id.llFamilyRoom, 8);
        sViewsWithIds.put(R.id.ivFamilyRoomSelected, 9);
        sViewsWithIds.put(R.id.llFootBallRoom, 10);
        sViewsWithIds.put(R.id.ivFootballRoomSelected, 11);
    }
    /**
     * The root LinearLayout is held here because the superclass constructor takes no root view.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogRoomTypeSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 is the root slot plus the eleven mapped ids. It has to grow if an id is
        // added to the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogRoomTypeSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, ivClose
        // sits in slot 1 but is the second view passed, after slot 3. The leading 0 is the number
        // of observed local fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's own tag is cleared, and setRootTag then records this binding on the root so
        // the view can be mapped back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces one initial pass, so hasPendingBindings reports true until executeBindings has
        // run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. With no variables, a single flag stands for "a pass is
                // needed".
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
        // No observable fields are bound, so a field change never calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to copy into the views. The pass only clears the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
