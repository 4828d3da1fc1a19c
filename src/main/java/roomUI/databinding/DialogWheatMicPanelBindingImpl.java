/*
 * Concrete binding for dialog_wheat_mic_panel. The constructor gathers the root RelativeLayout and
 * four children with ids into a slot array, hands the children to the abstract parent, then marks
 * the binding dirty. No variable or observable field is handled here, so the cycle of
 * invalidateAll, hasPendingBindings and executeBindings only sets and clears mDirtyFlags, which is
 * read and written under the instance lock.
 */
package roomUI.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannolio.lite.view.text.RfJannLtBoldTextView;

import roomUI.RoomUiResources;

public class DialogWheatMicPanelBindingImpl extends DialogWheatMicPanelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is the root, so the
        // highest slot, 4, needs the length of 5 passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(RoomUiResources.id.ivBack, 1);
        sViewsWithIds.put(RoomUiResources.id.tvTitle, 2);
        sViewsWithIds.put(RoomUiResources.id.lvList, 3);
        sViewsWithIds.put(RoomUiResources.id.tvConfirm, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public DialogWheatMicPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogWheatMicPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 3 (the list) comes
        // before slot 4 (confirm), and slot 2 (title) goes last. The local field count is 0
        // because nothing observable is tracked.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[3]
            , (RfJannLtBoldTextView) bindings[4]
            , (RfJannLtBoldTextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the tag removes the layout marker that inflation left on the root. setRootTag
        // then links the root view to this binding so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0. Any nonzero value makes hasPendingBindings report true until
                // executeBindings runs.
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
        // Stores nothing and reports true for any id.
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
            // With no expressions to evaluate, running the bindings only clears the pending state.
            // The lock matches the ones in invalidateAll and hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
