/*
 * Binds the micro-number dialog layout to its views with no data expressions. The constructor has
 * mapBindings fill a four-slot array, with the root LinearLayout in slot 0 and the three
 * id-bearing views in the slots listed in sViewsWithIds, then hands those views to the parent
 * constructor. No variables or observables are declared, so the dirty-flag cycle only raises and
 * clears a single bit.
 */
package roomUI.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import roomUI.R;

public class DialogRoomMicroNumberBindingImpl extends DialogRoomMicroNumberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a fixed slot in the bindings array, and the private constructor's casts
        // read those same slots, so renumbering here must be matched there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llChangeBtn, 1);
        sViewsWithIds.put(R.id.tvChange, 2);
        sViewsWithIds.put(R.id.lvMicro, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogRoomMicroNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogRoomMicroNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried from the layout once mapBindings has used it, before
        // setRootTag links the root to this binding.
        this.mboundView0.setTag(null);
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing bound, a rebind only resets the flags, so hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
