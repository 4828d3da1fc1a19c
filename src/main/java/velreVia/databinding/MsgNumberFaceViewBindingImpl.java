/*
 * Concrete binding for msg_number_face_view that maps the layout's views into five slots and hands
 * them to the base constructor; with no variables or observed fields, a rebind only clears its
 * dirty flag.
 */
package velreVia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import velreVia.R;

public class MsgNumberFaceViewBindingImpl extends MsgNumberFaceViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The three image views are found by id and placed in slots 2 to 4; slots 0 and 1 are
        // filled from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivNumber1, 2);
        sViewsWithIds.put(R.id.ivNumber2, 3);
        sViewsWithIds.put(R.id.ivNumber3, 4);
    }

    public MsgNumberFaceViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private MsgNumberFaceViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order differs from argument order: slots 2, 3 and 4 become ivNumber1 to ivNumber3,
        // slot 1 becomes the LinearLayout, and slot 0 becomes the text view.
        super(bindingComponent, roots[0]
            , 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.lannolio.lite.view.text.RfJannaRegularTextView) bindings[0]
            );
        // Tags are cleared only on the two views found by binding tag, since mapBindings no longer
        // needs them.
        this.layoutNumber.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; executeBindings later resets it to 0.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
