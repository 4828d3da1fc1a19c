/*
 * Binds a relative-layout screen whose five id'd child views are handed to the superclass, with no
 * variables or expressions to evaluate. The constructor collects the views by slot index through
 * mapBindings, tags the root, then calls invalidateAll. The dirty flag set there is the only
 * state, and executeBindings just clears it.
 */
package com.lannolio.lite.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannolio.lite.commom.view.DrawableTextView;
import com.lannolio.lite.login.ResourceIds;

public class ActivityPasswordSettingBindingImpl extends ActivityPasswordSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the root
        // layout, so these slots start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.line1, 1);
        sViewsWithIds.put(ResourceIds.id.ivBack, 2);
        sViewsWithIds.put(ResourceIds.id.tvTitle, 3);
        sViewsWithIds.put(ResourceIds.id.et_password, 4);
        sViewsWithIds.put(ResourceIds.id.tv_next, 5);
    }

    private long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;

    public ActivityPasswordSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root plus the five ids above; this count must exceed the highest
        // slot index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityPasswordSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order, so the et_password view
        // in slot 4 is passed first.
        super(bindingComponent, root, 0
                , (EditText) bindings[4]
                , (ImageView) bindings[2]
                , (View) bindings[1]
                , (DrawableTextView) bindings[5]
                , (TextView) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag; requestRebind then asks for a pass that ends in
            // executeBindings, which clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
