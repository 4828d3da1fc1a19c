/*
 * Fills DialogRoomCCBinding from an inflated FrameLayout tree. The library maps the tree into a
 * six-slot array, and the private constructor casts slots 3, 2, 4, 5 and 1 into the check box,
 * content, left, right and title views. invalidateAll sets a single dirty bit and schedules a
 * rebind, hasPendingBindings tests that bit, and executeBindings clears it.
 */
package roomUI.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import roomUI.RoomUiResources;

public class DialogRoomCCBindingImpl extends DialogRoomCCBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // This order gives title slot 1, content 2, check box 3, left 4 and right 5; slot 0 is the
        // root.
        sViewsWithIds.put(RoomUiResources.id.tvTitle, 1);
        sViewsWithIds.put(RoomUiResources.id.tvContent, 2);
        sViewsWithIds.put(RoomUiResources.id.rbContent, 3);
        sViewsWithIds.put(RoomUiResources.id.tvLeft, 4);
        sViewsWithIds.put(RoomUiResources.id.tvRight, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogRoomCCBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the root plus the five IDs mapped above; a change to either list must keep this
        // count in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogRoomCCBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.lannolio.lite.view.text.BMJannLtBoldTextView) bindings[4]
            , (com.lannolio.lite.view.text.BMJannLtBoldTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag used to mark the root during mapping, then setRootTag stores this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists here, so this one assignment both resets the flags and marks
                // a rebind as pending.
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
