/*
 * Concrete binding for dialog_country_select that resolves the root and four children in one tree
 * walk and keeps a single dirty flag. The static table assigns slots 1 to 4 to the children, and
 * mapBindings fills a five-slot array with the root in slot 0. The private constructor forwards
 * the slots in the parent's parameter order. invalidateAll, executeBindings and hasPendingBindings
 * read or write mDirtyFlags under the instance lock.
 */
package com.lannolio.lite.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannolio.lite.login.ResourceIds;

public class DialogCountrySelectBindingImpl extends DialogCountrySelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are resource IDs and values are slot indexes. The 5 passed to mapBindings must be
        // larger than the largest value here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.iv_back, 1);
        sViewsWithIds.put(ResourceIds.id.tv_title, 2);
        sViewsWithIds.put(ResourceIds.id.tvTips, 3);
        sViewsWithIds.put(ResourceIds.id.content, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogCountrySelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogCountrySelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, content is stored at slot 4 but is the parent's first view parameter, and
        // ivBack at slot 1 comes second.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's layout tag and then calling setRootTag stores this binding on root,
        // so it can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag right away, so a rebind is requested as soon as the binding exists.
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
            // Any nonzero value counts as pending, including the all-ones initial value and the
            // 0x1 set by invalidateAll.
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
            // No expressions are bound for this layout, so executing the bindings only clears the
            // flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
