/*
 * Concrete binding for item_micro_permission_tip with no variables or expressions, so its work is
 * finding views once and tracking a dirty flag. The constructor collects the views, clears their
 * tags, tags the roots with this binding and marks itself dirty. invalidateAll then schedules a
 * rebind, and executeBindings only clears the flag, after which hasPendingBindings reports false.
 */
package roomUI.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannolio.lite.commom.view.DrawableTextView;
import com.lannolio.lite.view.text.BMJannaRegularTextView;

public class ItemMicroPermissionTipBindingImpl extends ItemMicroPermissionTipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views found by plain id, so mapBindings relies only on
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final BMJannaRegularTextView mboundView0;

    public ItemMicroPermissionTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings walks the roots and fills a 2-slot array by tag: slot 0 holds the text view
        // kept as mboundView0, and slot 1 holds tvGoSetting.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private ItemMicroPermissionTipBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (DrawableTextView) bindings[1]
            );
        this.mboundView0 = (BMJannaRegularTextView) bindings[0];
        // The layout sets tags so that mapBindings can find these views; clearing them keeps them
        // from being read as binding tags later.
        this.mboundView0.setTag(null);
        this.tvGoSetting.setTag(null);
        // Stores this binding on the root views, so a later bind on them returns this object.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; any nonzero value counts as pending work.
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
            // No variables exist, so nothing is stored, yet true is returned for every id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
