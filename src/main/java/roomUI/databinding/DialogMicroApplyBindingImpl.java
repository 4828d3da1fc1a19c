/*
 * Fills the seven view fields of DialogMicroApplyBinding from a layout whose root is a
 * FrameLayout. The static table assigns each id a slot, mapBindings walks the inflated tree into
 * an eight-slot array, and the private constructor casts each slot into the matching parent
 * parameter. After wiring, the binding stores itself on the root and requests its first pass. No
 * variables or observable fields exist, so the dirty flag only marks a pending pass.
 */
package roomUI.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannolio.lite.view.text.RfJannLtBoldTextView;

import roomUI.R;

public class DialogMicroApplyBindingImpl extends DialogMicroApplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tip_top, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivClear, 3);
        sViewsWithIds.put(R.id.tvClear, 4);
        sViewsWithIds.put(R.id.lvList, 5);
        sViewsWithIds.put(R.id.tvButton, 6);
        sViewsWithIds.put(R.id.loading_progress, 7);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public DialogMicroApplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogMicroApplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the views alphabetically, so the slots are read out of order; for
        // example, ivClear comes from slot 3, loadingProgress from 7 and tipTop from 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ProgressBar) bindings[7]
            , (RecyclerView) bindings[5]
            , (View) bindings[1]
            , (RfJannLtBoldTextView) bindings[6]
            , (TextView) bindings[4]
            , (RfJannLtBoldTextView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag the root carried; setRootTag then puts this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the first pass as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, yet every id is reported as set.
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
