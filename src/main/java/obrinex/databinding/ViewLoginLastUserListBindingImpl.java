/*
 * Concrete binding for the login layout. It finds its views by resource id rather than by tag. A
 * static table maps seven view ids to slots 1 through 7 of an eight-slot array, and slot 0
 * receives the root RelativeLayout. The private constructor passes the slots to the parent in the
 * parent's parameter order, keeps the root privately and registers the binding on it. The layout
 * has no variables, so the dirty flags only record whether a rebind is pending.
 */
package obrinex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import obrinex.R;

public class ViewLoginLastUserListBindingImpl extends ViewLoginLastUserListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to a slot. For example, R.id.avatar1 maps to 2, so bindings[2]
        // becomes the avatar1 argument in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llLastUserList, 1);
        sViewsWithIds.put(R.id.avatar1, 2);
        sViewsWithIds.put(R.id.space2, 3);
        sViewsWithIds.put(R.id.avatar2, 4);
        sViewsWithIds.put(R.id.space3, 5);
        sViewsWithIds.put(R.id.avatar3, 6);
        sViewsWithIds.put(R.id.imgLastTime, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts with all bits set, so a binding that has not yet executed reports pending bindings.
     */
    private  long mDirtyFlags = -1L;

    public ViewLoginLastUserListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the seven id slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing a rebind only marks the binding
            // clean.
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

    private ViewLoginLastUserListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order. Slots 2, 4 and 6
        // are avatar1 to avatar3, slot 7 is imgLastTime, slot 1 is llLastUserList, and slots 3 and
        // 5 are the Spaces.
        super(bindingComponent, root, 0
            , (com.lannolio.lite.commom.view.CircleImageView) bindings[2]
            , (com.lannolio.lite.commom.view.CircleImageView) bindings[4]
            , (com.lannolio.lite.commom.view.CircleImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Space) bindings[3]
            , (android.widget.Space) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root's tag is cleared. The seven views mapped by id are not touched here.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because the binding observes no fields.
        return false;
    }
}
