/*
 * Concrete binding for the activity_verify_code layout: it collects the root and seven child views
 * in one pass and tracks whether a rebind is pending. The static table pairs each child's resource
 * ID with a slot index, and mapBindings fills an eight-slot array from it. The private constructor
 * hands slots one to seven to the parent in its parameter order. mDirtyFlags is the only mutable
 * state: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero, each under the instance lock.
 */
package com.lannolio.lite.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannolio.lite.login.ResourceIds;

public class ActivityVerifyCodeBindingImpl extends ActivityVerifyCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because mapBindings puts the layout root in slot 0. The array
        // size of 8 passed below must stay one more than the highest slot used here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.line1, 1);
        sViewsWithIds.put(ResourceIds.id.ivBack, 2);
        sViewsWithIds.put(ResourceIds.id.tvTitle, 3);
        sViewsWithIds.put(ResourceIds.id.lay_email_verify, 4);
        sViewsWithIds.put(ResourceIds.id.tv_phone_num, 5);
        sViewsWithIds.put(ResourceIds.id.verify_phone, 6);
        sViewsWithIds.put(ResourceIds.id.tv_reset_code_phone, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityVerifyCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent constructor. For example, ivBack sits in slot 2
        // but goes first, while line1 in slot 1 goes third. The 0 means no observable fields are
        // tracked, which fits onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.lannolio.lite.login.phone.VerifyEditText) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's layout tag is cleared, and setRootTag then stores this binding on root, so
        // later lookups from that view return this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away, so a rebind is scheduled as soon as it is
        // constructed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag bit used here. Replacing the initial all-ones value with it
                // still leaves hasPendingBindings true until executeBindings runs.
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
            // There are no expressions to evaluate, so a binding pass only clears the dirty flag,
            // after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
