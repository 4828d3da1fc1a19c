/*
 * Concrete binding for the search result row that resolves views and has no variables or
 * expressions to evaluate. The static table gives each child id a slot. mapBindings fills an
 * eight-slot array in which slot 0 is the root LinearLayout, and the private constructor hands
 * slots 1 to 7 to the parent's view fields. The dirty-flag methods follow the ViewDataBinding
 * contract, but a rebind only clears the flags.
 */
package com.lannolio.lite.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannolio.lite.home.AppResources;

public class ItemSearchListBindingImpl extends ItemSearchListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot numbers are indices into the array that mapBindings returns. For example,
        // userAvatar lands in bindings[1], which the constructor passes on as the userAvatar
        // argument.
        sViewsWithIds.put(AppResources.id.userAvatar, 1);
        sViewsWithIds.put(AppResources.id.dt_onlineStatus, 2);
        sViewsWithIds.put(AppResources.id.iv_gender, 3);
        sViewsWithIds.put(AppResources.id.nickname, 4);
        sViewsWithIds.put(AppResources.id.countryView, 5);
        sViewsWithIds.put(AppResources.id.tvId, 6);
        sViewsWithIds.put(AppResources.id.followButton, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSearchListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 8: the root at index 0 plus the seven ids put in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSearchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. countryView comes
        // from slot 5, dtOnlineStatus from slot 2 and followButton from slot 7. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root, so the same view can later be mapped back to
        // this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting a single nonzero bit keeps hasPendingBindings true until executeBindings
                // runs after the rebind requested below.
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
            // With nothing to bind, clearing the flags is the whole of a rebind, and afterwards
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // All bits set means every binding is dirty until the first rebind.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
