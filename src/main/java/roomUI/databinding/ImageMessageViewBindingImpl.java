/*
 * Concrete binding for image_message_view, which has no bound variables or expressions. The
 * constructor maps the root views into a four-slot array, casts each slot into the parent's fields
 * and clears their binding tags. mDirtyFlags only records whether a rebind is pending:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package roomUI.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ImageMessageViewBindingImpl extends ImageMessageViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts at -1 so hasPendingBindings reports true until the first executeBindings; 0x1 marks
     * an invalidation and 0 means up to date.
     */
    private long mDirtyFlags = -1L;
    public ImageMessageViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // With both lookup tables null, mapBindings fills the four slots only from views carrying
        // binding tags, which is why the constructor clears those tags once they have been read.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private ImageMessageViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order follows the casts: slot 0 is the image, 1 the description, 2 the loading view
        // and 3 the fail icon.
        super(bindingComponent, roots[0]
            , 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.lannolio.lite.commom.view.CustomRoundAngleImageView) bindings[0]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[2]
            );
        // Clearing the tags used for mapping leaves each view's tag free for other code.
        this.description.setTag(null);
        this.failIcon.setTag(null);
        this.image.setTag(null);
        this.loading.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags happens under this object's lock, so
        // hasPendingBindings and executeBindings see a consistent value.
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

    /**
     * No view is updated because the layout has no expressions; clearing the flag is all that ends
     * the pending state.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
