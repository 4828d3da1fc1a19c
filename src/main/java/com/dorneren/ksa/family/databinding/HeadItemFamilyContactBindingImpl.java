/*
 * Concrete binding for head_item_family_contact that fills the seven view fields of
 * HeadItemFamilyContactBinding. The static table gives each tagged view id a slot in an
 * eight-element array built by mapBindings, and the private constructor passes those slots to the
 * parent in its own argument order. The layout has no variables or expressions, so the dirty flag
 * only records whether a rebind was requested, and executeBindings just clears it.
 */
package com.dorneren.ksa.family.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorneren.ksa.family.FamilyResources;

public class HeadItemFamilyContactBindingImpl extends HeadItemFamilyContactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array that mapBindings returns; slot 0 holds the root
        // LinearLayout, so the ids use 1 through 7 and the array size is 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(FamilyResources.id.clConversation, 1);
        sViewsWithIds.put(FamilyResources.id.familyConversation, 2);
        sViewsWithIds.put(FamilyResources.id.familyConversationName, 3);
        sViewsWithIds.put(FamilyResources.id.unRead, 4);
        sViewsWithIds.put(FamilyResources.id.clFamilyDetail, 5);
        sViewsWithIds.put(FamilyResources.id.ivAvatar, 6);
        // The layout id user_name lands in slot 7, which becomes the userName field.
        sViewsWithIds.put(FamilyResources.id.user_name, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HeadItemFamilyContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HeadItemFamilyContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: for example
        // clFamilyDetail comes second but reads slot 5, and unRead comes sixth but reads slot 4. A
        // local field count of 0 means no observable objects are watched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.lannolio.lite.view.FamilyAvatarView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the data-binding marker from the root view once it has been
        // mapped.
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root so later lookups for the same view can find
        // it.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so running bindings only resets the dirty
            // flag, after which hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
