/*
 * Concrete binding for the search layout, whose views sit under several roots and are located by
 * tag. The public constructor fills a four-slot array from the roots. The private constructor
 * gives slots 1 to 3 to the parent's fields, keeps slot 0 privately as an AppCompatImageView and
 * clears every tag. The layout has no variables, so the dirty flags only record whether a rebind
 * is pending.
 */
package obrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewSearchEditBindingImpl extends ViewSearchEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts with all bits set, so hasPendingBindings is true until the first executeBindings
     * runs.
     */
    private  long mDirtyFlags = -1L;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView0;

    public ViewSearchEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 4 is the slot count: three views exposed by the parent and one kept here.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Executing only marks the binding clean, because there are no expressions to apply.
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
        // Schedules executeBindings, which resets the flag set just above.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    private ViewSearchEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 1 becomes etContent, slot 2 ivClear and slot 3 tvSearch. roots[0] is the root kept
        // by the parent.
        super(bindingComponent, roots[0], 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // All four views are tagged, so each one gets its tag cleared once it has been placed.
        this.etContent.setTag(null);
        this.ivClear.setTag(null);
        // Slot 0 is held only in this class, and the parent does not expose it.
        this.mboundView0 = (androidx.appcompat.widget.AppCompatImageView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSearch.setTag(null);
        // Marks every root with this binding so that a lookup from any root returns it.
        setRootTag(roots);
        invalidateAll();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so a change never requests a rebind.
        return false;
    }
}
