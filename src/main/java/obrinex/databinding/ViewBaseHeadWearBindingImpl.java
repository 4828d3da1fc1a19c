/*
 * Binds a layout with several root views to a PAG image view and an SVGA image view, which are
 * exposed through the parent class's fields. The public constructor collects the tagged views
 * under the roots into a two-slot array. The private constructor then hands those slots to the
 * parent, clears the tags and registers this binding on the roots. The layout has no variables, so
 * dirty tracking only records whether a rebind is pending.
 */
package obrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewBaseHeadWearBindingImpl extends ViewBaseHeadWearBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * All bits are set, so hasPendingBindings reports true until the first executeBindings clears
     * the flags.
     */
    private  long mDirtyFlags = -1L;

    public ViewBaseHeadWearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // No variables exist to push into views, so a rebind only resets the flags to zero.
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
        // requestRebind schedules executeBindings, which clears the flag set just above.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId and ignores the value, because the layout declares no
        // variables to store.
        boolean variableSet = true;

        return variableSet;
    }

    private ViewBaseHeadWearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 1 becomes pagImageView and slot 0 becomes svHeadWear. roots[0] is the root that the
        // parent keeps.
        super(bindingComponent, roots[0], 0
            , (org.libpag.PAGImageView) bindings[1]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[0]
            );
        // Each view's tag is cleared once mapBindings has used it to place the view, so the view
        // carries no binding marker afterwards.
        this.pagImageView.setTag(null);
        this.svHeadWear.setTag(null);
        // Tags each root with this binding so that a later lookup on any root finds it.
        setRootTag(roots);
        invalidateAll();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, a field change never triggers a rebind.
        return false;
    }
}
