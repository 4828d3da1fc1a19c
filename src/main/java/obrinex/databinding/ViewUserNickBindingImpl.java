/*
 * Concrete binding for the nickname layout, whose two text views sit under several roots and are
 * found by tag. The public constructor fills a two-slot array from the roots. The private
 * constructor hands the slots to the parent, clears their tags and registers the binding on the
 * roots. The layout has no variables, so the dirty flags only record whether a rebind is pending.
 */
package obrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewUserNickBindingImpl extends ViewUserNickBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * All bits are set, so the binding reports pending work until the first executeBindings.
     */
    private  long mDirtyFlags = -1L;

    public ViewUserNickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so executing only marks the binding clean.
            mDirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized(this) {
{ mDirtyFlags = 0x1L; }
        }
        // Schedules executeBindings, which clears the flag set just above.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    private ViewUserNickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 1 becomes tvHighVipUserName and slot 0 becomes tvLowVipUserName. roots[0] is the
        // root kept by the parent.
        super(bindingComponent, roots[0], 0
            , (com.lannolio.lite.view.text.NeonTextView) bindings[1]
            , (com.lannolio.lite.view.GradientTextView) bindings[0]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.tvHighVipUserName.setTag(null);
        this.tvLowVipUserName.setTag(null);
        setRootTag(roots);
        // Marks all dirty and schedules the first rebind.
        invalidateAll();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
