/*
 * Fills the three text-view fields of DialogInvitedMicBinding from a layout whose root is a
 * FrameLayout. mapBindings first walks the view tree into an array indexed by the static id table;
 * the private constructor then casts those slots into the parent's fields and schedules the first
 * rebind. The layout binds no variables, so executeBindings only clears the dirty flag.
 */
package roomUI.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannolio.lite.view.text.BMJannLtBoldTextView;

import roomUI.R;

public class DialogInvitedMicBindingImpl extends DialogInvitedMicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvContent, 1);
        sViewsWithIds.put(R.id.tvReject, 2);
        sViewsWithIds.put(R.id.tvAgree, 3);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public DialogInvitedMicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogInvitedMicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so tvAgree is read from slot 3 and
        // tvReject from slot 2.
        super(bindingComponent, root, 0
            , (BMJannLtBoldTextView) bindings[3]
            , (BMJannLtBoldTextView) bindings[1]
            , (BMJannLtBoldTextView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a rebind is requested as soon as the views are wired.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value is enough; with no variables, only "pending or not" matters.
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
        // Reports every variable id as set without storing it, since the layout declares none.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed local fields, no change ever needs a rebind.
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
