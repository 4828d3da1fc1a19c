/*
 * Concrete binding for the empty/reload layout, which binds no variables and observes no fields,
 * so its rebind cycle only tracks whether a pass is pending. mDirtyFlags is the shared state:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and executeBindings
 * clears it. Each of these touches the flag under a lock on the instance.
 */
package obrinex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutBmDefaultEmptyReload1BindingImpl extends LayoutBmDefaultEmptyReload1Binding {

    /**
     * Both tables stay null, so mapBindings collects the four bound views into its array with no
     * included layouts and no extra id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set so the binding counts as dirty from construction; the
     * invalidateAll call in the constructor then narrows it to the single flag.
     */
    private long mDirtyFlags = -1L;

    public LayoutBmDefaultEmptyReload1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private LayoutBmDefaultEmptyReload1BindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Indices 0 to 3 of the mapped array follow the order of the superclass parameters, icon,
        // content, hint, reload; reordering either side breaks these casts.
        super(bindingComponent, roots[0], 0
            , (AppCompatImageView) bindings[0]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        // Clears each bound view's tag once mapping is done, before setRootTag marks the roots for
        // this binding.
        this.ivPHIcon.setTag(null);
        this.tvContent.setTag(null);
        this.tvHint.setTag(null);
        this.tvReload.setTag(null);
        setRootTag(roots);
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
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so a rebind only resets the flag; hasPendingBindings then returns
        // false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
