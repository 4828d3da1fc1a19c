/*
 * Concrete subclass of ActivityPhonePswBinding for a layout with no variables or expressions. The
 * constructor collects the fifteen id'd views into slots via mapBindings and passes them to the
 * superclass in its parameter order. It then tags the root and marks the binding dirty;
 * executeBindings only clears that flag, since there is nothing to write to the views.
 */
package com.lannolio.lite.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannolio.lite.commom.view.DrawableTextView;
import com.lannolio.lite.login.ResourceIds;

public class ActivityPhonePswBindingImpl extends ActivityPhonePswBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        sIncludes = null;
        // Slot numbers index the array that mapBindings returns; slot 0 is the root layout, so
        // these run from 1 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.id.line1, 1);
        sViewsWithIds.put(ResourceIds.id.ivBack, 2);
        sViewsWithIds.put(ResourceIds.id.tvTitle, 3);
        sViewsWithIds.put(ResourceIds.id.tvPhoneNum, 4);
        sViewsWithIds.put(ResourceIds.id.layChooseCountry, 5);
        sViewsWithIds.put(ResourceIds.id.iv_country_code, 6);
        sViewsWithIds.put(ResourceIds.id.tv_country_code, 7);
        sViewsWithIds.put(ResourceIds.id.phoneLayout, 8);
        sViewsWithIds.put(ResourceIds.id.etPhone, 9);
        sViewsWithIds.put(ResourceIds.id.tip_01, 10);
        sViewsWithIds.put(ResourceIds.id.tvPassword, 11);
        sViewsWithIds.put(ResourceIds.id.passwordLayout, 12);
        sViewsWithIds.put(ResourceIds.id.etPassword, 13);
        sViewsWithIds.put(ResourceIds.id.iv_is_show, 14);
        sViewsWithIds.put(ResourceIds.id.loginBtn, 15);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1 before
     * any binding pass.
     */
    private long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;

    public ActivityPhonePswBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover the root at index 0 plus the fifteen ids; adding an id needs this
        // count raised to keep its slot in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityPhonePswBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: for example, etPassword comes first but
        // was mapped to slot 13, and etPhone comes second from slot 9.
        super(bindingComponent, root, 0
                , (EditText) bindings[13]
                , (EditText) bindings[9]
                , (ImageView) bindings[2]
                , (ImageView) bindings[6]
                , (ImageView) bindings[14]
                , (LinearLayout) bindings[5]
                , (View) bindings[1]
                , (DrawableTextView) bindings[15]
                , (RelativeLayout) bindings[12]
                , (RelativeLayout) bindings[8]
                , (DrawableTextView) bindings[10]
                , (TextView) bindings[7]
                , (TextView) bindings[11]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root layout's tag before setRootTag tags the root for this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Asks the framework for a rebind; hasPendingBindings reports true until executeBindings
        // runs and clears the flag.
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
        // This layout has no variables; the value is dropped and true is returned for any id.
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
