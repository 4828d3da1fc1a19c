/*
 * Binds the interdiction tips dialog. The public constructor maps the inflated LinearLayout tree
 * into an eight-slot array, and the private constructor passes seven indexed TextViews to the base
 * class and keeps the root. invalidateAll then schedules the first rebind. With no variables or
 * observable fields, dirty tracking comes down to one flag: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reads it.
 */
package obrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import obrinex.R;

public class DialogInterdictionTipsBindingImpl extends DialogInterdictionTipsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        // tv_hawa_type takes slot 1 and btn_ok takes slot 7, with slot 0 kept for the root, which
        // is why mapBindings is asked for 8 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_hawa_type, 1);
        sViewsWithIds.put(R.id.tv_hawa_id, 2);
        sViewsWithIds.put(R.id.tv_reason, 3);
        sViewsWithIds.put(R.id.tv_whatsApp, 4);
        sViewsWithIds.put(R.id.tv_ban_end_time, 5);
        sViewsWithIds.put(R.id.tv_ban_code, 6);
        sViewsWithIds.put(R.id.btn_ok, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogInterdictionTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogInterdictionTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in field-name order, so the slots are read as 7, 6,
        // 5, 2, 1, 3, 4. For example, btnOk comes from slot 7 and tvHawaType from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking on this guards the flag that executeBindings clears under the same lock.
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
        // Accepts any variable ID and keeps nothing, because no variables are declared.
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
