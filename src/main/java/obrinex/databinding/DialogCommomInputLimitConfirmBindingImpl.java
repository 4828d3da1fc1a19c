/*
 * Holds the view references for an input dialog layout with a title, an edit field, a character
 * count and cancel and confirm buttons, and tracks rebinds with one dirty flag. The public
 * constructor maps the inflated tree into a six-slot array, hands the indexed views to the
 * superclass and then calls invalidateAll, which sets the flag and requests a rebind.
 * executeBindings only clears the flag, because this class declares no variables or observable
 * fields.
 */
package obrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import obrinex.R;

public class DialogCommomInputLimitConfirmBindingImpl extends DialogCommomInputLimitConfirmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        // Maps each view ID to its slot in the bindings array. Slot 0 is the root, so the five IDs
        // take slots 1 to 5, and mapBindings is asked for 6 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.etContent, 2);
        sViewsWithIds.put(R.id.tvTextNum, 3);
        sViewsWithIds.put(R.id.tvCancel, 4);
        sViewsWithIds.put(R.id.tvConfirm, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogCommomInputLimitConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogCommomInputLimitConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot, not in slot order: slot 2 (etContent) comes first, then
        // slots 4, 5, 3 and 1.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (com.lannolio.lite.commom.view.DrawableTextView) bindings[4]
            , (com.lannolio.lite.commom.view.DrawableTextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );



        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 means rebind everything. The field starts with all bits set, and this call
                // at the end of construction overwrites it with 1.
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

    /**
     * Accepts any variable ID and stores nothing, because no variables are declared here.
     */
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
