/*
 * Concrete data binding for the result-dialog item layout, with no binding variables. The public
 * constructor maps seven views from the root into an array, and the private one hands them to the
 * parent's final fields. The dirty-flag methods only record whether the first rebind is still
 * pending.
 */
package com.cq.game.sud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class UnoItemResultDialogBindingImpl extends UnoItemResultDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Six views are found by id into slots 1 to 6; slot 0, the ConstraintLayout root, is not
        // listed and is found by mapBindings through its tag.
        sViewsWithIds.put(com.cq.game.sud.R.id.ivUnoItemResultDialogAvatar, 1);
        sViewsWithIds.put(com.cq.game.sud.R.id.ivUnoItemResultDialogEscape, 2);
        sViewsWithIds.put(com.cq.game.sud.R.id.ivGender, 3);
        sViewsWithIds.put(com.cq.game.sud.R.id.tvUnoItemResultDialogNick, 4);
        sViewsWithIds.put(com.cq.game.sud.R.id.ivUnoItemResultDialogAdd, 5);
        sViewsWithIds.put(com.cq.game.sud.R.id.ivUnoItemResultDialogGive, 6);
    }

    /**
     * Every bit is set at construction; invalidateAll lowers it to 1, executeBindings to 0, and
     * hasPendingBindings reports any non-zero value.
     */
    private long mDirtyFlags = -1L;

    public UnoItemResultDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing; the class has no variable fields.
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
            // Only the flag is reset; no view is updated.
            mDirtyFlags = 0;
        }
    }

    private UnoItemResultDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: ivGender sits in slot 3 but is the first view
        // argument, and the root layout in slot 0 is the last.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.lannolio.lite.commom.view.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tag mapBindings used to find the root layout.
        this.unoItemResultDialogMain.setTag(null);
        setRootTag(root);
        // Leaves the flags at 1 and schedules the first rebind, which only clears them.
        invalidateAll();
    }

}
