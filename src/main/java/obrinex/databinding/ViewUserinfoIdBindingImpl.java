/*
 * Binds a merge layout whose three top-level views arrive as an array of roots instead of one root
 * view. Each root is mapped into its own slot, and the base class receives roots[0] as its root
 * along with the three typed views. The binding is then marked dirty; with no variables,
 * executeBindings only clears that flag.
 */
package obrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds view_userinfo_id, a merge layout with three root views and no variables.
 */
public class ViewUserinfoIdBindingImpl extends ViewUserinfoIdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * -1L has every bit set; the constructor's invalidateAll replaces it with 1.
     */
    private  long mDirtyFlags = -1L;

    public ViewUserinfoIdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Slots follow the root tags: 0 the SVGA id badge, 1 the id text, 2 the copy icon.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private ViewUserinfoIdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The arguments reorder the slots for the base constructor: slot 2 the copy icon, slot 0
        // the SVGA badge, slot 1 the id text.
        super(bindingComponent, roots[0], 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[0]
            , (com.lannolio.lite.view.text.NeonTextView) bindings[1]
            );
        this.ivCopy.setTag(null);
        this.ivId.setTag(null);
        this.tvId.setTag(null);
        // The array form of setRootTag is given all three roots, not just the one passed to the
        // base class.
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
        return true;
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
}
